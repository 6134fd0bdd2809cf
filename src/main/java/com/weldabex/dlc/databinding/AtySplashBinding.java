/*
 * Exposes the two views of the aty_splash layout, a plain ImageView and a Fresco SimpleDraweeView,
 * as final fields. inflate builds the tree from AppResources.Layout.aty_splash and bind wraps an
 * existing one; overloads without a component pass the default component to the deprecated forms.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

public abstract class AtySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashImage;

  /**
   * Fresco must be initialized before this layout is inflated, since creating a SimpleDraweeView
   * depends on it.
   */
  @NonNull
  public final SimpleDraweeView splashDraweeImage;

  /**
   * The two view arguments have different types, so swapping them fails to compile rather than
   * miswiring.
   */
  protected AtySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashImage, SimpleDraweeView splashDraweeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImage = splashImage;
    this.splashDraweeImage = splashDraweeImage;
  }

  @NonNull
  public static AtySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the tree comes back unparented and must be
    // attached by the caller.
    return (AtySplashBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_splash, null, false, component);
  }

  @NonNull
  public static AtySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AtySplashBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_splash, root, attachToRoot, component);
  }

  public static com.weldabex.dlc.databinding.AtySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.weldabex.dlc.databinding.AtySplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an aty_splash tree for the cast to hold.
    return (AtySplashBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_splash);
  }
}
