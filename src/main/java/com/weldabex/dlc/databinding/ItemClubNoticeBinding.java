/*
 * Binds the item_club_notice layout, a LinearLayout root with two required TextViews,
 * tv_notice_content and tv_notice_time. bind casts the root, finds both children by resource ID
 * and throws on the first one missing. inflate builds the view and hands it to bind.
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

/**
 * Class: ItemClubNoticeBinding
 * Generated from: item_club_notice.xml
 */
public final class ItemClubNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    /**
     * Same LinearLayout object as the private root, exposed publicly.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvNoticeContent;
    @NonNull
    public final TextView tvNoticeTime;

    private ItemClubNoticeBinding(@NonNull LinearLayout root,
                                  @NonNull LinearLayout container,
                                  @NonNull TextView tvNoticeContent,
                                  @NonNull TextView tvNoticeTime) {
        this.root = root;
        this.container = container;
        this.tvNoticeContent = tvNoticeContent;
        this.tvNoticeTime = tvNoticeTime;
    }

    @NonNull
    public static ItemClubNoticeBinding bind(@NonNull View rootView) {
        LinearLayout container;
        TextView tvNoticeContent;
        TextView tvNoticeTime;
        int viewId;

        // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
        // before any child lookup.
        container = (LinearLayout) rootView;
        viewId = AppResources.Id.tv_notice_content;
        // Only descendants of rootView are searched. A null result means the layout lacks this ID,
        // and bind throws with the ID's resource name.
        tvNoticeContent = ViewBindings.findChildViewById(rootView, viewId);
        if (tvNoticeContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        viewId = AppResources.Id.tv_notice_time;
        tvNoticeTime = ViewBindings.findChildViewById(rootView, viewId);
        if (tvNoticeTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // Reaching here means both TextViews were found, so every argument is non-null.
        return new ItemClubNoticeBinding((LinearLayout) rootView, container, tvNoticeContent, tvNoticeTime);
    }

    @NonNull
    public static ItemClubNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent gives the root its layout parameters. Attaching happens through addView only
        // when requested, and then parent must be non-null.
        View root = inflater.inflate(AppResources.Layout.item_club_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
