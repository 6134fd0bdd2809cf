/*
 * Exposes the views of the frgm_shopping_webview layout (a WebView, a ProgressBar, two
 * RecyclerViews, images and labels) as final fields, and builds instances by inflating that layout
 * or binding an existing view. Each factory passes the frgm_shopping_webview layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this abstract
 * type, so the returned object must be a subclass such as FrgmShoppingWebviewBindingImpl. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;

/**
 * Holds no field for the root view; callers reach it through ViewDataBinding, and the subclass
 * keeps its own typed reference.
 */
public abstract class FrgmShoppingWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView accessoriesImage;
    @NonNull
    public final ImageView goldCoinImage;
    @NonNull
    public final ImageView recommendOneImage;
    @NonNull
    public final ImageView recommendTwoImage;
    @NonNull
    public final View lineView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout accessoriesLayout;
    /**
     * Both lists are held as plain RecyclerView, with no adapter or layout manager set here.
     */
    @NonNull
    public final RecyclerView carModelRecyclerView;
    @NonNull
    public final RecyclerView shoppingRecyclerView;
    @NonNull
    public final TextView accessoriesText;
    @NonNull
    public final TextView goldCoinText;
    /**
     * Exposed only as a view reference; this type applies no WebView settings or client.
     */
    @NonNull
    public final WebView shoppingWebView;

    /**
     * The subclass passes 0 for _localFieldCount. Four ImageView and two TextView parameters sit
     * side by side, so the argument order in the subclass call is the only thing keeping each view
     * in its right field.
     */
    protected FrgmShoppingWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView accessoriesImage, ImageView goldCoinImage, ImageView recommendOneImage,
            ImageView recommendTwoImage, View lineView, ProgressBar progressBar,
            RelativeLayout accessoriesLayout, RecyclerView carModelRecyclerView,
            RecyclerView shoppingRecyclerView, TextView accessoriesText, TextView goldCoinText,
            WebView shoppingWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoriesImage = accessoriesImage;
        this.goldCoinImage = goldCoinImage;
        this.recommendOneImage = recommendOneImage;
        this.recommendTwoImage = recommendTwoImage;
        this.lineView = lineView;
        this.progressBar = progressBar;
        this.accessoriesLayout = accessoriesLayout;
        this.carModelRecyclerView = carModelRecyclerView;
        this.shoppingRecyclerView = shoppingRecyclerView;
        this.accessoriesText = accessoriesText;
        this.goldCoinText = goldCoinText;
        this.shoppingWebView = shoppingWebView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FrgmShoppingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards parent and attachToParent unchanged along with the default component.
     */
    @NonNull
    public static FrgmShoppingWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrgmShoppingWebviewBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Throws ClassCastException if the binding made for frgm_shopping_webview is not this
        // type.
        return (FrgmShoppingWebviewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.frgm_shopping_webview, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FrgmShoppingWebviewBinding inflateNoParent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root is never attached here.
        return (FrgmShoppingWebviewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.frgm_shopping_webview, null, false, component);
    }

    /**
     * For a view already inflated from frgm_shopping_webview.
     */
    public static FrgmShoppingWebviewBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgmShoppingWebviewBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding.bind builds for the view.
        return (FrgmShoppingWebviewBinding) ViewDataBinding.bind(component, view, AppResources.Layout.frgm_shopping_webview);
    }
}
