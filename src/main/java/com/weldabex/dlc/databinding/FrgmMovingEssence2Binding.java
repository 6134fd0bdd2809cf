/*
 * View binding for frgm_moving_essence2, whose LinearLayout root holds four required children
 * found by id. The inflate methods inflate the layout, attach it if asked and call bind. bind
 * checks the children in a fixed order; the first one that is absent stops the lookup, and its
 * resource name goes into a NullPointerException. Otherwise all views are passed once to the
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NonScrollListView;

public final class FrgmMovingEssence2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * This list is the project's own NonScrollListView type; findChildViewById must find that type
     * under user_list.
     */
    @NonNull
    public final NonScrollListView userList;

    private FrgmMovingEssence2Binding(@NonNull LinearLayout rootView, @NonNull TextView noDataText,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull NonScrollListView userList) {
        this.rootView = rootView;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.userList = userList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgmMovingEssence2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgmMovingEssence2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so root is the layout's own top view;
        // attachment is done by hand below.
        View root = inflater.inflate(AppResources.Layout.frgm_moving_essence2, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgmMovingEssence2Binding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id set for the error below.
        int id;
        // id always holds the lookup being tried. For example, if no_data_tv and recyclerview_list
        // are found but swipeLayout is not, the error names swipeLayout.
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

            id = AppResources.Id.swipeLayout;
            // Here the swipe layout is a child found by id, while frgm_moving_essence uses its
            // root as the swipe layout.
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = AppResources.Id.user_list;
            // The assignment is a cast, so a view of another type under user_list throws
            // ClassCastException rather than breaking out.
            NonScrollListView userList = ViewBindings.findChildViewById(rootView, id);
            if (userList == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check; a different root type throws
            // ClassCastException.
            return new FrgmMovingEssence2Binding((LinearLayout) rootView, noDataText, recyclerView,
                    swipeRefresh, userList);
        }
        // getResourceName gives the "package:type/name" string for the absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
