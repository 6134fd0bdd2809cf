/*
 * Exposes the views of the feedback layout as public final fields and offers static factories that
 * either inflate that layout or bind an existing view tree to it, returning the concrete binding
 * created for AppResources.Layout.act_feedback_layout. A subclass takes each view out of the array
 * that data binding maps from the view tree and passes it to the protected constructor in the
 * declared order. Each factory without a component argument forwards to its WithComponent variant
 * with DataBindingUtil's default component, so every path ends in ViewDataBinding.bind or
 * inflateInternal.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class ActFeedbackLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final LinearLayout llInput2;
    @NonNull
    public final EditText movingContentEt;
    @NonNull
    public final EditText movingContentEt2;
    @NonNull
    public final TextView movingManagerConfirm;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Binding of the included title layout rather than a plain view; the subclass drives its flags
     * and rebinds.
     */
    @NonNull
    public final ViewCommonTitleBinding commonTitle;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvBms;
    @NonNull
    public final TextView tvMeter;
    @NonNull
    public final TextView tvMotherboard;

    /**
     * Subclasses pass the views taken from their mapped array and this constructor only stores
     * them; several parameters share a type, so swapping two of them compiles but wires the wrong
     * view, and _localFieldCount tells ViewDataBinding how many observed fields to track.
     */
    protected ActFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llInput, LinearLayout llInput2, EditText movingContentEt, EditText movingContentEt2,
            TextView movingManagerConfirm, LinearLayout llRoot, ViewCommonTitleBinding commonTitle, TextView tv1,
            TextView tv2, TextView tv3, TextView tvBms, TextView tvMeter, TextView tvMotherboard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInput = llInput;
        this.llInput2 = llInput2;
        this.movingContentEt = movingContentEt;
        this.movingContentEt2 = movingContentEt2;
        this.movingManagerConfirm = movingManagerConfirm;
        this.llRoot = llRoot;
        this.commonTitle = commonTitle;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvBms = tvBms;
        this.tvMeter = tvMeter;
        this.tvMotherboard = tvMotherboard;
    }

    /**
     * Binds a view tree that is already inflated instead of inflating a new one.
     */
    public static ActFeedbackLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActFeedbackLayoutBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActFeedbackLayoutBinding) ViewDataBinding.bind(bindingComponent, view,
                AppResources.Layout.act_feedback_layout);
    }

    @NonNull
    public static ActFeedbackLayoutBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFeedbackLayoutBinding inflateViewInGroup(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // z is passed on as the attach-to-parent flag, so with true the inflated root is added to
        // viewGroup; with viewGroup null nothing is attached.
        return inflateViewInGroupWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActFeedbackLayoutBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActFeedbackLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater,
                AppResources.Layout.act_feedback_layout, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActFeedbackLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ActFeedbackLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater,
                AppResources.Layout.act_feedback_layout, null, false, obj);
    }
}
