/*
 * View binding for a screen with a ConstraintLayout root that holds a list, an included title bar,
 * a RecyclerView inside a SwipeRefreshLayout, and an empty-state text and layout. inflate builds
 * the tree, and bind checks each required child by id in a fixed order. The first missing child
 * stops the lookup with a NullPointerException that names it. The title bar is stored as its own
 * nested binding rather than as a raw view.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivityInteractivectivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, cast in bind, not a separate child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ListView interactivityList;

    /**
     * A nested binding for the included title layout, created from the view with id ll_ti.
     */
    @NonNull
    public final ViewCommonTitleBinding titleBar;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final SwipeRefreshLayout messageRefreshLayout;

    @NonNull
    public final TextView noCareFollowText;

    @NonNull
    public final LinearLayout noDataLayout;

    private ActivityInteractivectivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ListView interactivityList,
            @NonNull ViewCommonTitleBinding titleBar, @NonNull RecyclerView messageList,
            @NonNull SwipeRefreshLayout messageRefreshLayout, @NonNull TextView noCareFollowText,
            @NonNull LinearLayout noDataLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.interactivityList = interactivityList;
        this.titleBar = titleBar;
        this.messageList = messageList;
        this.messageRefreshLayout = messageRefreshLayout;
        this.noCareFollowText = noCareFollowText;
        this.noDataLayout = noDataLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInteractivectivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInteractivectivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(AppResources.Layout.activity_interactivectivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInteractivectivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as contentLayout. This cast runs before any lookup, so a
            // non-ConstraintLayout root throws ClassCastException rather than the missing-view
            // error.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = AppResources.Id.list_interactivity;
            ListView interactivityList = ViewBindings.findChildViewById(rootView, id);
            if (interactivityList == null) {
                break missingId;
            }

            id = AppResources.Id.ll_ti;
            // Found as a plain View because only its binding is kept.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Wraps the included title view in ViewCommonTitleBinding. That nested binding is what
            // the titleBar field holds.
            ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

            id = AppResources.Id.message_rv;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = AppResources.Id.message_ssrl;
            SwipeRefreshLayout messageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageRefreshLayout == null) {
                break missingId;
            }

            id = AppResources.Id.no_care_follow_tv;
            TextView noCareFollowText = ViewBindings.findChildViewById(rootView, id);
            if (noCareFollowText == null) {
                break missingId;
            }

            id = AppResources.Id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            // rootView and contentLayout receive the same instance.
            return new ActivityInteractivectivityBinding((ConstraintLayout) rootView, contentLayout, interactivityList,
                    binding_titleBar, messageList, messageRefreshLayout, noCareFollowText, noDataLayout);
        }
        // Reached only through a break, with id still holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
