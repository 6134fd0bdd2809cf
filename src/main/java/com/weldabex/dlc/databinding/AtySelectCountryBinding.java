/*
 * Binds the aty_select_country layout without data binding. bindView looks up five required
 * children by id in a given view and wraps them in an immutable holder, with the view itself cast
 * to LinearLayout as the root that getRoot returns. The inflate overloads inflate the layout and
 * pass its root to bindView, so both paths fail the same way when a view is missing. A missing
 * child is reported by its resource name in a NullPointerException.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.StatusBarView;

public final class AtySelectCountryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout allLayout;

    @NonNull
    public final FrameLayout backLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final StatusBarView searchBarView;

    @NonNull
    public final TextView titleView;

    private AtySelectCountryBinding(@NonNull LinearLayout rootLayout,
            @NonNull RelativeLayout allLayout, @NonNull FrameLayout backLayout,
            @NonNull ListView listView, @NonNull StatusBarView searchBarView,
            @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.allLayout = allLayout;
        this.backLayout = backLayout;
        this.listView = listView;
        this.searchBarView = searchBarView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AtySelectCountryBinding bindView(@NonNull View view) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Each lookup breaks out of this labeled block on null, which skips the constructor call.
        // Only a complete set of views reaches the return.
        missingId: {
            id = AppResources.Id.all_layout;
            RelativeLayout allLayout = ViewBindings.findChildViewById(view, id);
            if (allLayout == null) {
                break missingId;
            }

            id = AppResources.Id.fl_back;
            FrameLayout backLayout = ViewBindings.findChildViewById(view, id);
            if (backLayout == null) {
                break missingId;
            }

            id = AppResources.Id.listview;
            ListView listView = ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingId;
            }

            id = AppResources.Id.search_bar_view;
            StatusBarView searchBarView = ViewBindings.findChildViewById(view, id);
            if (searchBarView == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }

            // Casting the view itself to LinearLayout means the root must be that type, otherwise
            // a ClassCastException is thrown.
            return new AtySelectCountryBinding((LinearLayout) view, allLayout, backLayout, listView,
                    searchBarView, titleView);
        }
        // Turns the numeric id into its resource name so the message shows which view is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AtySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so bindView receives the layout's root rather
        // than the parent, while a non-null parent still supplies layout params.
        View root = inflater.inflate(AppResources.Layout.aty_select_country, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bindView(root);
    }
}
