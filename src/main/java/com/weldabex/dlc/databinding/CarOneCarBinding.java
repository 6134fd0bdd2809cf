/*
 * Holds typed references to the 19 id-bearing views of the car_one_car layout. Under the bicycle
 * and scooter prefixes there is one image, CircleProgress, RecyclerView and two TextViews each,
 * unicycle has the same without a RecyclerView, the three rl containers are RelativeLayouts, and
 * there are also nameTV and tvCarVersion. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both keyed
 * by car_one_car, and the library returns the subclass that filled the final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.CircleProgress;

/**
 * Abstract, so the views always come from a subclass such as CarOneCarBindingImpl, which takes
 * them from its mapped array.
 */
public abstract class CarOneCarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bicycleImg;
    @NonNull
    public final CircleProgress bicyclePb;
    @NonNull
    public final RecyclerView bicycleRv;
    @NonNull
    public final TextView bicycleSpeed;
    @NonNull
    public final TextView bicycleUnit;
    @NonNull
    public final TextView nameTV;
    @NonNull
    public final RelativeLayout rlBicycle;
    @NonNull
    public final RelativeLayout rlScooter;
    @NonNull
    public final RelativeLayout rlUnicycle;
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
    public final ImageView unicycleImg;
    @NonNull
    public final CircleProgress unicyclePb;
    @NonNull
    public final TextView unicycleSpeed;
    @NonNull
    public final TextView unicycleUnit;

    /**
     * Parameters follow the fields' alphabetical order. The three RelativeLayout parameters sit
     * side by side, as do runs of TextViews, so swapping two of them would still compile and
     * misassign views.
     */
    protected CarOneCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bicycleImg, CircleProgress bicyclePb, RecyclerView bicycleRv,
            TextView bicycleSpeed, TextView bicycleUnit, TextView nameTV, RelativeLayout rlBicycle,
            RelativeLayout rlScooter, RelativeLayout rlUnicycle, ImageView scooterImg,
            CircleProgress scooterPb, RecyclerView scooterRv, TextView scooterSpeed,
            TextView scooterUnit, TextView tvCarVersion, ImageView unicycleImg,
            CircleProgress unicyclePb, TextView unicycleSpeed, TextView unicycleUnit) {
        // The subclass passes 0 local fields because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.bicycleImg = bicycleImg;
        this.bicyclePb = bicyclePb;
        this.bicycleRv = bicycleRv;
        this.bicycleSpeed = bicycleSpeed;
        this.bicycleUnit = bicycleUnit;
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
        this.unicycleImg = unicycleImg;
        this.unicyclePb = unicyclePb;
        this.unicycleSpeed = unicycleSpeed;
        this.unicycleUnit = unicycleUnit;
    }

    @NonNull
    public static CarOneCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarOneCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // getRoot() itself. With true, the tree is also added to root.
        return ViewDataBinding.<CarOneCarBinding>inflateInternal(inflater, AppResources.Layout.car_one_car, root, attachToRoot, component);
    }

    @NonNull
    public static CarOneCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarOneCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent leaves the root without LayoutParams from the layout until it is added to
        // a parent.
        return ViewDataBinding.<CarOneCarBinding>inflateInternal(inflater, AppResources.Layout.car_one_car, null, false, component);
    }

    public static CarOneCarBinding bind(@NonNull View view) {
        // For a view already inflated from car_one_car, using the same default component as
        // inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarOneCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's general binding, which it chose by layout id, to this type.
        return (CarOneCarBinding)bind(component, view, AppResources.Layout.car_one_car);
    }
}
