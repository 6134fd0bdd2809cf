/*
 * Declares typed view references for the aty_my_order layout: a title row, a swipe-to-refresh list
 * and a publish button. It also offers static methods that inflate the layout or wrap an existing
 * view. All view fields are final and are set by the protected constructor from a subclass. Each
 * static path ends in inflateInternal or bind with R.layout.aty_my_order; the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AtyMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnPublish;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.ImageView publishIv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewList;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final android.widget.TextView textView2;
    /**
     * The parameter order is fixed: the subclass passes views in exactly this sequence, so
     * reordering needs the same change in its casts.
     */
    protected AtyMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnPublish
        , android.widget.RelativeLayout titleLayout
        , android.widget.ImageView publishIv
        , androidx.recyclerview.widget.RecyclerView recyclerviewList
        , android.widget.LinearLayout rootLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPublish = btnPublish;
        this.titleLayout = titleLayout;
        this.publishIv = publishIv;
        this.recyclerviewList = recyclerviewList;
        this.rootLayout = rootLayout;
        this.swipeLayout = swipeLayout;
        this.textView2 = textView2;
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * applied.
     */
    @NonNull
    public static AtyMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AtyMyOrderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root supplies layout params; attachToParent decides whether the view is also
     * added to it.
     */
    @NonNull
    public static AtyMyOrderBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithGroupAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AtyMyOrderBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast holds because the layout id picks this layout's concrete binding class.
        return (AtyMyOrderBinding) inflateInternal(inflater, com.weldabex.dlc.R.layout.aty_my_order, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static AtyMyOrderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AtyMyOrderBinding) inflateInternal(inflater, com.weldabex.dlc.R.layout.aty_my_order, null, false, component);
    }

    @Deprecated
    public static AtyMyOrderBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can check the view against aty_my_order before
        // wrapping it.
        return (AtyMyOrderBinding) bind(component, view, com.weldabex.dlc.R.layout.aty_my_order);
    }

}
