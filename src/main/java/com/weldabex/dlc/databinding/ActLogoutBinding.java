/*
 * Exposes the views of the logout layout as public final fields and declares one bindable
 * variable, displayText, whose setter the subclass implements to mark the text dirty and schedule
 * a rebind. Static factories inflate act_logout or bind an existing view tree to it. Those without
 * a component argument forward to the deprecated WithComponent variants with DataBindingUtil's
 * default component, which end in ViewDataBinding.bind or inflateInternal.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class ActLogoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbBindEmail;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final Button nextStep;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Assigning this field directly sets no dirty flag, so the view shows the new value only after
     * a rebind triggered some other way.
     */
    @Bindable
    protected String displayText;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tips1;
    @NonNull
    public final TextView tips2;
    @NonNull
    public final TextView tips3;
    @NonNull
    public final TextView tips4;
    @NonNull
    public final TextView tips5;
    @NonNull
    public final ImageView tipsIv;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tv11;

    /**
     * Eight parameters are TextViews, so the order must match the subclass call exactly; a swap
     * compiles and wires the wrong view.
     */
    protected ActLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbBindEmail,
            ImageView imgBack, Button nextStep, ConstraintLayout root, TextView tvEmail, TextView tips1, TextView tips2,
            TextView tips3, TextView tips4, TextView tips5, ImageView tipsIv, RelativeLayout titleLayout,
            TextView titleTv, TextView tv11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbBindEmail = cbBindEmail;
        this.imgBack = imgBack;
        this.nextStep = nextStep;
        this.root = root;
        this.tvEmail = tvEmail;
        this.tips1 = tips1;
        this.tips2 = tips2;
        this.tips3 = tips3;
        this.tips4 = tips4;
        this.tips5 = tips5;
        this.tipsIv = tipsIv;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.tv11 = tv11;
    }

    /**
     * Binds an already inflated act_logout view tree instead of inflating one.
     */
    public static ActLogoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLogoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActLogoutBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.act_logout);
    }

    @NonNull
    public static ActLogoutBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActLogoutBinding inflateViewInGroup(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag; with viewGroup null nothing is attached.
        return inflateViewInGroupWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActLogoutBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActLogoutBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.Layout.act_logout,
                viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActLogoutBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        // Inflates detached, so the caller adds the root to a hierarchy.
        return (ActLogoutBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.Layout.act_logout, null,
                false, obj);
    }

    @Nullable
    public String getDisplayText() {
        return this.displayText;
    }

    /**
     * The subclass here stores the value, marks it dirty and requests a rebind, so the text
     * reaches the view on the next executeBindings, not during this call.
     */
    public abstract void setDisplayText(@Nullable String str);
}
