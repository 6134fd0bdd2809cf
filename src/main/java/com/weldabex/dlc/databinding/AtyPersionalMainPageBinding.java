/*
 * Declares typed view references for the personal main page layout, along with the static entry
 * points that create them. Each field is a final reference set once by the constructor from
 * arguments that a subclass supplies. titleBinding holds the binding of an included title layout
 * rather than a plain view. The inflate overloads end in ViewDataBinding.inflateInternal and the
 * bind overloads in ViewDataBinding.bind, both keyed by the aty_persional_main_page layout id, and
 * each result is cast to this type.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

public abstract class AtyPersionalMainPageBinding extends ViewDataBinding {
  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView mineGrade;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView personalSignEt;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final RelativeLayout rlEquipmentMedal;

  @NonNull
  public final RecyclerView rvEquipmentMedal;

  @NonNull
  public final TextView signNameTv;

  @NonNull
  public final SuperSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvEquipmentPieces;

  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  /**
   * The parameters come in a different order from the field declarations, with titleBinding third.
   * Several parameters share a type, so a subclass that passes them in the wrong order still
   * compiles. _localFieldCount sizes the parent's table of observed fields.
   */
  protected AtyPersionalMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundSimpleImageView headImg, RelativeLayout headLayout, ViewCommonTitleBinding titleBinding,
      TextView mineGrade, TextView niceNameTv, TextView noDataTv, TextView personalSignEt,
      RecyclerView recyclerviewList, RelativeLayout rlEquipmentMedal, RecyclerView rvEquipmentMedal,
      TextView signNameTv, SuperSwipeRefreshLayout swipeLayout, TextView tvEquipmentPieces) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.mineGrade = mineGrade;
    this.niceNameTv = niceNameTv;
    this.noDataTv = noDataTv;
    this.personalSignEt = personalSignEt;
    this.recyclerviewList = recyclerviewList;
    this.rlEquipmentMedal = rlEquipmentMedal;
    this.rvEquipmentMedal = rvEquipmentMedal;
    this.signNameTv = signNameTv;
    this.swipeLayout = swipeLayout;
    this.tvEquipmentPieces = tvEquipmentPieces;
    this.titleBinding = titleBinding;
  }

  @NonNull
  public static AtyPersionalMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and goes through the two-argument form, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyPersionalMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyPersionalMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding the library creates for it,
    // attached to parent only when attachToParent is true.
    return (AtyPersionalMainPageBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_persional_main_page, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AtyPersionalMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied and the caller must
    // add the root itself.
    return (AtyPersionalMainPageBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_persional_main_page, null, false, component);
  }

  public static AtyPersionalMainPageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyPersionalMainPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over the given view, with component passed to the
    // library.
    return (AtyPersionalMainPageBinding) ViewDataBinding.bind(component, view, AppResources.Layout.aty_persional_main_page);
  }
}
