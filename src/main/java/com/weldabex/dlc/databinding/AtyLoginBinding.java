/*
 * Exposes the views of the aty_login layout as typed final fields and holds one bindable String,
 * text. Every static inflate and bind factory ends in ViewDataBinding, which builds
 * AtyLoginBindingImpl and returns it as this abstract type. The constructor sets each view field
 * once, so view references stay fixed for the life of the binding. Only text can change
 * afterwards, and only through the abstract setText.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.ClearEditText;
import com.weldabex.dlc.views.StatusBarView;

public abstract class AtyLoginBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText accountEmailEt;

  @NonNull
  public final RelativeLayout accountEmailLayout;

  @NonNull
  public final ClearEditText accountPhoneEt;

  @NonNull
  public final ConstraintLayout accountPhoneLayout;

  /**
   * Holds the view whose layout id is back_iv_b; the Impl passes mapped slot 3 here.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CheckBox cbBindEmail;

  @NonNull
  public final ImageView ivLoginPwd;

  @NonNull
  public final Button loginBtn;

  /**
   * Holds the view with id loginChoice_f, which the Impl takes from mapped slot 28.
   */
  @NonNull
  public final TextView loginChoice;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView phoneTypeOrigin;

  @NonNull
  public final TextView phoneTypeTv;

  /**
   * Outermost LinearLayout of the inflated layout; the Impl fills it from slot 0, the one index
   * not listed in its id table.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final StatusBarView searchBarView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout tilE;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View vE;

  @NonNull
  public final View vP;

  /**
   * Storage for the bindable text; the Impl's setText writes it and getText reads it, and it stays
   * null until set.
   */
  @Bindable
  protected String text;

  /**
   * Parameters run in ASCII order of the field names, not slot order. Two views of the same type
   * passed in swapped positions would still compile but bind the wrong view, so the Impl's
   * argument list must follow this order exactly.
   */
  protected AtyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText accountEmailEt, RelativeLayout accountEmailLayout, ClearEditText accountPhoneEt,
      ConstraintLayout accountPhoneLayout, ImageView backIv, CheckBox cbBindEmail,
      ImageView ivLoginPwd, Button loginBtn, TextView loginChoice, EditText passwordEt,
      TextView phoneTypeOrigin, TextView phoneTypeTv, LinearLayout root,
      StatusBarView searchBarView, TextInputLayout textInputLayout,
      TextInputLayout textInputLayout2, TextInputLayout tilE, FrameLayout top, TextView tv11,
      TextView tv12, TextView tv3, TextView tvE, TextView tvP, TextView tvTitle, View v3, View v4,
      View v5, View vE, View vP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEmailEt = accountEmailEt;
    this.accountEmailLayout = accountEmailLayout;
    this.accountPhoneEt = accountPhoneEt;
    this.accountPhoneLayout = accountPhoneLayout;
    this.backIv = backIv;
    this.cbBindEmail = cbBindEmail;
    this.ivLoginPwd = ivLoginPwd;
    this.loginBtn = loginBtn;
    this.loginChoice = loginChoice;
    this.passwordEt = passwordEt;
    this.phoneTypeOrigin = phoneTypeOrigin;
    this.phoneTypeTv = phoneTypeTv;
    this.root = root;
    this.searchBarView = searchBarView;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.tilE = tilE;
    this.top = top;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv3 = tv3;
    this.tvE = tvE;
    this.tvP = tvP;
    this.tvTitle = tvTitle;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.vE = vE;
    this.vP = vP;
  }

  /**
   * AtyLoginBindingImpl implements this by storing the value in text; setVariable with id 2 also
   * ends up here.
   */
  public abstract void setText(@Nullable String text);

  /**
   * Returns whatever setText last stored, or null if it was never called.
   */
  @Nullable
  public String getText() {
    return text;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AtyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates aty_login and lets ViewDataBinding create the matching binding. With attachToRoot
    // false, the parent only supplies layout parameters and the view is left unattached.
    return ViewDataBinding.<AtyLoginBinding>inflateInternal(inflater, AppResources.Layout.aty_login, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component, so the result has no parent and is not attached.
   */
  @NonNull
  public static AtyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AtyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<AtyLoginBinding>inflateInternal(inflater, AppResources.Layout.aty_login, null, false, component);
  }

  /**
   * Same as the four-argument form, with the default component filled in.
   */
  @NonNull
  public static AtyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from aty_login, using the default component.
   */
  public static AtyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AtyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the aty_login layout id and narrows the generic ViewDataBinding
    // result to this type.
    return (AtyLoginBinding)bind(component, view, AppResources.Layout.aty_login);
  }
}
