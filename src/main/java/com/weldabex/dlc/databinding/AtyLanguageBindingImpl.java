/*
 * Builds the language screen's binding from its inflated views: the root LinearLayout, a ListView
 * and an included view_common_title layout whose own binding becomes includedTitle. One dirty-flag
 * word records what must be rebound. Bit 0x2 comes from invalidateAll and bit 0x1 from a change
 * reported by the included title; executeBindings clears both before running the title's bindings.
 * Invalidation, the lifecycle owner and pending-binding checks are passed on to includedTitle, so
 * the pair behaves as one binding.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtyLanguageBindingImpl extends AtyLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 3 to match the three binding slots; index 0 is the root LinearLayout, which hosts
        // the include placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {AppResources.Layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ListView is found by id, and it lands in slot 2.
        sViewsWithIds.put(AppResources.Id.language_lv, 2);
    }

    public AtyLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AtyLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // included title.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes both layouts rebind on the next pass.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title counts here even when this binding's own flags are zero.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // field id 0 marks a change of the whole included title binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title runs, so a change reported during the pass sets a
            // fresh bit and another rebind follows.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
