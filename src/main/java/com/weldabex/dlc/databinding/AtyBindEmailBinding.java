/*
 * Exposes the views of aty_bind_email as 23 final fields, and the static methods that create the
 * binding. One of those fields is the binding of the included title layout rather than a view. The
 * inflate overloads all end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind, with the layout id from AppResources.Layout. The overloads that take no
 * component fill in DataBindingUtil's default. A subclass sets every field once through the
 * protected constructor.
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
 * Binding for aty_bind_email: the title bar, the e-mail step (address, code request, progress, next) and the code step (code boxes, hints, agreement, register).
 */
public abstract class AtyBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Binding of the included view_common_title, not a View; the subclass forwards invalidation,
   * pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding;

  @NonNull
  public final android.widget.LinearLayout firstLinearLayout;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView accountLabelText;

  @NonNull
  public final android.widget.EditText emailEditText;

  /**
   * Typed as a plain View, so this slot accepts any view class the layout puts under that id.
   */
  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final android.widget.TextView codeLabelText;

  @NonNull
  public final android.widget.TextView getCodeText;

  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final android.widget.SeekBar voteSeekBar;

  @NonNull
  public final android.widget.SeekBar seekBarTwo;

  @NonNull
  public final android.widget.SeekBar seekBarSecond;

  @NonNull
  public final android.widget.TextView nextText;

  @NonNull
  public final android.widget.LinearLayout secondLinearLayout;

  /**
   * A custom view from com.weldabex.dlc.views; the subclass casts slot 16 to it, so the layout
   * must use that class for this id.
   */
  @NonNull
  public final com.weldabex.dlc.views.SplitEditText codeEditText;

  @NonNull
  public final android.widget.TextView hintText1;

  @NonNull
  public final android.widget.TextView hintText2;

  @NonNull
  public final android.widget.TextView overText;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.CheckBox agreeCheckBox;

  @NonNull
  public final android.widget.TextView registerText;

  /**
   * _localFieldCount is 1 when called from the subclass, matching the single local field that its
   * onFieldChange accepts; views are stored in the order received, which follows slots 0 to 22.
   */
  protected AtyBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding, android.widget.LinearLayout firstLinearLayout, android.widget.TextView firstText, android.widget.TextView labelText, android.widget.TextView accountLabelText, android.widget.EditText emailEditText, android.view.View dividerView, android.widget.TextView codeLabelText, android.widget.TextView getCodeText, android.widget.TextView tipText, android.widget.SeekBar voteSeekBar, android.widget.SeekBar seekBarTwo, android.widget.SeekBar seekBarSecond, android.widget.TextView nextText, android.widget.LinearLayout secondLinearLayout, com.weldabex.dlc.views.SplitEditText codeEditText, android.widget.TextView hintText1, android.widget.TextView hintText2, android.widget.TextView overText, android.widget.LinearLayout bottomLayout, android.widget.CheckBox agreeCheckBox, android.widget.TextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.firstLinearLayout = firstLinearLayout;
    this.firstText = firstText;
    this.labelText = labelText;
    this.accountLabelText = accountLabelText;
    this.emailEditText = emailEditText;
    this.dividerView = dividerView;
    this.codeLabelText = codeLabelText;
    this.getCodeText = getCodeText;
    this.tipText = tipText;
    this.voteSeekBar = voteSeekBar;
    this.seekBarTwo = seekBarTwo;
    this.seekBarSecond = seekBarSecond;
    this.nextText = nextText;
    this.secondLinearLayout = secondLinearLayout;
    this.codeEditText = codeEditText;
    this.hintText1 = hintText1;
    this.hintText2 = hintText2;
    this.overText = overText;
    this.bottomLayout = bottomLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.registerText = registerText;
  }

  /**
   * Shortest form: no parent, no attaching, and the default component.
   */
  @NonNull
  public static AtyBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default component on to the overload that takes a component.
   */
  @NonNull
  public static AtyBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads with a parent end here, and the generic return of inflateInternal types the
   * binding without a cast.
   */
  @Deprecated
  @NonNull
  public static AtyBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_bind_email, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false, so the root takes no
   * layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static AtyBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_bind_email, null, false, component);
  }

  /**
   * Uses the default component, which stays null unless one was set on DataBindingUtil.
   */
  public static AtyBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from aty_bind_email, looks up its binding and casts it to this
   * type.
   */
  @Deprecated
  public static AtyBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyBindEmailBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_bind_email);
  }
}
