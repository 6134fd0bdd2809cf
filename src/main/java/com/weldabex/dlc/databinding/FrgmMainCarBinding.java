/*
 * Declares the typed view fields of the frgm_main_car layout and the static ways to obtain them.
 * Callers either inflate the layout or bind a view already inflated from it. Both paths go through
 * ViewDataBinding, which creates a concrete subclass such as FrgmMainCarBindingImpl, whose
 * constructor supplies every field. Each field is final and set once, and the title area comes as
 * its own nested binding rather than as a view.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

public abstract class FrgmMainCarBinding extends ViewDataBinding {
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
   * Nested binding of the included title layout; its views are reached through it, and
   * FrgmMainCarBindingImpl observes it as local field 0.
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
   * Only a subclass calls this, after it has mapped the views; the arguments are stored as given,
   * and _localFieldCount tells the base class how many fields it observes.
   */
  protected FrgmMainCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout deviceSearchLayout, ImageView searchBwImage, ImageView searchBwImage2,
      ImageView searchBwImage3, LinearLayout searchTipsLayout, ViewCommonTitleBinding titleBinding,
      ListView bluetoothList, ListView bluetoothList2, ProgressBar searchProgress,
      SimpleDraweeView bluetoothCloseImage, RelativeLayout searchFrame, Button statusButton,
      TextView bleStatusText, TextView searchHelpText, TextView searchHelpText1,
      TextView searchHelpText2, TextView searchTipsText, TextView searchTipsText2) {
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
    this.statusButton = statusButton;
    this.bleStatusText = bleStatusText;
    this.searchHelpText = searchHelpText;
    this.searchHelpText1 = searchHelpText1;
    this.searchHelpText2 = searchHelpText2;
    this.searchTipsText = searchTipsText;
    this.searchTipsText2 = searchTipsText2;
  }

  @NonNull
  public static FrgmMainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmMainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it, as with LayoutInflater.
    return ViewDataBinding.<FrgmMainCarBinding>inflateInternal(inflater, AppResources.Layout.frgm_main_car, root, attachToRoot, component);
  }

  @NonNull
  public static FrgmMainCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmMainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<FrgmMainCarBinding>inflateInternal(inflater, AppResources.Layout.frgm_main_car, null, false, component);
  }

  /**
   * The view must have been inflated from frgm_main_car; the lookup is keyed by that layout id.
   */
  public static FrgmMainCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmMainCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a FrgmMainCarBinding subclass.
    return (FrgmMainCarBinding)bind(component, view, AppResources.Layout.frgm_main_car);
  }
}
