/*
 * Declares typed fields for the aty_coin_info layout (a RecyclerView, a SuperSwipeRefreshLayout
 * and a LinearLayout) and the static entry points that inflate or bind that layout. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one. Those call the ViewDataBinding helpers with R.layout.aty_coin_info and cast the
 * result. A subclass supplies the views through the protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.R;

/**
 * 金币信息
 */
public abstract class AtyCoinInfoBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView coinInfoRv;
    @NonNull
    public final com.weldabex.dlc.views.SuperSwipeRefreshLayout coinSrl;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves. The three views
     * arrive already found and are stored as final fields.
     */
    protected AtyCoinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView coinInfoRv, com.weldabex.dlc.views.SuperSwipeRefreshLayout coinSrl, android.widget.LinearLayout rootLayout
        ) {
        // The base class is set up with the root view and the observable slot count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.coinInfoRv = coinInfoRv;
        this.coinSrl = coinSrl;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static AtyCoinInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtyCoinInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates aty_coin_info with root as parent. With attachToRoot false, the new view is not
     * added to root.
     */
    @NonNull
    @Deprecated
    public static AtyCoinInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AtyCoinInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aty_coin_info, root, attachToRoot, component));
    }

    /**
     * Passes a null parent and false, so the returned root view is detached and gets no layout
     * params from a parent.
     */
    @NonNull
    @Deprecated
    public static AtyCoinInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((AtyCoinInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aty_coin_info, null, false, component));
    }

    /**
     * Binds a view already inflated from aty_coin_info, using the default component.
     */
    public static AtyCoinInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view from aty_coin_info; the binding returned for it is cast to this type.
     */
    @Deprecated
    public static AtyCoinInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AtyCoinInfoBinding)bind(component, view, com.weldabex.dlc.R.layout.aty_coin_info);
    }

}
