/*
 * Fills AtySpeedDecodeBinding's twelve view fields from a single walk of the inflated tree.
 * mapBindings puts the root in slot 0 and the eleven id-mapped views in slots 1 to 11. The private
 * constructor casts them in the superclass's parameter order. Afterwards the class tracks only one
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtySpeedDecodeBindingImpl extends AtySpeedDecodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 must stay unique and under 12, the array size given to mapBindings, and
        // must match the indexes read in the private constructor.
        sViewsWithIds.put(AppResources.Id.title, 1);
        sViewsWithIds.put(AppResources.Id.backFL, 2);
        sViewsWithIds.put(AppResources.Id.img_back, 3);
        sViewsWithIds.put(AppResources.Id.tv_title, 4);
        sViewsWithIds.put(AppResources.Id.tv_content, 5);
        sViewsWithIds.put(AppResources.Id.tv_agree, 6);
        sViewsWithIds.put(AppResources.Id.tv_attention, 7);
        sViewsWithIds.put(AppResources.Id.rl_item_view, 8);
        sViewsWithIds.put(AppResources.Id.centerView, 9);
        sViewsWithIds.put(AppResources.Id.cancelBTN, 10);
        sViewsWithIds.put(AppResources.Id.submitBTN, 11);
    }

    public AtySpeedDecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built in the this(...) argument because the superclass constructor takes
        // the views and nothing may run before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AtySpeedDecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. Arguments follow the parameters, not the
        // slots: the first is slot 2 (backFL), and slot 0, the root, is sixth as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tag on the root before setRootTag stores this binding on it for later
        // lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag; hasPendingBindings stays true until executeBindings resets
                // it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since nothing in the views is bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
