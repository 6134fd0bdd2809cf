/*
 * Holds typed references to the search input, the included title bar's binding and the result list
 * of act_problem_search, together with the inflate and bind factories. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call the library with the layout id and cast the result. No bindable variables are
 * declared, so callers set no data through this type.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.weldabex.dlc.AppResources;

public abstract class ActProblemSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText searchInput;

  /**
   * This is a binding object rather than a view; the title bar's own views are reached through it.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final RecyclerView resultList;

  /**
   * The subclass supplies the three objects in this parameter order, so the order must stay in
   * step with how it reads its slots.
   */
  protected ActProblemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText searchInput, ViewCommonTitleBinding titleBinding,
      RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.titleBinding = titleBinding;
    this.resultList = resultList;
  }

  @NonNull
  public static ActProblemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProblemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // parent itself.
    return (ActProblemSearchBinding)inflateInternal(inflater, AppResources.Layout.act_problem_search, null, false, component);
  }

  @NonNull
  public static ActProblemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProblemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActProblemSearchBinding)inflateInternal(inflater, AppResources.Layout.act_problem_search, root, attachToRoot, component);
  }

  public static ActProblemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProblemSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from act_problem_search; the
    // cast assumes the view came from that layout.
    return (ActProblemSearchBinding)bind(component, view, AppResources.Layout.act_problem_search);
  }
}
