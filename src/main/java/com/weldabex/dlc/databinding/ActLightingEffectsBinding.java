/*
 * Exposes four views of the lighting-effects layout (a back image, a RecyclerView, a root
 * LinearLayout and a title) and offers static factories that inflate act_lighting_effects or bind
 * an existing view tree to it. Factories without a component argument forward to the deprecated
 * WithComponent variants with DataBindingUtil's default component. Those variants end in
 * ViewDataBinding.bind or inflateInternal and cast the concrete subclass they return to this type.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;

public abstract class ActLightingEffectsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView elvLighting;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView title;

    /**
     * Subclasses supply the views taken from their mapped array; this constructor only stores
     * them.
     */
    protected ActLightingEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back,
            RecyclerView elvLighting, LinearLayout root, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.elvLighting = elvLighting;
        this.root = root;
        this.title = title;
    }

    /**
     * Binds a view tree already inflated from act_lighting_effects rather than inflating a new
     * one.
     */
    public static ActLightingEffectsBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLightingEffectsBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActLightingEffectsBinding) ViewDataBinding.bind(bindingComponent, view,
                AppResources.Layout.act_lighting_effects);
    }

    @NonNull
    public static ActLightingEffectsBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActLightingEffectsBinding inflateViewInGroup(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag: true adds the inflated root to viewGroup, false uses
        // viewGroup only for layout parameters.
        return inflateViewInGroupWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActLightingEffectsBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActLightingEffectsBinding) ViewDataBinding.inflateInternal(layoutInflater,
                AppResources.Layout.act_lighting_effects, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActLightingEffectsBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        // With no parent and no attaching, the returned root gets no parent layout parameters and
        // must be added by the caller.
        return (ActLightingEffectsBinding) ViewDataBinding.inflateInternal(layoutInflater,
                AppResources.Layout.act_lighting_effects, null, false, obj);
    }
}
