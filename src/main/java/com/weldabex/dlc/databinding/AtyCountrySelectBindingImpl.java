/*
 * Concrete binding for aty_country_select. Static tables tell mapBindings which slot each
 * id-bearing view and the included title go to, and the private constructor casts the eight filled
 * slots into the parent's fields. Pending work is tracked in mDirtyFlags under synchronized(this):
 * invalidateAll sets 0x2 and a whole-object title change sets 0x1. executeBindings resets the
 * flags to 0 and forwards to the included title, because this layout binds no expressions of its
 * own.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyCountrySelectBindingImpl extends AtyCountrySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the root, the included title, and the six id-bearing views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"view_common_title"},
                new int[] {1},
                new int[] {AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        // Slot order follows these puts, not field order: search (2) becomes searchLayout and
        // et_country (4) becomes countryEdit.
        sViewsWithIds.put(AppResources.Id.search, 2);
        sViewsWithIds.put(AppResources.Id.iv_search, 3);
        sViewsWithIds.put(AppResources.Id.et_country, 4);
        sViewsWithIds.put(AppResources.Id.normal_country, 5);
        sViewsWithIds.put(AppResources.Id.listview, 6);
        sViewsWithIds.put(AppResources.Id.sidebarView, 7);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public AtyCountrySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyCountrySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers commonTitle alone. Each cast must match the view type in that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ListView) bindings[6]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.weldabex.dlc.views.SidebarView) bindings[7]
            );
        // Registers this binding as the included title's parent, so that title's whole-object
        // changes arrive in onFieldChange here.
        setContainedBinding(this.commonTitle);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the initial -1, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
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
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(ViewCommonTitleBinding CommonTitle, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first, under the lock, so any flag set by a change during the pass
        // survives for the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
