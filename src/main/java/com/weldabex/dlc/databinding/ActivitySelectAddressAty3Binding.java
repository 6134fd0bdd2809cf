/*
 * Declares the typed view handles for the address selection layout and the static factories that
 * produce them. These include a search field, a list, title texts and a MapView from the com.amap
 * maps library. The inflate overloads funnel into inflateInternal with
 * AppResources.Layout.activity_select_address_aty3, and the library then constructs the concrete
 * subclass. bind attaches to a tree that is already inflated. Callers reach the views only through
 * these final fields after one of these factories returns.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.weldabex.dlc.AppResources;

public abstract class ActivitySelectAddressAty3Binding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvTitle;

    /**
     * Invoked by the concrete subclass once every view has been found. The argument order must
     * match that subclass's call, because adjacent parameters share types: three TextViews and two
     * LinearLayouts would silently swap if reordered.
     */
    protected ActivitySelectAddressAty3Binding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etSearch, ListView listView, LinearLayout llBg,
        MapView mapView, RelativeLayout rlTitle, LinearLayout llRoot, TextView tvCancel,
        TextView tvComplete, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.listView = listView;
        this.llBg = llBg;
        this.mapView = mapView;
        this.rlTitle = rlTitle;
        this.llRoot = llRoot;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySelectAddressAty3Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component registered as the DataBindingUtil default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectAddressAty3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectAddressAty3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters, and the caller adds
        // the returned root view to a parent itself.
        return (ActivitySelectAddressAty3Binding)inflateInternal(inflater, AppResources.Layout.activity_select_address_aty3, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySelectAddressAty3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view has no container layout parameters until it is
        // added somewhere.
        return inflateInternal(inflater, AppResources.Layout.activity_select_address_aty3, null, false, component);
    }

    @Deprecated
    public static ActivitySelectAddressAty3Binding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a tree that was already inflated from activity_select_address_aty3; the layout id
        // selects which binding class the library creates.
        return (ActivitySelectAddressAty3Binding)bind(component, view, AppResources.Layout.activity_select_address_aty3);
    }

    public static ActivitySelectAddressAty3Binding bind(@NonNull View view) {
        // Convenience form that uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
