/*
 * Concrete data binding that turns an inflated layout (a root LinearLayout, an included title
 * binding and a ListView) into typed fields. The public constructor runs mapBindings over the root
 * to fill a three-slot array, and the private constructor hands the slots to the superclass and
 * marks everything dirty. mDirtyFlags is read and written under this object's monitor.
 * executeBindings clears it and forwards the work to the included title, which is the only child
 * this binding drives.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyUnitChangeBindingImpl extends AtyUnitChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root layout, 1 the included title, 2 the view with id AppResources.Id.unit_lv. The 3
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.unit_lv, 2);
    }

    /**
     * Precondition: root must be the inflated layout whose views match sIncludes and
     * sViewsWithIds; mapBindings walks it once and returns the array the private constructor
     * indexes.
     */
    public AtyUnitChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AtyUnitChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single observed child being the included title;
        // slots 0, 1 and 2 line up with the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (ViewCommonTitleBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Registers the included title as local field 0, so its change notices come back through
        // onFieldChange.
        setContainedBinding(this.titleBinding);
        // Tags root with this binding so the library can hand back this instance for that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades into the title so both levels are marked dirty; requestRebind comes last so the
        // scheduled pass sees the new flags.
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
        // Pending work in the title counts too, so a clean parent with a dirty title still reports
        // true.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: any variableId is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes with the same owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, setting bit 0; for any other fieldId the flags stay as they
     * were and false is returned.
     */
    private boolean onTitleChanged(ViewCommonTitleBinding Title, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the title is bound, so a change arriving
            // during that pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work; this class binds nothing else itself.
        executeBindingsOn(titleBinding);
    }
    // bit 0: title binding changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
