/*
 * Exposes the views of aty_manutenzione as final fields: the title row with its back, title and
 * search views, and a TabLayout over a ViewPager. It also provides the static factories that
 * create or attach such a binding. The short inflate and bind overloads add DataBindingUtil's
 * default component and delegate to the component overloads. Those call ViewDataBinding with the
 * aty_manutenzione layout id. The fields are set once, in the protected constructor that the
 * generated subclass calls.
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
 * Binding for aty_manutenzione: the title bar (back, title, search) and the manual types in tabs over their pages.
 */
public abstract class AtyManutenzioneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments arrive in slot order from the subclass. The root goes first, then the views in the
   * order of the subclass's id table.
   */
  protected AtyManutenzioneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootView, android.widget.RelativeLayout rlTitle, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.widget.ImageView ivSearch, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Shortest form: no parent, not attached, default component.
   */
  @NonNull
  public static AtyManutenzioneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyManutenzioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path for this layout passes through here or through the two-argument component
   * overload below. Both of them call inflateInternal with the aty_manutenzione layout id.
   */
  @Deprecated
  @NonNull
  public static AtyManutenzioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_manutenzione, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static AtyManutenzioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_manutenzione, null, false, component);
  }

  public static AtyManutenzioneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree by handing the aty_manutenzione layout id to
   * ViewDataBinding.bind, then casts the result.
   */
  @Deprecated
  public static AtyManutenzioneBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyManutenzioneBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_manutenzione);
  }
}
