/*
 * Concrete binding for the logout confirmation layout that copies the tips and title strings into
 * two text views. Each setter records the new value, raises a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the text
 * views whose bits are set. Bit 0x1 is tips, 0x2 is title, and 0x4 marks a full refresh that
 * touches both.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ActLogoutComfirmBindingImpl extends ActLogoutComfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 have no entry here: they hold
        // the root, tvTips and tvTitle, whose tags are cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.title, 3);
        sViewsWithIds.put(AppResources.Id.img_back, 4);
        sViewsWithIds.put(AppResources.Id.titleTV, 5);
        sViewsWithIds.put(AppResources.Id.tips_iv, 6);
        sViewsWithIds.put(AppResources.Id.code_et, 7);
        sViewsWithIds.put(AppResources.Id.btn_comfirm, 8);
    }

    public ActLogoutComfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the six views mapped by id plus the three tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActLogoutComfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.tvTitle.setTag(null);
        this.rootLayout.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, replacing the all-ones start value of
        // mDirtyFlags, so the first pass writes both texts even if no setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already matches both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // These numeric ids are the same ones each setter passes to notifyPropertyChanged. Any
        // other id returns false, and a value that is not a String makes the cast throw.
        if (6 == variableId) {
            setTips((String) variable);
        }
        else if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTips(@Nullable String Tips) {
        this.tips = Tips;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags in one
            // synchronized step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a setter that runs after this point lands in
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tips = this.tips;
        java.lang.String title = this.title;
        // Example: after only setTitle, the flags are 0x2. Since 0x2 & 0x5 is 0, tvTips is left
        // alone, while 0x2 & 0x6 is 2, so tvTitle is rewritten. After invalidateAll, 0x4 matches
        // both masks.
        long dirtyFlagsTips = dirtyFlags & 0x5L;
        long dirtyFlagsTitle = dirtyFlags & 0x6L;

        if (dirtyFlagsTitle != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if (dirtyFlagsTips != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, tips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tips
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
