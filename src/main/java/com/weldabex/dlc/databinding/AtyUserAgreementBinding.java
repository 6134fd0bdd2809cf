/*
 * Abstract data binding type for the aty_user_agreement layout, exposing its root LinearLayout,
 * included title binding and TextView as final fields. Each inflate overload ends in
 * inflateInternal with that layout id, filling in the default component when none is given. The
 * bind overloads map an existing view through the base-class lookup and cast the result. A
 * concrete subclass supplies the mapped views and the dirty-flag logic.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * The fields are set once by the constructor from the mapped slots and are never reassigned.
 */
public abstract class AtyUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final TextView termsText;

  protected AtyUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ViewCommonTitleBinding titleBar, TextView termsText) {
    // _localFieldCount is the number of observed child objects the base class tracks; the subclass
    // passes 1 for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.termsText = termsText;
  }

  @NonNull
  public static AtyUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component-taking overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added under root; with false, root only
    // supplies layout parameters, if given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the result; the layout id decides which concrete binding gets built.
    return ViewDataBinding.<AtyUserAgreementBinding>inflateInternal(inflater, AppResources.Layout.aty_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<AtyUserAgreementBinding>inflateInternal(inflater, AppResources.Layout.aty_user_agreement, null, false, component);
  }

  /**
   * Binds an existing view against AppResources.Layout.aty_user_agreement using the default component, and casts
   * the result to this type.
   */
  public static AtyUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (AtyUserAgreementBinding)bind(component, view, AppResources.Layout.aty_user_agreement);
  }
}
