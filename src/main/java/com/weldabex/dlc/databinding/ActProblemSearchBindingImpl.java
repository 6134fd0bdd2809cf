/*
 * Binds the problem-search screen's views: a root LinearLayout, an included common title layout, a
 * TextInputEditText and a RecyclerView. This class sets no values on any view itself. The static
 * tables tell mapBindings which slot of the bindings array each view lands in, and the constructor
 * casts those slots and hands them to the superclass. The dirty-flag methods keep this binding and
 * the included title binding in step, so that a rebind of one also reaches the other.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActProblemSearchBindingImpl extends ActProblemSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included title, and 2 and 3 are the views found by
        // id. This 4 must match the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at slot 0, and its binding goes to slot 1, which the
        // constructor casts to ViewCommonTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.et_search_text, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rv_problem, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActProblemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActProblemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the title binding as the one observed child, local field 0, which is why the
        // field count above is 1. Its changes then arrive through onFieldChange.
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so that setRootTag can store this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so that executeBindingsOn in executeBindings re-runs the
        // title's bindings instead of finding nothing pending.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 from the title binding sets bit 0x1 and returns true, which asks for a
     * rebind. Any other id is ignored and returns false.
     */
    private boolean onChangeCommonTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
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
            // The flags are cleared under the lock before the work starts, so a change that sets a
            // bit during the rebind stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommonTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
