/*
 * Fills the ActChangingRatioBinding view fields by scanning the inflated layout once and keeps a
 * single dirty flag. The constructor maps resource ids to array slots, casts each slot to its
 * widget type, tags the root with this binding and requests the first rebind. After that,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags,
 * since executeBindings has no view updates to run.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ActChangingRatioBindingImpl extends ActChangingRatioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is the root LinearLayout,
        // so the ids start at 1, and textView2 fills slot 2, which becomes titleText.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.Id.iv_back, 1);
        viewIdMap.put(AppResources.Id.textView2, 2);
        viewIdMap.put(AppResources.Id.search_iv, 3);
        viewIdMap.put(AppResources.Id.seekBarLayout, 4);
        viewIdMap.put(AppResources.Id.tips, 5);
        viewIdMap.put(AppResources.Id.tips_red, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActChangingRatioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ActChangingRatioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The casts follow the parent's parameter order, not slot order, so
        // slot 2 is passed fourth, as titleText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the all-ones field initializer, so the flags settle at 0x1 and a first
        // rebind is requested.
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
    // dirty flag; 0x1L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
