/*
 * Holds typed references to the views of the frgm_main_car_new layout and provides the static
 * entry points that inflate that layout or bind an already inflated tree to it. Each static method
 * passes the layout id to the data binding library, which returns a concrete subclass. That
 * subclass's constructor hands every view in, and this is the only place the final fields are set.
 * The overloads without a component read DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one, so every path ends in a single library call.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

public abstract class FrgmMainCarNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout deviceSearchLayout;

  @NonNull
  public final ImageView searchBwImage;

  @NonNull
  public final ImageView searchBwImage2;

  @NonNull
  public final ImageView searchBwImage3;

  @NonNull
  public final LinearLayout searchTipsLayout;

  /**
   * Unlike its siblings, this is the binding of an included layout rather than a view, so the
   * title's widgets are reached through it.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final ListView bluetoothList;

  @NonNull
  public final ListView bluetoothList2;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final SimpleDraweeView bluetoothCloseImage;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final Button statusButton;

  @NonNull
  public final TextView bleStatusText;

  @NonNull
  public final TextView searchHelpText;

  @NonNull
  public final TextView searchHelpText1;

  @NonNull
  public final TextView searchHelpText2;

  @NonNull
  public final TextView searchTipsText;

  @NonNull
  public final TextView searchTipsText2;

  @NonNull
  public final ViewPager carManagerPager;

  /**
   * Views are assigned in parameter order, and several share a type, such as the two ListViews and
   * the six TextViews. A subclass that passes them in the wrong sequence therefore compiles but
   * crosses the fields. _localFieldCount tells the base class how many observed slots to reserve.
   */
  protected FrgmMainCarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout deviceSearchLayout, ImageView searchBwImage, ImageView searchBwImage2,
      ImageView searchBwImage3, LinearLayout searchTipsLayout, ViewCommonTitleBinding titleBinding,
      ListView bluetoothList, ListView bluetoothList2, ProgressBar searchProgress,
      SimpleDraweeView bluetoothCloseImage, RelativeLayout searchLayout, Button statusButton,
      TextView bleStatusText, TextView searchHelpText, TextView searchHelpText1,
      TextView searchHelpText2, TextView searchTipsText, TextView searchTipsText2,
      ViewPager carManagerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSearchLayout = deviceSearchLayout;
    this.searchBwImage = searchBwImage;
    this.searchBwImage2 = searchBwImage2;
    this.searchBwImage3 = searchBwImage3;
    this.searchTipsLayout = searchTipsLayout;
    this.titleBinding = titleBinding;
    this.bluetoothList = bluetoothList;
    this.bluetoothList2 = bluetoothList2;
    this.searchProgress = searchProgress;
    this.bluetoothCloseImage = bluetoothCloseImage;
    this.searchLayout = searchLayout;
    this.statusButton = statusButton;
    this.bleStatusText = bleStatusText;
    this.searchHelpText = searchHelpText;
    this.searchHelpText1 = searchHelpText1;
    this.searchHelpText2 = searchHelpText2;
    this.searchTipsText = searchTipsText;
    this.searchTipsText2 = searchTipsText2;
    this.carManagerPager = carManagerPager;
  }

  @NonNull
  public static FrgmMainCarNewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the new root has no layout params from a container
    // until a caller adds it somewhere.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmMainCarNewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false here makes this overload a detached inflation, the same as the
    // one-argument form but with a chosen component.
    return ViewDataBinding.<FrgmMainCarNewBinding>inflateInternal(inflater, AppResources.Layout.frgm_main_car_new, null, false, bindingComponent);
  }

  @NonNull
  public static FrgmMainCarNewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, LayoutInflater uses it to build the new root's layout params, and
    // attachToRoot true also adds the new root to it.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmMainCarNewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the detached variant, always with the
    // frgm_main_car_new layout id.
    return ViewDataBinding.<FrgmMainCarNewBinding>inflateInternal(inflater, AppResources.Layout.frgm_main_car_new, root, attachToRoot, bindingComponent);
  }

  public static FrgmMainCarNewBinding bindView(@NonNull View view) {
    // The view should be the root of a frgm_main_car_new tree, because binding looks the layout up
    // by that id.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmMainCarNewBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The library returns the base ViewDataBinding type, so the cast narrows it to this class for
    // callers.
    return (FrgmMainCarNewBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.frgm_main_car_new);
  }
}
