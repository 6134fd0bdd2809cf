/*
 * View binding for frgm_moving_essence_new, whose LinearLayout root holds a text view and a
 * NonScrollRecyclerView found by id. The inflate methods inflate the layout unattached, attach it
 * if asked and call bind. bind checks the two children in order and stops at the first one that is
 * absent, naming it in a NullPointerException; otherwise it passes both views and the root to the
 * private constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NonScrollRecyclerView;

public final class FrgmMovingEssenceNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noDataText;

    /**
     * This field uses the project's NonScrollRecyclerView type, unlike the plain RecyclerView
     * under the same id in frgm_moving_essence.
     */
    @NonNull
    public final NonScrollRecyclerView recyclerView;

    private FrgmMovingEssenceNewBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataText,
            @NonNull NonScrollRecyclerView recyclerView) {
        this.rootView = rootView;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgmMovingEssenceNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgmMovingEssenceNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off during inflation, so the returned view is the layout's root rather
        // than the parent.
        View root = inflater.inflate(AppResources.Layout.frgm_moving_essence_new, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgmMovingEssenceNewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id set for the error below.
        int id;
        // id is updated before each lookup, so the error below always names the first child that
        // was not found.
        missingId: {
            id = AppResources.Id.no_data_tv;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = AppResources.Id.recyclerview_list;
            // findChildViewById is generic, so a view of another type under recyclerview_list
            // throws ClassCastException on this assignment.
            NonScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new FrgmMovingEssenceNewBinding((LinearLayout) rootView, noDataText,
                    recyclerView);
        }
        // getResourceName turns the id into its "package:type/name" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
