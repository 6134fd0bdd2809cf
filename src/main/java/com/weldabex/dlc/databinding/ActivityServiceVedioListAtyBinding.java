/*
 * Declares the typed view handles for the service video list layout and the factories that create
 * them. The handles cover a title include, a list inside a pull-to-refresh container, four text
 * views and three plain views. Every inflate overload reaches inflateInternal with
 * AppResources.Layout.activity_service_vedio_list_aty, after which the library builds the concrete
 * subclass and passes the found views to the protected constructor. bind attaches to a tree
 * already inflated from that layout. The fields are the only way callers reach those views.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldabex.dlc.AppResources;

public abstract class ActivityServiceVedioListAtyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The list that holds the video items; it sits inside swipeRefresh, which supplies the
     * pull-to-refresh gesture.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Binding of the included common title layout rather than a raw view, so its children are
     * reached through it.
     */
    @NonNull
    public final ViewCommonTitleBinding titleBinding;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;
    @NonNull
    public final TextView textViewFourth;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final View viewThird;

    /**
     * Called only by the generated subclass once the views are located. The many same-typed
     * parameters mean the argument order must match that subclass exactly: four TextViews and
     * three Views in a row would silently swap if reordered.
     */
    protected ActivityServiceVedioListAtyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefresh, ViewCommonTitleBinding titleBinding, TextView textViewFirst,
        TextView textViewSecond, TextView textViewThird, TextView textViewFourth, View viewFirst,
        View viewSecond, View viewThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleBinding = titleBinding;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
    }

    @NonNull
    public static ActivityServiceVedioListAtyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component registered as the DataBindingUtil default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceVedioListAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceVedioListAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters, and the caller adds the
        // returned root view to a parent.
        return (ActivityServiceVedioListAtyBinding)inflateInternal(inflater, AppResources.Layout.activity_service_vedio_list_aty, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityServiceVedioListAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view gets container layout parameters only once it is
        // added somewhere.
        return inflateInternal(inflater, AppResources.Layout.activity_service_vedio_list_aty, null, false, component);
    }

    @Deprecated
    public static ActivityServiceVedioListAtyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated tree; the layout id tells the library which binding class to
        // build for the view.
        return (ActivityServiceVedioListAtyBinding)bind(component, view, AppResources.Layout.activity_service_vedio_list_aty);
    }

    public static ActivityServiceVedioListAtyBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the registered default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
