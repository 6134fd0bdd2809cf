/*
 * Builds the concrete binding for the personal main page layout, which also owns the binding of an
 * included title layout. The static tables tell mapBindings that the include goes in slot 1 and
 * that slots 2 to 13 hold views found by id. The constructor passes those slots to the parent and
 * registers the title binding as a contained child. Dirty state uses two bits: 0x1 for a change
 * reported by the title binding and 0x2 for a full refresh. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the title binding as well.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtyPersionalMainPageBindingImpl extends AtyPersionalMainPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the number of slots in the bindings array. Index 0 in setIncludes means the
        // include sits inside the root slot, and its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {AppResources.Layout. view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 2 because slot 0 is the root and slot 1 is the included title.
        sViewsWithIds.put(AppResources.Id.head_layout, 2);
        sViewsWithIds.put(AppResources.Id.rl_equipment_medal, 3);
        sViewsWithIds.put(AppResources.Id.tv_equipment_pieces, 4);
        sViewsWithIds.put(AppResources.Id.rv_equipment_medal, 5);
        sViewsWithIds.put(AppResources.Id.mine_grade, 6);
        sViewsWithIds.put(AppResources.Id.personal_sign_et, 7);
        sViewsWithIds.put(AppResources.Id.nice_name_tv, 8);
        sViewsWithIds.put(AppResources.Id.sign_name_tv, 9);
        sViewsWithIds.put(AppResources.Id.head_img, 10);
        sViewsWithIds.put(AppResources.Id.no_data_tv, 11);
        sViewsWithIds.put(AppResources.Id.swipeLayout, 12);
        sViewsWithIds.put(AppResources.Id.recyclerview_list, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AtyPersionalMainPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AtyPersionalMainPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. The title binding is observed as local field 0, which is why
        // onFieldChange switches on 0.
        super(bindingComponent, root, 1
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.weldabex.dlc.views.SuperSwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0, the root, is kept in this class rather than passed to the parent.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of titleBinding, so the title's changes come back
        // through onFieldChange.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from 0x1, which records title changes.
                // The title is then invalidated too, so its own views are rebound.
                mDirtyFlags = 0x2L;
        }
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
        // A title with unflushed work counts as pending even when this binding has no bits set.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout follows the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ViewCommonTitleBinding Title, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs rather than assigns, so a pending full refresh (0x2) is not lost. For
                    // example, 0x2 | 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title runs, so a change raised during that run sets a
            // bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work now, in the same pass as this binding.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
