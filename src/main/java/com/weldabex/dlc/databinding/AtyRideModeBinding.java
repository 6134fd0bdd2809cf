package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the aty_ride_mode layout, exposing nine views as final fields.
 */
public abstract class AtyRideModeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout backFrame;
    @NonNull
    public final android.widget.ImageView backImage;
    /**
     * Here rootView is the layout root (slot 0), unlike in AtyRideMode2Binding, where the field of
     * that name is an inner view.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.weldabex.dlc.views.SeekbarView firstSeekbar;
    @NonNull
    public final com.weldabex.dlc.views.SeekbarView secondSeekbar;
    @NonNull
    public final com.weldabex.dlc.views.SeekbarView thirdSeekbar;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks. Each view is stored
     * in the field of the same name.
     */
    protected AtyRideModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout backFrame
        , android.widget.ImageView backImage
        , android.widget.LinearLayout rootView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.weldabex.dlc.views.SeekbarView firstSeekbar
        , com.weldabex.dlc.views.SeekbarView secondSeekbar
        , com.weldabex.dlc.views.SeekbarView thirdSeekbar
        , android.widget.RelativeLayout titleLayout
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backFrame = backFrame;
        this.backImage = backImage;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.firstSeekbar = firstSeekbar;
        this.secondSeekbar = secondSeekbar;
        this.thirdSeekbar = thirdSeekbar;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

        /**
         * Inflates with no parent and without attaching, so the root's XML layout parameters are
         * not applied to any container.
         */
        @Deprecated
        @NonNull
        public static AtyRideModeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AtyRideModeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_ride_mode, null, false, component));
    }

    @NonNull
    public static AtyRideModeBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtyRideModeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AtyRideModeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. The binding still wraps
        // the layout's own root.
        return ((AtyRideModeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_ride_mode, root, attachToRoot, component));
    }
    public static AtyRideModeBinding bindView(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyRideModeBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated aty_ride_mode layout for the cast to this type
        // to hold.
        return ((AtyRideModeBinding)bind(component, view, com.weldabex.dlc.AppResources.Layout.aty_ride_mode));
    }
}
