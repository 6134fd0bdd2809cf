/*
 * Declares typed fields for the thirteen views of aty_car_display and two static ways to get the
 * binding. inflate goes through ViewDataBinding.inflateInternal and bind through
 * ViewDataBinding.bind, both with the default component and a cast. The fields are one
 * LinearLayout, one FrameLayout, three RelativeLayouts, four TextViews and four ImageViews. A
 * subclass fills all of them once through the protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Holder for the views of layout aty_car_display (DisplaySetActivity): a title bar and three rows.
 */
public abstract class AtyCarDisplayBinding extends ViewDataBinding {
  /**
   * Top LinearLayout, taken from slot 0; the subclass also clears its tag.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout backFL;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout settingPasswordRL;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final ImageView moreIv1;

  @NonNull
  public final RelativeLayout changePasswordRL;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final ImageView moreIv2;

  @NonNull
  public final RelativeLayout cleanPasswordRL;

  @NonNull
  public final TextView itemTv3;

  @NonNull
  public final ImageView moreIv3;

  /**
   * _localFieldCount is 0 when called from the subclass; each view is stored exactly as passed, in
   * the same order as slots 0 to 12.
   */
  protected AtyCarDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FrameLayout backFL, ImageView backIv, TextView titleTv, RelativeLayout settingPasswordRL, TextView itemTv1, ImageView moreIv1, RelativeLayout changePasswordRL, TextView itemTv2, ImageView moreIv2, RelativeLayout cleanPasswordRL, TextView itemTv3, ImageView moreIv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backFL = backFL;
    this.backIv = backIv;
    this.titleTv = titleTv;
    this.settingPasswordRL = settingPasswordRL;
    this.itemTv1 = itemTv1;
    this.moreIv1 = moreIv1;
    this.changePasswordRL = changePasswordRL;
    this.itemTv2 = itemTv2;
    this.moreIv2 = moreIv2;
    this.cleanPasswordRL = cleanPasswordRL;
    this.itemTv3 = itemTv3;
    this.moreIv3 = moreIv3;
  }

  /**
   * With attachToRoot false, the returned root is not added to root, which only lends layout
   * parameters.
   */
  @NonNull
  public static AtyCarDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (AtyCarDisplayBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_car_display, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from aty_car_display; casts the result of ViewDataBinding.bind to
   * this type.
   */
  public static AtyCarDisplayBinding bind(@NonNull View view) {
    return (AtyCarDisplayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, AppResources.Layout.aty_car_display);
  }
}
