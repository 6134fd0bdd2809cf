/*
 * Declares the typed view handles for the search screen layout and the static entry points that
 * create them. Every inflate overload ends in one of two forms that pass
 * AppResources.Layout.activity_search to the library's inflateInternal. The library then builds
 * the concrete subclass, which looks up the views and passes them to the protected constructor.
 * bind wraps a view tree that was already inflated from that same layout instead of inflating a
 * new one.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollViewPager;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMainMovingSearch;
    @NonNull
    public final ImageView imgMainMoving1;
    @NonNull
    public final ImageView imgSearchBlack;
    @NonNull
    public final TextView invitationTv;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout llTitle;
    @NonNull
    public final LinearLayout searchIv;
    @NonNull
    public final TextView userTv;
    @NonNull
    public final View v1;
    @NonNull
    public final View v3;
    @NonNull
    public final NoScrollViewPager vPager;

    /**
     * Only subclasses call this, after the views have been located. _localFieldCount is the number
     * of observable fields the base class tracks; the concrete class passes 0. The fields are
     * final, so each handle points at the same view for the binding's whole life.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etMainMovingSearch, ImageView imgMainMoving1, ImageView imgSearchBlack,
        TextView invitationTv, LinearLayout rootLayout, ConstraintLayout llTitle,
        LinearLayout searchIv, TextView userTv, View v1, View v3, NoScrollViewPager vPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMainMovingSearch = etMainMovingSearch;
        this.imgMainMoving1 = imgMainMoving1;
        this.imgSearchBlack = imgSearchBlack;
        this.invitationTv = invitationTv;
        this.rootLayout = rootLayout;
        this.llTitle = llTitle;
        this.searchIv = searchIv;
        this.userTv = userTv;
        this.v1 = v1;
        this.v3 = v3;
        this.vPager = vPager;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to whatever default component was registered with DataBindingUtil, so callers
        // never have to supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view to a parent itself.
        return (ActivitySearchBinding)inflateInternal(inflater, AppResources.Layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no container layout
        // parameters until someone adds it to one.
        return inflateInternal(inflater, AppResources.Layout.activity_search, null, false, component);
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree; the layout id tells the library which binding class to
        // build for it.
        return (ActivitySearchBinding)bind(component, view, AppResources.Layout.activity_search);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Same as the two-argument bind, but uses the registered default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
