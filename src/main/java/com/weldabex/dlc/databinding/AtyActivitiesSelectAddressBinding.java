/*
 * Exposes the nine views of aty_activities_select_address that have ids, as final fields, along
 * with the static ways to obtain the binding. The two inflate methods go through
 * DataBindingUtil.inflate and bind goes through ViewDataBinding.bind, all with the id from
 * R.layout and the default component. A subclass sets each field once through the protected
 * constructor.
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
import com.weldabex.dlc.R;

/**
 * Holds the views with an id in the aty_activities_select_address layout.
 */
public abstract class AtyActivitiesSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final ListView addressList;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView noLocationIndicator;

  @NonNull
  public final LinearLayout noLocationLayout;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * No parameter carries the root view, so callers reach it through getRoot; _localFieldCount is 0
   * when called from the subclass.
   */
  protected AtyActivitiesSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ListView addressList
      , TextView cancelButton
      , TextView confirmButton
      , ImageView noLocationIndicator
      , LinearLayout noLocationLayout
      , LinearLayout searchBar
      , EditText searchInput
      , LinearLayout titleBar
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.noLocationIndicator = noLocationIndicator;
    this.noLocationLayout = noLocationLayout;
    this.searchBar = searchBar;
    this.searchInput = searchInput;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  /**
   * DataBindingUtil.inflate chooses the binding from the layout id and uses the default component,
   * and the generic return types the result without a cast.
   */
  @NonNull
  public static AtyActivitiesSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.aty_activities_select_address, root, attachToRoot);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static AtyActivitiesSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.aty_activities_select_address, null, false);
  }

  /**
   * Passes the default component explicitly to ViewDataBinding.bind and casts the result to this
   * type.
   */
  public static AtyActivitiesSelectAddressBinding bind(@NonNull View view) {
    return (AtyActivitiesSelectAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.aty_activities_select_address);
  }
}
