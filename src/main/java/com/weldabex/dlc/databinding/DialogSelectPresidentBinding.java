package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * Binding for dialog_select_president. Its contentLayout is the root view itself.
 */
public final class DialogSelectPresidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 内容布局
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final TextView tvCancel;

  /**
   * 确定按钮
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPresident;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogSelectPresidentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerviewList,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvPresident) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerviewList = recyclerviewList;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPresident = tvPresident;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   */
  @NonNull
  public static DialogSelectPresidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is {@code null}.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code
   * attachToParent} is true), or else simply an object that provides a set of
   * LayoutParams values for root of the returned hierarchy (if {@code attachToParent} is
   * false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   * parameter.
   */
  @NonNull
  public static DialogSelectPresidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; attachment
    // happens below.
    View root = inflater.inflate(AppResources.Layout.dialog_select_president, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated dialog_select_president hierarchy. The first missing id, in lookup
   * order, is named in a NullPointerException.
   */
  @NonNull
  public static DialogSelectPresidentBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; a missing one is reported after the block.
    int id;
    missingId: {
      // No id lookup for contentLayout: it is the root, and this cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // id is set before each lookup so the error names the view that failed.
      id = AppResources.Id.recyclerview_list;
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.Id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = AppResources.Id.tv_president;
      TextView tvPresident = ViewBindings.findChildViewById(rootView, id);
      if (tvPresident == null) {
        break missingId;
      }

      return new DialogSelectPresidentBinding((LinearLayout) rootView, contentLayout,
          recyclerviewList, tvCancel, tvOk, tvPresident);
    }
    // Reached only by a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
