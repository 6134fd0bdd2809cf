/*
 * Declares the typed view holder for the act_problem_type layout. It holds public final references
 * to the included title binding, two RecyclerViews, three TextViews and a NestedScrollView, all
 * filled once by a subclass constructor. The static inflate and bind overloads let callers create
 * a binding or attach one to an existing view. Each shorter overload adds the default component
 * and delegates to a longer one, until inflateInternal or the base bind does the work with the
 * act_problem_type layout id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActProblemTypeBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView modelSelectionList;

  @NonNull
  public final RecyclerView problemTypeList;

  @NonNull
  public final TextView modelSelectionLabel;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView problemTypeLabel;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * The local field count passes straight through to ViewDataBinding. The views are stored in the
   * order they arrive, so a subclass must pass them in exactly this parameter order.
   */
  protected ActProblemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonTitleBinding commonTitle, RecyclerView modelSelectionList,
      RecyclerView problemTypeList, TextView modelSelectionLabel, TextView okButton,
      TextView problemTypeLabel, NestedScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.modelSelectionList = modelSelectionList;
    this.problemTypeList = problemTypeList;
    this.modelSelectionLabel = modelSelectionLabel;
    this.okButton = okButton;
    this.problemTypeLabel = problemTypeLabel;
    this.scrollContainer = scrollContainer;
  }

  @NonNull
  public static ActProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the inflated root takes its layout params from root, and attachToRoot decides
    // whether it is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActProblemTypeBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_problem_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActProblemTypeBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_problem_type, null, false, component);
  }

  public static ActProblemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProblemTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given act_problem_type layout id, and the
    // cast narrows it to this type.
    return (ActProblemTypeBinding)bind(component, view, com.weldabex.dlc.AppResources.Layout.act_problem_type);
  }
}
