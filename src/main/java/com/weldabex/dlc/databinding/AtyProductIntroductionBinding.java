/*
 * Exposes the pager, the indicator container and the button of aty_product_introduction, with one
 * bind and one inflate entry point. Both pass AppResources.Layout.aty_product_introduction and
 * DataBindingUtil's default component to ViewDataBinding, which builds the concrete subclass.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.weldabex.dlc.AppResources;

/**
 * Binding for aty_product_introduction: the vehicle pager, its page indicators and the connect
 * button.
 */
public abstract class AtyProductIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final Button btnCon;

  /**
   * Field order matches the subclass's slots 1 to 3.
   */
  protected AtyProductIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, LinearLayout viewGroup, Button btnCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.viewGroup = viewGroup;
    this.btnCon = btnCon;
  }

  public static AtyProductIntroductionBinding bind(@NonNull View view) {
    // view must be the root of an inflated aty_product_introduction tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyProductIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind; the cast relies on the layout id mapping to this
    // class.
    return (AtyProductIntroductionBinding)bind(component, view, AppResources.Layout.aty_product_introduction);
  }

  @NonNull
  public static AtyProductIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false yields a detached tree.
    return (AtyProductIntroductionBinding)inflateInternal(inflater, AppResources.Layout.aty_product_introduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
