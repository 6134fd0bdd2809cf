/*
 * Holds typed references to the 32 views of the car_one_car1 layout that carry ids, so callers use
 * them as fields instead of looking each one up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout's resource id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. In both cases the data binding library returns the
 * concrete subclass, whose constructor has already filled the final fields from views it located.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.CircleProgress;
import com.weldabex.dlc.views.NoScrollGridView2;

/**
 * Abstract, so instances come only from a subclass such as CarOneCar1BindingImpl, which knows
 * where in the inflated tree each field's view sits.
 */
public abstract class CarOneCar1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView bicycleImg;
    @NonNull
    public final CircleProgress bicyclePb;
    @NonNull
    public final CircleProgress bicyclePb2;
    @NonNull
    public final RecyclerView bicycleRv;
    @NonNull
    public final TextView bicycleSpeed;
    @NonNull
    public final TextView bicycleUnit;
    @NonNull
    public final NoScrollGridView2 homeDataGv;
    @NonNull
    public final NoScrollGridView2 homeDataGv2;
    @NonNull
    public final ImageView imgArm1;
    @NonNull
    public final ImageView imgArm2;
    @NonNull
    public final ImageView imgArm3;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final ConstraintLayout llHome;
    @NonNull
    public final ConstraintLayout llHome2;
    @NonNull
    public final TextView nameTV;
    @NonNull
    public final RelativeLayout rlBicycle;
    @NonNull
    public final ConstraintLayout rlScooter;
    @NonNull
    public final ConstraintLayout rlUnicycle;
    @NonNull
    public final ImageView scooterImg;
    @NonNull
    public final CircleProgress scooterPb;
    @NonNull
    public final RecyclerView scooterRv;
    @NonNull
    public final TextView scooterSpeed;
    @NonNull
    public final TextView scooterUnit;
    @NonNull
    public final TextView tvCarVersion;
    @NonNull
    public final TextView tvRemain;
    @NonNull
    public final TextView tvRemainKon;
    @NonNull
    public final ImageView unicycleImg;
    @NonNull
    public final ImageView unicycleImg2;
    @NonNull
    public final CircleProgress unicyclePb;
    @NonNull
    public final TextView unicycleSpeed;
    @NonNull
    public final TextView unicycleUnit;

    /**
     * Parameters after _localFieldCount follow the fields' alphabetical order. Neighbours of the
     * same type, such as imgArm1 to imgArm3 or the many TextViews, could be swapped and still
     * compile, wiring a field to the wrong view.
     */
    protected CarOneCar1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bicycleImg, CircleProgress bicyclePb, CircleProgress bicyclePb2,
            RecyclerView bicycleRv, TextView bicycleSpeed, TextView bicycleUnit,
            NoScrollGridView2 homeDataGv, NoScrollGridView2 homeDataGv2, ImageView imgArm1,
            ImageView imgArm2, ImageView imgArm3, LinearLayout linearLayout5, LinearLayout ll2,
            ConstraintLayout llHome, ConstraintLayout llHome2, TextView nameTV,
            RelativeLayout rlBicycle, ConstraintLayout rlScooter, ConstraintLayout rlUnicycle,
            ImageView scooterImg, CircleProgress scooterPb, RecyclerView scooterRv,
            TextView scooterSpeed, TextView scooterUnit, TextView tvCarVersion, TextView tvRemain,
            TextView tvRemainKon, ImageView unicycleImg, ImageView unicycleImg2,
            CircleProgress unicyclePb, TextView unicycleSpeed, TextView unicycleUnit) {
        // _localFieldCount sizes the base class's tracking of observable fields;
        // CarOneCar1BindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bicycleImg = bicycleImg;
        this.bicyclePb = bicyclePb;
        this.bicyclePb2 = bicyclePb2;
        this.bicycleRv = bicycleRv;
        this.bicycleSpeed = bicycleSpeed;
        this.bicycleUnit = bicycleUnit;
        this.homeDataGv = homeDataGv;
        this.homeDataGv2 = homeDataGv2;
        this.imgArm1 = imgArm1;
        this.imgArm2 = imgArm2;
        this.imgArm3 = imgArm3;
        this.linearLayout5 = linearLayout5;
        this.ll2 = ll2;
        this.llHome = llHome;
        this.llHome2 = llHome2;
        this.nameTV = nameTV;
        this.rlBicycle = rlBicycle;
        this.rlScooter = rlScooter;
        this.rlUnicycle = rlUnicycle;
        this.scooterImg = scooterImg;
        this.scooterPb = scooterPb;
        this.scooterRv = scooterRv;
        this.scooterSpeed = scooterSpeed;
        this.scooterUnit = scooterUnit;
        this.tvCarVersion = tvCarVersion;
        this.tvRemain = tvRemain;
        this.tvRemainKon = tvRemainKon;
        this.unicycleImg = unicycleImg;
        this.unicycleImg2 = unicycleImg2;
        this.unicyclePb = unicyclePb;
        this.unicycleSpeed = unicycleSpeed;
        this.unicycleUnit = unicycleUnit;
    }

    @NonNull
    public static CarOneCar1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered with DataBindingUtil, and it is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarOneCar1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // getRoot() to a parent itself. With true, the inflated tree is added to root as well.
        return ViewDataBinding.<CarOneCar1Binding>inflateInternal(inflater, AppResources.Layout.car_one_car1, root, attachToRoot, component);
    }

    @NonNull
    public static CarOneCar1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarOneCar1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false means the layout's root layout attributes are not turned
        // into LayoutParams, so the returned root has none until it is added to a parent.
        return ViewDataBinding.<CarOneCar1Binding>inflateInternal(inflater, AppResources.Layout.car_one_car1, null, false, component);
    }

    public static CarOneCar1Binding bind(@NonNull View view) {
        // Binds a view already inflated from car_one_car1, using the default component just as the
        // inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarOneCar1Binding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a general ViewDataBinding chosen by the layout id; this cast
        // narrows it to this type.
        return (CarOneCar1Binding)bind(component, view, AppResources.Layout.car_one_car1);
    }
}
