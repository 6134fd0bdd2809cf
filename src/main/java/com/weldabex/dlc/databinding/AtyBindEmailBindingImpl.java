/*
 * Builds the binding for aty_bind_email from an inflated root, wires the included title binding in
 * as a child, and keeps dirty flags that cover both. mapBindings fills 23 slots and creates the
 * title binding for slot 1 from the include declared on the root. The private constructor casts
 * each slot, registers the child and calls invalidateAll. From then on, invalidation, pending
 * checks, the lifecycle owner and execution are also passed to titleBinding, while this binding
 * sets no view values of its own.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds aty_bind_email, a layout with no variables: the root takes slot 0, the included title slot 1, the views with ids
 * the following slots in field order.
 */
public class AtyBindEmailBindingImpl extends AtyBindEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the 23 binding slots. The include sits inside the view at slot 0, and
        // its binding, inflated from view_common_title, goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        // Ids map to slots 2 to 22, after the root at 0 and the title at 1; an id that the tree
        // lacks leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.R.id.first_linear_layout, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.first_text, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.label_text, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.account_label_text, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.email_edit_text, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.divider_view, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.code_label_text, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.get_identiy_code_tv, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tip_text, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.vote_seek_bar, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.seek_bar_two, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.seek_bar_second, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.next_text, 14);
        sViewsWithIds.put(com.weldabex.dlc.R.id.second_linear_layout, 15);
        sViewsWithIds.put(com.weldabex.dlc.R.id.code_edit_text, 16);
        sViewsWithIds.put(com.weldabex.dlc.R.id.hint_text_1, 17);
        sViewsWithIds.put(com.weldabex.dlc.R.id.hint_text_2, 18);
        sViewsWithIds.put(com.weldabex.dlc.R.id.over_text, 19);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.bottom_layout, 20);
        sViewsWithIds.put(com.weldabex.dlc.R.id.agree_check_box, 21);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.register_tv, 22);
    }

    public AtyBindEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count; the casts follow the slot numbers above, so slot 1 must
     * hold a ViewCommonTitleBinding.
     */
    private AtyBindEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.weldabex.dlc.views.SplitEditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Makes this binding the container of titleBinding, so a rebind that the title requests is
        // routed through this binding.
        setContainedBinding(this.titleBinding);
        ((View) bindings[0]).setTag(null);
        // The plain tag on the slot-0 view is cleared above, and this records the binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation, and bit 0 belongs to the local field; after a
                // change on field 0 and then invalidateAll, the flags are 0x2 rather than 0x3,
                // because this assigns instead of or-ing.
                mDirtyFlags = 0x2L;
        }
        // Resetting the child as well keeps its pending state in step with this binding after a
        // full invalidation.
        titleBinding.invalidateAll();
        // The child's request from the line above is also routed here, since this binding contains
        // it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first and then the title's state; for example, flags
            // of 0 with a dirty title still return true.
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
        // No variables are declared, so every id is answered with true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same owner, so both bindings use one lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0, a change reported for the whole object, marks the
        // binding dirty; for example, localFieldId 0 sets bit 0, while field 1 or any other
        // fieldId returns false and leaves the flags unchanged.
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
        // The flags are cleared before the child runs, so a change that arrives during that run
        // sets a fresh flag instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included title's pending bindings as part of this pass, since its rebind
        // requests are routed here.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
