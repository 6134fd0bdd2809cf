/*
 * Binds the aty_other_set layout's settings rows, switches and labels to AtyOtherSetBinding, and
 * watches the included view_common_title binding as its one observed field. The constructor maps
 * 23 slots, links the title binding as a child and calls invalidateAll, which marks this binding
 * with bit 0x2 and invalidates the title too. A change reported by the title binding sets bit 0x1
 * through onFieldChange. executeBindings clears all bits and runs the title's pending bindings.
 * Slot 0 is the root, slot 1 is the title binding, and slots 2 to 22 are the views listed in
 * sViewsWithIds.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldabex.dlc.AppResources;

public class AtyOtherSetBindingImpl extends AtyOtherSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include sits in the root (slot 0), and its binding goes to slot 1, which the
        // constructor passes on as titleBar.
        sIncludes.setIncludes(0,
            new String[] {"view_common_title"},
            new int[]{1},
            new int[]{AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.llPassword, 2);
        sViewsWithIds.put(AppResources.Id.tvPassword, 3);
        sViewsWithIds.put(AppResources.Id.setting_remember_password, 4);
        sViewsWithIds.put(AppResources.Id.llHornSet, 5);
        sViewsWithIds.put(AppResources.Id.tvHornSet, 6);
        sViewsWithIds.put(AppResources.Id.swicthHornSet, 7);
        sViewsWithIds.put(AppResources.Id.llReconnected, 8);
        sViewsWithIds.put(AppResources.Id.tvReconnected, 9);
        sViewsWithIds.put(AppResources.Id.setting_reconnected_btn, 10);
        sViewsWithIds.put(AppResources.Id.setting_automatic_lock, 11);
        sViewsWithIds.put(AppResources.Id.tv_setting_automatic_lock, 12);
        sViewsWithIds.put(AppResources.Id.automatically_unlock_sb, 13);
        sViewsWithIds.put(AppResources.Id.llPreventHibernation, 14);
        sViewsWithIds.put(AppResources.Id.tvPreventHibernation, 15);
        sViewsWithIds.put(AppResources.Id.switchPreventHibernation, 16);
        sViewsWithIds.put(AppResources.Id.llAutoplay, 17);
        sViewsWithIds.put(AppResources.Id.tvAutoplay, 18);
        sViewsWithIds.put(AppResources.Id.setting_sb_Autoplay, 19);
        sViewsWithIds.put(AppResources.Id.llBulletSwitch, 20);
        sViewsWithIds.put(AppResources.Id.tvBulletSwitch, 21);
        sViewsWithIds.put(AppResources.Id.swicthBulletSwitch, 22);
    }

    /**
     * Bit 0x1 means the title binding reported a change and bit 0x2 means a full invalidation; -1
     * marks everything pending until the constructor runs.
     */
    private long mDirtyFlags = -1L;

    public AtyOtherSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AtyOtherSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count: local field id 0 is the title binding, which
        // onFieldChange dispatches on. The remaining arguments are positional and follow the
        // superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[22]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[16]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.layoutSeventh.setTag(null);
        // Links the title binding to this one, so its rebind requests are handled through this
        // binding's executeBindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in the title binding counts
        // as pending here.
        if (titleBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding; any other id is not observed and returns false.
            case 0 :
                return onChangeTitleBar((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ViewCommonTitleBinding TitleBar, int fieldId) {
        // Only field id 0 marks a change. For example, flags of 0x2 after invalidateAll become 0x3
        // here, and returning true tells the library a rebind is needed. Other field ids return
        // false and leave the flags unchanged.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings after this binding's flags are cleared, since
        // this binding sets no view values itself.
        executeBindingsOn(titleBar);
    }
}
