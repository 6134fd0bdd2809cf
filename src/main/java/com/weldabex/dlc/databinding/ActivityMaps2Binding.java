/*
 * View binding for a layout with no children looked up by id, so it exposes only the root view.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldabex.dlc.AppResources;

public final class ActivityMaps2Binding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ActivityMaps2Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaps2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaps2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false. Adding to a parent happens only when attachToParent
        // is true.
        View root = inflater.inflate(AppResources.Layout.activity_maps2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaps2Binding bind(@NonNull View rootView) {
        // The only check in bind. With no child lookups, a null root would otherwise be stored
        // unchecked.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMaps2Binding(rootView);
    }
}
