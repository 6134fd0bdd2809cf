/*
 * Exposes the swipe-to-refresh container and its list from aty_manutenzione_fragment as final
 * fields. The root view has no field here. The class also offers factories that inflate or bind
 * that layout. The one- and three-argument inflate overloads add the library's default component
 * and delegate. The four-argument and component overloads call inflateInternal with the layout id
 * and an explicit type argument. bind follows the same two-step path through the inherited static
 * bind.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldabex.dlc.AppResources;

/**
 * Holds the views of aty_manutenzione_fragment.
 */
public abstract class AtyManutenzioneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives only the two child views; the subclass keeps the root itself.
   */
  protected AtyManutenzioneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Adds the default component and inflates with no parent.
   */
  @NonNull
  public static AtyManutenzioneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyManutenzioneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit type argument fixes the generic return type of inflateInternal to this class, so
   * no cast is needed here.
   */
  @Deprecated
  @NonNull
  public static AtyManutenzioneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyManutenzioneFragmentBinding>inflateInternal(inflater, AppResources.Layout.aty_manutenzione_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static AtyManutenzioneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AtyManutenzioneFragmentBinding>inflateInternal(inflater, AppResources.Layout.aty_manutenzione_fragment, null, false, component);
  }

  public static AtyManutenzioneFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyManutenzioneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind inherited from ViewDataBinding with this layout's id and casts the
    // result.
    return (AtyManutenzioneFragmentBinding)bind(component, view, AppResources.Layout.aty_manutenzione_fragment);
  }
}
