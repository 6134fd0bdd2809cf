/*
 * Holds typed references to fifteen views of the aty_search_help layout: a RelativeLayout, a
 * NestedScrollView, the root LinearLayout, four ImageViews and eight TextViews. The static inflate
 * and bindView overloads either inflate that layout or bind an existing tree from it. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. The deprecated overloads call the inherited ViewDataBinding helpers and cast the
 * result to this type. Fields are final and set only in the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class AtySearchHelpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView helpIcon1;

    @NonNull
    public final ImageView helpIcon2;

    @NonNull
    public final ImageView helpIcon3;

    @NonNull
    public final RelativeLayout llTitle;

    @NonNull
    public final NestedScrollView photoSgv;

    @NonNull
    public final ImageView publishIv;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    /**
     * Takes fifteen views in the field order shown above and assigns them without checks. A caller
     * that swaps two arguments of the same type, such as tv3 and tv4, still compiles but binds the
     * wrong views.
     */
    protected AtySearchHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView helpIcon1, ImageView helpIcon2, ImageView helpIcon3, RelativeLayout llTitle,
            NestedScrollView photoSgv, ImageView publishIv, LinearLayout rootLayout,
            TextView titleTextView, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
            TextView tv5, TextView tv6, TextView tv7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpIcon1 = helpIcon1;
        this.helpIcon2 = helpIcon2;
        this.helpIcon3 = helpIcon3;
        this.llTitle = llTitle;
        this.photoSgv = photoSgv;
        this.publishIv = publishIv;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
    }

    public static AtySearchHelpBinding bindView(@NonNull View view) {
        // Uses whatever default component is current at the time of the call.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static AtySearchHelpBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a tree already inflated elsewhere, naming this layout's id for the lookup, and
        // casts the result.
        return (AtySearchHelpBinding)bind(bindingComponent, view, AppResources.Layout.aty_search_help);
    }

    @NonNull
    public static AtySearchHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtySearchHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null, the inflated root gets layout params from it, whether or not
        // attachToRoot adds it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AtySearchHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AtySearchHelpBinding)inflateInternal(inflater, AppResources.Layout.aty_search_help, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AtySearchHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return (AtySearchHelpBinding)inflateInternal(inflater, AppResources.Layout.aty_search_help, null, false, bindingComponent);
    }
}
