/*
 * Exposes typed references to the act_feedback_history_layout views: a ListView, the root
 * LinearLayout and viewCommonTitle, a nested binding for the included title layout. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout and uses the default binding
 * component when none is given, while bindView wraps a view that already exists. A subclass looks
 * up the views and passes them to the protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class ActFeedbackHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ListView listViewFeedbackHistory;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A binding object rather than a view, so the title's widgets are reached through its own
   * fields, and the subclass runs its bindings alongside this one.
   */
  @NonNull
  public final ViewCommonTitleBinding viewCommonTitle;

  /**
   * Parameters must be supplied in this order. The subclass passes 1 as _localFieldCount because
   * it watches the nested title binding.
   */
  protected ActFeedbackHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listViewFeedbackHistory, LinearLayout rootLayout,
      ViewCommonTitleBinding viewCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listViewFeedbackHistory = listViewFeedbackHistory;
    this.rootLayout = rootLayout;
    this.viewCommonTitle = viewCommonTitle;
  }

  /**
   * Uses the two-argument overload, which inflates with no parent and attachToRoot false, so the
   * caller must attach the returned root.
   */
  @NonNull
  public static ActFeedbackHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFeedbackHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFeedbackHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFeedbackHistoryLayoutBinding>inflateInternal(inflater, AppResources.Layout.act_feedback_history_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActFeedbackHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFeedbackHistoryLayoutBinding>inflateInternal(inflater, AppResources.Layout.act_feedback_history_layout, null, false, component);
  }

  public static ActFeedbackHistoryLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFeedbackHistoryLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActFeedbackHistoryLayoutBinding)bind(component, view, AppResources.Layout.act_feedback_history_layout);
  }
}
