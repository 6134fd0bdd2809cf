/*
 * Holds typed references to the aty_country_select layout's views, with static factories to
 * inflate or bind that layout. The views are an edit text, an image view, a text view, a list
 * view, two linear layouts, a SidebarView and the included title binding. Factories without a
 * binding component fill in DataBindingUtil's default one. Those that take a component pass
 * aty_country_select's layout id to ViewDataBinding and cast the result, so the subclass for this
 * layout provides the views through the protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SidebarView;

public abstract class AtyCountrySelectBinding extends ViewDataBinding {

  @NonNull
  public final EditText countryEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ListView countryList;

  /**
   * Holds the included title's own binding; its views are reached as commonTitle's fields rather
   * than here.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final TextView normalCountryText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * A custom view from the app's views package; this binding only holds the reference.
   */
  @NonNull
  public final SidebarView sidebar;

  /**
   * Each parameter is stored unchanged in its matching final field. The subclass must pass them in
   * exactly this order because several share a type, such as the two LinearLayouts.
   */
  protected AtyCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText countryEdit, ImageView searchIcon, ListView countryList,
      ViewCommonTitleBinding commonTitle, TextView normalCountryText, LinearLayout rootLayout,
      LinearLayout searchLayout, SidebarView sidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryEdit = countryEdit;
    this.searchIcon = searchIcon;
    this.countryList = countryList;
    this.commonTitle = commonTitle;
    this.normalCountryText = normalCountryText;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.sidebar = sidebar;
  }

  @NonNull
  public static AtyCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated root stays detached.
    return (AtyCountrySelectBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_country_select, null, false, bindingComponent);
  }

  @NonNull
  public static AtyCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AtyCountrySelectBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_country_select, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps views already inflated from aty_country_select rather than inflating again.
   */
  public static AtyCountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyCountrySelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AtyCountrySelectBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.aty_country_select);
  }
}
