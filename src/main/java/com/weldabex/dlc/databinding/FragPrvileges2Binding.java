/*
 * Declares the typed view fields and static entry points for the frag_prvileges2 layout on top of
 * the data binding library's ViewDataBinding. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout ID and a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(); FragPrvileges2BindingImpl extends this class and fills
 * the two fields.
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

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NonScrollRecyclerView;

public abstract class FragPrvileges2Binding extends ViewDataBinding {
  @NonNull
  public final NonScrollRecyclerView recyclerviewList;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * _localFieldCount sizes the library's table of observed fields; FragPrvileges2BindingImpl
   * passes 0.
   */
  protected FragPrvileges2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NonScrollRecyclerView recyclerviewList, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewList = recyclerviewList;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragPrvileges2Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, possibly
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPrvileges2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the result is not attached anywhere.
    return ViewDataBinding.<FragPrvileges2Binding>inflateInternal(inflater, AppResources.Layout.frag_prvileges2, null, false, component);
  }

  @NonNull
  public static FragPrvileges2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPrvileges2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged, together with this layout's ID.
    return ViewDataBinding.<FragPrvileges2Binding>inflateInternal(inflater, AppResources.Layout.frag_prvileges2, root, attachToRoot, component);
  }

  public static FragPrvileges2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPrvileges2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int), which returns a general
    // ViewDataBinding, hence the cast.
    return (FragPrvileges2Binding)bind(component, view, AppResources.Layout.frag_prvileges2);
  }
}
