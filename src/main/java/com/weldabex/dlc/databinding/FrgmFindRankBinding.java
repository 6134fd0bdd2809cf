/*
 * Declares the data binding type for the frgm_find_rank layout, holding final references to
 * thirteen views: avatar and back images, seven TextViews, a header and an empty-state
 * LinearLayout, a SuperSwipeRefreshLayout and a RecyclerView. The static inflate and bind methods
 * pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no
 * component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

public abstract class FrgmFindRankBinding extends ViewDataBinding {
  @NonNull
  public final RoundSimpleImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final SuperSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView moreTv;

  /**
   * Receives views already resolved by a subclass, in the same order as the fields, and stores
   * them without checks; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FrgmFindRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundSimpleImageView avatarImage, ImageView backImage, TextView nameTv, TextView rankTv,
      TextView scoreTv, TextView distanceTv, SuperSwipeRefreshLayout swipeRefreshLayout,
      RecyclerView rankRecyclerView, TextView timeTv, TextView countTv, LinearLayout headerLayout,
      LinearLayout emptyLayout, TextView moreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.nameTv = nameTv;
    this.rankTv = rankTv;
    this.scoreTv = scoreTv;
    this.distanceTv = distanceTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rankRecyclerView = rankRecyclerView;
    this.timeTv = timeTv;
    this.countTv = countTv;
    this.headerLayout = headerLayout;
    this.emptyLayout = emptyLayout;
    this.moreTv = moreTv;
  }

  @NonNull
  public static FrgmFindRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgmFindRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; either way the binding, not
    // the parent, is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmFindRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgmFindRankBinding>inflateInternal(inflater, AppResources.Layout.frgm_find_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgmFindRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout is inflated detached.
    return ViewDataBinding.<FrgmFindRankBinding>inflateInternal(inflater, AppResources.Layout.frgm_find_rank, null, false, component);
  }

  public static FrgmFindRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmFindRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for view, and its result is cast to this
    // type.
    return (FrgmFindRankBinding)bind(component, view, AppResources.Layout.frgm_find_rank);
  }
}
