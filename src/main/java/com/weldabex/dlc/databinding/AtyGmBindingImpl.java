/*
 * Concrete binding for aty_gm. mapBindings walks the root into a nine-slot array using the id
 * table, and the private constructor casts the slots into the parent's fields. The layout has no
 * includes, variables or observed fields, so one dirty bit tracks invalidation and executeBindings
 * only clears it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AtyGmBindingImpl extends AtyGmBinding  {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These numbers are the indexes the constructor casts. root_view in slot 1 becomes
		// rootView, while slot 0 holds the tree's root.
		sViewsWithIds.put(com.weldabex.dlc.R.id.root_view, 1);
		sViewsWithIds.put(com.weldabex.dlc.R.id.title, 2);
		sViewsWithIds.put(com.weldabex.dlc.R.id.backFL, 3);
		sViewsWithIds.put(com.weldabex.dlc.R.id.img_back, 4);
		sViewsWithIds.put(com.weldabex.dlc.R.id.titleTV, 5);
		sViewsWithIds.put(com.weldabex.dlc.R.id.speedSettingView1, 6);
		sViewsWithIds.put(com.weldabex.dlc.R.id.speedSettingView2, 7);
		sViewsWithIds.put(com.weldabex.dlc.R.id.tvTip, 8);
	}

	private long mDirtyFlags = -1L;
	public AtyGmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine slots cover indexes 0 to 8, the highest being tvTip.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private AtyGmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 is passed as titleLayout, so the layout's outermost element must be a
		// RelativeLayout.
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[3]
				, (android.widget.ImageView) bindings[4]
				, (android.widget.LinearLayout) bindings[1]
				, (android.widget.RelativeLayout) bindings[0]
				, (com.weldabex.dlc.views.SeekbarView) bindings[6]
				, (com.weldabex.dlc.views.SeekbarView) bindings[7]
				, (android.widget.RelativeLayout) bindings[2]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[8]
		);
		// Clears the tag that mapBindings read from the root, before setRootTag attaches this
		// binding to it.
		this.titleLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// The layout has no variables; every id returns true and the value is ignored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Only clears the flag; no view is updated.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
