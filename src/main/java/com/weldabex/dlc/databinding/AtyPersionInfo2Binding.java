/*
 * Gives typed access to the aty_persion_info2 layout, which holds sixteen TextViews, two
 * RecyclerView lists, three plain divider Views, an avatar image and a pull-to-refresh container.
 * The static inflate overloads build a new tree, and the bind overloads wrap an existing root
 * view. Each overload without a component delegates with DataBindingUtil's default component to a
 * deprecated overload. That overload calls the base class with the layout id from
 * AppResources.Layout and casts the result to this type. The constructor stores all twenty-eight
 * views in final fields, so the references stay fixed once the binding exists.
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

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

/**
 * Abstract with a protected constructor, so calling code cannot use new; instances come from
 * inflate or bind.
 */
public abstract class AtyPersionInfo2Binding extends ViewDataBinding {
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

  /**
   * Typed as the custom RoundSimpleImageView rather than ImageView, so callers can use that
   * class's own members without a cast.
   */
  @NonNull
  public final RoundSimpleImageView avatarImage;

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
   * Both lists are plain RecyclerViews; neither gets an adapter or layout manager here, so the
   * calling code must set those before items appear.
   */
  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final TextView textSeventh;

  /**
   * Typed as the custom SuperSwipeRefreshLayout, unlike the androidx SwipeRefreshLayout used by
   * AtyPersionInfoNew21Binding. Refresh listeners must therefore use that class's API.
   */
  @NonNull
  public final SuperSwipeRefreshLayout refreshLayout;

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
  public final TextView textFifteenth;

  @NonNull
  public final TextView textSixteenth;

  /**
   * The three dividers are typed only as View, so just View members such as visibility are
   * available on them without a cast.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  /**
   * The twenty-eight view arguments are positional and many share a type. Keeping their order
   * matched to the assignments below is the only thing that ties each field to the right widget.
   */
  protected AtyPersionInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, LinearLayout layoutFirst, TextView textFirst, TextView textSecond,
      ImageView imageSecond, RoundSimpleImageView avatarImage, LinearLayout layoutSecond,
      TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth,
      RecyclerView listFirst, RelativeLayout layoutThird, RecyclerView listSecond,
      TextView textSeventh, SuperSwipeRefreshLayout refreshLayout, TextView textEighth,
      TextView textNinth, TextView textTenth, TextView textEleventh, TextView textTwelfth,
      TextView textThirteenth, TextView textFourteenth, TextView textFifteenth,
      TextView textSixteenth, View dividerFirst, View dividerSecond, View dividerThird) {
    // The base class is set up before any field is written, as Java requires for super.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageSecond = imageSecond;
    this.avatarImage = avatarImage;
    this.layoutSecond = layoutSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.listFirst = listFirst;
    this.layoutThird = layoutThird;
    this.listSecond = listSecond;
    this.textSeventh = textSeventh;
    this.refreshLayout = refreshLayout;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
  }

  @NonNull
  public static AtyPersionInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  @NonNull
  public static AtyPersionInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AtyPersionInfo2Binding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_persion_info2, null, false, bindingComponent);
  }

  @NonNull
  public static AtyPersionInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, root only supplies layout params; with true, the inflated root is
    // also added to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  @NonNull
  public static AtyPersionInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return (AtyPersionInfo2Binding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_persion_info2, root, attachToParent, bindingComponent);
  }

  public static AtyPersionInfo2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from aty_persion_info2, matching it against that layout id in
    // the base bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  public static AtyPersionInfo2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AtyPersionInfo2Binding)bind(bindingComponent, view, AppResources.Layout.aty_persion_info2);
  }
}
