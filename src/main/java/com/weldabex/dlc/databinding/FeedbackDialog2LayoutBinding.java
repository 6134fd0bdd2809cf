/*
 * Wraps the inflated feedback_dialog2_layout tree, a ConstraintLayout root with two ImageViews, a
 * LinearLayout and three TextViews, in an object whose final fields reference those children. The
 * inflate overloads build the tree with LayoutInflater, add it to a parent by hand when asked,
 * then pass the root to bind. bind looks each child up by id in a fixed order and stops at the
 * first one missing. It raises an exception naming that view, so a returned binding never holds a
 * null field.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class FeedbackDialog2LayoutBinding implements ViewBinding {

    /**
     * Held privately and exposed through getRoot; it is the view that bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The img 1.
     */
    @NonNull
    public final ImageView img1;

    /**
     * The image view.
     */
    @NonNull
    public final ImageView imgClode;

    /**
     * The ll root view.
     */
    @NonNull
    public final LinearLayout llRootView;

    /**
     * The tv 2.
     */
    @NonNull
    public final TextView tv2;

    /**
     * The tv cancel.
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * The tv ok.
     */
    @NonNull
    public final TextView tvOk;

    private FeedbackDialog2LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1, @NonNull ImageView imgClode, @NonNull LinearLayout llRootView, @NonNull TextView tv2, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.img1 = img1;
        this.imgClode = imgClode;
        this.llRootView = llRootView;
        this.tv2 = tv2;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater what LayoutInflater
     * @return the feedback dialog 2 layout binding
     */
    @NonNull
    public static FeedbackDialog2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater what LayoutInflater
     * @param parent   what ViewGroup
     * @param attachToParent how boolean
     * @return the feedback dialog 2 layout binding
     */
    @NonNull
    public static FeedbackDialog2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater use parent's layout params
        // without adding the view. The addView below then attaches it, so parent must not be null
        // when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout.feedback_dialog2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView View that represents the root of the inflated layout
     * @return the feedback dialog 2 layout binding
     */
    @NonNull
    public static FeedbackDialog2LayoutBinding bind(@NonNull View rootView) {
        int viewId;
        // do/while(false) runs once and lets each break jump to the error path with viewId still
        // holding the id that failed. For example, if tv2 is missing, then img1, imgClode and
        // ll_rootView were found and the message ends with tv2's resource name.
        do {
            viewId = AppResources.Id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, viewId);
            if (img1 == null) {
                break;
            }

            viewId = AppResources.Id.imgClode;
            ImageView imgClode = ViewBindings.findChildViewById(rootView, viewId);
            if (imgClode == null) {
                break;
            }

            viewId = AppResources.Id.ll_rootView;
            LinearLayout llRootView = ViewBindings.findChildViewById(rootView, viewId);
            if (llRootView == null) {
                break;
            }

            viewId = AppResources.Id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, viewId);
            if (tv2 == null) {
                break;
            }

            viewId = AppResources.Id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, viewId);
            if (tvCancel == null) {
                break;
            }

            viewId = AppResources.Id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, viewId);
            if (tvOk == null) {
                break;
            }

            // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
            return new FeedbackDialog2LayoutBinding((ConstraintLayout) rootView, img1, imgClode, llRootView, tv2, tvCancel, tvOk);
        } while (false);
        // getResourceName yields the full package:type/name string for the missing id, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
