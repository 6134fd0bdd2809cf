/*
 * Gives typed, non-null access to the views of the aty_moving_select_address layout: an address
 * input inside its input layout, two list views, a header with title, confirm and cancel texts, a
 * hint and several containers. The protected constructor fills every field and is called only by a
 * concrete subclass, so callers get an instance from the static helpers. The inflate helpers
 * create the view hierarchy and the bind helpers wrap one that already exists. Each helper ends in
 * a single ViewDataBinding call with the same layout id and casts the result to this type.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.StatusBarView;
import android.widget.ImageView;

/**
 * Abstract, so the views arrive from a concrete subclass that has already found them in the
 * inflated layout; every field is final and set once, so it always points to the view the binding
 * was built with.
 */
public abstract class AtyMovingSelectAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputLayout addressInputLayout;
    /**
     * addressList and poiListView are two separate ListViews, and each shows only the items of the
     * adapter set on it.
     */
    @NonNull
    public final ListView addressList;

    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final StatusBarView statusBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout currentLocationLayout;

    @NonNull
    public final ListView poiListView;

    @NonNull
    public final ImageView poiSelectedIndicator;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout topBar;

    /**
     * Several neighbouring parameters share a type (TextView, LinearLayout, ListView), so swapping
     * two arguments still compiles but wires a field to the wrong view; the caller must keep the
     * declared order.
     */
    protected AtyMovingSelectAddressBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText addressInput, TextInputLayout addressInputLayout, ListView addressList, LinearLayout toolbarLayout, RelativeLayout contentLayout, LinearLayout bottomLayout, RelativeLayout searchLayout, StatusBarView statusBar, TextView titleText, TextView confirmText, TextView cancelText, TextView hintText,
            LinearLayout currentLocationLayout,
            ListView poiListView,
            ImageView poiSelectedIndicator,
            LinearLayout rootLayout,
            LinearLayout topBar) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed variables
        // from it, and Java requires this call to run before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        // The assignments do not follow the parameter order, which has no effect, because each
        // final field is set exactly once from the parameter of the same name and Java rejects a
        // final field left unset or set twice.
        this.currentLocationLayout = currentLocationLayout;
        this.poiListView = poiListView;
        this.poiSelectedIndicator = poiSelectedIndicator;
        this.rootLayout = rootLayout;
        this.topBar = topBar;
        this.addressInput = addressInput;
        this.addressInputLayout = addressInputLayout;
        this.addressList = addressList;

        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.searchLayout = searchLayout;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;

        this.hintText = hintText;
    }

    @NonNull
    public static AtyMovingSelectAddressBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil currently holds as its default, which is null
        // unless one was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AtyMovingSelectAddressBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and the root
        // element's layout_ attributes get no parent LayoutParams; if the binding made for this
        // layout id is another class, the cast throws ClassCastException.
        return (AtyMovingSelectAddressBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_moving_select_address, null, false, component);
    }

    @NonNull
    public static AtyMovingSelectAddressBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the new hierarchy is added to root; with
        // false, root only supplies the LayoutParams.
        return inflateInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AtyMovingSelectAddressBinding inflateInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All three helpers that reach ViewDataBinding name the same layout id, so a change of
        // layout must be made in each of them.
        return (AtyMovingSelectAddressBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_moving_select_address, root, attachToRoot, component);
    }

    public static AtyMovingSelectAddressBinding bindDefault(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtyMovingSelectAddressBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so the view must be the root of an
        // aty_moving_select_address hierarchy.
        return (AtyMovingSelectAddressBinding) ViewDataBinding.bind(component, view, AppResources.Layout.aty_moving_select_address);
    }
}
