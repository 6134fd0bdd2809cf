/*
 * Declares the typed handle for the aty_register_mode layout. It holds eight final view fields,
 * filled once by a subclass constructor, and static factories that either inflate the layout or
 * bind a view that is already inflated. Each overload without a component argument fetches the
 * default component from DataBindingUtil and delegates to its deprecated counterpart. As a result,
 * inflation is done in only two methods and binding an existing view in one.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AtyRegisterModeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final com.anden.panningview.PanningView panningA;
    @NonNull
    public final com.anden.panningview.PanningView panningB;
    @NonNull
    public final android.widget.Button registerEmailButton;
    @NonNull
    public final android.widget.Button registerPhoneButton;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.weldabex.dlc.views.StatusBarView searchBarView;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * A subclass must pass views in exactly this parameter order. registerEmailButton and
     * registerPhoneButton share a type, so swapping them would compile and silently cross the two
     * buttons.
     */
    protected AtyRegisterModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , com.anden.panningview.PanningView panningA
        , com.anden.panningview.PanningView panningB
        , android.widget.Button registerEmailButton
        , android.widget.Button registerPhoneButton
        , android.widget.LinearLayout rootLayout
        , com.weldabex.dlc.views.StatusBarView searchBarView
        , android.widget.TextView titleText
    ) {
        // The base class must be built before any field is assigned. _localFieldCount sizes its
        // table of observed fields, and AtyRegisterModeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.panningA = panningA;
        this.panningB = panningB;
        this.registerEmailButton = registerEmailButton;
        this.registerPhoneButton = registerPhoneButton;
        this.rootLayout = rootLayout;
        this.searchBarView = searchBarView;
        this.titleText = titleText;
    }

        @Deprecated
        @NonNull
        public static AtyRegisterModeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // root. The library's result is cast to this type.
        return ((AtyRegisterModeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_register_mode, null, false, component));
    }

    @NonNull
    public static AtyRegisterModeBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component, so callers do not need to supply one.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtyRegisterModeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AtyRegisterModeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. As with LayoutInflater, root
        // may be null only when attachToRoot is false.
        return ((AtyRegisterModeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_register_mode, root, attachToRoot, component));
    }
    public static AtyRegisterModeBinding bindView(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyRegisterModeBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view tree instead of inflating one. The layout id tells the library
        // which binding to build for that view.
        return ((AtyRegisterModeBinding)bind(component, view, com.weldabex.dlc.AppResources.Layout.aty_register_mode));
    }
}
