/*
 * Exposes five views of the lighting-effects settings layout and offers static factories that
 * inflate act_lighting_effects_set or bind an existing view to it. The root view has no field
 * here; the subclass keeps it privately. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated WithComponent variants, which call
 * ViewDataBinding.bind or inflateInternal and cast the concrete binding they return.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;

public abstract class ActLightingEffectsSetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView rvVoice;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTips;

    /**
     * The three TextView parameters title, tvSure and tvTips share a type, so their order must
     * match the subclass call or the views are silently swapped.
     */
    protected ActLightingEffectsSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back,
            RecyclerView rvVoice, TextView title, TextView tvSure, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.rvVoice = rvVoice;
        this.title = title;
        this.tvSure = tvSure;
        this.tvTips = tvTips;
    }

    /**
     * Binds a view tree already inflated from act_lighting_effects_set instead of inflating one.
     */
    public static ActLightingEffectsSetBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLightingEffectsSetBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActLightingEffectsSetBinding) ViewDataBinding.bind(bindingComponent, view,
                AppResources.Layout.act_lighting_effects_set);
    }

    @NonNull
    public static ActLightingEffectsSetBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActLightingEffectsSetBinding inflateViewInGroup(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag; when viewGroup is null nothing is attached, whatever z
        // is.
        return inflateViewInGroupWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActLightingEffectsSetBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActLightingEffectsSetBinding) ViewDataBinding.inflateInternal(layoutInflater,
                AppResources.Layout.act_lighting_effects_set, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActLightingEffectsSetBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        // Inflates detached, leaving the caller to add the root view to a hierarchy.
        return (ActLightingEffectsSetBinding) ViewDataBinding.inflateInternal(layoutInflater,
                AppResources.Layout.act_lighting_effects_set, null, false, obj);
    }
}
