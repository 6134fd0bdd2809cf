/*
 * Connects the create-club screen's layout to typed view fields. A static table gives each view id
 * a slot number. The public constructor walks the view tree once with mapBindings to fill a
 * 38-slot array, then hands the slots to the superclass by index. The included title layout is the
 * only observed member (local field 0), so its changes set a dirty bit, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it. The layout
 * declares no variables, so a rebind only clears flags and runs the title binding.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AtyCreateClubBindingImpl extends AtyCreateClubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 38 must match the slot count given to mapBindings. Slot 0, the root layout,
        // includes view_common_title, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        // Each put ties a view id to a slot from 2 to 37. The private constructor reads
        // bindings[n] by these same numbers, so a renumbered slot needs the matching cast changed
        // there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_club_step1, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv1, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_club_img, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_club_img_1, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_club_img2, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv2, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_voting_title, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.et_club_title, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv3, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_content_title, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.et_club_content, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvNum, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_club_location, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_club_location2, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_club_location, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_club_xz, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_restricted_models, 18);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sb_restricted_models, 19);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_add_models, 20);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rv_restricted_models, 21);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.btn_next, 22);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_club_step2, 23);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv5, 24);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_club_email, 25);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.et_club_email, 26);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv6, 27);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_full_name, 28);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.et_full_name, 29);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_wechat_number, 30);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_wechat_number, 31);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.et_wechat_number, 32);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv7, 33);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_reason, 34);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.et_reason, 35);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv8, 36);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.btn_commit, 37);
    }

    public AtyCreateClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array with the root in slot 0, the included title binding in slot
        // 1 and the id-mapped views in their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private AtyCreateClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving one observed slot for the title include. The
        // arguments follow the superclass constructor's parameter order, not slot order:
        // bindings[37] (btn_commit) comes first, and bindings[0], the root, is passed as
        // linearEleventh.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[32]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.weldabex.dlc.views.SwitchButton1) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            );
        // Registering the include as a contained binding makes its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.commonTitle);
        // Clears the tag the layout used to find the root, so the tag holds no layout marker after
        // mapping. setRootTag then links the root view to this binding.
        this.linearEleventh.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so the first scheduled rebind sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag. Assigning it instead of OR-ing also drops
                // a pending 0x1 from the title.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its own bindings run again when executeBindingsOn
        // reaches it.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending rebind exists if this object has any flag set or the included title still
            // has work of its own.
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
        // The layout has no variables. Any id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that observers inside the included title use the same
        // lifecycle.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed. Any other id returns false, and no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding CommonTitle, int fieldId) {
        // Field id 0 is the data binding "all properties" id. Only that change sets bit 0x1 and
        // returns true to ask for a rebind. Other field ids are ignored.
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
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the run sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
