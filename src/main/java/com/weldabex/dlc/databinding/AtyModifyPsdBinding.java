/*
 * Exposes the views of the aty_modify_psd layout, which has three password EditTexts, a hint text
 * and a submit Button, as typed final fields. Inflation goes through
 * inflateFromParentWithComponent and ViewDataBinding.inflateInternal. Binding an existing view
 * goes through fromViewWithComponent and bind, each with AppResources.Layout.aty_modify_psd.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class AtyModifyPsdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView backImage;

  /**
   * The three password inputs are independent EditText fields; this class reads and compares none
   * of their text, so matching the new and confirmed passwords falls to the code that uses the
   * binding.
   */
  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Unlike some submit views elsewhere in these bindings, this one is a platform Button.
   */
  @NonNull
  public final Button submitButton;

  /**
   * The three EditText arguments share one type and are matched by position only, so their order
   * must follow the field order: old, new, then confirm.
   */
  protected AtyModifyPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, ImageView backImage, EditText oldPasswordInput,
      EditText newPasswordInput, EditText confirmPasswordInput, LinearLayout inputLayout,
      TextView hintText, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.backImage = backImage;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.inputLayout = inputLayout;
    this.hintText = hintText;
    this.submitButton = submitButton;
  }

  @NonNull
  public static AtyModifyPsdBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container.
    return inflateFromParentWithComponent(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyModifyPsdBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateFromParentWithComponent(inflater, null, false, component);
  }

  @NonNull
  public static AtyModifyPsdBinding inflateFromParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false supplies layout params only; true also adds the
    // root to the parent.
    return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyModifyPsdBinding inflateFromParentWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<AtyModifyPsdBinding>inflateInternal(inflater,  AppResources.Layout.aty_modify_psd, parent, attachToParent, component);
  }

  public static AtyModifyPsdBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyModifyPsdBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of aty_modify_psd.
    return (AtyModifyPsdBinding)bind(component, view,  AppResources.Layout.aty_modify_psd);
  }
}
