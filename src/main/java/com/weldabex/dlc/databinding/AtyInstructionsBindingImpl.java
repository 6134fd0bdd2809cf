/*
 * Concrete binding for aty_instructions. It finds the seven id'd views plus the root through
 * mapBindings, passes them to the parent constructor, and tracks pending rebinds in one flag word.
 * No variables or observables are declared, so a rebind only clears that word.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtyInstructionsBindingImpl extends AtyInstructionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 7, and slot 0 is the root. The private constructor must read the
        // same indexes: for example, terms_wv at 6 becomes termsWebView and tv_title at 4 becomes
        // tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.all_layout, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fl_back, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgBack, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sl_view, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.terms_wv, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_content, 7);
    }

    public AtyInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the inflater's tag from the root, registers this binding on the root, and then
        // queues the first rebind.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than or, so the all-ones start value collapses to bit 0.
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
        // The layout has no variables: any id and value are accepted, nothing is stored, and true
        // is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Bit 0: full rebind requested; all bits set until the first bind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
