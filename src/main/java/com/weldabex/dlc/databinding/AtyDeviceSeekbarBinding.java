/*
 * Declares the typed view handles for the aty_device_seekbar layout, along with the static
 * factories that create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument supply DataBindingUtil's default
 * component. The concrete subclass passes the views it finds to the protected constructor, which
 * stores each of them once in a final field.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SeekbarView;

public abstract class AtyDeviceSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRestore;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SeekbarView seekbar1;

  @NonNull
  public final SeekbarView seekbarVolume;

  @NonNull
  public final Switch switchOff;

  /**
   * This is a nested binding for the included title layout, not a View. The subclass registers it
   * so that it is invalidated and rebound together with this binding.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount sizes the library's table of observed fields. The subclass passes 1,
   * reserving one slot for the included title binding.
   */
  protected AtyDeviceSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRestore, RelativeLayout rootLayout, LinearLayout layoutContent,
      SeekbarView seekbar1, SeekbarView seekbarVolume, Switch switchOff,
      ViewCommonTitleBinding titleBinding, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRestore = buttonRestore;
    this.rootLayout = rootLayout;
    this.layoutContent = layoutContent;
    this.seekbar1 = seekbar1;
    this.seekbarVolume = seekbarVolume;
    this.switchOff = switchOff;
    this.titleBinding = titleBinding;
    this.tvTips = tvTips;
  }

  @NonNull
  public static AtyDeviceSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyDeviceSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyDeviceSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the binding class that the library's
    // mapper instantiates for it.
    return androidx.databinding.ViewDataBinding.<AtyDeviceSeekbarBinding>inflateInternal(inflater, AppResources.Layout.aty_device_seekbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyDeviceSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container itself.
    return androidx.databinding.ViewDataBinding.<AtyDeviceSeekbarBinding>inflateInternal(inflater, AppResources.Layout.aty_device_seekbar, null, false, component);
  }

  public static AtyDeviceSeekbarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyDeviceSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an inflated aty_device_seekbar layout. The cast relies on
    // the library returning the binding registered for that layout id.
    return (AtyDeviceSeekbarBinding)bind(component, view, AppResources.Layout.aty_device_seekbar);
  }
}
