/*
 * Declares the typed handle for the aty_ride_mode2 layout. It holds nine final view fields,
 * assigned once in the constructor, and static factories that inflate the layout or bind an
 * existing view. Each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that does the work. Binding an existing view goes through
 * the library's bind with this layout's id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AtyRideMode2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout backFrame;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final com.weldabex.dlc.views.SwitchButton1 lightSwitch;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final com.weldabex.dlc.views.SeekbarView speedSeekbar;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tipText;
    /**
     * Views must be passed in this exact order. titleLayout and containerLayout are both
     * RelativeLayout, and titleText and tipText are both TextView, so a swapped pair would compile
     * and bind the wrong view.
     */
    protected AtyRideMode2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout backFrame
        , android.widget.ImageView backImage
        , com.weldabex.dlc.views.SwitchButton1 lightSwitch
        , android.widget.LinearLayout rootView
        , android.widget.RelativeLayout containerLayout
        , com.weldabex.dlc.views.SeekbarView speedSeekbar
        , android.widget.RelativeLayout titleLayout
        , android.widget.TextView titleText
        , android.widget.TextView tipText
    ) {
        // The base class has to be constructed first. _localFieldCount, which is 0 from
        // AtyRideMode2BindingImpl, sizes its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backFrame = backFrame;
        this.backImage = backImage;
        this.lightSwitch = lightSwitch;
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.speedSeekbar = speedSeekbar;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.tipText = tipText;
    }

        @Deprecated
        @NonNull
        public static AtyRideMode2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the root receives no parent layout params.
        return ((AtyRideMode2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_ride_mode2, null, false, component));
    }

    @NonNull
    public static AtyRideMode2Binding inflateView(@NonNull LayoutInflater inflater) {
        // Fetches the default component so callers need not pass one.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtyRideMode2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AtyRideMode2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root, which may be null only when
        // attachToRoot is false.
        return ((AtyRideMode2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_ride_mode2, root, attachToRoot, component));
    }
    public static AtyRideMode2Binding bindView(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyRideMode2Binding bindView(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view. The layout id selects the binding type the library
        // creates, and the result is cast to this class.
        return ((AtyRideMode2Binding)bind(component, view, com.weldabex.dlc.AppResources.Layout.aty_ride_mode2));
    }
}
