package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.main.lightsetting.ColorPickerView;
import com.weldabex.dlc.views.CircleRelativeLayout;

/**
 * 选择颜色的弹窗的ViewBinding
 *
 */
public final class DialogSelectColorBinding implements ViewBinding {
  /**
   * The inflated root view; bind passes the same cast LinearLayout for both this field and the
   * public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 确定按钮
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * 颜色选择器
   */
  @NonNull
  public final ColorPickerView colorPicker;

  /**
   * 图标
   */
  @NonNull
  public final CircleRelativeLayout iconCRL1;

  /**
   * 图标
   */
  @NonNull
  public final CircleRelativeLayout iconCRL2;

  /**
   * 图标
   */
  @NonNull
  public final CircleRelativeLayout iconCRL3;

  /**
   * 图标
   */
  @NonNull
  public final CircleRelativeLayout iconCRL4;

  /**
   * 图标
   */
  @NonNull
  public final LinearLayout iconLL1;

  /**
   * 图标
   */
  @NonNull
  public final LinearLayout iconLL2;

  /**
   * 图标
   */
  @NonNull
  public final LinearLayout iconLL3;

  /**
   * 图标
   */
  @NonNull
  public final LinearLayout iconLL4;

  /**
   * 根布局
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Looked up by the id rl2 under the root; bind fails with a NullPointerException if it is
   * absent.
   */
  @NonNull
  public final LinearLayout rl2;

  /**
   * 标题
   */


  @NonNull
  public final ViewCommonTitleBinding tl;

  /**
   * Private, so instances come only from bind, which null-checks every view first; no field is
   * ever null.
   */
  private DialogSelectColorBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull
  ColorPickerView colorPicker, @NonNull CircleRelativeLayout iconCRL1,
      @NonNull CircleRelativeLayout iconCRL2, @NonNull CircleRelativeLayout iconCRL3, @NonNull
      CircleRelativeLayout iconCRL4, @NonNull LinearLayout iconLL1, @NonNull
      LinearLayout iconLL2, @NonNull LinearLayout iconLL3, @NonNull LinearLayout iconLL4, @NonNull
      LinearLayout root, @NonNull
      LinearLayout rl2, @NonNull ViewCommonTitleBinding tl) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.colorPicker = colorPicker;
    this.iconCRL1 = iconCRL1;
    this.iconCRL2 = iconCRL2;
    this.iconCRL3 = iconCRL3;
    this.iconCRL4 = iconCRL4;
    this.iconLL1 = iconLL1;
    this.iconLL2 = iconLL2;
    this.iconLL3 = iconLL3;
    this.iconLL4 = iconLL4;
    this.root = root;
    this.rl2 = rl2;
    this.tl = tl;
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
  public static DialogSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent LayoutParams and is left unattached.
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
  public static DialogSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below. The returned view is then the
    // layout's own root rather than the parent, which bind relies on when it casts it.
    View root = inflater.inflate(AppResources.Layout.dialog_select_color, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated dialog_select_color hierarchy. Every id below must exist, and the
   * first missing one, in lookup order, is named in a NullPointerException. A root that is not a
   * LinearLayout throws ClassCastException instead.
   */
  @NonNull
  public static DialogSelectColorBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; a missing one is reported after the block.
    int id;
    // Breaking out of this block skips the return and falls through to the error report, with id
    // still holding the failed lookup.
    missingId: {
      // id is set before each lookup so the message names the view that was not found.
      id = AppResources.Id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = AppResources.Id.color_picker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = AppResources.Id.iconCRL1;
      CircleRelativeLayout iconCRL1 = ViewBindings.findChildViewById(rootView, id);
      if (iconCRL1 == null) {
        break missingId;
      }

      id = AppResources.Id.iconCRL2;
      CircleRelativeLayout iconCRL2 = ViewBindings.findChildViewById(rootView, id);
      if (iconCRL2 == null) {
        break missingId;
      }

      id = AppResources.Id.iconCRL3;
      CircleRelativeLayout iconCRL3 = ViewBindings.findChildViewById(rootView, id);
      if (iconCRL3 == null) {
        break missingId;
      }

      id = AppResources.Id.iconCRL4;
      CircleRelativeLayout iconCRL4 = ViewBindings.findChildViewById(rootView, id);
      if (iconCRL4 == null) {
        break missingId;
      }

      id = AppResources.Id.iconLL1;
      LinearLayout iconLL1 = ViewBindings.findChildViewById(rootView, id);
      if (iconLL1 == null) {
        break missingId;
      }

      id = AppResources.Id.iconLL2;
      LinearLayout iconLL2 = ViewBindings.findChildViewById(rootView, id);
      if (iconLL2 == null) {
        break missingId;
      }

      id = AppResources.Id.iconLL3;
      LinearLayout iconLL3 = ViewBindings.findChildViewById(rootView, id);
      if (iconLL3 == null) {
        break missingId;
      }

      id = AppResources.Id.iconLL4;
      LinearLayout iconLL4 = ViewBindings.findChildViewById(rootView, id);
      if (iconLL4 == null) {
        break missingId;
      }

      // root is the root view itself, not a child, so no lookup or null check is needed.
      LinearLayout root = (LinearLayout) rootView;

      id = AppResources.Id.rl2;
      LinearLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = AppResources.Id.tl;
      View tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }
      // The view found under tl is handed to ViewCommonTitleBinding.bind, so the tl field exposes
      // that included layout's views.
      ViewCommonTitleBinding tlBinding = ViewCommonTitleBinding.bind(tl);

      return new DialogSelectColorBinding((LinearLayout) rootView, btnConfirm, colorPicker,
          iconCRL1, iconCRL2, iconCRL3, iconCRL4, iconLL1, iconLL2, iconLL3, iconLL4, root,
          rl2, tlBinding);
    }
    // The message uses the resource name of the failed id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
