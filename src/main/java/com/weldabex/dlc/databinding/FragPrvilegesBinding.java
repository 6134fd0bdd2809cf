/*
 * Binding base class for the frag_prvileges layout, built on ViewDataBinding: it holds the list,
 * the root LinearLayout and the SwipeRefreshLayout. Its inflate and bind overloads all hand this
 * layout ID plus a binding component to the data binding library. FragPrvilegesBindingImpl
 * supplies the concrete subclass.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldabex.dlc.AppResources;

public abstract class FragPrvilegesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /** The list under the name the coin, privilege and record fragments use. */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Parameter order is list, root, swipe layout, which FragPrvilegesBindingImpl must follow when
   * passing its bindings array.
   */
  protected FragPrvilegesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewList, LinearLayout rootLayout, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewList = recyclerviewList;
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
    // Same reference as recyclerviewList, not a second view, so changes through either field reach
    // one RecyclerView.
    this.recyclerList = recyclerviewList;
  }

  @NonNull
  public static FragPrvilegesBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if none was ever set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPrvilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<FragPrvilegesBinding>inflateInternal(inflater, AppResources.Layout.frag_prvileges, null, false, component);
  }

  @NonNull
  public static FragPrvilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPrvilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library both inflates and binds, returning the instance it built for this layout.
    return ViewDataBinding.<FragPrvilegesBinding>inflateInternal(inflater, AppResources.Layout.frag_prvileges, root, attachToRoot, component);
  }

  public static FragPrvilegesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPrvilegesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the library's static bind(Object, View, int) to this
    // type.
    return (FragPrvilegesBinding)bind(component, view, AppResources.Layout.frag_prvileges);
  }
}
