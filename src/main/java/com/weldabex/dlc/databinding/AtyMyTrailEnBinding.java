/*
 * Exposes the views of the aty_my_trail_en layout as typed final fields: a header with a cover
 * image, content and footer containers, a Fresco SimpleDraweeView, a map frame and the same seven
 * trail texts as AtyMyTrailBinding, but with no status bar view. A concrete subclass supplies
 * every view to the protected constructor, and callers reach instances only through the static
 * inflate and bind helpers. All of them send aty_my_trail_en to ViewDataBinding and cast the
 * result to this class.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Shares no supertype with AtyMyTrailBinding other than ViewDataBinding, so code meant for both
 * layouts has to handle each class separately.
 */
public abstract class AtyMyTrailEnBinding extends ViewDataBinding {
	@NonNull public final LinearLayout headerLayout;
	@NonNull public final ImageView coverImage;
	@NonNull public final LinearLayout contentLayout;
	@NonNull public final RelativeLayout footerLayout;
	@NonNull public final SimpleDraweeView trailImage;
	@NonNull public final FrameLayout mapFrame;
	@NonNull public final TextView distanceText;
	@NonNull public final TextView durationText;
	@NonNull public final TextView speedText;
	@NonNull public final TextView dateText;
	@NonNull public final TextView titleText;
	@NonNull public final TextView addressText;
	@NonNull public final TextView noteText;

	/**
	 * Same text-view order as AtyMyTrailBinding, but with contentLayout and footerLayout after
	 * coverImage and no statusBar, so arguments from one constructor cannot be reused for the
	 * other.
	 */
	protected AtyMyTrailEnBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, ImageView coverImage, LinearLayout contentLayout, RelativeLayout footerLayout, SimpleDraweeView trailImage, FrameLayout mapFrame, TextView distanceText, TextView durationText, TextView speedText, TextView dateText, TextView titleText, TextView addressText, TextView noteText) {
		// The observed-variable count reaches ViewDataBinding before the fields are assigned.
		super(bindingComponent, root, localFieldCount);
		this.headerLayout = headerLayout;
		this.coverImage = coverImage;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.trailImage = trailImage;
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
	public static AtyMyTrailEnBinding inflateDefault(@NonNull LayoutInflater inflater) {
		// Takes the default component from DataBindingUtil, which may be null.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyMyTrailEnBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The root comes back with no parent, so its layout_ attributes wait for a container.
		return (AtyMyTrailEnBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_trail_en, null, false, component);
	}

	@NonNull
	public static AtyMyTrailEnBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot only adds the hierarchy to root when root is not null; with false, root
		// supplies only LayoutParams.
		return inflateInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyMyTrailEnBinding inflateInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (AtyMyTrailEnBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_trail_en, root, attachToRoot, component);
	}

	public static AtyMyTrailEnBinding bindDefault(@NonNull View view) {
		// Binds a root already inflated from aty_my_trail_en without creating views.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AtyMyTrailEnBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// The layout id must be aty_my_trail_en for the cast to succeed; a root from aty_my_trail
		// yields the other binding class and this cast throws.
		return (AtyMyTrailEnBinding) ViewDataBinding.bind(component, view, AppResources.Layout.aty_my_trail_en);
	}
}
