/*
 * View binding for a screen with a ConstraintLayout root that holds an image, a list, an included
 * title bar, a RecyclerView inside a SwipeRefreshLayout, and an empty-state text and layout.
 * inflate builds the tree, and bind looks up each required child by id in a fixed order, stopping
 * at the first missing one with a NullPointerException that names it. The root is also exposed as
 * contentLayout, and the title bar is kept as a nested ViewCommonTitleBinding.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityMsgBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, cast at the start of bind.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ListView interactivityList;

    /**
     * Binding for the included title layout, built from the view with id ll_ti.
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

    private ActivityMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView img1, @NonNull ListView interactivityList, @NonNull ViewCommonTitleBinding titleBar,
            @NonNull RecyclerView messageList, @NonNull SwipeRefreshLayout messageRefreshLayout,
            @NonNull TextView noCareFollowText, @NonNull LinearLayout noDataLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.img1 = img1;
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
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach set to false. A true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(AppResources.Layout.activity_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type throws
            // ClassCastException before any missing-view check.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // img1 is checked first, so it is the one reported if several views are absent.
            id = AppResources.Id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = AppResources.Id.list_interactivity;
            ListView interactivityList = ViewBindings.findChildViewById(rootView, id);
            if (interactivityList == null) {
                break missingId;
            }

            id = AppResources.Id.ll_ti;
            // Kept as a plain View only long enough to build its nested binding.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested title binding, not the raw view, is stored in the titleBar field.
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

            // The root fills both the rootView and contentLayout parameters.
            return new ActivityMsgBinding((ConstraintLayout) rootView, contentLayout, img1, interactivityList,
                    binding_titleBar, messageList, messageRefreshLayout, noCareFollowText, noDataLayout);
        }
        // Runs only after a break, with id holding the lookup that returned null. getResourceName
        // gives the readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
