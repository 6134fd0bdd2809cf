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
public final class DialogSelectRgbColorBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same cast LinearLayout for both this field and root.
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
   * 根布局
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Looked up by the id rl2 under the root; bind fails if it is absent.
   */
  @NonNull
  public final LinearLayout rl2;

  /**
   * 标题
   */


  @NonNull
  public final ViewCommonTitleBinding tl;

  /**
   * Private, so only bind creates instances, and only after every view was found.
   */
  private DialogSelectRgbColorBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull
  ColorPickerView colorPicker, @NonNull CircleRelativeLayout iconCRL1,
      @NonNull CircleRelativeLayout iconCRL2, @NonNull CircleRelativeLayout iconCRL3, @NonNull
      CircleRelativeLayout iconCRL4, @NonNull LinearLayout root,
      @NonNull LinearLayout rl2, @NonNull ViewCommonTitleBinding tl) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.colorPicker = colorPicker;
    this.iconCRL1 = iconCRL1;
    this.iconCRL2 = iconCRL2;
    this.iconCRL3 = iconCRL3;
    this.iconCRL4 = iconCRL4;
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
  public static DialogSelectRgbColorBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogSelectRgbColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent; bind casts it.
    View root = inflater.inflate(AppResources.Layout.dialog_select_rgb_color, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated dialog_select_rgb_color hierarchy. Unlike the color dialog binding,
   * no iconLL views are looked up here. The first missing id, in lookup order, is named in a
   * NullPointerException.
   */
  @NonNull
  public static DialogSelectRgbColorBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; a missing one is reported after the block.
    int id;
    // A break leaves the block with id still set to the failed lookup.
    missingId: {
      // id is assigned before every lookup so the error message can name it.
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

      // root is the root view itself; a root that is not a LinearLayout throws ClassCastException.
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
      // The tl view is handed to ViewCommonTitleBinding.bind, so tl exposes the included title
      // layout.
      ViewCommonTitleBinding tlBinding = ViewCommonTitleBinding.bind(tl);

      return new DialogSelectRgbColorBinding((LinearLayout) rootView, btnConfirm, colorPicker,
          iconCRL1, iconCRL2, iconCRL3, iconCRL4, root, rl2, tlBinding);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
