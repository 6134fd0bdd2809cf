/*
 * Wires the aty_light_mode_setting views into AtyLightModeSettingBinding: the root fills slot 0
 * and eight views found by id fill slots 1 through 8. These are the same ids as the setting2
 * screen, minus tvTip. With no variables or observed fields, the dirty flag only marks that a
 * rebind was requested, and executeBindings clears it without touching any view.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtyLightModeSettingBindingImpl extends AtyLightModeSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.ll_top_view, 1);
        sViewsWithIds.put(AppResources.Id.title, 2);
        sViewsWithIds.put(AppResources.Id.img_back, 3);
        sViewsWithIds.put(AppResources.Id.titleTV, 4);
        sViewsWithIds.put(AppResources.Id.switchRL, 5);
        sViewsWithIds.put(AppResources.Id.switchTV, 6);
        sViewsWithIds.put(AppResources.Id.switchSDV, 7);
        sViewsWithIds.put(AppResources.Id.listview, 8);
    }

    public AtyLightModeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids; a new id needs slot 9 and this count raised to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AtyLightModeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so listView takes slot 8 and titleBar
        // takes the root in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ListView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a requested rebind.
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
        // Nothing is observed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
