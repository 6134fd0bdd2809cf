/*
 * Holds typed references to the views of the aty_club_notice layout and gives static ways to
 * obtain them. The inflate methods pass that layout id to ViewDataBinding.inflateInternal, and the
 * fromView methods bind a view that is already inflated. A subclass such as
 * AtyClubNoticeBindingImpl fills the final fields through the protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldabex.dlc.AppResources;

public abstract class AtyClubNoticeBinding extends ViewDataBinding {
    /**
     * Image from slot 4 (id iv_edit).
     */
    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ImageView publishImage;

    /**
     * List from slot 6, nested inside the swipe layout; nothing here sets its adapter.
     */
    @NonNull
    public final RecyclerView noticeList;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Pull-to-refresh container from slot 5; refresh listeners and the refreshing state are left
     * to the screen code.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView titleLabel;

    /**
     * Parameters pair by position with the implementation's casts, and _localFieldCount is 0
     * there.
     */
    protected AtyClubNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView editIcon, RelativeLayout titleLayout, ImageView publishImage,
        RecyclerView noticeList, LinearLayout rootLayout, SwipeRefreshLayout swipeRefreshLayout,
        TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editIcon = editIcon;
        this.titleLayout = titleLayout;
        this.publishImage = publishImage;
        this.noticeList = noticeList;
        this.rootLayout = rootLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleLabel = titleLabel;
    }

    /**
     * Inflates unattached, with no parent, using the default binding component.
     */
    @NonNull
    public static AtyClubNoticeBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout params, and attachToParent true also adds the root to it.
     */
    @NonNull
    public static AtyClubNoticeBinding inflateFromWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but inflateFromWithParent routes through it.
     */
    @NonNull
    @Deprecated
    public static AtyClubNoticeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<AtyClubNoticeBinding>inflateInternal(inflater, AppResources.Layout.aty_club_notice, parent, attachToParent, bindingComponent);
    }

    /**
     * Same as inflateWithComponent with a null parent and attachToParent false.
     */
    @NonNull
    @Deprecated
    public static AtyClubNoticeBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<AtyClubNoticeBinding>inflateInternal(inflater, AppResources.Layout.aty_club_notice, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from aty_club_notice.
     */
    public static AtyClubNoticeBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtyClubNoticeBinding fromViewWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the view coming from aty_club_notice.
        return (AtyClubNoticeBinding)bind(bindingComponent, view, AppResources.Layout.aty_club_notice);
    }
}
