/*
 * Maps the question-asking layout into 21 slots, passes 19 typed views and the title bar binding
 * up to the parent, and binds an optional settings-image sub-layout by hand. Only the title bar is
 * observed. mDirtyFlags, guarded by this object, records a full invalidation (0x2) or a title bar
 * change (0x1); executeBindings clears it and forwards to the title bar. The constructor order
 * matters: tags are cleared, the title bar is attached as a contained binding, the root tag is
 * set, and invalidateAll runs last to schedule the first pass.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtyAskQBindingImpl extends AtyAskQBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 21 slots: the title bar include goes to slot 3, the id table fills slots 4 to
        // 20, and slots 0 to 2 have no id entry.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[]{"view_common_title"},
            new int[]{3},
            new int[]{AppResources.Layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot; for example, etTitle maps to 4, which the
        // constructor casts to the EditText titleEditText.
        sViewsWithIds.put(AppResources.Id.etTitle, 4);
        sViewsWithIds.put(AppResources.Id.ll_input, 5);
        sViewsWithIds.put(AppResources.Id.moving_content_et, 6);
        sViewsWithIds.put(AppResources.Id.country_out_cb, 7);
        sViewsWithIds.put(AppResources.Id.v1, 8);
        sViewsWithIds.put(AppResources.Id.photo_sgv, 9);
        sViewsWithIds.put(AppResources.Id.sdv_location, 10);
        sViewsWithIds.put(AppResources.Id.tv_location, 11);
        sViewsWithIds.put(AppResources.Id.rl_model_tag, 12);
        sViewsWithIds.put(AppResources.Id.tv_Model_tag, 13);
        sViewsWithIds.put(AppResources.Id.tv_Model_tag3, 14);
        sViewsWithIds.put(AppResources.Id.imageView4, 15);
        sViewsWithIds.put(AppResources.Id.rl_select_tag, 16);
        sViewsWithIds.put(AppResources.Id.tv_select_tag, 17);
        sViewsWithIds.put(AppResources.Id.tv_select_tag2, 18);
        sViewsWithIds.put(AppResources.Id.imageView3, 19);
        // The last slot, 20, is moving_manager_confirm, which is passed up as confirmButton.
        sViewsWithIds.put(AppResources.Id.moving_manager_confirm, 20);
    }
    // views
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding itemSettingsImg;

    public AtyAskQBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must equal the slot count above, or the highest index, 20, would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private AtyAskQBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example,
        // bindings[19] becomes imageView3 and bindings[15] becomes imageView4.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
        );
        // Slot 2 is bound as an ItemSettingsImgBinding only when mapping put a view there;
        // otherwise the field stays null, as its @Nullable marks.
        this.itemSettingsImg = bindings[2] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((View) bindings[2]) : null;
        // The two layouts with no id entry, slots 1 and 0, lose their mapping tags here.
        this.contentRelativeLayout.setTag(null);
        this.rootLayout.setTag(null);
        // This is registered before invalidateAll so that the title bar's rebind requests route
        // through this binding.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; the title bar is invalidated directly on the next
            // line.
            mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar pass keeps this binding pending too, since executeBindings forwards
        // to it.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned for any variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title bar uses the same lifecycle.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is watched; every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCommonTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding CommonTitle, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // ORs in the title bar bit, so a pending 0x2 becomes 0x3; returning true lets the
                // base class request a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before forwarding, so changes raised during the title bar pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // Only the title bar has bound work; none of this screen's own views is set here.
        com.weldabex.dlc.databinding.ViewCommonTitleBinding.executeBindingsOn(commonTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
