/*
 * Data-binding class for the activity_productwarranty layout. Besides view references, it holds
 * three bindable variables: a product model string, a serial number string and a
 * ProductWarrantyBean. Getters read those fields directly, while the setters are abstract, so a
 * concrete subclass must supply them. Inflation and binding go through ViewDataBinding's
 * internals, keyed by the layout id, with DataBindingUtil's default component unless a component
 * is passed.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.bean.ProductWarrantyBean;
import com.weldabex.dlc.AppResources;

public abstract class ActivityProductwarrantyBinding extends ViewDataBinding {
  @Bindable
  protected String mProductModel;

  @Bindable
  protected String mSerialNumber;

  @Bindable
  protected ProductWarrantyBean mProductWarranty;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * The binding component, root view and local field count go straight to ViewDataBinding; the
   * view arguments are stored as final public fields.
   */
  protected ActivityProductwarrantyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout layout, ViewCommonTitleBinding commonTitle, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.commonTitle = commonTitle;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * Abstract, so how the value is stored and how bound views are refreshed depends on the
   * implementing subclass.
   */
  public abstract void setProductModel(@Nullable String productModel);

  @Nullable
  public String getProductModel() {
    return mProductModel;
  }

  public abstract void setSerialNumber(@Nullable String serialNumber);

  @Nullable
  public String getSerialNumber() {
    return mSerialNumber;
  }

  public abstract void setProductWarranty(@Nullable ProductWarrantyBean productWarranty);

  @Nullable
  public ProductWarrantyBean getProductWarranty() {
    return mProductWarranty;
  }

  @NonNull
  public static ActivityProductwarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and delegates to the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductwarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductwarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding type to
    // create; the result is typed by the explicit generic argument.
    return ViewDataBinding.<ActivityProductwarrantyBinding>inflateInternal(inflater, AppResources.Layout.activity_productwarranty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductwarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductwarrantyBinding>inflateInternal(inflater, AppResources.Layout.activity_productwarranty, null, false, component);
  }

  public static ActivityProductwarrantyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductwarrantyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class for the
    // activity_productwarranty layout.
    return (ActivityProductwarrantyBinding)bind(component, view, AppResources.Layout.activity_productwarranty);
  }
}
