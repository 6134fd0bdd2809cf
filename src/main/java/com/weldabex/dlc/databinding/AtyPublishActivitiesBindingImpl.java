/*
 * Builds the concrete binding for aty_publish_activities. A static table pairs each view id with a
 * slot number and records that slot 0 includes view_common_title in slot 1; the public constructor
 * has mapBindings walk the root once into a 95-slot array, and the private one casts each slot and
 * hands it positionally to the superclass. After that the class keeps one dirty-flag word:
 * invalidateAll and title changes set bits, executeBindings clears them, and every other step is
 * forwarded to the title binding, since the class holds no variables of its own.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Built through the public constructor; the private one lets the mapped array be computed as an
 * argument before super runs, which Java requires to come first.
 */
public class AtyPublishActivitiesBindingImpl extends AtyPublishActivitiesBinding {

    /**
     * Include record naming which slots hold included layouts and which binding is created for
     * each; shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot number table shared by all instances; mapBindings places each view it finds
     * with one of these ids into that slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slot 0 is given an include entry below.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Within the view in slot 0, the include named view_common_title goes to slot 1 and is
        // bound with the view_common_title layout, which is why slot 1 is later cast to
        // ViewCommonTitleBinding rather than to a View.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {AppResources.Layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 52 come from AppResources.Id values; slots 0 and 1 are not listed because
        // slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(AppResources.Id.ll_act_step1, 2);
        sViewsWithIds.put(AppResources.Id.ll_act_title, 3);
        sViewsWithIds.put(AppResources.Id.et_act_title, 4);
        sViewsWithIds.put(AppResources.Id.ll_content_title, 5);
        sViewsWithIds.put(AppResources.Id.et_act_content, 6);
        sViewsWithIds.put(AppResources.Id.tvNum22, 7);
        sViewsWithIds.put(AppResources.Id.v1, 8);
        sViewsWithIds.put(AppResources.Id.photo_sgv, 9);
        sViewsWithIds.put(AppResources.Id.rl_club, 10);
        sViewsWithIds.put(AppResources.Id.iv_club, 11);
        sViewsWithIds.put(AppResources.Id.tv_club, 12);
        sViewsWithIds.put(AppResources.Id.tv_club2, 13);
        sViewsWithIds.put(AppResources.Id.iv_to_club, 14);
        sViewsWithIds.put(AppResources.Id.recyclerview_list, 15);
        sViewsWithIds.put(AppResources.Id.cl_activity_startTime, 16);
        sViewsWithIds.put(AppResources.Id.iv_time, 17);
        sViewsWithIds.put(AppResources.Id.tv_time, 18);
        sViewsWithIds.put(AppResources.Id.imgTime1, 19);
        sViewsWithIds.put(AppResources.Id.tv_end_time, 20);
        sViewsWithIds.put(AppResources.Id.cl_activity_add, 21);
        sViewsWithIds.put(AppResources.Id.iv_place, 22);
        sViewsWithIds.put(AppResources.Id.tv_place, 23);
        sViewsWithIds.put(AppResources.Id.tv_place2, 24);
        sViewsWithIds.put(AppResources.Id.imgTime2, 25);
        sViewsWithIds.put(AppResources.Id.line, 26);
        sViewsWithIds.put(AppResources.Id.btn_next, 27);
        sViewsWithIds.put(AppResources.Id.ll_act_step2, 28);
        sViewsWithIds.put(AppResources.Id.tv1, 29);
        sViewsWithIds.put(AppResources.Id.reView1, 30);
        sViewsWithIds.put(AppResources.Id.iv_follow, 31);
        sViewsWithIds.put(AppResources.Id.iv_add_follow, 32);
        sViewsWithIds.put(AppResources.Id.tv_add_follow, 33);
        sViewsWithIds.put(AppResources.Id.reView2, 34);
        sViewsWithIds.put(AppResources.Id.iv_restricted_models, 35);
        sViewsWithIds.put(AppResources.Id.tv_restricted_models, 36);
        sViewsWithIds.put(AppResources.Id.sb_restricted_models, 37);
        sViewsWithIds.put(AppResources.Id.tv_add_models, 38);
        sViewsWithIds.put(AppResources.Id.rv_restricted_models, 39);
        sViewsWithIds.put(AppResources.Id.reView3, 40);
        sViewsWithIds.put(AppResources.Id.iv_limit_number, 41);
        sViewsWithIds.put(AppResources.Id.tv_limit_number, 42);
        sViewsWithIds.put(AppResources.Id.sb_limit_number, 43);
        sViewsWithIds.put(AppResources.Id.tv_add_number, 44);
        sViewsWithIds.put(AppResources.Id.tv_people_num, 45);
        sViewsWithIds.put(AppResources.Id.line2, 46);
        sViewsWithIds.put(AppResources.Id.tv_people, 47);
        sViewsWithIds.put(AppResources.Id.reView4, 48);
        sViewsWithIds.put(AppResources.Id.iv_approve, 49);
        sViewsWithIds.put(AppResources.Id.tv_approve, 50);
        sViewsWithIds.put(AppResources.Id.sb_approve, 51);
        sViewsWithIds.put(AppResources.Id.btn_ok, 52);
        // Slots 53 to 94 use ids from the R.id class; each slot must stay below the 95 passed to
        // mapBindings so that it falls inside the array.
        sViewsWithIds.put(com.weldabex.dlc.R.id.activity_add_layout, 53);
        sViewsWithIds.put(com.weldabex.dlc.R.id.restricted_models_list, 54);
        sViewsWithIds.put(com.weldabex.dlc.R.id.start_time_layout, 55);
        sViewsWithIds.put(com.weldabex.dlc.R.id.act_content_edit, 56);
        sViewsWithIds.put(com.weldabex.dlc.R.id.number_count, 57);
        sViewsWithIds.put(com.weldabex.dlc.R.id.act_title_edit, 58);
        sViewsWithIds.put(com.weldabex.dlc.R.id.club2_text, 59);
        sViewsWithIds.put(com.weldabex.dlc.R.id.end_time_text, 60);
        sViewsWithIds.put(com.weldabex.dlc.R.id.place2_text, 61);
        sViewsWithIds.put(com.weldabex.dlc.R.id.limit_number_switch, 62);
        sViewsWithIds.put(com.weldabex.dlc.R.id.people_num_edit, 63);
        sViewsWithIds.put(com.weldabex.dlc.R.id.add_models_text, 64);
        sViewsWithIds.put(com.weldabex.dlc.R.id.restricted_models_switch, 65);
        sViewsWithIds.put(com.weldabex.dlc.R.id.line2_view, 66);
        sViewsWithIds.put(com.weldabex.dlc.R.id.add_number_text, 67);
        sViewsWithIds.put(com.weldabex.dlc.R.id.people_text, 68);
        sViewsWithIds.put(com.weldabex.dlc.R.id.approve_switch, 69);
        sViewsWithIds.put(com.weldabex.dlc.R.id.selected_list, 70);
        sViewsWithIds.put(com.weldabex.dlc.R.id.club_layout, 71);
        sViewsWithIds.put(com.weldabex.dlc.R.id.time_text, 72);
        sViewsWithIds.put(com.weldabex.dlc.R.id.step_one_layout, 73);
        sViewsWithIds.put(com.weldabex.dlc.R.id.step_two_layout, 74);
        sViewsWithIds.put(com.weldabex.dlc.R.id.photo_grid, 75);
        sViewsWithIds.put(com.weldabex.dlc.R.id.follow_icon, 76);
        sViewsWithIds.put(com.weldabex.dlc.R.id.content_title_layout, 77);
        sViewsWithIds.put(com.weldabex.dlc.R.id.act_title_layout, 78);
        sViewsWithIds.put(com.weldabex.dlc.R.id.club_text, 79);
        sViewsWithIds.put(com.weldabex.dlc.R.id.to_club_icon, 80);
        sViewsWithIds.put(com.weldabex.dlc.R.id.time_image1, 81);
        sViewsWithIds.put(com.weldabex.dlc.R.id.place_text, 82);
        sViewsWithIds.put(com.weldabex.dlc.R.id.time_image2, 83);
        sViewsWithIds.put(com.weldabex.dlc.R.id.divider_view, 84);
        sViewsWithIds.put(com.weldabex.dlc.R.id.header_text, 85);
        sViewsWithIds.put(com.weldabex.dlc.R.id.follow_section, 86);
        sViewsWithIds.put(com.weldabex.dlc.R.id.add_follow_icon, 87);
        sViewsWithIds.put(com.weldabex.dlc.R.id.add_follow_text, 88);
        sViewsWithIds.put(com.weldabex.dlc.R.id.restricted_models_text, 89);
        sViewsWithIds.put(com.weldabex.dlc.R.id.restricted_models_section, 90);
        sViewsWithIds.put(com.weldabex.dlc.R.id.limit_number_section, 91);
        sViewsWithIds.put(com.weldabex.dlc.R.id.approve_section, 92);
        sViewsWithIds.put(com.weldabex.dlc.R.id.limit_number_text, 93);
        sViewsWithIds.put(com.weldabex.dlc.R.id.approve_text, 94);
    }

    /**
     * mapBindings scans root once and fills a 95-element array by the tables above; a slot with no
     * matching view stays null.
     */
    public AtyPublishActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array; the local field count of 1 reserves one observable slot, which
     * onFieldChange routes to the title binding.
     */
    private AtyPublishActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameter list exactly:
        // the first cast, slot 27, becomes btnNext, and slot 0 becomes rootLayout. The last 42
        // casts, slots 53 to 94, feed the first group of fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[46]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[9]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.suke.widget.SwitchButton) bindings[51]
            , (com.suke.widget.SwitchButton) bindings[43]
            , (com.suke.widget.SwitchButton) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.EditText) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.EditText) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[61]
            , (com.suke.widget.SwitchButton) bindings[62]
            , (android.widget.EditText) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (com.suke.widget.SwitchButton) bindings[65]
            , (android.view.View) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (com.suke.widget.SwitchButton) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.GridView) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.ImageView) bindings[83]
            , (android.view.View) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.view.View) bindings[86]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[91]
            , (android.view.View) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            );
        // Makes this binding the container of the title binding, so a rebind request from the
        // title is passed up to this one instead of being scheduled on its own.
        setContainedBinding(this.titleBar);
        // Mapping has finished reading the root's tag, so it is cleared.
        this.rootLayout.setTag(null);
        // Stores this binding on root so it can later be found from the view.
        setRootTag(root);
        // Sets the dirty bits and schedules the first binding pass as soon as the binding exists.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding: sets this binding's invalidate-all bit, invalidates the
     * title binding as well, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; hasPendingBindings treats any nonzero word
                // as pending, so an earlier 0x1 bit is not needed.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps its own dirty flags, so it must be invalidated separately or its
        // views would keep their old values.
        titleBar.invalidateAll();
        // Schedules executeBindings; setting the flags alone does not start a pass.
        requestRebind();
    }

    /**
     * Pending if any dirty bit is set here or the title binding reports pending work; the lock
     * covers only the read of mDirtyFlags.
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
     * The class holds no variable fields, so every id and value is dropped while the result is
     * still true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to the title binding too, so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the one observable slot reserved in the constructor and is routed to
     * onChangeTitle; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change: it sets bit 0x1, flag 0 in the mapping below, and
     * returns true so a rebind follows; other field ids return false.
     */
    private boolean onChangeTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Clears the dirty word first, under the lock, so a change arriving during the pass sets a
     * fresh bit and is not lost, then runs the title binding's pending work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindings has nothing else to set here, so the pass consists of executing the
        // contained title binding.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
