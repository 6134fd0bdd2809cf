/*
 * Gives typed, final handles to nine views of the aty_light_mode_setting layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Unlike
 * AtyLightModeSetting2Binding, it has no tipTextView field. Overloads without a component supply
 * DataBindingUtil's default component and delegate. Every inflate path therefore ends in
 * inflateInternal and every bind path in ViewDataBinding.bind, each with the
 * aty_light_mode_setting resource. AtyLightModeSettingBindingImpl finds the views and passes them
 * to the protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

public abstract class AtyLightModeSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout llTopView;
    /**
     * AtyLightModeSettingBindingImpl fills this from slot 0, the layout's root.
     */
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final RelativeLayout switchLayout;
    @NonNull
    public final SimpleDraweeView switchImageView;
    @NonNull
    public final TextView switchTextView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleTextView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * AtyLightModeSettingBindingImpl passes 0.
     */
    protected AtyLightModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack
        , ListView listView
        , LinearLayout llTopView
        , RelativeLayout titleBar
        , RelativeLayout switchLayout
        , SimpleDraweeView switchImageView
        , TextView switchTextView
        , RelativeLayout titleLayout
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.listView = listView;
        this.llTopView = llTopView;
        this.titleBar = titleBar;
        this.switchLayout = switchLayout;
        this.switchImageView = switchImageView;
        this.switchTextView = switchTextView;
        this.titleLayout = titleLayout;
        this.titleTextView = titleTextView;
    }
    @NonNull
    public static AtyLightModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and the no-parent inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtyLightModeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyLightModeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AtyLightModeSettingBinding>inflateInternal(inflater, AppResources.Layout.aty_light_mode_setting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AtyLightModeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view stays detached, and layout parameters on the layout's root
        // element are dropped.
        return ViewDataBinding.<AtyLightModeSettingBinding>inflateInternal(inflater, AppResources.Layout.aty_light_mode_setting, null, false, component);
    }

    public static AtyLightModeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtyLightModeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource selects which binding class the framework builds for view.
        return (AtyLightModeSettingBinding)bind(component, view, AppResources.Layout.aty_light_mode_setting);
    }
}
