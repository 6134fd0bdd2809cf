/*
 * Holds final references to the views of the aty_traveling_track_en layout: two RelativeLayout
 * rows, a FrameLayout, a column, three Fresco SimpleDraweeViews and ten text views. Unlike
 * AtyTravelingTrackBinding it has no ImageView or StatusBarView field, so code serving both
 * layouts cannot use one set of field accesses. inflate builds the tree from
 * AppResources.Layout.aty_traveling_track_en and bind wraps an existing one, with component-less
 * overloads delegating to the deprecated ones.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

public abstract class AtyTravelingTrackEnBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout trackEnRow;

  @NonNull
  public final FrameLayout trackEnFrame;

  /**
   * All three drawee views need Fresco initialized before the layout is inflated.
   */
  @NonNull
  public final SimpleDraweeView trackEnDraweeOne;

  @NonNull
  public final LinearLayout trackEnColumn;

  /**
   * Second RelativeLayout; its constructor slot lies between trackEnColumn and trackEnDraweeTwo,
   * not next to trackEnRow.
   */
  @NonNull
  public final RelativeLayout trackEnRowTwo;

  @NonNull
  public final SimpleDraweeView trackEnDraweeTwo;

  @NonNull
  public final SimpleDraweeView trackEnDraweeThree;

  @NonNull
  public final TextView trackEnTextOne;

  @NonNull
  public final TextView trackEnTextTwo;

  @NonNull
  public final TextView trackEnTextThree;

  @NonNull
  public final TextView trackEnTextFour;

  @NonNull
  public final TextView trackEnTextFive;

  @NonNull
  public final TextView trackEnTextSix;

  @NonNull
  public final TextView trackEnTextSeven;

  @NonNull
  public final TextView trackEnTextEight;

  @NonNull
  public final TextView trackEnTextNine;

  @NonNull
  public final TextView trackEnTextTen;

  /**
   * Arguments bind by position. The SimpleDraweeView arguments sit in two separate groups and the
   * ten TextView arguments run together, so a misplaced one compiles and binds the wrong view.
   */
  protected AtyTravelingTrackEnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout trackEnRow, FrameLayout trackEnFrame, SimpleDraweeView trackEnDraweeOne,
      LinearLayout trackEnColumn, RelativeLayout trackEnRowTwo, SimpleDraweeView trackEnDraweeTwo,
      SimpleDraweeView trackEnDraweeThree, TextView trackEnTextOne, TextView trackEnTextTwo,
      TextView trackEnTextThree, TextView trackEnTextFour, TextView trackEnTextFive,
      TextView trackEnTextSix, TextView trackEnTextSeven, TextView trackEnTextEight,
      TextView trackEnTextNine, TextView trackEnTextTen) {
    // The superclass receives the root and component first; the assignments after it store
    // references only.
    super(_bindingComponent, _root, _localFieldCount);
    this.trackEnRow = trackEnRow;
    this.trackEnFrame = trackEnFrame;
    this.trackEnDraweeOne = trackEnDraweeOne;
    this.trackEnColumn = trackEnColumn;
    this.trackEnRowTwo = trackEnRowTwo;
    this.trackEnDraweeTwo = trackEnDraweeTwo;
    this.trackEnDraweeThree = trackEnDraweeThree;
    this.trackEnTextOne = trackEnTextOne;
    this.trackEnTextTwo = trackEnTextTwo;
    this.trackEnTextThree = trackEnTextThree;
    this.trackEnTextFour = trackEnTextFour;
    this.trackEnTextFive = trackEnTextFive;
    this.trackEnTextSix = trackEnTextSix;
    this.trackEnTextSeven = trackEnTextSeven;
    this.trackEnTextEight = trackEnTextEight;
    this.trackEnTextNine = trackEnTextNine;
    this.trackEnTextTen = trackEnTextTen;
  }

  /**
   * Returns a detached tree: root null, attachToRoot false, default component.
   */
  @NonNull
  public static AtyTravelingTrackEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTravelingTrackEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AtyTravelingTrackEnBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_traveling_track_en, null, false, component);
  }

  /**
   * Give the parent for correct layout params; attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static AtyTravelingTrackEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTravelingTrackEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AtyTravelingTrackEnBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_traveling_track_en, root, attachToRoot, component);
  }

  /**
   * For a tree already inflated from aty_traveling_track_en.
   */
  public static com.weldabex.dlc.databinding.AtyTravelingTrackEnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.weldabex.dlc.databinding.AtyTravelingTrackEnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is an aty_traveling_track_en root.
    return (AtyTravelingTrackEnBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_traveling_track_en);
  }
}
