/*
 * Concrete binding for aty_post_problem, whose root holds one include of view_common_title.
 * mapBindings walks the tree into a thirteen-slot array, and the private constructor casts slots 1
 * to 12 into the parent's fields, keeps slot 0 as a private root reference and registers the title
 * as a contained binding. A dirty-flag word tracks a full-rebind bit (0x2) and the title's change
 * bit (0x1). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the title, so the two bindings stay in step.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_post_problem, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyPostProblemBinding at slots 1 to 12;
 * the included layouts are observed as local fields.
 */
public class AtyPostProblemBindingImpl extends AtyPostProblemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots, numbered 0 to 12. Slot 5 is left for the include, so the id table skips it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Index 0 means the include sits directly under the root view.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"}, 
            new int[] {5}, 
            new int[] {com.weldabex.dlc.R.layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; for example,
        // edit_text1 at slot 1 is cast to EditText and passed first.
        sViewsWithIds.put(com.weldabex.dlc.R.id.edit_text1, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.edit_text2, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.linearLayout1, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.linearLayout2, 4);
        // Slot 6 comes after the include at slot 5.
        sViewsWithIds.put(com.weldabex.dlc.R.id.photo_grid, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.relative_layout1, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.relative_layout2, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.linearLayout3, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.text_view1, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.textView2, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.textView3, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyPostProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AtyPostProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: index 0 is the observed title binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (ViewCommonTitleBinding) bindings[5]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root has no public field in the parent, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Runs after super() has assigned titleBinding; without this call the title would not
        // report to this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is reserved for the title's field change.
                mDirtyFlags = 0x2L;
        }
        // A full rebind here also fully rebinds the title.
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
        // The title's pending work counts as this binding's, since executeBindings runs it.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables, so any id is accepted without effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title's observers share this owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is known; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                // Only field id 0 counts. For example, (0, 0) sets 0x1 and returns true, while (0,
                // 3) returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the title runs, so a change reported through onFieldChange
        // during that pass marks this binding again.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
