/*
 * Binds the views of the activity_my_news layout, twenty-one typed references in all, one of which
 * is a nested title binding. Both inflate overloads inflate the layout and hand the root to bind.
 * bind checks each required id in a fixed order and stops at the first one that is absent. Only
 * after every lookup succeeds does it call the private constructor, so every public field of a
 * returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivityMyNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clActivityMsg;

  @NonNull
  public final ConstraintLayout clHdMsg;

  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final ConstraintLayout clSystemMsg;

  @NonNull
  public final ImageView img1View;

  @NonNull
  public final ImageView img2View;

  @NonNull
  public final ImageView img3View;

  @NonNull
  public final ImageView imgActivityMsg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHdMsg;

  @NonNull
  public final ImageView imgSystemMsg;

  /**
   * The root view itself, cast to LinearLayout in bind, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Nested binding built from the ll_ti subtree; its own views are reached through it.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvOpenTip;

  /**
   * Arguments are matched by position. Many neighbouring parameters share a type (seven
   * ImageViews, eight TextViews), so swapping two in the call from bind would still compile while
   * wiring fields to the wrong views.
   */
  private ActivityMyNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clActivityMsg, @NonNull ConstraintLayout clHdMsg,
      @NonNull ConstraintLayout clNotify, @NonNull ConstraintLayout clSystemMsg,
      @NonNull ImageView img1View, @NonNull ImageView img2View, @NonNull ImageView img3View,
      @NonNull ImageView imgActivityMsg, @NonNull ImageView imgClose, @NonNull ImageView imgHdMsg,
      @NonNull ImageView imgSystemMsg, @NonNull LinearLayout layoutRoot,
      @NonNull ViewCommonTitleBinding commonTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvNotify, @NonNull TextView tvOpenTip) {
    this.rootView = rootView;
    this.clActivityMsg = clActivityMsg;
    this.clHdMsg = clHdMsg;
    this.clNotify = clNotify;
    this.clSystemMsg = clSystemMsg;
    this.img1View = img1View;
    this.img2View = img2View;
    this.img3View = img3View;
    this.imgActivityMsg = imgActivityMsg;
    this.imgClose = imgClose;
    this.imgHdMsg = imgHdMsg;
    this.imgSystemMsg = imgSystemMsg;
    this.layoutRoot = layoutRoot;
    this.commonTitle = commonTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvNotify = tvNotify;
    this.tvOpenTip = tvOpenTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is attached in the next step when
    // attachToParent is set, so bind always receives the layout's own root.
    View root = inflater.inflate(AppResources.Layout.activity_my_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed sequence, and the first missing id breaks out. If several views are
    // absent, only the first one in this order is reported.
    missingId: {
      id = AppResources.Id.cl_activityMsg;
      ConstraintLayout clActivityMsg = ViewBindings.findChildViewById(rootView, id);
      if (clActivityMsg == null) {
        break missingId;
      }

      id = AppResources.Id.cl_hdMsg;
      ConstraintLayout clHdMsg = ViewBindings.findChildViewById(rootView, id);
      if (clHdMsg == null) {
        break missingId;
      }

      id = AppResources.Id.cl_notify;
      ConstraintLayout clNotify = ViewBindings.findChildViewById(rootView, id);
      if (clNotify == null) {
        break missingId;
      }

      id = AppResources.Id.cl_systemMsg;
      ConstraintLayout clSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (clSystemMsg == null) {
        break missingId;
      }

      id = AppResources.Id.img1;
      ImageView img1View = ViewBindings.findChildViewById(rootView, id);
      if (img1View == null) {
        break missingId;
      }

      id = AppResources.Id.img2;
      ImageView img2View = ViewBindings.findChildViewById(rootView, id);
      if (img2View == null) {
        break missingId;
      }

      id = AppResources.Id.img3;
      ImageView img3View = ViewBindings.findChildViewById(rootView, id);
      if (img3View == null) {
        break missingId;
      }

      id = AppResources.Id.img_activityMsg;
      ImageView imgActivityMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityMsg == null) {
        break missingId;
      }

      id = AppResources.Id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = AppResources.Id.img_hdMsg;
      ImageView imgHdMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgHdMsg == null) {
        break missingId;
      }

      id = AppResources.Id.img_systemMsg;
      ImageView imgSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgSystemMsg == null) {
        break missingId;
      }

      // This cast comes after eleven successful lookups. A root of the wrong type therefore shows
      // up as ClassCastException only when all of those views are present; otherwise the
      // missing-view exception comes first.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = AppResources.Id.ll_ti;
      View ll_ti = ViewBindings.findChildViewById(rootView, id);
      if (ll_ti == null) {
        break missingId;
      }
      // ll_ti has already been checked as non-null here, so the nested bind gets a real view.
      ViewCommonTitleBinding commonTitle = ViewCommonTitleBinding.bind(ll_ti);

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = AppResources.Id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = AppResources.Id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = AppResources.Id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = AppResources.Id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = AppResources.Id.tvOpenTip;
      TextView tvOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTip == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already stored as layoutRoot.
      return new ActivityMyNewsBinding((LinearLayout) rootView, clActivityMsg, clHdMsg, clNotify,
          clSystemMsg, img1View, img2View, img3View, imgActivityMsg, imgClose, imgHdMsg,
          imgSystemMsg, layoutRoot, commonTitle, tv1, tv2, tv3, tv4, tv5, tv6, tvNotify, tvOpenTip);
    }
    // Reached only by a break, with id set to the lookup that failed. getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
