/*
 * Abstract data binding type for the aty_voice_operation layout, holding seven views from it as
 * final fields: two ImageViews, a RelativeLayout, a RecyclerView, a LinearLayout and two
 * TextViews. There is no included binding among them. The inflate overloads pass that layout id to
 * inflateInternal, using the default component unless one is given. The bind overloads cast the
 * base-class lookup to this type. A concrete subclass maps the views and supplies the rebind
 * logic.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;

/**
 * All seven fields are assigned once in the constructor and never change.
 */
public abstract class AtyVoiceOperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * A subclass must pass the views in exactly this parameter order; two ImageViews and two
   * TextViews share types, so a swapped pair compiles but binds the wrong view.
   */
  protected AtyVoiceOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, RelativeLayout headerLayout, ImageView voiceIcon,
      RecyclerView recordList, LinearLayout bottomLayout, TextView titleText, TextView hintText) {
    // _localFieldCount sizes the base class's tracking of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.headerLayout = headerLayout;
    this.voiceIcon = voiceIcon;
    this.recordList = recordList;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @NonNull
  public static AtyVoiceOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyVoiceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added under root; with false, root only lends layout
    // parameters, if present.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyVoiceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding that the layout id selects and returns it typed to this
    // class.
    return ViewDataBinding.<AtyVoiceOperationBinding>inflateInternal(inflater, AppResources.Layout.aty_voice_operation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyVoiceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<AtyVoiceOperationBinding>inflateInternal(inflater, AppResources.Layout.aty_voice_operation, null, false, component);
  }

  /**
   * Binds an existing view against AppResources.Layout.aty_voice_operation using the default component, and casts
   * the result to this type.
   */
  public static AtyVoiceOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyVoiceOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (AtyVoiceOperationBinding)bind(component, view, AppResources.Layout.aty_voice_operation);
  }
}
