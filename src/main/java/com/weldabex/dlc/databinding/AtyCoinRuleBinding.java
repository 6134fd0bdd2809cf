/*
 * Declares typed fields for the aty_coin_rule layout (a ListView, a LinearLayout and the included
 * title binding) plus static methods that inflate or bind that layout. Overloads without a
 * component fill in DataBindingUtil's default component and forward. The component-taking
 * overloads call the ViewDataBinding helpers with R.layout.aty_coin_rule and cast the result.
 * titleBinding is itself a binding object whose views belong to the included layout, not a single
 * view.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.R;

/**
 * 金币规则
 */
public abstract class AtyCoinRuleBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.ListView listData;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding;

    /**
     * The title binding comes last, after the two views, so subclasses must pass arguments in this
     * order.
     */
    protected AtyCoinRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView listData, android.widget.LinearLayout rootLayout
        , com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding) {
        // The base class receives the root and the count of observable slots before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.listData = listData;
        this.rootLayout = rootLayout;
        this.titleBinding = titleBinding;
    }

    @NonNull
    public static AtyCoinRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtyCoinRuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyCoinRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AtyCoinRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aty_coin_rule, root, attachToRoot, component));
    }

    /**
     * A null parent with false attaches nothing and leaves the root without parent layout params.
     */
    @NonNull
    @Deprecated
    public static AtyCoinRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((AtyCoinRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aty_coin_rule, null, false, component));
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static AtyCoinRuleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyCoinRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from aty_coin_rule; the result is cast to this type.
        return (AtyCoinRuleBinding)bind(component, view, com.weldabex.dlc.R.layout.aty_coin_rule);
    }

}
