/*
 * Gives field access to the views of the aty_social_channel layout: one RelativeLayout and nine
 * LinearLayout rows, a FrameLayout, eight text views and a StatusBarView. The inflate overloads
 * create the tree from AppResources.Layout.aty_social_channel, and bind attaches to a tree that
 * already exists. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * ViewDataBinding. Each reference is set once in the constructor and never reassigned.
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

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.StatusBarView;

/**
 * Callers get instances through the static factories below; the protected constructor runs only
 * from a subclass.
 */
public abstract class AtySocialChannelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rowLayoutOne;

  @NonNull
  public final LinearLayout rowLayoutTwo;

  @NonNull
  public final TextView channelTextOne;

  @NonNull
  public final FrameLayout channelFrame;

  @NonNull
  public final LinearLayout rowLayoutThree;

  @NonNull
  public final TextView channelTextTwo;

  @NonNull
  public final LinearLayout rowLayoutFour;

  @NonNull
  public final LinearLayout rowLayoutFive;

  @NonNull
  public final LinearLayout rowLayoutSix;

  @NonNull
  public final TextView channelTextThree;

  @NonNull
  public final LinearLayout rowLayoutSeven;

  /**
   * View type from the app's views package; this binding only stores the reference and calls
   * nothing on it.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView channelTextFour;

  @NonNull
  public final TextView channelTextFive;

  @NonNull
  public final TextView channelTextSix;

  @NonNull
  public final LinearLayout rowLayoutEight;

  @NonNull
  public final LinearLayout rowLayoutNine;

  @NonNull
  public final TextView channelTextSeven;

  @NonNull
  public final LinearLayout rowLayoutTen;

  @NonNull
  public final TextView channelTextEight;

  /**
   * Fields are filled by argument position, and the LinearLayout and TextView arguments repeat. A
   * shifted argument therefore still compiles but binds the wrong view, for example channelTextTwo
   * to the view meant for channelTextThree.
   */
  protected AtySocialChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rowLayoutOne, LinearLayout rowLayoutTwo, TextView channelTextOne,
      FrameLayout channelFrame, LinearLayout rowLayoutThree, TextView channelTextTwo,
      LinearLayout rowLayoutFour, LinearLayout rowLayoutFive, LinearLayout rowLayoutSix,
      TextView channelTextThree, LinearLayout rowLayoutSeven, StatusBarView statusBar,
      TextView channelTextFour, TextView channelTextFive, TextView channelTextSix,
      LinearLayout rowLayoutEight, LinearLayout rowLayoutNine, TextView channelTextSeven,
      LinearLayout rowLayoutTen, TextView channelTextEight) {
    // The root view and component go to ViewDataBinding first; the assignments after it only store
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.channelTextOne = channelTextOne;
    this.channelFrame = channelFrame;
    this.rowLayoutThree = rowLayoutThree;
    this.channelTextTwo = channelTextTwo;
    this.rowLayoutFour = rowLayoutFour;
    this.rowLayoutFive = rowLayoutFive;
    this.rowLayoutSix = rowLayoutSix;
    this.channelTextThree = channelTextThree;
    this.rowLayoutSeven = rowLayoutSeven;
    this.statusBar = statusBar;
    this.channelTextFour = channelTextFour;
    this.channelTextFive = channelTextFive;
    this.channelTextSix = channelTextSix;
    this.rowLayoutEight = rowLayoutEight;
    this.rowLayoutNine = rowLayoutNine;
    this.channelTextSeven = channelTextSeven;
    this.rowLayoutTen = rowLayoutTen;
    this.channelTextEight = channelTextEight;
  }

  /**
   * Produces a detached tree with no parent, not attached, using the default component.
   */
  @NonNull
  public static AtySocialChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtySocialChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AtySocialChannelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_social_channel, null, false, component);
  }

  /**
   * Giving the intended parent lets the root take that parent's layout params; attachToRoot
   * decides whether it is also added.
   */
  @NonNull
  public static AtySocialChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtySocialChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AtySocialChannelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_social_channel, root, attachToRoot, component);
  }

  /**
   * Use for a tree already inflated from aty_social_channel; nothing new is inflated.
   */
  public static com.weldabex.dlc.databinding.AtySocialChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.weldabex.dlc.databinding.AtySocialChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on view coming from aty_social_channel, since the result is cast to this class.
    return (AtySocialChannelBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_social_channel);
  }
}
