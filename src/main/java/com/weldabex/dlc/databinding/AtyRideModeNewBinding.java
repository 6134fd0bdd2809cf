/*
 * Holds typed references to the nine views of the aty_ride_mode_new layout. It offers static ways
 * to get them, either by inflating that layout resource or by binding a view tree already inflated
 * from it. The overloads that take no component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those call the inherited ViewDataBinding helpers and cast
 * the result down to this type. Each field is final and set once in the constructor, so a subclass
 * must pass every view, already typed, in the parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SeekbarView;

public abstract class AtyRideModeNewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SeekbarView seekbarView1;

    @NonNull
    public final SeekbarView seekbarView2;

    @NonNull
    public final SeekbarView seekbarView3;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of local fields to observe.
     * The views after it are stored in the fields without any checks.
     */
    protected AtyRideModeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout backLayout, ImageView backImage, LinearLayout rootLayout,
            RecyclerView recyclerView, SeekbarView seekbarView1, SeekbarView seekbarView2,
            SeekbarView seekbarView3, RelativeLayout titleLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.seekbarView1 = seekbarView1;
        this.seekbarView2 = seekbarView2;
        this.seekbarView3 = seekbarView3;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    public static AtyRideModeNewBinding bindView(@NonNull View view) {
        // Reads the process-wide default component at call time, so a component set later through
        // DataBindingUtil.setDefaultComponent is picked up here.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static AtyRideModeNewBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells bind which layout the given view was inflated from, and the returned
        // binding is cast down to this type.
        return (AtyRideModeNewBinding)bind(bindingComponent, view, AppResources.Layout.aty_ride_mode_new);
    }

    @NonNull
    public static AtyRideModeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtyRideModeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the layout's own root view take layout params from it even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AtyRideModeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AtyRideModeNewBinding)inflateInternal(inflater, AppResources.Layout.aty_ride_mode_new, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AtyRideModeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as inflating with a null parent and attachToRoot false, so the returned tree has no
        // parent.
        return (AtyRideModeNewBinding)inflateInternal(inflater, AppResources.Layout.aty_ride_mode_new, null, false, bindingComponent);
    }
}
