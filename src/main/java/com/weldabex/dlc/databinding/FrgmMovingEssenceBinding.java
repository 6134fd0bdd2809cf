/*
 * View binding for frgm_moving_essence, whose root is a SwipeRefreshLayout that also serves as the
 * swipeRefresh field. The inflate methods inflate the layout unattached, attach it if asked and
 * call bind. bind finds the text view and the RecyclerView by id in order; the first one that is
 * absent ends the lookup with a NullPointerException naming its resource.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class FrgmMovingEssenceBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the same object as rootView; bind uses the root for both fields.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FrgmMovingEssenceBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull TextView noDataText, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgmMovingEssenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgmMovingEssenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachment off, so the returned view is this layout's root
        // and not the parent.
        View root = inflater.inflate(AppResources.Layout.frgm_moving_essence, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgmMovingEssenceBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id set for the error below.
        int id;
        // The two lookups run in order. If no_data_tv is absent, recyclerview_list is never
        // searched and the error names no_data_tv.
        missingId: {
            id = AppResources.Id.no_data_tv;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = AppResources.Id.recyclerview_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup is needed because the root is the swipe layout; a root of another type
            // throws ClassCastException instead of the missing-view error.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            return new FrgmMovingEssenceBinding((SwipeRefreshLayout) rootView, noDataText,
                    recyclerView, swipeRefresh);
        }
        // Converts the id still held in id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
