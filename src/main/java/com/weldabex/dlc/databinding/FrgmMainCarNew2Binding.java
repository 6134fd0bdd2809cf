/*
 * Declares the typed view fields of the frgm_main_car_new2 layout and the static factories that
 * produce them. It carries the same fields as FrgmMainCarBinding, plus searchFrame2 and a
 * ViewPager. Inflating or binding goes through ViewDataBinding, which creates a concrete subclass
 * such as FrgmMainCarNew2BindingImpl, whose constructor supplies every final field.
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

public abstract class FrgmMainCarNew2Binding extends ViewDataBinding {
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
   * Nested binding for the included title layout; FrgmMainCarNew2BindingImpl observes it as its
   * only local field and forwards invalidation, lifecycle owner and executed bindings to it.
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
  public final RelativeLayout searchFrame;

  /**
   * Second RelativeLayout frame, filled by the implementation from the searchFL2 slot.
   */
  @NonNull
  public final RelativeLayout searchFrame2;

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

  /**
   * Filled from the vp_carmanager view, which the implementation maps to slot 2.
   */
  @NonNull
  public final ViewPager carManagerPager;

  /**
   * Called only by a subclass; parameters arrive in this order, with searchFrame2 right after
   * searchFrame and carManagerPager last, and are stored unchanged.
   */
  protected FrgmMainCarNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout deviceSearchLayout, ImageView searchBwImage, ImageView searchBwImage2,
      ImageView searchBwImage3, LinearLayout searchTipsLayout, ViewCommonTitleBinding titleBinding,
      ListView bluetoothList, ListView bluetoothList2, ProgressBar searchProgress,
      SimpleDraweeView bluetoothCloseImage, RelativeLayout searchFrame, RelativeLayout searchFrame2,
      Button statusButton, TextView bleStatusText, TextView searchHelpText, TextView searchHelpText1,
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
    this.searchFrame = searchFrame;
    this.searchFrame2 = searchFrame2;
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
  public static FrgmMainCarNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmMainCarNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frgm_main_car_new2; root gives layout parameters, and it becomes the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<FrgmMainCarNew2Binding>inflateInternal(inflater, AppResources.Layout.frgm_main_car_new2, root, attachToRoot, component);
  }

  @NonNull
  public static FrgmMainCarNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmMainCarNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters apply.
    return ViewDataBinding.<FrgmMainCarNew2Binding>inflateInternal(inflater, AppResources.Layout.frgm_main_car_new2, null, false, component);
  }

  /**
   * For a view already inflated from frgm_main_car_new2; the binding is looked up by that layout
   * id.
   */
  public static FrgmMainCarNew2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmMainCarNew2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id resolving to a FrgmMainCarNew2Binding subclass.
    return (FrgmMainCarNew2Binding)bind(component, view, AppResources.Layout.frgm_main_car_new2);
  }
}
