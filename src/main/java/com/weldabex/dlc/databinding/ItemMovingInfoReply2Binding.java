/*
 * Abstract data-binding base for the item_moving_info_reply2 layout: it holds final references to
 * the layout's ten views and offers static bind and inflate entry points. Each non-deprecated
 * overload fills in the default binding component from DataBindingUtil and falls through to a
 * deprecated overload that takes an explicit component. That overload either binds an existing
 * view or inflates the layout through ViewDataBinding, then casts the result to this type. A
 * subclass constructor supplies the views in the order the protected constructor declares.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollListView;

public abstract class ItemMovingInfoReply2Binding extends ViewDataBinding {

    @NonNull
    public final NoScrollListView replyList;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final TextView imageZ;

    @NonNull
    public final TextView moreCommentText;

    @NonNull
    public final TextView replyContentText;

    @NonNull
    public final TextView replyNameText;

    @NonNull
    public final TextView replyTimeText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View backView;

    @NonNull
    public final View lineView;

    /**
     * Parameters come in a different order from the field declarations (headImage, imageZ,
     * rootLayout, and so on). Subclasses must match this order, because several parameters share
     * the TextView type and a swap would still compile.
     */
    protected ItemMovingInfoReply2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView headImage, TextView imageZ, ConstraintLayout rootLayout, TextView moreCommentText, TextView replyContentText, NoScrollListView replyList, TextView replyNameText, TextView replyTimeText, View backView, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.imageZ = imageZ;
        this.rootLayout = rootLayout;
        this.moreCommentText = moreCommentText;
        this.replyContentText = replyContentText;
        this.replyList = replyList;
        this.replyNameText = replyNameText;
        this.replyTimeText = replyTimeText;
        this.backView = backView;
        this.lineView = lineView;
    }

    public static ItemMovingInfoReply2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMovingInfoReply2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that ViewDataBinding creates for this layout ID is a
        // subclass of this type.
        return (ItemMovingInfoReply2Binding)bind(component, view, AppResources.Layout.item_moving_info_reply2);
    }

    @NonNull
    public static ItemMovingInfoReply2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMovingInfoReply2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMovingInfoReply2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated whether or not root is null; root and attachToRoot are passed
        // straight on.
        return (ItemMovingInfoReply2Binding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_moving_info_reply2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMovingInfoReply2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (ItemMovingInfoReply2Binding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_moving_info_reply2, null, false, component);
    }
}
