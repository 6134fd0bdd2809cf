/*
 * Typed holder for the act_verify layout. It keeps fourteen views as final fields and one bindable
 * phone string, and leaves setPhone to a subclass. A subclass locates the views and hands them to
 * the constructor in its parameter order. The static factories either inflate act_verify through
 * the data binding library or wrap an already inflated view with bind. Each variant without a
 * component argument supplies DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActVerifyBinding extends ViewDataBinding {

    protected ActVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirm
        , com.weldabex.dlc.views.ClearEditText etCode
        , com.weldabex.dlc.views.ClearEditText etPhone
        , android.widget.ImageView ivBack
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textfield.TextInputLayout phoneLayout
        , com.google.android.material.textfield.TextInputLayout codeLayout
        , android.widget.TextView tvTip0
        , android.widget.TextView tvTip1
        , android.widget.RelativeLayout rlTitle
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTime
        , android.view.View vSpacer1
        , android.view.View vSpacer2
    ) {
        // _localFieldCount tells the library how many observable slots the subclass will watch.
        // The views are stored as given with no checks, so their order and types rest entirely on
        // the subclass's casts.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.tvTip0 = tvTip0;
        this.tvTip1 = tvTip1;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.vSpacer1 = vSpacer1;
        this.vSpacer2 = vSpacer2;
    }

    /**
     * Backing value for the phone property. Subclasses write it in setPhone, and getPhone returns
     * it unchanged, including null.
     */
    @Bindable
    protected String mPhone;
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final com.weldabex.dlc.views.ClearEditText etCode;
    @NonNull
    public final com.weldabex.dlc.views.ClearEditText etPhone;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout codeLayout;
    @NonNull
    public final android.widget.TextView tvTip0;
    @NonNull
    public final android.widget.TextView tvTip1;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View vSpacer1;
    @NonNull
    public final android.view.View vSpacer2;
    /**
     * A subclass decides what storing the value involves, such as whether a rebind is scheduled.
     */
    public abstract void setPhone(@Nullable String Phone);
    @Nullable
    public String getPhone() {
        return mPhone;
    }
    @NonNull
    public static ActVerifyBinding inflateFrom(@NonNull android.view.LayoutInflater inflater) {
        // Passes the globally registered default component, which may be null when none was set.
        return inflateFromWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActVerifyBinding inflateFromWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the caller must add the returned root to a
        // view tree itself.
        return (ActVerifyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_verify, null, false, component);
    }
    @NonNull
    public static ActVerifyBinding inflateFromWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Same as inflateFrom except that parent and the attach flag reach the inflater.
        return inflateFromWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActVerifyBinding inflateFromWithParentAndComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // LayoutInflater adds the root to parent when attachToParent is true. When it is false,
        // parent only supplies layout params.
        return (ActVerifyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_verify, parent, attachToParent, component);
    }
    public static ActVerifyBinding bindFrom(@NonNull View view) {
        // Use for a view already inflated from act_verify; the binding is built around it without
        // inflating again.
        return bindFromWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActVerifyBinding bindFromWithComponent(@NonNull View view, @Nullable Object component) {
        // The act_verify layout id tells the library which binding class to create for the view,
        // and the cast relies on that class extending ActVerifyBinding.
        return (ActVerifyBinding)bind(component, view, com.weldabex.dlc.AppResources.Layout.act_verify);
    }
}
