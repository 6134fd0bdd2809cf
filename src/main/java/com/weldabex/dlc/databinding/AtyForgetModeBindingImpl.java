/*
 * Concrete binding for aty_forget_mode. mapBindings walks the root into a four-slot array: the
 * included view_common_title becomes slot 1 as its own binding, and the two id'd buttons fill
 * slots 2 and 3. The title binding is the only observed field, so a change in it sets a dirty bit
 * and asks for a rebind. Invalidation, pending checks, the lifecycle owner and execution are all
 * passed down to it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class AtyForgetModeBindingImpl extends AtyForgetModeBinding  {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts(4);
		// The include inside container slot 0, the root, puts layout view_common_title into slot
		// 1.
		sIncludes.setIncludes(0,
				new String[] {"view_common_title"},
				new int[] {1},
				new int[] {com.weldabex.dlc.R.layout.view_common_title});
		sViewsWithIds = new SparseIntArray();
		// forgetMode_p lands in slot 2 and is passed as phoneButton; forgetMode_e in slot 3
		// becomes emailButton.
		sViewsWithIds.put(com.weldabex.dlc.R.id.forgetMode_p, 2);
		sViewsWithIds.put(com.weldabex.dlc.R.id.forgetMode_e, 3);
	}

	/**
	 * Bit 0x1 marks a changed title binding and 0x2 a full invalidation; -1 sets every bit until
	 * the constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1L;
	public AtyForgetModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private AtyForgetModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves field id 0 for the title binding handled in
		// onFieldChange.
		super(bindingComponent, root, 1
				, (android.widget.Button) bindings[3]
				, (android.widget.Button) bindings[2]
				, (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
				, (android.widget.LinearLayout) bindings[0]
		);
		// Links the included title binding to this one as its container.
		setContainedBinding(this.titleBar);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		// The child keeps its own flags, so it has to be invalidated separately.
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the title counts even when this binding's own flags are clear.
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// The layout has no variables; every id is accepted and the value is ignored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onTitleBindingChanged((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
		}
		return false;
	}
	private boolean onTitleBindingChanged(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBinding, int fieldId) {
		switch (fieldId) {
			// Field id 0 means the title binding as a whole changed and sets bit 0x1; any other id
			// returns false and causes no rebind.
			case 0 :
			{
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		titleBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// The title's bindings run after the flags are cleared, since this layout binds nothing of
		// its own.
		executeBindingsOn(titleBar);
	}
}
