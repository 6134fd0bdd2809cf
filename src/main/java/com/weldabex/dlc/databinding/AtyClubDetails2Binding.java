/*
 * Exposes the views of the club details layout, including a SwipeRefreshLayout, a
 * ScrollBottomScrollView2, two NonScrollRecyclerView lists and two tab entries. It offers static
 * factories that inflate AppResources.Layout.aty_club_details2 or wrap views already inflated from
 * it. The fields come in two sets of names. As AtyClubDetails2BindingImpl fills them, most pairs
 * hold the same view object, so state set through one name, such as a click listener or
 * visibility, shows through the other. Every factory ends in ViewDataBinding.inflateInternal or
 * bind, supplying DataBindingUtil's default component when none is passed.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NonScrollRecyclerView;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.weldabex.dlc.views.ScrollBottomScrollView2;

public abstract class AtyClubDetails2Binding extends ViewDataBinding {
  /**
   * In AtyClubDetails2BindingImpl this is the same view as tvPublish (btn_publish), so a listener
   * set through one name replaces one set through the other.
   */
  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final ImageView clubHeadIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final ImageView strategyIv;

  /**
   * tab1Container and tab2Container have no second name. tab1Text and tab2Text are also reachable
   * as tvTabMoving and tvTabActivity.
   */
  @NonNull
  public final LinearLayout tab1Container;

  @NonNull
  public final LinearLayout tab2Container;

  /**
   * Also held as layoutHeader (llBg).
   */
  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final LinearLayout clubMemberLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Also held as layoutBottom (llaa).
   */
  @NonNull
  public final LinearLayout llaaLayout;

  @NonNull
  public final ImageView publishIv;

  /**
   * activityRecycler is rvActivity and dtRecycler is rvMoving, so an adapter set on one is the
   * adapter of the other.
   */
  @NonNull
  public final NonScrollRecyclerView activityRecycler;

  @NonNull
  public final NonScrollRecyclerView dtRecycler;

  /**
   * The root view, with no second name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * imgOneView, imgTwoView and imgThreeView are ivAvatar1, ivAvatar2 and ivAvatar3, one to one,
   * even though the constructor takes them in the order one, three, two.
   */
  @NonNull
  public final RoundSimpleImageView imgOneView;

  @NonNull
  public final RoundSimpleImageView imgThreeView;

  @NonNull
  public final RoundSimpleImageView imgTwoView;

  /**
   * scrollView and swipeRefresh exist under this single name only.
   */
  @NonNull
  public final ScrollBottomScrollView2 scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tab1Text;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final TextView titleText;

  /**
   * The second names do not echo these IDs: addCarModelText is tvAllowJoin, explainText is
   * tvClubAim, clubGoText is tvJoin and clubHeadIv is ivClubCover.
   */
  @NonNull
  public final TextView addCarModelText;

  @NonNull
  public final TextView clubGoText;

  @NonNull
  public final TextView clubMemberText;

  @NonNull
  public final TextView clubNameText;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final TextView noticeText;

  /**
   * v1Divider and v111Divider have no second name.
   */
  @NonNull
  public final View v1Divider;

  @NonNull
  public final View v111Divider;

  /**
   * activityDivider is indicatorActivity (vActivity), and dtDivider below is indicatorMoving
   * (vDt).
   */
  @NonNull
  public final View activityDivider;

  @NonNull
  public final View dtDivider;

  /**
   * The names the club detail screen uses; each of the first 26 is a second name for a view above, the last four are views of their own.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * tvTitle and titleText are both textView2 (slot 3), just as ivBack and publishIv are both
   * publish_iv (slot 2).
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivStrategy;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final LinearLayout layoutMembers;

  @NonNull
  public final RoundSimpleImageView ivAvatar1;

  @NonNull
  public final RoundSimpleImageView ivAvatar2;

  @NonNull
  public final RoundSimpleImageView ivAvatar3;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvClubAim;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvAllowJoin;

  @NonNull
  public final ImageView ivClubCover;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTabMoving;

  @NonNull
  public final TextView tvTabActivity;

  @NonNull
  public final View indicatorMoving;

  @NonNull
  public final View indicatorActivity;

  @NonNull
  public final NonScrollRecyclerView rvMoving;

  @NonNull
  public final NonScrollRecyclerView rvActivity;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvPublish;

  /**
   * In AtyClubDetails2BindingImpl these four come from slots 33 to 36. Their IDs are taken from
   * R.id, and no first-set field reads those slots.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTabBar;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutNotice;

  /**
   * Stores each argument in the field of the same name without checking it. Because imgThreeView
   * comes before imgTwoView and many arguments share a type, a caller that shifts one position
   * still compiles and assigns the wrong view.
   */
  protected AtyClubDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPublish, ImageView clubHeadIv, ImageView moreIv, ImageView settingIv,
      ImageView strategyIv, LinearLayout tab1Container, LinearLayout tab2Container,
      LinearLayout backgroundLayout, LinearLayout clubMemberLayout, RelativeLayout titleLayout,
      LinearLayout llaaLayout, ImageView publishIv, NonScrollRecyclerView activityRecycler,
      NonScrollRecyclerView dtRecycler, LinearLayout rootLayout, RoundSimpleImageView imgOneView,
      RoundSimpleImageView imgThreeView, RoundSimpleImageView imgTwoView,
      ScrollBottomScrollView2 scrollView, SwipeRefreshLayout swipeRefresh, TextView tab1Text,
      TextView tab2Text, TextView titleText, TextView addCarModelText, TextView clubGoText,
      TextView clubMemberText, TextView clubNameText, TextView explainText, TextView noticeText,
      View v1Divider, View v111Divider, View activityDivider, View dtDivider,
      ImageView ivBack, TextView tvTitle, ImageView ivStrategy, ImageView ivMore, ImageView
      ivSetting, RelativeLayout layoutToolbar, LinearLayout layoutHeader, TextView tvClubName,
      LinearLayout layoutMembers, RoundSimpleImageView ivAvatar1, RoundSimpleImageView
      ivAvatar2, RoundSimpleImageView ivAvatar3, TextView tvMemberCount, TextView tvClubAim,
      TextView tvNotice, TextView tvAllowJoin, ImageView ivClubCover, TextView tvJoin, TextView
      tvTabMoving, TextView tvTabActivity, View indicatorMoving, View indicatorActivity,
      NonScrollRecyclerView rvMoving, NonScrollRecyclerView rvActivity, LinearLayout
      layoutBottom, TextView tvPublish, LinearLayout layoutContent, LinearLayout layoutTabBar,
      LinearLayout layoutInfo, LinearLayout layoutNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.clubHeadIv = clubHeadIv;
    this.moreIv = moreIv;
    this.settingIv = settingIv;
    this.strategyIv = strategyIv;
    this.tab1Container = tab1Container;
    this.tab2Container = tab2Container;
    this.backgroundLayout = backgroundLayout;
    this.clubMemberLayout = clubMemberLayout;
    this.titleLayout = titleLayout;
    this.llaaLayout = llaaLayout;
    this.publishIv = publishIv;
    this.activityRecycler = activityRecycler;
    this.dtRecycler = dtRecycler;
    this.rootLayout = rootLayout;
    this.imgOneView = imgOneView;
    this.imgThreeView = imgThreeView;
    this.imgTwoView = imgTwoView;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.tab1Text = tab1Text;
    this.tab2Text = tab2Text;
    this.titleText = titleText;
    this.addCarModelText = addCarModelText;
    this.clubGoText = clubGoText;
    this.clubMemberText = clubMemberText;
    this.clubNameText = clubNameText;
    this.explainText = explainText;
    this.noticeText = noticeText;
    this.v1Divider = v1Divider;
    this.v111Divider = v111Divider;
    this.activityDivider = activityDivider;
    this.dtDivider = dtDivider;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivStrategy = ivStrategy;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.layoutToolbar = layoutToolbar;
    this.layoutHeader = layoutHeader;
    this.tvClubName = tvClubName;
    this.layoutMembers = layoutMembers;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.tvMemberCount = tvMemberCount;
    this.tvClubAim = tvClubAim;
    this.tvNotice = tvNotice;
    this.tvAllowJoin = tvAllowJoin;
    this.ivClubCover = ivClubCover;
    this.tvJoin = tvJoin;
    this.tvTabMoving = tvTabMoving;
    this.tvTabActivity = tvTabActivity;
    this.indicatorMoving = indicatorMoving;
    this.indicatorActivity = indicatorActivity;
    this.rvMoving = rvMoving;
    this.rvActivity = rvActivity;
    this.layoutBottom = layoutBottom;
    this.tvPublish = tvPublish;
    this.layoutContent = layoutContent;
    this.layoutTabBar = layoutTabBar;
    this.layoutInfo = layoutInfo;
    this.layoutNotice = layoutNotice;
  }

  @NonNull
  public static AtyClubDetails2Binding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no layout params from a container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyClubDetails2Binding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false only supplies layout params. With attachToParent
    // true, the root is also added to the parent.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyClubDetails2Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyClubDetails2Binding>inflateInternal(inflater, AppResources.Layout.aty_club_details2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AtyClubDetails2Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AtyClubDetails2Binding>inflateInternal(inflater, AppResources.Layout.aty_club_details2, parent, attachToParent, component);
  }

  public static AtyClubDetails2Binding bindView(@NonNull View view) {
    // Wraps existing views rather than inflating new ones.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyClubDetails2Binding bindView(@NonNull View view, @Nullable Object component) {
    return bind(component, view, AppResources.Layout.aty_club_details2);
  }
}
