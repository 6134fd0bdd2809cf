/*
 * Declares the twelve views of aty_my_theme as public final fields and offers static inflate and
 * bind factories that route to ViewDataBinding. The inflate overloads funnel into the forms that
 * take a component, which call inflateInternal with the aty_my_theme layout id. The bind overloads
 * funnel into ViewDataBinding.bind with the same id. The binding the library builds for that id
 * supplies the views to the constructor, which only stores them.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Binding for aty_my_theme: the title bar (back, title) and the three theme cards, each with its mark and label.
 */
public abstract class AtyMyThemeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout allLayout;

  @NonNull
  public final android.widget.FrameLayout backFrame;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.LinearLayout originStyle;

  @NonNull
  public final android.widget.ImageView firstImage;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.LinearLayout blueStyle;

  @NonNull
  public final android.widget.ImageView secondImage;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.LinearLayout pinkStyle;

  @NonNull
  public final android.widget.TextView pinkStyleText;

  /**
   * Fields are set in argument order; _localFieldCount passes through to ViewDataBinding
   * unchanged.
   */
  protected AtyMyThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout allLayout, android.widget.FrameLayout backFrame, android.widget.ImageView backImage, android.widget.TextView titleText, android.widget.LinearLayout originStyle, android.widget.ImageView firstImage, android.widget.TextView firstText, android.widget.LinearLayout blueStyle, android.widget.ImageView secondImage, android.widget.TextView secondText, android.widget.LinearLayout pinkStyle, android.widget.TextView pinkStyleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.backFrame = backFrame;
    this.backImage = backImage;
    this.titleText = titleText;
    this.originStyle = originStyle;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.blueStyle = blueStyle;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.pinkStyle = pinkStyle;
    this.pinkStyleText = pinkStyleText;
  }

  /**
   * Inflates without a parent: it goes through the two-argument form, which passes a null parent
   * and attachToRoot false.
   */
  @NonNull
  public static AtyMyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot true, the new tree is added to root; with false, root only
   * lends layout params.
   */
  @NonNull
  public static AtyMyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to the binding that gets built; null is allowed by the
    // annotation.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyMyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_theme, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated, using DataBindingUtil's default component.
   */
  public static AtyMyThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMyThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an aty_my_theme root; the layout id picks the binding class and the cast
    // expects AtyMyThemeBinding.
    return (AtyMyThemeBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_my_theme);
  }
}
