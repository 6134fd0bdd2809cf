/*
 * Declares the four views of the aty_strategy layout and the static factories that produce the
 * binding. inflate builds a new view tree from AppResources.Layout.aty_strategy, while bind
 * attaches to a view tree already inflated from that layout. Both go through ViewDataBinding,
 * which creates the binding for that layout id, and the constructor only stores the views it is
 * handed.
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
 * Binding for aty_strategy: the back image, the subtitle and the list of strategy entries.
 */
public abstract class AtyStrategyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView publishImage;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected AtyStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, android.widget.ImageView publishImage, android.widget.TextView subtitleView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.publishImage = publishImage;
    this.subtitleView = subtitleView;
    this.recyclerView = recyclerView;
  }

  public static AtyStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an aty_strategy tree, as the result is cast to this type.
    return (AtyStrategyBinding)bind(component, view, AppResources.Layout.aty_strategy);
  }

  @NonNull
  public static AtyStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned root to a parent, and root then only
    // supplies layout parameters.
    return (AtyStrategyBinding)inflateInternal(inflater, AppResources.Layout.aty_strategy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
