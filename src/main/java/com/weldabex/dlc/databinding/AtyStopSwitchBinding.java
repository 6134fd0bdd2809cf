/*
 * Keeps final references to the views of the aty_stop_switch layout: a FrameLayout, five image
 * views, seven row containers and a column, eleven text views, a RecyclerView and a SwitchButton1.
 * The inflate overloads build the tree from AppResources.Layout.aty_stop_switch; bind wraps a tree
 * that already exists. Forms without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * ViewDataBinding. The constructor fills every field once, in its parameter order.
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
import com.weldabex.dlc.views.SwitchButton1;

/**
 * Abstract; instances come back from the static factories as this type after a cast.
 */
public abstract class AtyStopSwitchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stopFrame;

  @NonNull
  public final ImageView stopImageOne;

  @NonNull
  public final ImageView stopImageTwo;

  @NonNull
  public final ImageView stopImageThree;

  @NonNull
  public final ImageView stopImageFour;

  @NonNull
  public final ImageView stopImageFive;

  @NonNull
  public final LinearLayout stopRowOne;

  @NonNull
  public final LinearLayout stopRowTwo;

  @NonNull
  public final LinearLayout stopRowThree;

  @NonNull
  public final RelativeLayout stopRowFour;

  @NonNull
  public final RelativeLayout stopRowFive;

  @NonNull
  public final RelativeLayout stopRowSix;

  @NonNull
  public final LinearLayout stopColumn;

  /**
   * This class sets neither an adapter nor a layout manager on the list. Whoever fills it must
   * make sure both are present, or no items are shown.
   */
  @NonNull
  public final RecyclerView stopList;

  /**
   * View type from the app's views package; only the reference is kept here.
   */
  @NonNull
  public final SwitchButton1 stopSwitch;

  @NonNull
  public final TextView stopTextOne;

  @NonNull
  public final TextView stopTextTwo;

  @NonNull
  public final TextView stopTextThree;

  /**
   * Declared among the text views, not with the other rows; its constructor slot sits right after
   * stopTextThree.
   */
  @NonNull
  public final RelativeLayout stopRowSeven;

  @NonNull
  public final TextView stopTextFour;

  @NonNull
  public final TextView stopTextFive;

  @NonNull
  public final TextView stopTextSix;

  @NonNull
  public final TextView stopTextSeven;

  @NonNull
  public final TextView stopTextEight;

  @NonNull
  public final TextView stopTextNine;

  @NonNull
  public final TextView stopTextTen;

  @NonNull
  public final TextView stopTextEleven;

  /**
   * Arguments bind by position, and the ImageView, LinearLayout, RelativeLayout and TextView
   * arguments come in runs of the same type. A reordering therefore still compiles but wires, for
   * example, stopImageTwo to the third image.
   */
  protected AtyStopSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout stopFrame, ImageView stopImageOne, ImageView stopImageTwo,
      ImageView stopImageThree, ImageView stopImageFour, ImageView stopImageFive,
      LinearLayout stopRowOne, LinearLayout stopRowTwo, LinearLayout stopRowThree,
      RelativeLayout stopRowFour, RelativeLayout stopRowFive, RelativeLayout stopRowSix,
      LinearLayout stopColumn, RecyclerView stopList, SwitchButton1 stopSwitch, TextView stopTextOne,
      TextView stopTextTwo, TextView stopTextThree, RelativeLayout stopRowSeven,
      TextView stopTextFour, TextView stopTextFive, TextView stopTextSix, TextView stopTextSeven,
      TextView stopTextEight, TextView stopTextNine, TextView stopTextTen,
      TextView stopTextEleven) {
    // Root view and component are handed to ViewDataBinding before the references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.stopFrame = stopFrame;
    this.stopImageOne = stopImageOne;
    this.stopImageTwo = stopImageTwo;
    this.stopImageThree = stopImageThree;
    this.stopImageFour = stopImageFour;
    this.stopImageFive = stopImageFive;
    this.stopRowOne = stopRowOne;
    this.stopRowTwo = stopRowTwo;
    this.stopRowThree = stopRowThree;
    this.stopRowFour = stopRowFour;
    this.stopRowFive = stopRowFive;
    this.stopRowSix = stopRowSix;
    this.stopColumn = stopColumn;
    this.stopList = stopList;
    this.stopSwitch = stopSwitch;
    this.stopTextOne = stopTextOne;
    this.stopTextTwo = stopTextTwo;
    this.stopTextThree = stopTextThree;
    this.stopRowSeven = stopRowSeven;
    this.stopTextFour = stopTextFour;
    this.stopTextFive = stopTextFive;
    this.stopTextSix = stopTextSix;
    this.stopTextSeven = stopTextSeven;
    this.stopTextEight = stopTextEight;
    this.stopTextNine = stopTextNine;
    this.stopTextTen = stopTextTen;
    this.stopTextEleven = stopTextEleven;
  }

  /**
   * Example: inflate(inflater) ends in inflateInternal with root null and attachToRoot false,
   * giving an unparented tree.
   */
  @NonNull
  public static AtyStopSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyStopSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AtyStopSwitchBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_stop_switch, null, false, component);
  }

  /**
   * Passing the parent gives the root its layout params; attachToRoot true also adds it to that
   * parent.
   */
  @NonNull
  public static AtyStopSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyStopSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AtyStopSwitchBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_stop_switch, root, attachToRoot, component);
  }

  /**
   * For a tree already inflated from aty_stop_switch; no new views are created.
   */
  public static com.weldabex.dlc.databinding.AtyStopSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.weldabex.dlc.databinding.AtyStopSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is an aty_stop_switch root.
    return (AtyStopSwitchBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_stop_switch);
  }
}
