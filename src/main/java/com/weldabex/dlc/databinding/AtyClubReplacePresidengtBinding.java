/*
 * Holds typed references to the views of the aty_club_replace_presidengt layout and gives static
 * ways to obtain them. The inflate methods pass that layout id to ViewDataBinding.inflateInternal,
 * and the fromView methods bind a view that is already inflated. A subclass fills the final fields
 * through the protected constructor. titleBar is a nested ViewCommonTitleBinding rather than a
 * view, so the title bar's own views are reached through it.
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

public abstract class AtyClubReplacePresidengtBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * nameEdit, contentEdit and searchEdit are separate editable fields, each read and written by
     * the screen directly.
     */
    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    /**
     * Nested binding of the included title layout; callers reach its views through this object.
     */
    @NonNull
    public final ViewCommonTitleBinding titleBar;

    /**
     * Container typed as LinearLayout; it holds no adapter of its own.
     */
    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView label7;

    /**
     * Only stores what it is given, after passing the first three arguments to ViewDataBinding.
     * Because arguments are matched by position, a subclass must pass views in exactly this order,
     * or fields receive the wrong views.
     */
    protected AtyClubReplacePresidengtBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, EditText nameEdit, EditText contentEdit,
        EditText searchEdit, LinearLayout firstLayout, LinearLayout secondLayout,
        LinearLayout thirdLayout, ViewCommonTitleBinding titleBar, LinearLayout listLayout,
        TextView label1, TextView label2, TextView label3, TextView label4, TextView label5,
        TextView label6, TextView label7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameEdit = nameEdit;
        this.contentEdit = contentEdit;
        this.searchEdit = searchEdit;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.titleBar = titleBar;
        this.listLayout = listLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }

    /**
     * Inflates unattached, with no parent, using the default binding component.
     */
    @NonNull
    public static AtyClubReplacePresidengtBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout params for the root, and attachToParent true also adds the root
     * to it.
     */
    @NonNull
    public static AtyClubReplacePresidengtBinding inflateFromWithParent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but inflateFromWithParent routes through it; the component is passed on to the
     * binding.
     */
    @NonNull
    @Deprecated
    public static AtyClubReplacePresidengtBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<AtyClubReplacePresidengtBinding>inflateInternal(inflater, AppResources.Layout.aty_club_replace_presidengt, parent, attachToParent, bindingComponent);
    }

    /**
     * Same as inflateWithComponent with a null parent and attachToParent false.
     */
    @NonNull
    @Deprecated
    public static AtyClubReplacePresidengtBinding inflateWithoutParent(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AtyClubReplacePresidengtBinding>inflateInternal(inflater, AppResources.Layout.aty_club_replace_presidengt, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from aty_club_replace_presidengt instead of inflating a new
     * tree.
     */
    public static AtyClubReplacePresidengtBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtyClubReplacePresidengtBinding fromViewWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the view coming from aty_club_replace_presidengt.
        return (AtyClubReplacePresidengtBinding)bind(bindingComponent, view, AppResources.Layout.aty_club_replace_presidengt);
    }
}
