/*
 * Concrete binding for the address selection layout. It gathers the root and eight id-tagged views
 * from the tree in one scan and passes them to the parent constructor. The layout has no variables
 * or observed fields, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ActivitySelectAddressAty3BindingImpl extends ActivitySelectAddressAty3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root in slot 0; for example
        // listView goes to bindings[8].
        sViewsWithIds.put(AppResources.Id.ll_bg, 1);
        sViewsWithIds.put(AppResources.Id.rl_title, 2);
        sViewsWithIds.put(AppResources.Id.tv_cancel, 3);
        sViewsWithIds.put(AppResources.Id.tv_title, 4);
        sViewsWithIds.put(AppResources.Id.tv_complete, 5);
        sViewsWithIds.put(AppResources.Id.et_search, 6);
        sViewsWithIds.put(AppResources.Id.mapView, 7);
        sViewsWithIds.put(AppResources.Id.listView, 8);
    }

    public ActivitySelectAddressAty3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddressAty3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes llRoot. The MapView comes from slot 7 and tvComplete
        // from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ListView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.amap.api.maps.MapView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag records this binding on the root view for later
        // lookups.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices since no variables need separate tracking.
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
        // Reports success for any variable id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to 0, the state hasPendingBindings reads as nothing pending.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set from the field initializer, which runs after the parent constructor; the
     * constructor body's invalidateAll then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
