/*
 * Concrete binding for frag_prvileges2: it maps the tagged root and the recyclerview_list view
 * into an array, passes them to FragPrvileges2Binding, and runs the library's rebind cycle with a
 * single dirty flag. The layout has no binding expressions, so a rebind only clears the flag.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NonScrollRecyclerView;

public class FragPrvileges2BindingImpl extends FragPrvileges2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the recyclerview_list ID to slot 1; mapBindings puts the tagged root in slot 0,
        // which is why it is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.recyclerview_list, 1);
    }

    public FragPrvileges2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragPrvileges2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NonScrollRecyclerView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Drops the root's tag, already consumed by mapBindings, and setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit; requestRebind then schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables belong to this layout, so the value is dropped and true is returned for any
        // ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset under the same lock invalidateAll and hasPendingBindings use; the flag field
        // starts as all ones, so bindings count as pending until this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
