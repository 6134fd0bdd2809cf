/*
 * Binds the views of the personal-info screen layout to the typed fields of its abstract parent,
 * and keeps a nested title-bar binding in step. The constructor walks the view tree once into a
 * 48-slot array, passes the slots to the parent in parameter order, clears view tags, wraps eleven
 * included rows and registers the title bar, then schedules a first pass with invalidateAll. The
 * mDirtyFlags field is guarded by synchronizing on this and records pending work. No variable is
 * stored here, so executeBindings only clears that field and runs the title bar's own pending
 * bindings.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AtyMyInfoBindingImpl extends AtyMyInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 48 must equal the array size given to mapBindings below. Every include slot and id
        // slot used here (23 to 47) must stay below it. Entry 0 is the root, which holds one
        // include: the view_common_title layout, placed at slot 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {23},
            new int[] {com.weldabex.dlc.R.layout.view_common_title});
        // Maps view ids to slots 24 to 47. Slots 1 to 22 are not in this map; the library fills
        // them from binding tags written into the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.R.id.mine_head_iv, 24);
        sViewsWithIds.put(com.weldabex.dlc.R.id.head_img, 25);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv1, 26);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_view1, 27);
        sViewsWithIds.put(com.weldabex.dlc.R.id.nick_name_tv, 28);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_view7, 29);
        sViewsWithIds.put(com.weldabex.dlc.R.id.personal_sign_tv, 30);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_view5, 31);
        sViewsWithIds.put(com.weldabex.dlc.R.id.work_tv, 32);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_view2, 33);
        sViewsWithIds.put(com.weldabex.dlc.R.id.sex_tv, 34);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_view3, 35);
        sViewsWithIds.put(com.weldabex.dlc.R.id.birthday_tv, 36);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_view4, 37);
        sViewsWithIds.put(com.weldabex.dlc.R.id.weight_tv, 38);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_view6, 39);
        sViewsWithIds.put(com.weldabex.dlc.R.id.address_tv, 40);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv2, 41);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_email, 42);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_email_content, 43);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_view10, 44);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_phone_content, 45);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_view8, 46);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_view11, 47);
    }
    /**
     * The eleven item-row bindings below fill slots 12 to 22, one for each slot. Any of them is
     * null when mapBindings found no view for its slot, so code that reads them must check for
     * null.
     */
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView12;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView13;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView14;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView15;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView16;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView17;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView18;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView19;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView20;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView21;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView22;

    /**
     * mapBindings returns an Object[48] in which each found view sits at its slot and missing ones
     * are null. The private constructor then reads views only from that array.
     */
    public AtyMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private AtyMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the title bar, at local id 0, is the only observed
        // child (see onFieldChange). The casts follow the parent's parameter order, not slot
        // order: the first argument comes from slot 7 and the second from slot 40. A wrong index
        // passes the wrong view or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[32]
            );
        // Removes the binding tag that marked this view in the layout, so the view's tag is left
        // empty once binding is done. The same applies to every setTag(null) below.
        this.avatarLayout.setTag(null);
        this.genderLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.birthLayout.setTag(null);
        // ItemSettingsImgBinding.bind wraps the existing row view rather than inflating a new one;
        // the ternary keeps the field null when the slot is empty.
        this.mboundView12 = bindings[12] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView21 = bindings[21] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[21]) : null;
        this.mboundView22 = bindings[22] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[22]) : null;
        this.mboundView13 = bindings[13] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView14 = bindings[14] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView15 = bindings[15] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView16 = bindings[16] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView17 = bindings[17] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView18 = bindings[18] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView19 = bindings[19] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView20 = bindings[20] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[20]) : null;
        this.nicknameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.carLayout.setTag(null);
        this.idLayout.setTag(null);
        this.logoutLayout.setTag(null);
        // Registers titleBar as a child binding, so its changes reach onFieldChange with local id
        // 0 and it takes part in this binding's passes.
        setContainedBinding(this.titleBar);
        this.vipLayout.setTag(null);
        this.settingLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root returns
        // it instead of mapping the tree again.
        setRootTag(root);
        // Runs last, because it calls titleBar.invalidateAll and requestRebind, and both need the
        // fully built object.
        invalidateAll();
    }

    /**
     * Assigns bit 0x2 (full rebind) instead of OR-ing it in, so it replaces any earlier bits. It
     * then also marks the title bar dirty, so both bindings rebind in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding's own bits are non-zero, or else when the title bar has work.
     * The title bar is asked only after the lock on this is released.
     */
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

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same lifecycle owner to the nested title bar, so both bindings use one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the only observed field (the title bar); any other id returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which tells the library a rebind is needed.
     * Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeTitleBar(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before any work, so bits set while the pass runs
     * survive into the next pass. The only work is executeBindingsOn(titleBar); no view of this
     * layout is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): full rebind
    */
}
