/*
 * Declares typed references to the views of the aty_persion_info_new layout and the static
 * factories that produce a binding for it. The inflate overloads create the view tree from that
 * layout id through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a
 * tree that already exists. Both kinds cast the returned ViewDataBinding to this type. A subclass
 * supplies the views to the protected constructor, which stores each one in a final field, giving
 * callers direct access to the list, scroll, refresh and text views without lookups.
 */
package com.weldabex.dlc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NonScrollRecyclerView;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.weldabex.dlc.views.ScrollBottomScrollView2;

/**
 * Each field is set once in the constructor and never reassigned, so it always refers to the tree
 * this binding was created for.
 */
public abstract class AtyPersionInfoNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView friendIv;
    /**
     * A ConstraintLayout Guideline positions other views and draws nothing, so it is held here
     * only for layout adjustments.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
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
    public final TextView personalSignEt;
    @NonNull
    public final NonScrollRecyclerView medalList;
    @NonNull
    public final NonScrollRecyclerView recyclerviewList;
    @NonNull
    public final NonScrollRecyclerView recyclerviewList2;
    /**
     * ConstraintLayout held by field. Whether it is the same view as the binding's root depends on
     * what the subclass passes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView equipmentMedalList;
    @NonNull
    public final TextView noDataTv;
    /**
     * App scroll view class from the views package, passed through unchanged.
     */
    @NonNull
    public final ScrollBottomScrollView2 scrollView;
    /**
     * This field has the androidx SwipeRefreshLayout type, while the field of the same name in
     * AtyPersionInfoBinding is a SuperSwipeRefreshLayout. Code shared between the two bindings can
     * only rely on what both classes offer.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final TextView talkTv;
    @NonNull
    public final TextView tvSignName;
    @NonNull
    public final TextView tvEssence;
    @NonNull
    public final TextView tvQa;
    @NonNull
    public final TextView tvFun;
    @NonNull
    public final TextView tvGz;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final LinearLayout tvMainMoving;
    @NonNull
    public final TextView tvMedal;
    @NonNull
    public final TextView tvEquipmentPieces;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvSendMsg;
    /**
     * Plain View fields, exposing only View methods unless cast.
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
     * Parameters follow the order of the field declarations, and each is stored without a check.
     * _localFieldCount sizes the superclass's tracking of observed fields.
     */
    protected AtyPersionInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv, ImageView friendIv, androidx.constraintlayout.widget.Guideline guideline
        , RoundSimpleImageView headImg, ImageView headImg2, LinearLayout linearLayout
        , TextView mineGrade, TextView niceNameTv, TextView personalSignEt
        , NonScrollRecyclerView medalList, NonScrollRecyclerView recyclerviewList
        , NonScrollRecyclerView recyclerviewList2, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView equipmentMedalList, TextView noDataTv
        , ScrollBottomScrollView2 scrollView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , TextView talkTv, TextView tvSignName, TextView tvEssence, TextView tvQa
        , TextView tvFun, TextView tvGz, TextView tvNum, LinearLayout tvMainMoving
        , TextView tvMedal, TextView tvEquipmentPieces, LinearLayout bottomLayout
        , TextView tvReport, TextView tvSendMsg, android.view.View view10, android.view.View view11
        , android.view.View view8, android.view.View view9) {
        // The superclass records the component and root before the fields below are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.friendIv = friendIv;
        this.guideline = guideline;
        this.headImg = headImg;
        this.headImg2 = headImg2;
        this.linearLayout = linearLayout;
        this.mineGrade = mineGrade;
        this.niceNameTv = niceNameTv;
        this.personalSignEt = personalSignEt;
        this.medalList = medalList;
        this.recyclerviewList = recyclerviewList;
        this.recyclerviewList2 = recyclerviewList2;
        this.rootLayout = rootLayout;
        this.equipmentMedalList = equipmentMedalList;
        this.noDataTv = noDataTv;
        this.scrollView = scrollView;
        this.swipeLayout = swipeLayout;
        this.talkTv = talkTv;
        this.tvSignName = tvSignName;
        this.tvEssence = tvEssence;
        this.tvQa = tvQa;
        this.tvFun = tvFun;
        this.tvGz = tvGz;
        this.tvNum = tvNum;
        this.tvMainMoving = tvMainMoving;
        this.tvMedal = tvMedal;
        this.tvEquipmentPieces = tvEquipmentPieces;
        this.bottomLayout = bottomLayout;
        this.tvReport = tvReport;
        this.tvSendMsg = tvSendMsg;
        this.view10 = view10;
        this.view11 = view11;
        this.view8 = view8;
        this.view9 = view9;
    }
    @NonNull
    public static AtyPersionInfoNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtyPersionInfoNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AtyPersionInfoNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates aty_persion_info_new without a parent. The cast relies on that layout id
        // producing a binding of this type.
        return (AtyPersionInfoNewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_persion_info_new, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AtyPersionInfoNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Main inflate path: the other overloads delegate here or to the two-argument one, and all
        // pass the same layout id.
        return (AtyPersionInfoNewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_persion_info_new, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view already inflated from aty_persion_info_new, with the default component supplied.
     */
    public static AtyPersionInfoNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyPersionInfoNewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id passed here selects which binding class is built for the view, so a view
        // from another layout would not give this type.
        return (AtyPersionInfoNewBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.aty_persion_info_new);
    }
}
