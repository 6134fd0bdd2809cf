/*
 * View binding for a LinearLayout screen holding a MovieRecorderView and a shoot button. inflate
 * builds the tree, and bind requires both children before creating the binding, naming the first
 * one missing in a NullPointerException.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.activity.takevideo.MovieRecorderView;
import com.weldabex.dlc.AppResources;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MovieRecorderView movieRecorderView;

    @NonNull
    public final Button shootButton;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull MovieRecorderView movieRecorderView,
            @NonNull Button shootButton) {
        this.rootView = rootView;
        this.movieRecorderView = movieRecorderView;
        this.shootButton = shootButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attach set to false. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(AppResources.Layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The recorder is checked first, so if both views are missing, the message names the
            // recorder.
            id = AppResources.Id.movieRecorderView;
            MovieRecorderView movieRecorderView = ViewBindings.findChildViewById(rootView, id);
            if (movieRecorderView == null) {
                break missingId;
            }

            id = AppResources.Id.shoot_button;
            Button shootButton = ViewBindings.findChildViewById(rootView, id);
            if (shootButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, movieRecorderView, shootButton);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
