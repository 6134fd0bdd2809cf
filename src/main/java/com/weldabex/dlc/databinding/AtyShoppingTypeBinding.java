/*
 * Declares typed references to the shopping-type screen's views and the static ways to obtain
 * them. A caller can either inflate the aty_shopping_type layout or bind a view that already holds
 * it. Each inflate or bind overload without a component argument passes the library's default
 * component to its deprecated counterpart. That counterpart does the work through ViewDataBinding
 * and casts the result to this type. The view fields are final and set only in the constructor, so
 * a subclass must supply every view when it is built.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;

/**
 * Abstract: a subclass such as AtyShoppingTypeBindingImpl locates each view and implements
 * rebinding.
 */
public abstract class AtyShoppingTypeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final ImageView publishImage;
    @NonNull
    public final RecyclerView rightRecycler;
    @NonNull
    public final RecyclerView leftRecycler;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track. The views follow
     * in a fixed order that subclasses must match argument by argument; several share a type, so a
     * swap would still compile.
     */
    protected AtyShoppingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout titleLayout
        , ImageView publishImage
        , RecyclerView rightRecycler
        , RecyclerView leftRecycler
        , LinearLayout rightLayout
        , LinearLayout rootLayout
        , TabLayout tabLayout
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.publishImage = publishImage;
        this.rightRecycler = rightRecycler;
        this.leftRecycler = leftRecycler;
        this.rightLayout = rightLayout;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }
    /**
     * attachToRoot follows LayoutInflater: true adds the inflated tree to root, false only uses
     * root for layout parameters.
     */
    @NonNull
    public static AtyShoppingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AtyShoppingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen together: inflateInternal inflates aty_shopping_type and
        // returns its binding, which is cast to this type.
        return (AtyShoppingTypeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_shopping_type, root, attachToRoot, component);
    }
    @NonNull
    public static AtyShoppingTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AtyShoppingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated detached and without parent layout
        // parameters.
        return (AtyShoppingTypeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_shopping_type, null, false, component);
    }
    /**
     * For a view already inflated from aty_shopping_type. The layout id passed below lets the
     * library pick the matching binding class.
     */
    public static AtyShoppingTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyShoppingTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AtyShoppingTypeBinding)bind(component, view, AppResources.Layout.aty_shopping_type);
    }
}
