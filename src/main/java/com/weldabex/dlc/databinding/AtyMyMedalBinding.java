/*
 * Holds final, typed references to the views of the aty_my_medal layout and offers static ways to
 * inflate that layout or wrap a view already built from it. The protected constructor receives
 * every view from a subclass and stores it once. Each static method ends in inflateInternal or
 * bind with R.layout.aty_my_medal, and the returned binding is cast to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated component
 * overloads.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AtyMyMedalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMedalShare;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView publishIv;
    @NonNull
    public final android.widget.RelativeLayout rlEquipment;
    @NonNull
    public final android.widget.LinearLayout rlMilepost;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEquipmentMedal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMilepost;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tvEquipmentEmpty;
    @NonNull
    public final android.widget.TextView tvEquipmentPieces;
    @NonNull
    public final android.widget.TextView tvEquipmentTitle;
    @NonNull
    public final android.widget.TextView tvMilepostPieces;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the medal binding
     * passes 0. The parameter order is the contract the subclass's casts rely on, so reordering
     * parameters here needs the same change there.
     */
    protected AtyMyMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMedalShare
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView publishIv
        , android.widget.RelativeLayout rlEquipment
        , android.widget.LinearLayout rlMilepost
        , androidx.recyclerview.widget.RecyclerView rvEquipmentMedal
        , androidx.recyclerview.widget.RecyclerView rvMilepost
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tvEquipmentEmpty
        , android.widget.TextView tvEquipmentPieces
        , android.widget.TextView tvEquipmentTitle
        , android.widget.TextView tvMilepostPieces
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMedalShare = ivMedalShare;
        this.rootLayout = rootLayout;
        this.publishIv = publishIv;
        this.rlEquipment = rlEquipment;
        this.rlMilepost = rlMilepost;
        this.rvEquipmentMedal = rvEquipmentMedal;
        this.rvMilepost = rvMilepost;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvEquipmentEmpty = tvEquipmentEmpty;
        this.tvEquipmentPieces = tvEquipmentPieces;
        this.tvEquipmentTitle = tvEquipmentTitle;
        this.tvMilepostPieces = tvMilepostPieces;
        this.tvTitle = tvTitle;
    }
    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores
     * the layout_ attributes on the root element.
     */
    @NonNull
    public static AtyMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from aty_my_medal instead of inflating a new one.
     */
    public static AtyMyMedalBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null it supplies layout params for the inflated root. With attachToParent
     * true, the new view is also added to root.
     */
    @NonNull
    public static AtyMyMedalBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithGroupAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AtyMyMedalBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast holds because the layout id selects this layout's concrete binding class.
        return (AtyMyMedalBinding) inflateInternal(inflater, com.weldabex.dlc.R.layout.aty_my_medal, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static AtyMyMedalBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflateWithGroupAndComponent with a null parent and no attach.
        return (AtyMyMedalBinding) inflateInternal(inflater, com.weldabex.dlc.R.layout.aty_my_medal, null, false, component);
    }

    @Deprecated
    public static AtyMyMedalBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Unlike the inflate methods this one is not marked @NonNull, so callers should be ready
        // for a null result.
        return (AtyMyMedalBinding) bind(component, view, com.weldabex.dlc.R.layout.aty_my_medal);
    }

}
