/*
 * Binds one list item layout with a ConstraintLayout root: a title text view, four layout
 * containers, a nested RecyclerView, an image view and twelve text views in three sets of four.
 * The inflate methods inflate the item and pass its root to bind. bind checks the nineteen
 * children by id one after another and stops at the first absent one, throwing a
 * NullPointerException with that id's resource name. On success it returns a holder whose view
 * references are final and non-null, so they can be filled without further lookups.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class RecyclerItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batteryTitle;

  /**
   * Not a child: the root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootSelf;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout titleContent;

  @NonNull
  public final LinearLayout titleContent2;

  @NonNull
  public final LinearLayout voltage;

  @NonNull
  public final RecyclerView recyclerIn;

  @NonNull
  public final ImageView recyclerIcon;

  @NonNull
  public final TextView bmsInfo1;

  @NonNull
  public final TextView bmsInfo2;

  @NonNull
  public final TextView bmsInfo3;

  @NonNull
  public final TextView bmsInfo4;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Private, so instances come from bind, which checks every argument before calling it.
   */
  private RecyclerItem1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView batteryTitle,
      @NonNull ConstraintLayout rootSelf, @NonNull ConstraintLayout container,
      @NonNull LinearLayout titleContent, @NonNull LinearLayout titleContent2,
      @NonNull LinearLayout voltage, @NonNull RecyclerView recyclerIn,
      @NonNull ImageView recyclerIcon, @NonNull TextView bmsInfo1, @NonNull TextView bmsInfo2,
      @NonNull TextView bmsInfo3, @NonNull TextView bmsInfo4, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull TextView content3, @NonNull TextView content4,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4) {
    this.rootView = rootView;
    this.batteryTitle = batteryTitle;
    this.rootSelf = rootSelf;
    this.container = container;
    this.titleContent = titleContent;
    this.titleContent2 = titleContent2;
    this.voltage = voltage;
    this.recyclerIn = recyclerIn;
    this.recyclerIcon = recyclerIcon;
    this.bmsInfo1 = bmsInfo1;
    this.bmsInfo2 = bmsInfo2;
    this.bmsInfo3 = bmsInfo3;
    this.bmsInfo4 = bmsInfo4;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  /**
   * Returns the ConstraintLayout root, the same object rootSelf holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item's root gets no layout params from a list container.
   */
  @NonNull
  public static RecyclerItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the item root from the parent's
    // layout params; attachment, if asked for, happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout.recycler_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItem1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this fixed order and id is reassigned before each, so a break leaves the id
    // of the first absent child; if tv_content1 and tv_title4 are both missing, the check stops at
    // tv_content1 and the later lookups never run. A view found under an id but of another type
    // makes the assignment of the generic result throw ClassCastException instead of reaching the
    // report.
    missingId: {
      id = AppResources.Id.battery_title;
      TextView batteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryTitle == null) {
        break missingId;
      }

      // Cast rather than looked up, and throws ClassCastException for a non-ConstraintLayout root;
      // it leaves id untouched, and the next line reassigns it before any further break.
      ConstraintLayout rootSelf = (ConstraintLayout) rootView;

      id = AppResources.Id.ll;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.Id.ll_titl_content;
      LinearLayout titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = AppResources.Id.ll_titl_content2;
      LinearLayout titleContent2 = ViewBindings.findChildViewById(rootView, id);
      if (titleContent2 == null) {
        break missingId;
      }

      id = AppResources.Id.ll_voltage;
      LinearLayout voltage = ViewBindings.findChildViewById(rootView, id);
      if (voltage == null) {
        break missingId;
      }

      // recycler_in is checked before recycler_iv, so if both are absent the message names
      // recycler_in.
      id = AppResources.Id.recycler_in;
      RecyclerView recyclerIn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIn == null) {
        break missingId;
      }

      id = AppResources.Id.recycler_iv;
      ImageView recyclerIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIcon == null) {
        break missingId;
      }

      // The four tv_bmsInfor views are looked up in order 1 to 4, then tv_content1 to 4 and
      // tv_title1 to 4, and the reported id follows that order.
      id = AppResources.Id.tv_bmsInfor_1;
      TextView bmsInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (bmsInfo1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_bmsInfor_2;
      TextView bmsInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (bmsInfo2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_bmsInfor_3;
      TextView bmsInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (bmsInfo3 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_bmsInfor_4;
      TextView bmsInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (bmsInfo4 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_content4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // All nineteen lookups have passed here, so every reference handed to the private
      // constructor is non-null, matching the field annotations.
      return new RecyclerItem1Binding((ConstraintLayout) rootView, batteryTitle, rootSelf,
          container, titleContent, titleContent2, voltage, recyclerIn, recyclerIcon, bmsInfo1,
          bmsInfo2, bmsInfo3, bmsInfo4, content1, content2, content3, content4, title1, title2,
          title3, title4);
    }
    // Reached only by a break; getResourceName converts the stored numeric id into a
    // package:type/entry name, one ending in id/tv_content1 for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
