/*
 * Keeps typed references to the views of the frgm_car_one layout, including one part exposed as
 * its own binding object, and offers static factories that inflate the layout or bind a view
 * inflated from it. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the ones that take it. Those pass the frgm_car_one layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. Instances are always
 * subclasses created by the data binding library, since this class is abstract and its constructor
 * protected.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.FunctionImageBgView;
import com.weldabex.dlc.views.MainTitleView;
import com.weldabex.dlc.views.NewPanelView;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.PanelView;

public abstract class FrgmCarOneBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView headerImage;

  /**
   * carOneCar holds another binding type rather than a view, so the views of that part of the
   * layout are reached through that object's own fields, not through this class.
   */
  @NonNull
  public final CarOneCarBinding carOneCar;

  @NonNull
  public final NoScrollGridView gridFirst;

  @NonNull
  public final FunctionImageBgView functionOne;

  @NonNull
  public final FunctionImageBgView functionTwo;

  @NonNull
  public final FunctionImageBgView functionThree;

  @NonNull
  public final FunctionImageBgView functionFour;

  @NonNull
  public final FunctionImageBgView functionFive;

  @NonNull
  public final FunctionImageBgView functionSix;

  @NonNull
  public final FunctionImageBgView functionSeven;

  @NonNull
  public final NoScrollGridView gridSecond;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout panelLeft;

  @NonNull
  public final LinearLayout panelCenter;

  @NonNull
  public final LinearLayout panelRight;

  @NonNull
  public final MainTitleView titleView;

  @NonNull
  public final NewPanelView newPanel;

  @NonNull
  public final PanelView panel;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  /**
   * avatarOne and avatarTwo are Fresco SimpleDraweeView widgets, so their images are normally
   * loaded through Fresco calls such as setImageURI.
   */
  @NonNull
  public final SimpleDraweeView avatarOne;

  @NonNull
  public final SimpleDraweeView avatarTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  /**
   * Arguments after _localFieldCount are positional, and several runs share a type (seven
   * FunctionImageBgView, twelve TextView), so a swapped pair compiles but binds the wrong view;
   * the caller must keep this exact order.
   */
  protected FrgmCarOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollContainer, ImageView headerImage, CarOneCarBinding carOneCar,
      NoScrollGridView gridFirst, FunctionImageBgView functionOne,
      FunctionImageBgView functionTwo, FunctionImageBgView functionThree,
      FunctionImageBgView functionFour, FunctionImageBgView functionFive,
      FunctionImageBgView functionSix, FunctionImageBgView functionSeven,
      NoScrollGridView gridSecond, ImageView bannerImage, LinearLayout panelLeft,
      LinearLayout panelCenter, LinearLayout panelRight, MainTitleView titleView,
      NewPanelView newPanel, PanelView panel, RelativeLayout rowOne, RelativeLayout rowTwo,
      RelativeLayout rowThree, RelativeLayout rowFour, SimpleDraweeView avatarOne,
      SimpleDraweeView avatarTwo, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
      TextView textEight, TextView textNine, TextView textTen, TextView textEleven,
      TextView textTwelve) {
    // _root becomes the binding's root view, and _localFieldCount sizes the table of observed
    // objects that ViewDataBinding tracks for binding expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollContainer = scrollContainer;
    this.headerImage = headerImage;
    this.carOneCar = carOneCar;
    this.gridFirst = gridFirst;
    this.functionOne = functionOne;
    this.functionTwo = functionTwo;
    this.functionThree = functionThree;
    this.functionFour = functionFour;
    this.functionFive = functionFive;
    this.functionSix = functionSix;
    this.functionSeven = functionSeven;
    this.gridSecond = gridSecond;
    this.bannerImage = bannerImage;
    this.panelLeft = panelLeft;
    this.panelCenter = panelCenter;
    this.panelRight = panelRight;
    this.titleView = titleView;
    this.newPanel = newPanel;
    this.panel = panel;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
  }

  public static FrgmCarOneBinding bind(@NonNull View view) {
    // Relies on DataBindingUtil's default component, which is null unless one was set; the
    // overload it forwards to accepts null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmCarOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library builds for frgm_car_one is this class, so the view
    // passed in should be the root of that layout.
    return (FrgmCarOneBinding)bind(component, view, AppResources.Layout.frgm_car_one);
  }

  @NonNull
  public static FrgmCarOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgmCarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot decides whether
    // the new view is added to root or only given layout params by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmCarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FrgmCarOneBinding)inflateInternal(inflater, AppResources.Layout.frgm_car_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgmCarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view carries no layout params from its XML until the
    // caller adds it to a container with params of its own.
    return (FrgmCarOneBinding)inflateInternal(inflater, AppResources.Layout.frgm_car_one, null, false, component);
  }
}
