/*
 * Exposes typed, final references to the views of the frgm_main_find layout and the static methods
 * that inflate it or bind an existing tree to it. The references are 55 widgets: two Banner
 * carousels, five RecyclerViews, three RoundSimpleImageViews, three plain Views, and the rest
 * ordinary text, image and layout widgets. The library supplies a concrete subclass whose single
 * constructor call is the only place these fields are assigned. The overloads without a component
 * read the default one and delegate to the deprecated forms that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.youth.banner.Banner;

public abstract class FrgmMainFindBinding extends ViewDataBinding {
  /**
   * mainBanner and shoppingRecommendBanner share the Banner type, so swapping their constructor
   * arguments would compile but cross the two fields.
   */
  @NonNull
  public final Banner mainBanner;

  @NonNull
  public final Banner shoppingRecommendBanner;

  @NonNull
  public final TextView essenceText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstNicknameText;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ImageView img2Image;

  @NonNull
  public final ImageView img3Image;

  @NonNull
  public final ImageView accessoriesIcon;

  @NonNull
  public final ImageView allActivitiesIcon;

  @NonNull
  public final ImageView allVotesIcon;

  @NonNull
  public final ImageView goldCoinIcon;

  @NonNull
  public final ImageView shoppingRecommendIcon;

  /**
   * This field is typed as plain View, so only View methods are reachable without a cast.
   * rankLineView and newView are the same.
   */
  @NonNull
  public final View lineView;

  /**
   * This is one of five RecyclerView fields, along with activitiesList, clubList, shoppingList and
   * votesList. Nothing in this class sets an adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView nearFriendList;

  @NonNull
  public final RelativeLayout nearLayout;

  @NonNull
  public final LinearLayout rankContentLayout;

  @NonNull
  public final RelativeLayout firstRankLayout;

  /**
   * The first, second and third rank images are all RoundSimpleImageView. They are passed as
   * separate parameters in that order, each next to its own RelativeLayout.
   */
  @NonNull
  public final RoundSimpleImageView firstRankRoundImage;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final View rankLineView;

  @NonNull
  public final ImageView secondRankIcon;

  @NonNull
  public final RelativeLayout secondRankLayout;

  @NonNull
  public final RoundSimpleImageView secondRankRoundImage;

  @NonNull
  public final RelativeLayout thirdRankLayout;

  @NonNull
  public final RoundSimpleImageView thirdRankRoundImage;

  @NonNull
  public final RelativeLayout accessoriesLayout;

  @NonNull
  public final RelativeLayout activitiesLayout;

  @NonNull
  public final RelativeLayout clubLayout;

  @NonNull
  public final RelativeLayout goldCoinLayout;

  @NonNull
  public final RelativeLayout shoppingLayout;

  @NonNull
  public final RelativeLayout votesLayout;

  /**
   * The four section lists arrive in the order activities, club, shopping, votes. That order
   * differs from the section layouts just above, so argument order needs care.
   */
  @NonNull
  public final RecyclerView activitiesList;

  @NonNull
  public final RecyclerView clubList;

  @NonNull
  public final RecyclerView shoppingList;

  @NonNull
  public final RecyclerView votesList;

  @NonNull
  public final TextView secondNicknameText;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdNicknameText;

  /**
   * topBgLayout and rankContentLayout are the only LinearLayout fields, and bannerFrame is the
   * only FrameLayout.
   */
  @NonNull
  public final LinearLayout topBgLayout;

  @NonNull
  public final TextView tv3Text;

  @NonNull
  public final TextView accessoriesText;

  @NonNull
  public final TextView activitiesLocationText;

  @NonNull
  public final TextView allActivitiesText;

  @NonNull
  public final TextView allActivitiesNumText;

  @NonNull
  public final TextView allVehiclesText;

  @NonNull
  public final TextView allVotesText;

  @NonNull
  public final TextView allVotesNumText;

  @NonNull
  public final TextView bannerNameText;

  @NonNull
  public final TextView clubText;

  @NonNull
  public final TextView goldCoinText;

  @NonNull
  public final TextView offlineActText;

  @NonNull
  public final TextView publicActText;

  @NonNull
  public final TextView shoppingText;

  @NonNull
  public final View newView;

  /**
   * The 55 view parameters match the fields one to one. Many share a type, such as the eighteen
   * TextViews and eleven RelativeLayouts, so the compiler cannot catch a misordered argument; a
   * subclass must pass them in exactly this sequence. _localFieldCount sets how many observed
   * slots the base class reserves.
   */
  protected FrgmMainFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner mainBanner, Banner shoppingRecommendBanner, TextView essenceText, ImageView firstIcon,
      TextView firstNicknameText, FrameLayout bannerFrame, ImageView img2Image, ImageView img3Image,
      ImageView accessoriesIcon, ImageView allActivitiesIcon, ImageView allVotesIcon,
      ImageView goldCoinIcon, ImageView shoppingRecommendIcon, View lineView,
      RecyclerView nearFriendList, RelativeLayout nearLayout, LinearLayout rankContentLayout,
      RelativeLayout firstRankLayout, RoundSimpleImageView firstRankRoundImage,
      RelativeLayout rankLayout, View rankLineView, ImageView secondRankIcon,
      RelativeLayout secondRankLayout, RoundSimpleImageView secondRankRoundImage,
      RelativeLayout thirdRankLayout, RoundSimpleImageView thirdRankRoundImage,
      RelativeLayout accessoriesLayout, RelativeLayout activitiesLayout, RelativeLayout clubLayout,
      RelativeLayout goldCoinLayout, RelativeLayout shoppingLayout, RelativeLayout votesLayout,
      RecyclerView activitiesList, RecyclerView clubList, RecyclerView shoppingList,
      RecyclerView votesList, TextView secondNicknameText, ImageView thirdIcon,
      TextView thirdNicknameText, LinearLayout topBgLayout, TextView tv3Text,
      TextView accessoriesText, TextView activitiesLocationText, TextView allActivitiesText,
      TextView allActivitiesNumText, TextView allVehiclesText, TextView allVotesText,
      TextView allVotesNumText, TextView bannerNameText, TextView clubText, TextView goldCoinText,
      TextView offlineActText, TextView publicActText, TextView shoppingText, View newView) {
    // The base constructor must run first because it records the component and root that the rest
    // of the binding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBanner = mainBanner;
    this.shoppingRecommendBanner = shoppingRecommendBanner;
    this.essenceText = essenceText;
    this.firstIcon = firstIcon;
    this.firstNicknameText = firstNicknameText;
    this.bannerFrame = bannerFrame;
    this.img2Image = img2Image;
    this.img3Image = img3Image;
    this.accessoriesIcon = accessoriesIcon;
    this.allActivitiesIcon = allActivitiesIcon;
    this.allVotesIcon = allVotesIcon;
    this.goldCoinIcon = goldCoinIcon;
    this.shoppingRecommendIcon = shoppingRecommendIcon;
    this.lineView = lineView;
    this.nearFriendList = nearFriendList;
    this.nearLayout = nearLayout;
    this.rankContentLayout = rankContentLayout;
    this.firstRankLayout = firstRankLayout;
    this.firstRankRoundImage = firstRankRoundImage;
    this.rankLayout = rankLayout;
    this.rankLineView = rankLineView;
    this.secondRankIcon = secondRankIcon;
    this.secondRankLayout = secondRankLayout;
    this.secondRankRoundImage = secondRankRoundImage;
    this.thirdRankLayout = thirdRankLayout;
    this.thirdRankRoundImage = thirdRankRoundImage;
    this.accessoriesLayout = accessoriesLayout;
    this.activitiesLayout = activitiesLayout;
    this.clubLayout = clubLayout;
    this.goldCoinLayout = goldCoinLayout;
    this.shoppingLayout = shoppingLayout;
    this.votesLayout = votesLayout;
    this.activitiesList = activitiesList;
    this.clubList = clubList;
    this.shoppingList = shoppingList;
    this.votesList = votesList;
    this.secondNicknameText = secondNicknameText;
    this.thirdIcon = thirdIcon;
    this.thirdNicknameText = thirdNicknameText;
    this.topBgLayout = topBgLayout;
    this.tv3Text = tv3Text;
    this.accessoriesText = accessoriesText;
    this.activitiesLocationText = activitiesLocationText;
    this.allActivitiesText = allActivitiesText;
    this.allActivitiesNumText = allActivitiesNumText;
    this.allVehiclesText = allVehiclesText;
    this.allVotesText = allVotesText;
    this.allVotesNumText = allVotesNumText;
    this.bannerNameText = bannerNameText;
    this.clubText = clubText;
    this.goldCoinText = goldCoinText;
    this.offlineActText = offlineActText;
    this.publicActText = publicActText;
    this.shoppingText = shoppingText;
    this.newView = newView;
  }

  @NonNull
  public static FrgmMainFindBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the result is detached.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmMainFindBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // null and false mean LayoutInflater builds no layout params from a container and adds the
    // view nowhere.
    return ViewDataBinding.<FrgmMainFindBinding>inflateInternal(inflater, AppResources.Layout.frgm_main_find, null, false, bindingComponent);
  }

  @NonNull
  public static FrgmMainFindBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, LayoutInflater takes the new root's layout params from it, and
    // attachToRoot true also adds the view to it.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmMainFindBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends in one of these two inflateInternal calls, always with the
    // frgm_main_find layout id.
    return ViewDataBinding.<FrgmMainFindBinding>inflateInternal(inflater, AppResources.Layout.frgm_main_find, root, attachToRoot, bindingComponent);
  }

  public static FrgmMainFindBinding bindView(@NonNull View view) {
    // The view passed here should be the root of an inflated frgm_main_find tree.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmMainFindBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // bind looks the binding class up by layout id and returns the base type, so the cast narrows
    // it for callers.
    return (FrgmMainFindBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.frgm_main_find);
  }
}
