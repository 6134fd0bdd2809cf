/*
 * Holds typed references to the views of the aty_club_member layout and gives static ways to
 * obtain them. The inflate methods pass that layout id to ViewDataBinding.inflateInternal, and the
 * fromView methods bind a view that is already inflated. A subclass such as
 * AtyClubMemberBindingImpl fills the final fields through the protected constructor from a slot
 * array. Unlike the manager layout, this one has no nested binding, only plain views.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

public abstract class AtyClubMemberBinding extends ViewDataBinding {
    /**
     * Round image view taken from slot 9 (id head_img).
     */
    @NonNull
    public final RoundSimpleImageView headImage;

    @NonNull
    public final TextView careText;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView niceNameText;

    @NonNull
    public final ImageView publishImage;

    /**
     * List view from slot 13; nothing here sets an adapter or a layout manager.
     */
    @NonNull
    public final RecyclerView membersList;

    @NonNull
    public final RelativeLayout presidentLayout;

    /**
     * Root of the layout, slot 0, typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView memberLabel;

    @NonNull
    public final TextView presidentLabel;

    @NonNull
    public final TextView createTimeText;

    /**
     * firstDivider and secondDivider are plain Views from slots 5 and 7 (ids v1 and v2).
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    /**
     * Parameters pair by position with the casts in the implementation, which passes 0 as
     * _localFieldCount because nothing is observed.
     */
    protected AtyClubMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundSimpleImageView headImage, TextView careText, RelativeLayout titleLayout,
        TextView niceNameText, ImageView publishImage, RecyclerView membersList,
        RelativeLayout presidentLayout, ConstraintLayout rootLayout, TextView titleLabel,
        TextView memberLabel, TextView presidentLabel, TextView createTimeText, View firstDivider,
        View secondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.careText = careText;
        this.titleLayout = titleLayout;
        this.niceNameText = niceNameText;
        this.publishImage = publishImage;
        this.membersList = membersList;
        this.presidentLayout = presidentLayout;
        this.rootLayout = rootLayout;
        this.titleLabel = titleLabel;
        this.memberLabel = memberLabel;
        this.presidentLabel = presidentLabel;
        this.createTimeText = createTimeText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    /**
     * Inflates unattached, with no parent, using the default binding component.
     */
    @NonNull
    public static AtyClubMemberBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout params for the root, and attachToParent true also adds the root
     * to it.
     */
    @NonNull
    public static AtyClubMemberBinding inflateFromWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but it is the path inflateFromWithParent takes; the component is passed on to
     * the binding.
     */
    @NonNull
    @Deprecated
    public static AtyClubMemberBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<AtyClubMemberBinding>inflateInternal(inflater, AppResources.Layout.aty_club_member, parent, attachToParent, bindingComponent);
    }

    /**
     * Same as inflateWithComponent with a null parent and attachToParent false.
     */
    @NonNull
    @Deprecated
    public static AtyClubMemberBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<AtyClubMemberBinding>inflateInternal(inflater, AppResources.Layout.aty_club_member, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from aty_club_member instead of inflating a new tree.
     */
    public static AtyClubMemberBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtyClubMemberBinding fromViewWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the view coming from aty_club_member.
        return (AtyClubMemberBinding)bind(bindingComponent, view, AppResources.Layout.aty_club_member);
    }
}
