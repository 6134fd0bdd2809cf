/*
 * Exposes typed references to the act_feedback_details_layout views. One of them, viewCommonTitle,
 * is a nested binding for the included title layout rather than a plain view. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout and substitutes the default
 * binding component when none is passed, while bindView wraps a view that is already inflated. A
 * subclass performs the view lookups and hands the results to the protected constructor.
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

public abstract class ActFeedbackDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView movingContentEt;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Held as its own binding object, so the title's views are reached through its fields, and the
   * subclass runs its pending bindings together with this one.
   */
  @NonNull
  public final ViewCommonTitleBinding viewCommonTitle;

  /**
   * Arguments must follow this parameter order. The subclass passes 1 as _localFieldCount because
   * it observes the nested title binding.
   */
  protected ActFeedbackDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInput, TextView movingContentEt,
      LinearLayout rootLayout, ViewCommonTitleBinding viewCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInput = llInput;
    this.movingContentEt = movingContentEt;
    this.rootLayout = rootLayout;
    this.viewCommonTitle = viewCommonTitle;
  }

  /**
   * Inflates with no parent and attachToRoot false through the two-argument overload, so the
   * caller attaches the returned root.
   */
  @NonNull
  public static ActFeedbackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFeedbackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFeedbackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFeedbackDetailsLayoutBinding>inflateInternal(inflater, AppResources.Layout.act_feedback_details_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActFeedbackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFeedbackDetailsLayoutBinding>inflateInternal(inflater, AppResources.Layout.act_feedback_details_layout, null, false, component);
  }

  public static ActFeedbackDetailsLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFeedbackDetailsLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActFeedbackDetailsLayoutBinding)bind(component, view, AppResources.Layout.act_feedback_details_layout);
  }
}
