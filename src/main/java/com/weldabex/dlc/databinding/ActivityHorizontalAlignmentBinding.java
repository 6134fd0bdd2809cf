/*
 * View binding for a screen with a ConstraintLayout root. inflate builds the view tree and hands
 * it to bind, which looks up eight required children by id. The result exposes those children as
 * final fields next to the root. bind is the only caller of the private constructor, so a binding
 * either holds every view or is never created.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivityHorizontalAlignmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only assigns fields. All lookups and checks happen in bind.
     */
    private ActivityHorizontalAlignmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
            @NonNull SurfaceView surfaceView, @NonNull TextView textView11, @NonNull TextView textView19,
            @NonNull TextView textView6, @NonNull TextView textView8, @NonNull RelativeLayout title,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.surfaceView = surfaceView;
        this.textView11 = textView11;
        this.textView19 = textView19;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.title = title;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHorizontalAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHorizontalAlignmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, and the view is added manually
        // below. If attachToParent is true, parent must be non-null, or addView cannot be reached.
        View root = inflater.inflate(AppResources.Layout.activity_horizontal_alignment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHorizontalAlignmentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up when a check fails, so the message after the block names
        // the missing view.
        int id;
        // Labeled block: any missing view breaks out to the throw below. Only a full set of views
        // returns from inside.
        missingId: {
            id = AppResources.Id.img_back;
            // Searches the descendants of rootView for the id. A null result means the view is
            // absent.
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = AppResources.Id.surfaceView;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = AppResources.Id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = AppResources.Id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = AppResources.Id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = AppResources.Id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = AppResources.Id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new ActivityHorizontalAlignmentBinding((ConstraintLayout) rootView, imgBack, surfaceView,
                    textView11, textView19, textView6, textView8, title, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
