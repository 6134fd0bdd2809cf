/*
 * Holds typed references to the views of the aty_forget_mode layout: two buttons, the root
 * LinearLayout and a nested binding for an included title bar. Each static inflate or bind
 * overload forwards to a base routine with this layout id, supplies DataBindingUtil's default
 * component when the caller gives none, and casts the result to this type. The constructor only
 * stores what the concrete subclass pulls out of the inflated tree.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AtyForgetModeBinding extends ViewDataBinding {
	@NonNull
	public final Button emailButton;

	@NonNull
	public final Button phoneButton;

	/**
	 * A binding object rather than a View, so callers reach the title's own views through it.
	 */
	@NonNull
	public final ViewCommonTitleBinding titleBar;

	@NonNull
	public final LinearLayout rootLayout;

	/**
	 * The subclass passes the views by position, so the parameter order here must match its casts.
	 */
	protected AtyForgetModeBinding(Object _bindingComponent, View _root,
			int _localFieldCount, Button emailButton, Button phoneButton,
			ViewCommonTitleBinding titleBar, LinearLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emailButton = emailButton;
		this.phoneButton = phoneButton;
		this.titleBar = titleBar;
		this.rootLayout = rootLayout;
	}

	@NonNull
	public static AtyForgetModeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AtyForgetModeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyForgetModeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (AtyForgetModeBinding)ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.R.layout.aty_forget_mode, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static AtyForgetModeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent with attachToRoot false returns a detached tree, which the caller adds to
		// a container itself.
		return (AtyForgetModeBinding)ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.R.layout.aty_forget_mode, null, false, component);
	}

	/**
	 * Wraps a view tree already inflated from aty_forget_mode instead of inflating a new one.
	 */
	public static AtyForgetModeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AtyForgetModeBinding bind(@NonNull View view, @Nullable Object component) {
		return (AtyForgetModeBinding)bind(component, view, com.weldabex.dlc.R.layout.aty_forget_mode);
	}
}
