/*
 * View binding for the frgm_message layout, whose LinearLayout root is exposed as both the root
 * and the container field. The inflate methods inflate the layout, attach it when asked and then
 * call bind. bind looks up three child views by id in a fixed order and stops at the first one
 * that is absent, reporting its resource name in a NullPointerException. All fields are set once,
 * in the private constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

public final class FrgmMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SuperSwipeRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout noDataLayout;

    private FrgmMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull RecyclerView recyclerView, @NonNull SuperSwipeRefreshLayout refreshLayout,
            @NonNull LinearLayout noDataLayout) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.noDataLayout = noDataLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgmMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's XML layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgmMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachment, so the returned View is the layout root
        // and not the parent; the root is attached by hand afterwards.
        View root = inflater.inflate(AppResources.Layout.frgm_message, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgmMessageBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id set for the error below.
        int id;
        // The lookups run in order, and the first null result leaves id holding that lookup's
        // value. For example, if message_rv is found but message_ssrl is not, the error names
        // message_ssrl.
        missingId: {
            id = AppResources.Id.message_rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResources.Id.message_ssrl;
            SuperSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = AppResources.Id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            // The container is the root itself, not a looked-up child; a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            return new FrgmMessageBinding((LinearLayout) rootView, container, recyclerView,
                    refreshLayout, noDataLayout);
        }
        // getResourceName turns the numeric id into its "package:type/name" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
