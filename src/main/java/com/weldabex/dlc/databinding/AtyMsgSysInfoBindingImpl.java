/*
 * Builds the system-message binding from the inflated view tree. It passes invalidation, pending
 * checks, lifecycle owner and binding passes on to the included title binding. mapBindings fills
 * four slots: the root at 0, the view_common_title binding built at 1 from the include table, and
 * the time and web views at 2 and 3. This binding and the title keep separate dirty flags.
 * hasPendingBindings reports either one, and executeBindings clears this binding's flags before
 * running the title's pending work.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds aty_msg_sys_info, a layout with no variables: the root takes slot 0, the included title slot 1, the views with ids
 * the following slots in field order.
 */
public class AtyMsgSysInfoBindingImpl extends AtyMsgSysInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the slot count of the bindings array. The include entry set below is stored under
        // index 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the view that holds the include. The tag, slot 1 and layout id tell
        // mapBindings which nested binding to build and where to store it.
        sIncludes.setIncludes(0,
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        // Each id listed here must exist in the layout to get a slot. A missing view leaves its
        // slot null.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.time_tv, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.msg_info_wv, 3);
    }

    public AtyMsgSysInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AtyMsgSysInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the title binding an observer slot, id 0, so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Registers the title as a contained binding, so rebinds it requests go through this
        // binding.
        setContainedBinding(this.titleBinding);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-layout flag and bit 0 belongs to the title's field, so 0x2
                // marks everything without claiming that the title changed.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views refresh together with this binding.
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
        // Pending work in the included title counts as pending for this binding too.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title, so any observers there follow the screen's
        // lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and only fieldId 0, the change to the whole object, is
        // handled. For localFieldId 0, 1L << 0 sets bit 0, so flags of 0x2 become 0x3.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's own pass after this binding's flags are cleared.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
