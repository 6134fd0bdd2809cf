/*
 * Connects the settings screen's inflated views to typed references and keeps the included title
 * bar's binding in step with this one. The public constructor has the binding library walk the
 * view tree into a 97-slot array, using the static include and id tables. The private constructor
 * then hands those slots to the superclass, wraps slots 5 to 8 as item bindings and registers the
 * title binding as a child. Rebinding state lives in one dirty-flag word guarded by this object's
 * lock. invalidateAll and title-bar field changes set its bits, hasPendingBindings reads it
 * together with the title binding's state, and executeBindings clears it and forwards to the title
 * binding, so a rebind makes no view updates of its own.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

/**
 * Binding for the settings screen. It has 97 slots: slot 0 is the root, slots 1-8 are views found
 * without an id, slot 9 is the included title bar, and slots 10-96 are views found by id.
 */
public class AtySettingsBindingImpl extends AtySettingsBinding  {

    /**
     * Describes the one included layout: which parent slot contains it, which slot its binding
     * fills and which layout it comes from. mapBindings reads it when the constructor walks the
     * tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to the slot in the bindings array where mapBindings stores that
     * view; views whose id is not a key here are not stored by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 97, the same slot count the constructor passes to mapBindings, so include
        // indexes line up with the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(97);
        // Parent index 0 places the include directly inside the root view. Its binding lands in
        // slot 9 and is built from view_common_title, which is why the constructor later casts
        // slot 9 to ViewCommonTitleBinding.
        sIncludes.setIncludes(0
            , new String[] {"view_common_title"}
            , new int[] {9}
            , new int[] {AppResources.Layout.view_common_title});
        // Each put pairs an id with a slot from 10 upward. Every slot must stay unique and below
        // 97, the array size given to mapBindings. Changing a slot number here needs the matching
        // bindings[...] index in the private constructor changed too, or the wrong view is cast
        // into the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.ll_item, 10);
        sViewsWithIds.put(AppResources.Id.skin_layout, 11);
        sViewsWithIds.put(AppResources.Id.tvStin, 12);
        sViewsWithIds.put(AppResources.Id.tvSkinV, 13);
        sViewsWithIds.put(AppResources.Id.img1, 14);
        sViewsWithIds.put(AppResources.Id.select_language_layout, 15);
        sViewsWithIds.put(AppResources.Id.tv_language, 16);
        sViewsWithIds.put(AppResources.Id.language_value_tv, 17);
        sViewsWithIds.put(AppResources.Id.img2, 18);
        sViewsWithIds.put(AppResources.Id.unit_change_layout, 19);
        sViewsWithIds.put(AppResources.Id.tv_unit, 20);
        sViewsWithIds.put(AppResources.Id.unit_tv, 21);
        sViewsWithIds.put(AppResources.Id.img3, 22);
        sViewsWithIds.put(AppResources.Id.unitTem_change_layout, 23);
        sViewsWithIds.put(AppResources.Id.tv_unitTem, 24);
        sViewsWithIds.put(AppResources.Id.unitTem_tv, 25);
        sViewsWithIds.put(AppResources.Id.img4, 26);
        sViewsWithIds.put(AppResources.Id.other_set_layout, 27);
        sViewsWithIds.put(AppResources.Id.tvOtherSet, 28);
        sViewsWithIds.put(AppResources.Id.tvOtherSetV, 29);
        sViewsWithIds.put(AppResources.Id.img5, 30);
        sViewsWithIds.put(AppResources.Id.setting_layout_voice, 31);
        sViewsWithIds.put(AppResources.Id.tv_voice, 32);
        sViewsWithIds.put(AppResources.Id.setting_voice, 33);
        sViewsWithIds.put(AppResources.Id.siri_shortcuts_layout, 34);
        sViewsWithIds.put(AppResources.Id.tvSiriShortcuts, 35);
        sViewsWithIds.put(AppResources.Id.tvSiriShortcutsV, 36);
        sViewsWithIds.put(AppResources.Id.img6, 37);
        sViewsWithIds.put(AppResources.Id.setting_layout_on, 38);
        sViewsWithIds.put(AppResources.Id.tv_on_6, 39);
        sViewsWithIds.put(AppResources.Id.img7, 40);
        sViewsWithIds.put(AppResources.Id.private_layout, 41);
        sViewsWithIds.put(AppResources.Id.tvPrivate, 42);
        sViewsWithIds.put(AppResources.Id.imgPrivate, 43);
        sViewsWithIds.put(AppResources.Id.clean_cache_layout, 44);
        sViewsWithIds.put(AppResources.Id.tv_cache, 45);
        sViewsWithIds.put(AppResources.Id.cache_size_tv, 46);
        sViewsWithIds.put(AppResources.Id.img8, 47);
        sViewsWithIds.put(AppResources.Id.update_layout, 48);
        sViewsWithIds.put(AppResources.Id.tv_version, 49);
        sViewsWithIds.put(AppResources.Id.version_tv, 50);
        sViewsWithIds.put(AppResources.Id.img9, 51);
        sViewsWithIds.put(AppResources.Id.tv_about, 52);
        sViewsWithIds.put(AppResources.Id.tv_record, 53);
        sViewsWithIds.put(AppResources.Id.user_layout, 54);
        sViewsWithIds.put(AppResources.Id.user_tv, 55);
        sViewsWithIds.put(AppResources.Id.setting_layout_active_update, 56);
        sViewsWithIds.put(AppResources.Id.tv_active_update, 57);
        sViewsWithIds.put(AppResources.Id.setting_active_update, 58);
        sViewsWithIds.put(AppResources.Id.setting_layout_Autoplay, 59);
        sViewsWithIds.put(AppResources.Id.tv_Autoplay_7, 60);
        sViewsWithIds.put(AppResources.Id.setting_sb_Autoplay, 61);
        sViewsWithIds.put(AppResources.Id.setting_automatic_lock, 62);
        sViewsWithIds.put(AppResources.Id.tv_Autoplay_8, 63);
        sViewsWithIds.put(AppResources.Id.automatically_unlock_sb, 64);
        sViewsWithIds.put(AppResources.Id.setting_automatic_, 65);
        sViewsWithIds.put(AppResources.Id.tv_Autoplay_9, 66);
        sViewsWithIds.put(AppResources.Id.setting_remember_password, 67);
        sViewsWithIds.put(AppResources.Id.setting_reconnected_rl, 68);
        sViewsWithIds.put(AppResources.Id.tv_Autoplay_10, 69);
        sViewsWithIds.put(AppResources.Id.setting_reconnected_btn, 70);
        sViewsWithIds.put(AppResources.Id.tv_logoff, 71);
        sViewsWithIds.put(AppResources.Id.tv_verify, 72);
        sViewsWithIds.put(AppResources.Id.exit_account_tv, 73);
        // From here most keys come from the app's R class rather than AppResources; SparseIntArray
        // takes plain int keys, so the table treats both sources alike.
        sViewsWithIds.put(com.weldabex.dlc.R.id.about_layout, 74);
        sViewsWithIds.put(com.weldabex.dlc.R.id.clean_cache_arrow_iv, 75);
        sViewsWithIds.put(com.weldabex.dlc.R.id.extra_layout, 76);
        sViewsWithIds.put(com.weldabex.dlc.R.id.hidden_label_tv, 77);
        sViewsWithIds.put(com.weldabex.dlc.R.id.hidden_layout, 78);
        sViewsWithIds.put(com.weldabex.dlc.R.id.info_arrow_iv, 79);
        sViewsWithIds.put(com.weldabex.dlc.R.id.info_label_tv, 80);
        sViewsWithIds.put(com.weldabex.dlc.R.id.info_layout, 81);
        sViewsWithIds.put(com.weldabex.dlc.R.id.info_value_tv, 82);
        sViewsWithIds.put(com.weldabex.dlc.R.id.language_arrow_iv, 83);
        sViewsWithIds.put(com.weldabex.dlc.R.id.language_tip_view, 84);
        sViewsWithIds.put(com.weldabex.dlc.R.id.logoff_layout, 85);
        sViewsWithIds.put(com.weldabex.dlc.R.id.other_set_arrow_iv, 86);
        sViewsWithIds.put(AppResources.Id.recordsetting_layout, 87);
        sViewsWithIds.put(com.weldabex.dlc.R.id.setting_arrow_iv, 88);
        sViewsWithIds.put(com.weldabex.dlc.R.id.setting_label_tv, 89);
        sViewsWithIds.put(com.weldabex.dlc.R.id.skin_arrow_iv, 91);
        sViewsWithIds.put(com.weldabex.dlc.R.id.unit_arrow_iv, 92);
        sViewsWithIds.put(com.weldabex.dlc.R.id.unit_temp_arrow_iv, 93);
        sViewsWithIds.put(com.weldabex.dlc.R.id.update_arrow_iv, 94);
        sViewsWithIds.put(com.weldabex.dlc.R.id.update_label_tv, 95);
        sViewsWithIds.put(com.weldabex.dlc.R.id.verify_layout, 96);
    }
    /**
     * Item bindings wrapped around the views in slots 5 to 8. Each one stays null when mapBindings
     * found no view for its slot.
     */
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView5;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView6;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView7;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView8;

    /**
     * Entry point for the binding library. The 97-slot array has to exist before the superclass
     * constructor runs, because that constructor takes the views themselves. Computing it inside
     * the this(...) argument is the only place Java allows work ahead of super().
     */
    public AtySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }
    private AtySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used by the title binding as local
        // field 0 in onFieldChange. The casts follow the superclass parameter order, not slot
        // order; for example slot 1 comes first, slot 64 second and slot 0 twenty-second. A slot
        // holding a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.suke.widget.SwitchButton) bindings[64]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[73]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[58]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.suke.widget.SwitchButton) bindings[70]
            , (android.widget.RelativeLayout) bindings[68]
            , (com.suke.widget.SwitchButton) bindings[67]
            , (com.suke.widget.SwitchButton) bindings[61]
            , (com.suke.widget.SwitchButton) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[11]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[9]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.ImageView) bindings[83]
            , (android.view.View) bindings[84]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.RelativeLayout) bindings[96]
            );
        // Views captured through binding tags rather than ids have that tag cleared once mapped,
        // leaving the view tag free for app code.
        this.RelativeLayout1.setTag(null);
        this.RelativeLayout2.setTag(null);
        // Each of slots 5 to 8 is wrapped only when present. An absent slot leaves the field null
        // instead of failing. View.class.cast throws ClassCastException rather than passing a
        // non-View to bind.
        Object temp_mboundView5 = bindings[5];
        this.mboundView5 = (temp_mboundView5 != null) ? ItemSettingsImgBinding.bind(View.class.cast(temp_mboundView5)) : null;
        Object temp_mboundView6 = bindings[6];
        this.mboundView6 = (temp_mboundView6 != null) ? ItemSettingsImgBinding.bind(View.class.cast(temp_mboundView6)) : null;
        Object temp_mboundView7 = bindings[7];
        this.mboundView7 = (temp_mboundView7 != null) ? ItemSettingsImgBinding.bind(View.class.cast(temp_mboundView7)) : null;
        Object temp_mboundView8 = bindings[8];
        this.mboundView8 = (temp_mboundView8 != null) ? ItemSettingsImgBinding.bind(View.class.cast(temp_mboundView8)) : null;
        this.RelativeLayout3.setTag(null);
        this.rootLayout.setTag(null);
        // Makes the title binding a child of this one, so its rebind requests are routed through
        // this binding instead of being scheduled on their own.
        setContainedBinding((ViewCommonTitleBinding) bindings[9]);
        this.RelativeLayout11.setTag(null);
        // Stores this binding on the root view so the library's getBinding lookups for that view
        // find it.
        setRootTag(root);
        // Runs last, after every field is set, because it touches titleBar and schedules a rebind.
        // The field initializer has already filled mDirtyFlags with all ones, and this call
        // replaces that value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 1 (0x2) marks a full rebind. The value is assigned rather than OR-ed, so a pending
        // 0x1 from the title bar is dropped; executeBindings handles every flag the same way, so
        // nothing is lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated too, so a full refresh reaches the included layout as
        // well as this one.
        titleBar.invalidateAll();
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    /**
     * Reports outstanding work when this binding's flags are nonzero or the title binding still
     * has pending work. Right after construction mDirtyFlags is 0x2, so this returns true until
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags takes, so a flag set
        // elsewhere is not missed.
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
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title binding follows the same lifecycle; without
        // this it would not receive the owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes. Only local field 0, the title binding, is
     * observed, so any other id returns false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCommonTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the library's catch-all change id. Any whole-object change of the title
     * binding sets flag 0 and returns true to request a rebind; other field ids are ignored.
     */
    private boolean onChangeViewCommonTitle(ViewCommonTitleBinding ViewCommonTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR-ing keeps any flag already pending: after invalidateAll has set 0x2,
                        // a title change makes the value 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the title binding runs, so a change that arrives
        // during that call sets a fresh flag and is kept for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work in the same pass; as a contained binding it sends
        // its rebind requests up to this one instead of scheduling its own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCommonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
