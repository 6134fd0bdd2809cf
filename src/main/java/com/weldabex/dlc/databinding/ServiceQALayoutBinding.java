/*
 * Holds typed references to the views of the service_q_a_layout layout so callers can reach them
 * without lookups by id. Because the class is abstract, a subclass passes every view to the
 * protected constructor, which stores each one in a final field. Three extra fields only reuse
 * views that are already passed in. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an existing
 * view; any overload without a component argument supplies DataBindingUtil's default component.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldabex.dlc.AppResources;

/**
 * Every field is final and assigned exactly once in the constructor, so these references never
 * change after binding.
 */
public abstract class ServiceQALayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText questionInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRefreshLayout historyRefreshLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomLine;
  /**
   * The car model filter (tvSelCarModel), its icon (img1) and the search icon
   * (imgServiceQaSearch), under the names the screen uses.
   */
  @NonNull
  public final TextView filterTag;
  @NonNull
  public final ImageView modelIcon;
  @NonNull
  public final ImageView searchIcon;

  protected ServiceQALayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText questionInput, ImageView backIcon, ImageView callIcon, ImageView sendIcon,
      ImageView closeIcon, ImageView attachIcon, LinearLayout contentLayout, TextView titleText,
      TextView subtitleText, RecyclerView questionList, RecyclerView answerList,
      ConstraintLayout rootLayout, SwipeRefreshLayout refreshLayout,
      SwipeRefreshLayout historyRefreshLayout, TextView hintText, TextView nameText,
      TextView timeText, TextView countText, View divider, View bottomLine) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.questionInput = questionInput;
    this.backIcon = backIcon;
    this.callIcon = callIcon;
    this.sendIcon = sendIcon;
    this.closeIcon = closeIcon;
    this.attachIcon = attachIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.questionList = questionList;
    this.answerList = answerList;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.historyRefreshLayout = historyRefreshLayout;
    this.hintText = hintText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.divider = divider;
    this.bottomLine = bottomLine;
    // filterTag, modelIcon and searchIcon have no constructor parameters of their own; they hold
    // the same objects as timeText, closeIcon and attachIcon, so setting text, an image or a
    // listener through either name changes that one shared view.
    this.filterTag = timeText;
    this.modelIcon = closeIcon;
    this.searchIcon = attachIcon;
  }

  @NonNull
  public static ServiceQALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the (inflater, component) overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceQALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceQALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class; when
    // attachToRoot is true the new root view is added to root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.service_q_a_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ServiceQALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add binding.getRoot() to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.service_q_a_layout, null, false, component);
  }

  public static ServiceQALayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceQALayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated service_q_a_layout, because the generic binding
    // returned here is cast to this type.
    return (ServiceQALayoutBinding)ViewDataBinding.bind(component, view, AppResources.Layout.service_q_a_layout);
  }
}
