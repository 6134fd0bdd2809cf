/*
 * Holds typed references to six views of the aty_riparazione layout, among them a
 * SwipeRefreshLayout and a RecyclerView, and provides static inflate and bindView entry points for
 * it. Calls without an explicit component use DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads. Those run the inherited ViewDataBinding inflateInternal or bind
 * with this layout's id and cast the result down. The constructor is the only place the final
 * fields are set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldabex.dlc.AppResources;

public abstract class AtyRiparazioneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final ImageView publishImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Each view is stored exactly as passed, and _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected AtyRiparazioneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout titleLayout, ImageView publishImage, RecyclerView recyclerView,
            LinearLayout rootLayout, SwipeRefreshLayout swipeLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.publishImage = publishImage;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
    }

    public static AtyRiparazioneBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static AtyRiparazioneBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view tree by naming this layout's id, then casts the result to
        // this type.
        return (AtyRiparazioneBinding)bind(bindingComponent, view, AppResources.Layout.aty_riparazione);
    }

    @NonNull
    public static AtyRiparazioneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtyRiparazioneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params to the inflated root even when attachToRoot is
        // false. With attachToRoot true, the tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AtyRiparazioneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AtyRiparazioneBinding)inflateInternal(inflater, AppResources.Layout.aty_riparazione, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AtyRiparazioneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return (AtyRiparazioneBinding)inflateInternal(inflater, AppResources.Layout.aty_riparazione, null, false, bindingComponent);
    }
}
