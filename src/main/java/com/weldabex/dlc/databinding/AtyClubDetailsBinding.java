/*
 * Holds the views of the aty_club_details layout as final typed fields: a club page built around
 * an AppBarLayout, a CollapsingToolbarLayout with a Toolbar, a TabLayout and a ViewPager. Callers
 * get an instance through the static inflate or bindView methods. Each one ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * take DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

/**
 * Abstract: the object returned by the factories is the concrete binding the data binding library
 * creates for aty_club_details, and its views are then read through these fields.
 */
public abstract class AtyClubDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClubCover;

  @NonNull
  public final ImageView imgClubLogo;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ImageView imgJoin;

  @NonNull
  public final RoundSimpleImageView imgMember1;

  @NonNull
  public final RoundSimpleImageView imgMember2;

  @NonNull
  public final RoundSimpleImageView imgMember3;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClubLevel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClubIntro;

  @NonNull
  public final TextView tvClubNotice;

  @NonNull
  public final TextView tvRideCount;

  @NonNull
  public final TextView tvRideDistance;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvJoinButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields are assigned in parameter order, from appBar to viewPager. Many parameters share a
   * type, so swapping two same-typed arguments would still compile and bind the wrong views.
   */
  protected AtyClubDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView tvClubName, CollapsingToolbarLayout collapsingToolbar,
      ImageView imgShare, ImageView imgBack, ImageView imgClubCover, ImageView imgClubLogo,
      ImageView imgMore, LinearLayout layoutInfo, RelativeLayout layoutTop, ImageView imgJoin,
      RoundSimpleImageView imgMember1, RoundSimpleImageView imgMember2,
      RoundSimpleImageView imgMember3, TabLayout tabLayout, TextView tvClubLevel, Toolbar toolbar,
      TextView tvClubIntro, TextView tvClubNotice, TextView tvRideCount, TextView tvRideDistance,
      TextView tvMemberCount, TextView tvJoinButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tvClubName = tvClubName;
    this.collapsingToolbar = collapsingToolbar;
    this.imgShare = imgShare;
    this.imgBack = imgBack;
    this.imgClubCover = imgClubCover;
    this.imgClubLogo = imgClubLogo;
    this.imgMore = imgMore;
    this.layoutInfo = layoutInfo;
    this.layoutTop = layoutTop;
    this.imgJoin = imgJoin;
    this.imgMember1 = imgMember1;
    this.imgMember2 = imgMember2;
    this.imgMember3 = imgMember3;
    this.tabLayout = tabLayout;
    this.tvClubLevel = tvClubLevel;
    this.toolbar = toolbar;
    this.tvClubIntro = tvClubIntro;
    this.tvClubNotice = tvClubNotice;
    this.tvRideCount = tvRideCount;
    this.tvRideDistance = tvRideDistance;
    this.tvMemberCount = tvMemberCount;
    this.tvJoinButton = tvJoinButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AtyClubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the (inflater, Object) overload. For example, inflate(inflater) becomes
    // inflateInternal(inflater, aty_club_details, null, false, defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // caller adds the view itself, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted and passed through to inflateInternal as given, the same as in
    // the overload below.
    return ViewDataBinding.<AtyClubDetailsBinding>inflateInternal(inflater, AppResources.Layout.aty_club_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyClubDetailsBinding>inflateInternal(inflater, AppResources.Layout.aty_club_details, null, false, component);
  }

  public static AtyClubDetailsBinding bindView(@NonNull View view) {
    // Fills in the default component and binds the given view without inflating anything.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyClubDetailsBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast to AtyClubDetailsBinding relies on the layout id naming this binding's own layout.
    return (AtyClubDetailsBinding)bind(component, view, AppResources.Layout.aty_club_details);
  }
}
