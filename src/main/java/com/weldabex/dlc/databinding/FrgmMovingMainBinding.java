/*
 * Exposes the views of the frgm_moving_main layout as final fields and offers static ways to get
 * an instance, either by inflating that layout or by binding a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * frgm_moving_main layout id, and casts the result to this abstract type, so the object returned
 * must be a subclass such as FrgmMovingMainBindingImpl. The short inflate overloads and bind pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take a component.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollViewPager;

public abstract class FrgmMovingMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView careTv;
    @NonNull
    public final TextView essenceTv;
    /**
     * Declared as a TextView, so only TextView methods are reachable without a further cast.
     */
    @NonNull
    public final TextView searchEditText;
    @NonNull
    public final ImageView imageMainMoving;
    @NonNull
    public final TextView lastTv;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ImageView publishImage;
    /**
     * Declared as a LinearLayout container, not an ImageView.
     */
    @NonNull
    public final LinearLayout searchImage;
    @NonNull
    public final ImageView searchPlaceholder;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    @NonNull
    public final View v3;
    /**
     * The app's own NoScrollViewPager type, so the view in this slot must be that class or the
     * cast in the subclass throws.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0. Several parameters share a type, so a swapped argument in the subclass call would
     * compile and silently put a view in the wrong field.
     */
    protected FrgmMovingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView careTv, TextView essenceTv, TextView searchEditText, ImageView imageMainMoving,
            TextView lastTv, LinearLayout rootLayout, ConstraintLayout titleLayout,
            ImageView publishImage, LinearLayout searchImage, ImageView searchPlaceholder,
            TextView textView2, View v1, View v2, View v3, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.careTv = careTv;
        this.essenceTv = essenceTv;
        this.searchEditText = searchEditText;
        this.imageMainMoving = imageMainMoving;
        this.lastTv = lastTv;
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
        this.publishImage = publishImage;
        this.searchImage = searchImage;
        this.searchPlaceholder = searchPlaceholder;
        this.textView2 = textView2;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FrgmMovingMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgmMovingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent and attachToParent through unchanged and adds the default component.
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrgmMovingMainBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // The cast succeeds only if the binding made for frgm_moving_main is a
        // FrgmMovingMainBinding, and throws ClassCastException otherwise.
        return (FrgmMovingMainBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.frgm_moving_main, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FrgmMovingMainBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FrgmMovingMainBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.frgm_moving_main, null, false, component);
    }

    /**
     * For a view already inflated from frgm_moving_main, using the default component.
     */
    public static FrgmMovingMainBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgmMovingMainBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build, so a view from another
        // layout can make the cast fail.
        return (FrgmMovingMainBinding) ViewDataBinding.bind(component, view, AppResources.Layout.frgm_moving_main);
    }
}
