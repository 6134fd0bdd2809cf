/*
 * Builds the aty_suggestion binding: mapBindings fills eight slots, with slot 1 holding the
 * binding of the included view_common_title layout, and the constructor registers that child and
 * marks everything dirty. Invalidating, checking for pending work, executing bindings and setting
 * the lifecycle owner each reach the child as well. Two dirty bits are used: bit 0 for observed
 * local field 0 and bit 1 for a full invalidation.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds aty_suggestion, a layout with no variables: the root takes slot 0, the included title slot 1, the views with ids
 * the following slots in field order.
 */
public class AtySuggestionBindingImpl extends AtySuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 0, the root, and its binding goes into slot 1
        // under the name view_common_title.
        sIncludes.setIncludes(0,
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.question_type_layout, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.question_type_tv, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.input_layout, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.content_et, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.photo_gv, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.call_server_tv, 7);
    }

    public AtySuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtySuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single local field id that onFieldChange
        // accepts.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.titleBinding);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the title, so a full rebind redraws the
        // included bar too.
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
        // Clear flags here still leave work pending when the title binding has some of its own.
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
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // With localFieldId 0 and fieldId 0 this sets bit 0x1. Any other field id, or
                    // a local id of 1 or more, returns false and changes nothing.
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
        // Flags are cleared before the child runs, so a change arriving during the child's pass
        // sets them again instead of being wiped.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
