/*
 * Declares the typed view fields of the data binding for the aty_aa layout and the static
 * factories that create it. The data binding library picks the concrete subclass from the layout
 * id. Every inflate overload ends in ViewDataBinding.inflateInternal with aty_aa, and both bind
 * overloads end in the protected ViewDataBinding.bind; both use the default component when the
 * caller gives none. The constructor only stores the views the subclass passes in.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SeekbarView;
import com.weldabex.dlc.views.SeekbarView2;
import com.weldabex.dlc.views.SwitchButton1;

/**
 * Abstract: a subclass supplies the views and runs the actual bindings.
 */
public abstract class AtyAaBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SwitchButton1 switchButton1;

    @NonNull
    public final SwitchButton1 switchButton2;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final SeekbarView seekbarView;

    @NonNull
    public final SeekbarView2 seekbarView2;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * tracks. The views arrive already cast by that subclass.
     */
    protected AtyAaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, ImageView imageView, SwitchButton1 switchButton1,
            SwitchButton1 switchButton2, LinearLayout linearLayout, RelativeLayout relativeLayout,
            SeekbarView seekbarView, SeekbarView2 seekbarView2, RelativeLayout relativeLayout2,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.switchButton1 = switchButton1;
        this.switchButton2 = switchButton2;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.seekbarView = seekbarView;
        this.seekbarView2 = seekbarView2;
        this.relativeLayout2 = relativeLayout2;
        this.textView = textView;
    }

    @NonNull
    public static AtyAaBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns the component set app-wide through DataBindingUtil, or null
        // when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtyAaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload for callers that pass a component explicitly. The other overloads reach
     * inflateInternal with the same layout id.
     */
    @Deprecated
    @NonNull
    public static AtyAaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (AtyAaBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.Layout.aty_aa, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AtyAaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false returns a detached root with no parent layout params.
        return (AtyAaBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.Layout.aty_aa, null, false, component);
    }

    public static AtyAaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtyAaBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the mapper returns a binding of this type for the aty_aa layout id.
        return (AtyAaBinding)bind(component, view, AppResources.Layout.aty_aa);
    }
}
