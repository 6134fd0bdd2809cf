package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the aty_unit_change layout: the root LinearLayout, the binding of the included title
 * layout and the list of units.
 */
public abstract class AtyUnitChangeBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final ViewCommonTitleBinding titleBinding;

	@NonNull
	public final ListView listView;

	protected AtyUnitChangeBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout rootLayout, ViewCommonTitleBinding titleBinding,
			ListView listView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.titleBinding = titleBinding;
		this.listView = listView;
	}

	/**
	 * Uses the default binding component.
	 */
	@NonNull
	public static AtyUnitChangeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AtyUnitChangeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * When attachToRoot is false, root only supplies layout params, and the caller must add the
	 * returned root view to a parent itself.
	 */
	@Deprecated
	@NonNull
	public static AtyUnitChangeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (AtyUnitChangeBinding)ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_unit_change, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, so the layout's own root params are not
	 * resolved against a container.
	 */
	@Deprecated
	@NonNull
	public static AtyUnitChangeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (AtyUnitChangeBinding)ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_unit_change, null, false, component);
	}

	/**
	 * The view must be the root of an inflated aty_unit_change layout.
	 */
	public static AtyUnitChangeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AtyUnitChangeBinding bind(@NonNull View view, @Nullable Object component) {
		return (AtyUnitChangeBinding)bind(component, view, com.weldabex.dlc.AppResources.Layout.aty_unit_change);
	}
}
