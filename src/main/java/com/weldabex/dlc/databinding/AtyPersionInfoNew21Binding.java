/*
 * Gives typed access to the aty_persion_info_new2_1 layout. It has eighteen TextViews and four
 * dividers, plus two NonScrollRecyclerView lists and one plain RecyclerView inside a
 * ScrollBottomScrollView2, wrapped by an androidx SwipeRefreshLayout. The inflate overloads create
 * the tree, and the bind overloads wrap an existing root. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated overload, and that overload supplies the
 * layout id from AppResources.Layout. All view references are final fields filled once in the
 * constructor. No data is tracked here beyond the views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NonScrollRecyclerView;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.weldabex.dlc.views.ScrollBottomScrollView2;

/**
 * Abstract with a protected constructor, so the static inflate and bind methods are the entry
 * points for getting an instance.
 */
public abstract class AtyPersionInfoNew21Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RoundSimpleImageView avatarImage;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  /**
   * The first two lists use the custom NonScrollRecyclerView type while listThird is a plain
   * RecyclerView, so code shared across the three must treat them by their common RecyclerView
   * type.
   */
  @NonNull
  public final NonScrollRecyclerView listFirst;

  @NonNull
  public final NonScrollRecyclerView listSecond;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final RecyclerView listThird;

  @NonNull
  public final TextView textSeventh;

  /**
   * Typed as the custom ScrollBottomScrollView2, so its own listener or callback members are
   * usable here without a cast.
   */
  @NonNull
  public final ScrollBottomScrollView2 scrollView;

  /**
   * The androidx SwipeRefreshLayout, not the custom SuperSwipeRefreshLayout of
   * AtyPersionInfo2Binding. Refresh handling written for one binding does not carry over to the
   * other unchanged.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final TextView textFifteenth;

  @NonNull
  public final TextView textSixteenth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final TextView textSeventeenth;

  @NonNull
  public final TextView textEighteenth;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerFourth;

  /**
   * layoutHeader and layoutMedal come last in the constructor's parameter list even though they
   * are declared last here too. Callers passing arguments must put them after dividerFourth.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutMedal;

  /**
   * The positional view arguments must keep this exact order, since several of the same type sit
   * next to each other. Swapping two TextViews would compile yet bind the wrong widget.
   */
  protected AtyPersionInfoNew21Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, LinearLayout layoutFirst, TextView textFirst, TextView textSecond,
      ImageView imageSecond, RoundSimpleImageView avatarImage, ImageView imageThird,
      LinearLayout layoutSecond, TextView textThird, TextView textFourth, TextView textFifth,
      TextView textSixth, NonScrollRecyclerView listFirst, NonScrollRecyclerView listSecond,
      RelativeLayout layoutThird, RecyclerView listThird, TextView textSeventh,
      ScrollBottomScrollView2 scrollView, SwipeRefreshLayout refreshLayout, TextView textEighth,
      TextView textNinth, TextView textTenth, TextView textEleventh, TextView textTwelfth,
      TextView textThirteenth, TextView textFourteenth, LinearLayout layoutFourth,
      TextView textFifteenth, TextView textSixteenth, LinearLayout layoutFifth,
      TextView textSeventeenth, TextView textEighteenth, View dividerFirst, View dividerSecond,
      View dividerThird, View dividerFourth,
      LinearLayout layoutHeader,
      RelativeLayout layoutMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two last parameters are stored first. Order does not matter here because every final
    // field is set before the constructor returns and nothing reads them in between.
    this.layoutHeader = layoutHeader;
    this.layoutMedal = layoutMedal;
    this.imageFirst = imageFirst;
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageSecond = imageSecond;
    this.avatarImage = avatarImage;
    this.imageThird = imageThird;
    this.layoutSecond = layoutSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.layoutThird = layoutThird;
    this.listThird = listThird;
    this.textSeventh = textSeventh;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.layoutFourth = layoutFourth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
    this.layoutFifth = layoutFifth;
    this.textSeventeenth = textSeventeenth;
    this.textEighteenth = textEighteenth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
  }

  @NonNull
  public static AtyPersionInfoNew21Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  @NonNull
  public static AtyPersionInfoNew21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AtyPersionInfoNew21Binding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_persion_info_new2_1, null, false, bindingComponent);
  }

  @NonNull
  public static AtyPersionInfoNew21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent true adds the inflated root to root; false uses root only for the root's
    // layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  @NonNull
  public static AtyPersionInfoNew21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return (AtyPersionInfoNew21Binding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_persion_info_new2_1, root, attachToParent, bindingComponent);
  }

  public static AtyPersionInfoNew21Binding bind(@NonNull View view) {
    // The view must be the root of an inflated aty_persion_info_new2_1 layout, since that layout
    // id is what the base bind receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  public static AtyPersionInfoNew21Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AtyPersionInfoNew21Binding)bind(bindingComponent, view, AppResources.Layout.aty_persion_info_new2_1);
  }
}
