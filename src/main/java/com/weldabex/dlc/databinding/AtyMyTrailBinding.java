/*
 * Binds the views of the aty_my_trail layout to final fields: a header with a cover image, a
 * Fresco SimpleDraweeView, a status bar view, a map frame and seven text views for distance,
 * duration, speed, date, title, address and note. The protected constructor receives every view
 * from a concrete subclass, so callers use the static helpers to inflate the layout or to bind an
 * inflated root. Each helper passes aty_my_trail to ViewDataBinding and casts the binding back to
 * this type.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.StatusBarView;

/**
 * Has a statusBar field that AtyMyTrailEnBinding lacks, so code written against one of the two
 * classes does not compile against the other.
 */
public abstract class AtyMyTrailBinding extends ViewDataBinding {
	@NonNull public final LinearLayout headerLayout;
	@NonNull public final ImageView coverImage;
	@NonNull public final SimpleDraweeView trailImage;
	@NonNull public final StatusBarView statusBar;
	@NonNull public final FrameLayout mapFrame;
	@NonNull public final TextView distanceText;
	@NonNull public final TextView durationText;
	@NonNull public final TextView speedText;
	@NonNull public final TextView dateText;
	@NonNull public final TextView titleText;
	@NonNull public final TextView addressText;
	@NonNull public final TextView noteText;

	/**
	 * The seven TextViews come last and in a fixed order; swapping two of them compiles but fills
	 * the wrong field.
	 */
	protected AtyMyTrailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, ImageView coverImage, SimpleDraweeView trailImage, StatusBarView statusBar, FrameLayout mapFrame, TextView distanceText, TextView durationText, TextView speedText, TextView dateText, TextView titleText, TextView addressText, TextView noteText) {
		// Forwards the observed-variable count before any field is set, as Java requires.
		super(bindingComponent, root, localFieldCount);
		this.headerLayout = headerLayout;
		this.coverImage = coverImage;
		this.trailImage = trailImage;
		this.statusBar = statusBar;
		this.mapFrame = mapFrame;
		this.distanceText = distanceText;
		this.durationText = durationText;
		this.speedText = speedText;
		this.dateText = dateText;
		this.titleText = titleText;
		this.addressText = addressText;
		this.noteText = noteText;
	}

	@NonNull
	public static AtyMyTrailBinding inflateDefault(@NonNull LayoutInflater inflater) {
		// Uses DataBindingUtil's default component, null unless one was set.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyMyTrailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Detached root: layout_ attributes on the root element take effect only once it is placed
		// in a container.
		return (AtyMyTrailBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_trail, null, false, component);
	}

	@NonNull
	public static AtyMyTrailBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true and a non-null root the hierarchy is added to root; otherwise
		// root only lends LayoutParams.
		return inflateInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyMyTrailBinding inflateInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (AtyMyTrailBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_trail, root, attachToRoot, component);
	}

	public static AtyMyTrailBinding bindDefault(@NonNull View view) {
		// Wraps an existing aty_my_trail root and inflates nothing.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AtyMyTrailBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// A root from aty_my_trail_en gives an AtyMyTrailEnBinding, and this cast would then throw
		// ClassCastException.
		return (AtyMyTrailBinding) ViewDataBinding.bind(component, view, AppResources.Layout.aty_my_trail);
	}
}
