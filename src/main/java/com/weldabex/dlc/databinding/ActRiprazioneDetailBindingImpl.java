/*
 * Binds the act_riprazione_detail tree. A seven-slot array holds the root LinearLayout in slot 0,
 * the included title binding in slot 1 and five id-matched views in slots 2 to 6, which the
 * constructor casts into the superclass fields. The title binding is linked to this one and
 * receives every invalidate, the lifecycle owner and execution. A repair detail can be set through
 * variable id 4, but only the title is rebound when bindings execute.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActRiprazioneDetailBindingImpl extends ActRiprazioneDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        // Example: tv_man_type gets slot 2 and bindings[2] becomes tvManType. sgv_photo at slot 4
        // is cast to NoScrollGridView for gridPhoto, so that view must be of that class.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_man_type, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_man_content, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sgv_photo, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_man_car_type, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_service_type, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActRiprazioneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActRiprazioneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the title binding, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (ViewCommonTitleBinding) bindings[1]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.titleBar);
        // The root is kept only in this private field, and its binding tag is cleared after
        // mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending title bit; the title is covered because it is
                // invalidated directly next.
                mDirtyFlags = 0x4L;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the repair detail variable
        if (4 == variableId) {
            // The cast is unchecked, so a value of another type for id 4 throws
            // ClassCastException. Any other id returns false.
            setRepairDetail((unnamed.RepairDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairDetail(@Nullable unnamed.RepairDetail RepairDetail) {
        this.mRepairDetail = RepairDetail;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same owner so its LiveData follows this lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 only for fieldId 0; other ids return false and cause no rebind.
     */
    private boolean onChangeTitle(ViewCommonTitleBinding TitleBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
            // Cleared under the lock before the title runs, so flags raised during execution
            // survive to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
