/*
 * Binds the item_msg_system layout to typed fields under a LinearLayout root. inflate creates the
 * tree and passes its root to bind. bind finds five required descendants in order and throws a
 * NullPointerException naming the first absent ID. The public field rootView is not the outer
 * root: it is a descendant found under root_view, while getRoot returns the outer LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemMsgSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView faterSaleTv;

  @NonNull
  public final ImageView isReadId;

  @NonNull
  public final TextView msgSystemTimeTv;

  @NonNull
  public final TextView msgSystemTitleTv;

  /**
   * Holds the descendant found under root_view, distinct from the outer root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The parameter rootView here is the descendant, not the view passed to bind.
   */
  private ItemMsgSystemBinding(@NonNull LinearLayout root, @NonNull TextView faterSaleTv,
      @NonNull ImageView isReadId, @NonNull TextView msgSystemTimeTv,
      @NonNull TextView msgSystemTitleTv, @NonNull LinearLayout rootView) {
    this.root = root;
    this.faterSaleTv = faterSaleTv;
    this.isReadId = isReadId;
    this.msgSystemTimeTv = msgSystemTimeTv;
    this.msgSystemTitleTv = msgSystemTitleTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; the item root is attached separately and always
    // handed to bind.
    View root = inflater.inflate(AppResources.Layout.item_msg_system, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSystemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup. If msg_system_title_tv is missing, the first
    // three lookups succeed and id ends as that ID.
    missingId: {
      id = AppResources.Id.fater_sale_tv;
      TextView faterSaleTv = ViewBindings.findChildViewById(rootView, id);
      if (faterSaleTv == null) {
        break missingId;
      }

      id = AppResources.Id.is_read_id;
      ImageView isReadId = ViewBindings.findChildViewById(rootView, id);
      if (isReadId == null) {
        break missingId;
      }

      // The ID name is used as it stands; the field it fills is msgSystemTimeTv.
      id = AppResources.Id.msg_system_timt_tvt_tv;
      TextView msgSystemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgSystemTimeTv == null) {
        break missingId;
      }

      id = AppResources.Id.msg_system_title_tv;
      TextView msgSystemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (msgSystemTitleTv == null) {
        break missingId;
      }

      id = AppResources.Id.root_view;
      // findChildViewById searches only descendants, so root_view matches a child, never the outer
      // root passed in as rootView.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The outer view is cast to LinearLayout for root, while the found descendant goes to the
      // rootView field.
      return new ItemMsgSystemBinding((LinearLayout) rootView, faterSaleTv, isReadId,
          msgSystemTimeTv, msgSystemTitleTv, rootLayout);
    }
    // Reports the ID left in id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
