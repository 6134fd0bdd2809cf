/*
 * Builds the aty_search_help binding from one scan of the root view tree, then holds only a
 * pending-rebind flag, because executeBindings writes nothing to the views. mapBindings places
 * each view whose id is listed in sViewsWithIds at that id's slot. The private constructor casts
 * the slots to the parent's field types in the parent's parameter order, which is not slot order.
 * mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * object's lock.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtySearchHelpBindingImpl extends AtySearchHelpBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table, not the field names: iv_help1 at 7, iv_help2 at 9 and iv_help3
        // at 12 feed helpIcon1, helpIcon2 and helpIcon3, and textView2 at 3 feeds titleTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.ll_title, 1);
        sViewsWithIds.put(AppResources.Id.publish_iv, 2);
        sViewsWithIds.put(AppResources.Id.textView2, 3);
        sViewsWithIds.put(AppResources.Id.photo_sgv, 4);
        sViewsWithIds.put(AppResources.Id.tv1, 5);
        sViewsWithIds.put(AppResources.Id.tv2, 6);
        sViewsWithIds.put(AppResources.Id.iv_help1, 7);
        sViewsWithIds.put(AppResources.Id.tv3, 8);
        sViewsWithIds.put(AppResources.Id.iv_help2, 9);
        sViewsWithIds.put(AppResources.Id.tv4, 10);
        sViewsWithIds.put(AppResources.Id.tv5, 11);
        sViewsWithIds.put(AppResources.Id.iv_help3, 12);
        sViewsWithIds.put(AppResources.Id.tv6, 13);
        sViewsWithIds.put(AppResources.Id.tv7, 14);
    }
    private long mDirtyFlags = -1L;

    public AtySearchHelpBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 15 is slot 0 plus the fourteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AtySearchHelpBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments must follow the parent constructor's order. For example, the second argument
        // is slot 9 because helpIcon2 comes second there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Requires rootLayout, set by super, and clears its tag before setRootTag records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, so the first rebind is requested only after all fields and the
        // root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
