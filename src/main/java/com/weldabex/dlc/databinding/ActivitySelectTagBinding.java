/*
 * Wraps the tag selection layout in a view binding that holds the root, an included common title
 * and two lists. inflate always inflates without attaching and adds the view afterwards if asked.
 * It then goes through bind, which searches the tree for each required view in turn. The first
 * view that cannot be found stops the search, and the error message names its resource id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivitySelectTagBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Binding for the included title layout, built from the include's own root view.
     */
    @NonNull
    public final ViewCommonTitleBinding titleBinding;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;

    private ActivitySelectTagBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ViewCommonTitleBinding titleBinding,
            @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3) {
        this.rootLayout = rootLayout;
        this.titleBinding = titleBinding;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when a parent is given, so the parent still supplies
        // layout parameters; the explicit addView below does the attaching.
        View root = inflater.inflate(AppResources.Layout.activity_select_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectTagBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being checked, so when a lookup fails and control leaves this
        // block, the message below names that exact view.
        missingId: {
            id = AppResources.Id.include2;
            View include2 = ViewBindings.findChildViewById(rootView, id);
            // If the include is absent, control falls out of the block with id still set to
            // include2.
            if (include2 != null) {
                ViewCommonTitleBinding binding_include2 = ViewCommonTitleBinding.bind(include2);
                id = AppResources.Id.recyclerView2;
                RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView2 == null) {
                    break missingId;
                }

                id = AppResources.Id.recyclerView3;
                RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView3 == null) {
                    break missingId;
                }

                // The root must be a ConstraintLayout; any other root type fails this cast.
                return new ActivitySelectTagBinding((ConstraintLayout) rootView,
                        binding_include2, recyclerView2, recyclerView3);
            }
        }
        // getResourceName returns the full package:type/entry name, so the message ends in
        // something like ":id/recyclerView3".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
