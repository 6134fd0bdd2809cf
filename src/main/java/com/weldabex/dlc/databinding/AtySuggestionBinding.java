/*
 * Declares the views of the aty_suggestion layout, including the nested binding of its included
 * title bar, and the static factories for them. Every inflate overload ends in the four-argument
 * form, with the shorter ones filling in no parent, no attaching or the default component. Both
 * bind overloads end in ViewDataBinding.bind with the same layout id. The constructor only stores
 * what it is given, so field types must match what the layout holds.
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
 * Binding for aty_suggestion: the title bar, the question type row, the text, the photos and the call to the service.
 */
public abstract class AtySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding;

  @NonNull
  public final android.widget.LinearLayout questionTypeLayout;

  @NonNull
  public final android.widget.TextView questionTypeTv;

  @NonNull
  public final android.widget.LinearLayout inputLayout;

  @NonNull
  public final android.widget.EditText contentEt;

  @NonNull
  public final com.weldabex.dlc.views.NoScrollGridView photoGv;

  @NonNull
  public final android.widget.TextView callServerTv;

  protected AtySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding, android.widget.LinearLayout questionTypeLayout, android.widget.TextView questionTypeTv, android.widget.LinearLayout inputLayout, android.widget.EditText contentEt, com.weldabex.dlc.views.NoScrollGridView photoGv, android.widget.TextView callServerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.questionTypeLayout = questionTypeLayout;
    this.questionTypeTv = questionTypeTv;
    this.inputLayout = inputLayout;
    this.contentEt = contentEt;
    this.photoGv = photoGv;
    this.callServerTv = callServerTv;
  }

  @NonNull
  public static AtySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and attachToRoot false, through the
    // overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No cast is needed here because inflateInternal is generic and takes its result type from
    // this method's return type.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_suggestion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout parameters are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_suggestion, null, false, component);
  }

  public static AtySuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding type, hence the cast, and the view must be the root of
    // an aty_suggestion tree.
    return (AtySuggestionBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_suggestion);
  }
}
