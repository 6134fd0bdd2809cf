/*
 * View binding for chart_marker_view: a LinearLayout root with six required TextViews, tv1 to tv5
 * and tv_date. bind looks them up one after another under the root and builds an instance only
 * when all six exist. The first view not found ends the search, and its resource name is reported
 * in a NullPointerException. The inflate overloads inflate the layout detached, optionally add it
 * to the parent, and then call bind.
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

public final class ChartMarkerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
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
    public final TextView tvDate;

    private ChartMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvDate = tvDate;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view only when asked, so bind always gets the layout
        // root; attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(AppResources.Layout.chart_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartMarkerViewBinding bind(@NonNull View rootView) {
        // id is reused to carry the id of the lookup that failed, and each else branch copies in
        // its own local. For example, if tv1 to tv3 are found and tv4 is not, control reaches id =
        // id4 and the message names tv4.
        int id = AppResources.Id.tv1;
        // findChildViewById searches the views under rootView; a view with this id that is not a
        // TextView makes the cast throw ClassCastException.
        TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tv1 != null) {
            int id2 = AppResources.Id.tv2;
            TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (tv2 != null) {
                int id3 = AppResources.Id.tv3;
                TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (tv3 != null) {
                    int id4 = AppResources.Id.tv4;
                    TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (tv4 != null) {
                        int id5 = AppResources.Id.tv5;
                        TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (tv5 != null) {
                            int id6 = AppResources.Id.tv_date;
                            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (tvDate != null) {
                                // Reached only when all six lookups succeeded; a root that is not
                                // a LinearLayout throws ClassCastException here.
                                return new ChartMarkerViewBinding((LinearLayout) rootView, tv1, tv2, tv3, tv4, tv5, tvDate);
                            }
                            // Only tv_date was missing.
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Turns the failing id into its full resource name for the message; an id with no resource
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
