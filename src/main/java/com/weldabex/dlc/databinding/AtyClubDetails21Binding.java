/*
 * Gives typed access to the views of the aty_club_details2_1 layout: cover, logo, member avatars,
 * text fields, a TabLayout and a ViewPager. Instances are built either by inflating that layout or
 * by binding a view already inflated from it. The public overloads without a component delegate to
 * deprecated overloads that take an explicit binding component. Those in turn call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

public abstract class AtyClubDetails21Binding extends ViewDataBinding {
  /** Further views of the layout, under the names the screen uses. */
  @NonNull
  public final android.widget.TextView tvClubAim;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final ImageView imgClubCover;

  @NonNull
  public final ImageView imgClubLogo;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout layoutMembers;

  @NonNull
  public final RoundSimpleImageView imgMember1;

  @NonNull
  public final RoundSimpleImageView imgMember2;

  @NonNull
  public final RoundSimpleImageView imgMember3;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvClubLevel;

  @NonNull
  public final TextView tvClubIntro;

  @NonNull
  public final TextView tvClubNotice;

  @NonNull
  public final TextView tvRideCount;

  @NonNull
  public final TextView tvRideDistance;

  @NonNull
  public final TextView tvJoinButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * tvClubAim is the first field but the last parameter, so a caller passes it after viewPager;
   * the other views keep field order. The types match, since android.widget.TextView is the same
   * class as the imported TextView.
   */
  protected AtyClubDetails21Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClubName, ImageView imgClubCover, ImageView imgClubLogo, ImageView imgShare,
      ImageView imgBack, LinearLayout layoutHeader, LinearLayout layoutInfo,
      RelativeLayout layoutTop, ImageView imgMore, LinearLayout layoutMembers,
      RoundSimpleImageView imgMember1, RoundSimpleImageView imgMember2,
      RoundSimpleImageView imgMember3, TabLayout tabLayout, TextView tvMemberCount,
      TextView tvClubLevel, TextView tvClubIntro, TextView tvClubNotice, TextView tvRideCount,
      TextView tvRideDistance, TextView tvJoinButton, View divider, ViewPager viewPager,
      android.widget.TextView tvClubAim) {
    // ViewDataBinding stores the component and root here and sizes its observer table from
    // _localFieldCount. The fields below hold the views unchanged, and their @NonNull marks are
    // not checked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClubAim = tvClubAim;
    this.tvClubName = tvClubName;
    this.imgClubCover = imgClubCover;
    this.imgClubLogo = imgClubLogo;
    this.imgShare = imgShare;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.layoutInfo = layoutInfo;
    this.layoutTop = layoutTop;
    this.imgMore = imgMore;
    this.layoutMembers = layoutMembers;
    this.imgMember1 = imgMember1;
    this.imgMember2 = imgMember2;
    this.imgMember3 = imgMember3;
    this.tabLayout = tabLayout;
    this.tvMemberCount = tvMemberCount;
    this.tvClubLevel = tvClubLevel;
    this.tvClubIntro = tvClubIntro;
    this.tvClubNotice = tvClubNotice;
    this.tvRideCount = tvRideCount;
    this.tvRideDistance = tvRideDistance;
    this.tvJoinButton = tvJoinButton;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AtyClubDetails21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyClubDetails21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: root supplies layout parameters, and with attachToRoot true the new
    // tree is also added to root. The default component fills the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyClubDetails21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyClubDetails21Binding>inflateInternal(inflater, AppResources.Layout.aty_club_details2_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyClubDetails21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false, so the returned tree has
    // no parent and no layout parameters taken from one.
    return ViewDataBinding.<AtyClubDetails21Binding>inflateInternal(inflater, AppResources.Layout.aty_club_details2_1, null, false, component);
  }

  public static AtyClubDetails21Binding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyClubDetails21Binding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree instead of inflating one. The cast assumes aty_club_details2_1 maps
    // to this class.
    return (AtyClubDetails21Binding)bind(component, view, AppResources.Layout.aty_club_details2_1);
  }
}
