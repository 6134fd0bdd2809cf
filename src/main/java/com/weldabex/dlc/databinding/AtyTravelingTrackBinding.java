/*
 * Holds final references to the views of the aty_traveling_track layout: a row, a column, an
 * ImageView, two Fresco SimpleDraweeViews, a StatusBarView and six text views. The inflate
 * overloads build the tree from AppResources.Layout.aty_traveling_track and bind wraps an existing
 * one. Forms without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated forms, which call ViewDataBinding.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.StatusBarView;

public abstract class AtyTravelingTrackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout trackRow;

  @NonNull
  public final ImageView trackImage;

  @NonNull
  public final LinearLayout trackColumn;

  /**
   * Fresco must be initialized before this layout is inflated, because both drawee views are
   * created during inflation.
   */
  @NonNull
  public final SimpleDraweeView trackDraweeOne;

  @NonNull
  public final SimpleDraweeView trackDraweeTwo;

  /**
   * View type from the app's views package; this binding stores it and calls nothing on it.
   */
  @NonNull
  public final StatusBarView trackStatusBar;

  @NonNull
  public final TextView trackTextOne;

  @NonNull
  public final TextView trackTextTwo;

  @NonNull
  public final TextView trackTextThree;

  @NonNull
  public final TextView trackTextFour;

  @NonNull
  public final TextView trackTextFive;

  @NonNull
  public final TextView trackTextSix;

  /**
   * Fields are set by argument position. The two SimpleDraweeView and six TextView arguments can
   * be swapped without a compile error, so the order must match exactly.
   */
  protected AtyTravelingTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout trackRow, ImageView trackImage, LinearLayout trackColumn,
      SimpleDraweeView trackDraweeOne, SimpleDraweeView trackDraweeTwo, StatusBarView trackStatusBar,
      TextView trackTextOne, TextView trackTextTwo, TextView trackTextThree, TextView trackTextFour,
      TextView trackTextFive, TextView trackTextSix) {
    // ViewDataBinding keeps the root and component; the lines after it only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.trackRow = trackRow;
    this.trackImage = trackImage;
    this.trackColumn = trackColumn;
    this.trackDraweeOne = trackDraweeOne;
    this.trackDraweeTwo = trackDraweeTwo;
    this.trackStatusBar = trackStatusBar;
    this.trackTextOne = trackTextOne;
    this.trackTextTwo = trackTextTwo;
    this.trackTextThree = trackTextThree;
    this.trackTextFour = trackTextFour;
    this.trackTextFive = trackTextFive;
    this.trackTextSix = trackTextSix;
  }

  /**
   * Returns an unparented, unattached tree with the default component.
   */
  @NonNull
  public static AtyTravelingTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTravelingTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AtyTravelingTrackBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_traveling_track, null, false, component);
  }

  /**
   * Supply the parent so the root takes its layout params; attachToRoot picks whether it is added
   * too.
   */
  @NonNull
  public static AtyTravelingTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTravelingTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AtyTravelingTrackBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_traveling_track, root, attachToRoot, component);
  }

  /**
   * Wraps a tree already inflated from aty_traveling_track.
   */
  public static com.weldabex.dlc.databinding.AtyTravelingTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.weldabex.dlc.databinding.AtyTravelingTrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be an aty_traveling_track root.
    return (AtyTravelingTrackBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_traveling_track);
  }
}
