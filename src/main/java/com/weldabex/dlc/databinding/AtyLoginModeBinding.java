/*
 * Exposes the views of the aty_login_mode layout as typed final fields, with no bindable
 * variables. The inflate and bind factories forward to ViewDataBinding, which constructs
 * AtyLoginModeBindingImpl. That subclass casts the mapped views and passes them to the protected
 * constructor, which stores each one once.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anden.panningview.PanningView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.StatusBarView;

public abstract class AtyLoginModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView agreeTv2;

  /**
   * Filled from the view with id back_iv_b, mapped slot 6 in the Impl.
   */
  @NonNull
  public final ImageView backIvB;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Comes from loginMode_e, slot 9, while loginModeP below comes from loginMode_p, slot 8.
   */
  @NonNull
  public final Button loginModeE;

  @NonNull
  public final Button loginModeP;

  @NonNull
  public final LinearLayout otherLogin;

  /**
   * panning_a and panning_b fill this field and panningB from slots 2 and 4.
   */
  @NonNull
  public final PanningView panningA;

  @NonNull
  public final PanningView panningB;

  /**
   * Inner LinearLayout with id root_view, slot 1. The actual layout root is a RelativeLayout that
   * the Impl keeps privately.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusBarView searchBarView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Parameters follow ASCII order of the field names rather than slot order, so the Impl must pass
   * each slot by its field's position here.
   */
  protected AtyLoginModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeTv, TextView agreeTv2, ImageView backIvB, CheckBox checkbox,
      ImageView ivGoogle, ImageView ivWechat, LinearLayout llQq, LinearLayout llSina,
      LinearLayout llWechat, Button loginModeE, Button loginModeP, LinearLayout otherLogin,
      PanningView panningA, PanningView panningB, LinearLayout rootView, StatusBarView searchBarView,
      TextView tvAgree, TextView tvTitle, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTv = agreeTv;
    this.agreeTv2 = agreeTv2;
    this.backIvB = backIvB;
    this.checkbox = checkbox;
    this.ivGoogle = ivGoogle;
    this.ivWechat = ivWechat;
    this.llQq = llQq;
    this.llSina = llSina;
    this.llWechat = llWechat;
    this.loginModeE = loginModeE;
    this.loginModeP = loginModeP;
    this.otherLogin = otherLogin;
    this.panningA = panningA;
    this.panningB = panningB;
    this.rootView = rootView;
    this.searchBarView = searchBarView;
    this.tvAgree = tvAgree;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AtyLoginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates aty_login_mode; with attachToRoot false, the parent only shapes the layout
    // parameters.
    return ViewDataBinding.<AtyLoginModeBinding>inflateInternal(inflater, AppResources.Layout.aty_login_mode, root, attachToRoot, component);
  }

  @NonNull
  public static AtyLoginModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AtyLoginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<AtyLoginModeBinding>inflateInternal(inflater, AppResources.Layout.aty_login_mode, null, false, component);
  }

  @NonNull
  public static AtyLoginModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AtyLoginModeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from aty_login_mode.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AtyLoginModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the aty_login_mode id and narrows the result to this type.
    return (AtyLoginModeBinding)bind(component, view, AppResources.Layout.aty_login_mode);
  }
}
