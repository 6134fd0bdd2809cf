/*
 * Declares the typed handle for the act_logout_comfirm layout: nine view references plus two
 * bindable strings, tips and title, whose setters are left abstract for a subclass that pushes
 * them into views. Callers get an instance from one of the inflate overloads, which inflate
 * AppResources.Layout.act_logout_comfirm, or from bind on a view tree that is already inflated.
 * Each overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class ActLogoutComfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Backing value for getTips; only the subclass setter writes it, so it stays null until setTips
   * is called.
   */
  @Bindable
  protected String tips;

  @Bindable
  protected String title;

  /**
   * Stores the views that were already located; the subclass supplies the binding component, the
   * root view and the count of observed local fields for the base constructor.
   */
  protected ActLogoutComfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView tvTitle, EditText etCode, ImageView ivBack,
      ConstraintLayout rootLayout, TextView tvTips, ImageView ivTips, RelativeLayout layoutTitle,
      TextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.tvTips = tvTips;
    this.ivTips = ivTips;
    this.layoutTitle = layoutTitle;
    this.tvTitleText = tvTitleText;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind;
   * null is accepted and is written to the view as is.
   */
  public abstract void setTips(@Nullable String tips);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTips() {
    return tips;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActLogoutComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLogoutComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLogoutComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id; when attachToRoot is false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActLogoutComfirmBinding>inflateInternal(inflater, AppResources.Layout.act_logout_comfirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActLogoutComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLogoutComfirmBinding>inflateInternal(inflater, AppResources.Layout.act_logout_comfirm, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from act_logout_comfirm instead of inflating a new
   * one.
   */
  public static ActLogoutComfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLogoutComfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the base class by this layout's resource id, then narrows the
    // result to this type.
    return (ActLogoutComfirmBinding)bind(component, view, AppResources.Layout.act_logout_comfirm);
  }
}
