/*
 * Declares typed references to the views of the aty_persion_info layout and the static entry
 * points that create a binding for it. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. The
 * shorter overloads add DataBindingUtil's default component and delegate to the deprecated ones,
 * which do the work and cast the result to this type. A subclass finds each view and passes it to
 * the protected constructor, which stores it in a final field so callers reach views without
 * findViewById.
 */
package com.weldabex.dlc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

/**
 * Each view field is final and assigned once in the constructor, so it keeps pointing at the tree
 * this binding was created for. A fresh tree needs a new inflate or bind.
 */
public abstract class AtyPersionInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView ccareTv;
    @NonNull
    public final TextView essenceTv;
    /**
     * FrameLayout container; its subclass fills it from slot 28.
     */
    @NonNull
    public final FrameLayout fragmentData;
    @NonNull
    public final ImageView friendIv;
    @NonNull
    public final RoundSimpleImageView headImg;
    @NonNull
    public final ImageView headImg2;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView mineGrade;
    @NonNull
    public final TextView niceNameTv;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final TextView personalSignEt;
    @NonNull
    public final RecyclerView recyclerviewList;
    @NonNull
    public final RelativeLayout rlEquipmentMedal;
    @NonNull
    public final RecyclerView rvEquipmentMedal;
    @NonNull
    public final TextView signNameTv;
    /**
     * In AtyPersionInfoBindingImpl this field receives bindings[0], the root of the inflated tree,
     * so it is also the view returned by getRoot.
     */
    @NonNull
    public final SuperSwipeRefreshLayout swipeLayout;
    @NonNull
    public final TextView talkTv;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView tvEquipmentPieces;
    @NonNull
    public final TextView tvFun;
    @NonNull
    public final TextView tvGZ;
    @NonNull
    public final LinearLayout tvMainMoving;
    @NonNull
    public final TextView tvMedal;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final LinearLayout tvQA;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvSendMsg;
    /**
     * view10, view11, view8 and view9 are typed only as View, so callers get no subclass methods
     * without a cast.
     */
    @NonNull
    public final android.view.View view10;
    @NonNull
    public final android.view.View view11;
    @NonNull
    public final android.view.View view8;
    @NonNull
    public final android.view.View view9;
    /**
     * Parameters arrive in the order the fields are declared. _localFieldCount sizes the
     * superclass's tracking of observed fields, and AtyPersionInfoBindingImpl passes 0.
     */
    protected AtyPersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv, LinearLayout bottomLayout, TextView ccareTv, TextView essenceTv
        , FrameLayout fragmentData, ImageView friendIv, RoundSimpleImageView headImg
        , ImageView headImg2, LinearLayout linearLayout, TextView mineGrade, TextView niceNameTv
        , TextView noDataTv, TextView personalSignEt, RecyclerView recyclerviewList
        , RelativeLayout rlEquipmentMedal, RecyclerView rvEquipmentMedal, TextView signNameTv
        , SuperSwipeRefreshLayout swipeLayout, TextView talkTv, TextView textView14
        , TextView textView16, TextView tvEquipmentPieces, TextView tvFun, TextView tvGZ
        , LinearLayout tvMainMoving, TextView tvMedal, TextView tvNum, LinearLayout tvQA
        , TextView tvReport, TextView tvSendMsg, android.view.View view10, android.view.View view11
        , android.view.View view8, android.view.View view9) {
        // Hands the component and root to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.bottomLayout = bottomLayout;
        this.ccareTv = ccareTv;
        this.essenceTv = essenceTv;
        this.fragmentData = fragmentData;
        this.friendIv = friendIv;
        this.headImg = headImg;
        this.headImg2 = headImg2;
        this.linearLayout = linearLayout;
        this.mineGrade = mineGrade;
        this.niceNameTv = niceNameTv;
        this.noDataTv = noDataTv;
        this.personalSignEt = personalSignEt;
        this.recyclerviewList = recyclerviewList;
        this.rlEquipmentMedal = rlEquipmentMedal;
        this.rvEquipmentMedal = rvEquipmentMedal;
        this.signNameTv = signNameTv;
        this.swipeLayout = swipeLayout;
        this.talkTv = talkTv;
        this.textView14 = textView14;
        this.textView16 = textView16;
        this.tvEquipmentPieces = tvEquipmentPieces;
        this.tvFun = tvFun;
        this.tvGZ = tvGZ;
        this.tvMainMoving = tvMainMoving;
        this.tvMedal = tvMedal;
        this.tvNum = tvNum;
        this.tvQA = tvQA;
        this.tvReport = tvReport;
        this.tvSendMsg = tvSendMsg;
        this.view10 = view10;
        this.view11 = view11;
        this.view8 = view8;
        this.view9 = view9;
    }
    @NonNull
    public static AtyPersionInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtyPersionInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AtyPersionInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for the aty_persion_info layout id is an
        // AtyPersionInfoBinding.
        return (AtyPersionInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_persion_info, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AtyPersionInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths meet here or in the two-argument overload, and both pass the same
        // layout id to inflateInternal.
        return (AtyPersionInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_persion_info, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must come from aty_persion_info, because the layout id passed on to
     * ViewDataBinding.bind decides which binding is built for it.
     */
    public static AtyPersionInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyPersionInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the result to this type. A view from another layout would not yield a binding of
        // this class.
        return (AtyPersionInfoBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.aty_persion_info);
    }
}
