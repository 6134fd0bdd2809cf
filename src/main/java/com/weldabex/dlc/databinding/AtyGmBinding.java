/*
 * Holds typed references to the views of the aty_gm layout: a title row with a back frame, back
 * image and title text, two SeekbarView controls and a tip text. Its inflate and bind overloads
 * pass the aty_gm layout id to the base routines, with DataBindingUtil's default component when
 * none is given, and cast the result. The constructor stores the views the concrete subclass
 * extracts.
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

import com.weldabex.dlc.views.SeekbarView;

public abstract class AtyGmBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout backFrame;

	@NonNull
	public final ImageView backImage;

	/**
	 * Read from id root_view in slot 1, which is not the tree's root; the tree's root is
	 * titleLayout.
	 */
	@NonNull
	public final LinearLayout rootView;

	/**
	 * Slot 0, the outermost RelativeLayout of the inflated tree.
	 */
	@NonNull
	public final RelativeLayout titleLayout;

	/**
	 * SeekbarView instances from ids speedSettingView1 and speedSettingView2, in slots 6 and 7.
	 */
	@NonNull
	public final SeekbarView speedSettingView1;

	@NonNull
	public final SeekbarView speedSettingView2;

	/**
	 * Read from id title in slot 2; this RelativeLayout is separate from titleLayout.
	 */
	@NonNull
	public final RelativeLayout titleBar;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView tipText;

	/**
	 * The views arrive by position, so the parameter order must stay in step with the subclass's
	 * casts.
	 */
	protected AtyGmBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FrameLayout backFrame, ImageView backImage,
			LinearLayout rootView, RelativeLayout titleLayout,
			SeekbarView speedSettingView1, SeekbarView speedSettingView2,
			RelativeLayout titleBar, TextView titleText, TextView tipText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backFrame = backFrame;
		this.backImage = backImage;
		this.rootView = rootView;
		this.titleLayout = titleLayout;
		this.speedSettingView1 = speedSettingView1;
		this.speedSettingView2 = speedSettingView2;
		this.titleBar = titleBar;
		this.titleText = titleText;
		this.tipText = tipText;
	}

	@NonNull
	public static AtyGmBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AtyGmBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyGmBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (AtyGmBinding)ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.R.layout.aty_gm, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static AtyGmBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (AtyGmBinding)ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.R.layout.aty_gm, null, false, component);
	}

	/**
	 * Wraps a tree already inflated from aty_gm.
	 */
	public static AtyGmBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AtyGmBinding bind(@NonNull View view, @Nullable Object component) {
		return (AtyGmBinding)bind(component, view, com.weldabex.dlc.R.layout.aty_gm);
	}
}
