/*
 * Base type for the weekly cycling detail screen. It holds final references to the layout's views
 * and offers static ways to get an instance. The inflate variants build the
 * aty_cycling_weekly_detail layout, and the bind variants attach to a view that already exists.
 * Each variant without a component fills in DataBindingUtil's default component, and every path
 * ends in ViewDataBinding.inflateInternal or bind, which yield the concrete subclass.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.views.RoundSimpleImageView;

public abstract class AtyCyclingWeeklyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareQrCodeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * A custom image view from the app's views package, unlike the plain platform views around it.
   */
  @NonNull
  public final RoundSimpleImageView headImage;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final ImageView publishImage;

  @NonNull
  public final RelativeLayout equipmentMedalLayout;

  /**
   * One of two lists on the screen. The other is equipmentMedalList, shown inside
   * equipmentMedalLayout.
   */
  @NonNull
  public final RecyclerView cyclingList;

  @NonNull
  public final RecyclerView equipmentMedalList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView cyclingTotalText;

  @NonNull
  public final TextView equipmentEmptyText;

  @NonNull
  public final TextView equipmentPiecesText;

  @NonNull
  public final TextView medalNumText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shareText;

  /**
   * _localFieldCount is the number of observed members the subclass tracks. The view arguments
   * must arrive in exactly this order, because the subclass pairs each one with a slot by
   * position.
   */
  protected AtyCyclingWeeklyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView shareQrCodeImage, LinearLayout contentLayout,
      RelativeLayout titleLayout, RoundSimpleImageView headImage, TextView nickNameText,
      ImageView publishImage, RelativeLayout equipmentMedalLayout, RecyclerView cyclingList,
      RecyclerView equipmentMedalList, TextView subtitleText, TextView cyclingTotalText,
      TextView equipmentEmptyText, TextView equipmentPiecesText, TextView medalNumText,
      TextView nameText, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareQrCodeImage = shareQrCodeImage;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.headImage = headImage;
    this.nickNameText = nickNameText;
    this.publishImage = publishImage;
    this.equipmentMedalLayout = equipmentMedalLayout;
    this.cyclingList = cyclingList;
    this.equipmentMedalList = equipmentMedalList;
    this.subtitleText = subtitleText;
    this.cyclingTotalText = cyclingTotalText;
    this.equipmentEmptyText = equipmentEmptyText;
    this.equipmentPiecesText = equipmentPiecesText;
    this.medalNumText = medalNumText;
    this.nameText = nameText;
    this.shareText = shareText;
  }

  @NonNull
  public static AtyCyclingWeeklyDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCyclingWeeklyDetailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the views are built detached, and no parent
    // layout params are applied to the root.
    return ViewDataBinding.<AtyCyclingWeeklyDetailBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_cycling_weekly_detail, null, false, component);
  }

  @NonNull
  public static AtyCyclingWeeklyDetailBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateView, but the parent's layout params are used and the root is added to the
    // parent only when attachToRoot is true.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCyclingWeeklyDetailBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AtyCyclingWeeklyDetailBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_cycling_weekly_detail, root, attachToRoot, component);
  }

  public static AtyCyclingWeeklyDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyCyclingWeeklyDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view's layout is aty_cycling_weekly_detail.
    return (AtyCyclingWeeklyDetailBinding)bind(component, view, com.weldabex.dlc.AppResources.Layout.aty_cycling_weekly_detail);
  }
}
