/*
 * Binds the views of the aty_my_car_detail layout to final fields: a root, two frames, an image
 * loaded through Fresco's SimpleDraweeView, the plate and model rows, an action row and five text
 * views. Callers never construct it directly; they use the static helpers, which inflate the
 * layout or bind an existing root. Each of them passes the same layout id to ViewDataBinding and
 * casts the binding it returns.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

/**
 * Holds no state beyond the view references the subclass supplies, so it keeps no copy of the
 * texts or images shown.
 */
public abstract class AtyMyCarDetailBinding extends ViewDataBinding {
	@NonNull public final RelativeLayout rootLayout;
	@NonNull public final FrameLayout photoFrame;
	@NonNull public final FrameLayout carFrame;
	@NonNull public final LinearLayout infoLayout;
	/**
	 * A SimpleDraweeView loads its image from a URI set on it instead of from a bitmap handed over
	 * directly.
	 */
	@NonNull public final SimpleDraweeView carImage;
	@NonNull public final RelativeLayout plateLayout;
	@NonNull public final RelativeLayout modelLayout;
	@NonNull public final LinearLayout actionLayout;
	@NonNull public final TextView titleText;
	@NonNull public final TextView plateText;
	@NonNull public final TextView modelText;
	@NonNull public final TextView statusText;
	@NonNull public final TextView mileageText;

	/**
	 * All thirteen view parameters must line up with the fields by position; rootLayout and
	 * photoFrame lead, and the five TextViews come last in title, plate, model, status, mileage
	 * order.
	 */
	protected AtyMyCarDetailBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, FrameLayout photoFrame, FrameLayout carFrame, LinearLayout infoLayout, SimpleDraweeView carImage, RelativeLayout plateLayout, RelativeLayout modelLayout, LinearLayout actionLayout, TextView titleText, TextView plateText, TextView modelText, TextView statusText, TextView mileageText) {
		// Passes the observed-variable count up first, as Java requires before the fields below
		// are set.
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.photoFrame = photoFrame;
		this.carFrame = carFrame;
		this.infoLayout = infoLayout;
		this.carImage = carImage;
		this.plateLayout = plateLayout;
		this.modelLayout = modelLayout;
		this.actionLayout = actionLayout;

		this.titleText = titleText;
		this.plateText = plateText;
		this.modelText = modelText;
		this.statusText = statusText;
		this.mileageText = mileageText;
	}

	@NonNull
	public static AtyMyCarDetailBinding inflateDefault(@NonNull LayoutInflater inflater) {
		// Falls back to the default component from DataBindingUtil, which may be null.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyMyCarDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The returned root has no parent, so its layout_ attributes get no LayoutParams until it
		// is added to a container.
		return (AtyMyCarDetailBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_car_detail, null, false, component);
	}

	@NonNull
	public static AtyMyCarDetailBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot true with a non-null root adds the hierarchy to root; false only borrows
		// root's LayoutParams.
		return inflateInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyMyCarDetailBinding inflateInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (AtyMyCarDetailBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_car_detail, root, attachToRoot, component);
	}

	/**
	 * Use this when the layout was already inflated elsewhere; it creates no views.
	 */
	public static AtyMyCarDetailBinding bindDefault(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AtyMyCarDetailBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// The view must be the root of an aty_my_car_detail hierarchy, because the layout id
		// chooses the binding class and the cast needs that class to be this one.
		return (AtyMyCarDetailBinding) ViewDataBinding.bind(component, view, AppResources.Layout.aty_my_car_detail);
	}
}
