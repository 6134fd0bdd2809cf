/*
 * Builds the club manager binding from an inflated view tree and tracks whether it needs to
 * rebind. The two static tables tell ViewDataBinding.mapBindings where each view lands in a
 * 40-slot array: slot 0 is the root, slot 1 is the included title bar, and the listed ids fill
 * slots 2 through 39. The private constructor then casts those slots into the parent's fields by
 * position. mDirtyFlags is set by invalidateAll and onChangeTitleBar and cleared by
 * executeBindings, which also runs the title bar's pending bindings. setVariable stores nothing,
 * so rebinding only forwards to the title bar.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.views.RoundSimpleImageView;
import com.weldabex.dlc.views.SwitchButton1;

public class AtyClubManagerBindingImpl extends AtyClubManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // Inside slot 0, the include of view_common_title becomes its own binding, stored at slot 1.
    sIncludes.setIncludes(0,
        new String[] {"view_common_title"},
        new int[] {1},
        new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
    // Maps each view id to its slot in the bindings array, and an id missing here is never
    // captured. The slot numbers must agree with the casts in the private constructor; for
    // example, et_club_name goes to 7, which becomes clubNameEdit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_club_step1, 2);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv1, 3);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_club_img, 4);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv2, 5);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll2, 6);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.et_club_name, 7);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv3, 8);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_content_title, 9);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.et_club_content, 10);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll4, 11);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_location, 12);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.img4, 13);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_club_location, 14);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.re5, 15);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_restricted_models, 16);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sb_restricted_models, 17);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_add_models, 18);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rv_restricted_models, 19);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_president, 20);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_disband_club, 21);
        // Slots 22 to 39 feed the parent's later constructor arguments, nameLabel through
        // limitEquipmentSwitch.
        sViewsWithIds.put(com.weldabex.dlc.R.id.name_label, 22);
        sViewsWithIds.put(com.weldabex.dlc.R.id.aim_label, 23);
        sViewsWithIds.put(com.weldabex.dlc.R.id.address_label, 24);
        sViewsWithIds.put(com.weldabex.dlc.R.id.info_layout, 25);
        sViewsWithIds.put(com.weldabex.dlc.R.id.aim_layout, 26);
        sViewsWithIds.put(com.weldabex.dlc.R.id.club_aim_edit, 27);
        sViewsWithIds.put(com.weldabex.dlc.R.id.limit_layout, 28);
        sViewsWithIds.put(com.weldabex.dlc.R.id.limit_label, 29);
        sViewsWithIds.put(com.weldabex.dlc.R.id.arrow_image, 30);
        sViewsWithIds.put(com.weldabex.dlc.R.id.manage_layout, 31);
        sViewsWithIds.put(com.weldabex.dlc.R.id.manage_label, 32);
        sViewsWithIds.put(com.weldabex.dlc.R.id.replace_president_text, 33);
        sViewsWithIds.put(com.weldabex.dlc.R.id.disband_text, 34);
        sViewsWithIds.put(com.weldabex.dlc.R.id.cover_image, 35);
        sViewsWithIds.put(com.weldabex.dlc.R.id.address_text, 36);
        sViewsWithIds.put(com.weldabex.dlc.R.id.equipment_title, 37);
        sViewsWithIds.put(com.weldabex.dlc.R.id.equipment_list, 38);
        sViewsWithIds.put(com.weldabex.dlc.R.id.limit_equipment_switch, 39);
  }

  /**
   * Bit 0x1 marks a change reported by the title bar and bit 0x2 a full invalidate; the value
   * starts as -1L (all bits set) until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public AtyClubManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 40 slots are the root, the included title bar and the 38 mapped ids (slots 2 through 39).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  private AtyClubManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the local field count, since the title bar is observed as local field 0. The casts
    // follow the parent constructor's parameter order, so slot 10 becomes clubContentEdit and slot
    // 0 becomes rootLayout.
    super(bindingComponent, root, 1
        , (EditText) bindings[10]
        , (EditText) bindings[7]
        , (ImageView) bindings[13]
        , (RoundSimpleImageView) bindings[4]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[11]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[9]
        , (ViewCommonTitleBinding) bindings[1]
        , (RelativeLayout) bindings[15]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[19]
        , (SwitchButton1) bindings[17]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[18]
        , (TextView) bindings[14]
        , (TextView) bindings[21]
        , (TextView) bindings[12]
        , (TextView) bindings[20]
        , (TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.weldabex.dlc.views.SwitchButton1) bindings[39]
        );
    // Makes this binding the container of titleBar, so the title bar's rebind requests go through
    // this binding; the field must already have been assigned by super.
    setContainedBinding(this.titleBar);
    // Clears the tag that mapBindings read from the root layout.
    this.rootLayout.setTag(null);
    // Stores this binding on root, which lets a later bind or fromView find it for the same view.
    setRootTag(root);
    // Runs last, so every field is set before the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any earlier title-bar bit because a full rebind
        // covers it.
        mDirtyFlags = 0x2L;
    }
    // The title bar is invalidated as well, so its own views are refreshed on the next pass.
    titleBar.invalidateAll();
    // Schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock and the title bar is asked outside it; either one having
    // work makes the result true.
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
    // Keeps no variable and reports true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the title bar the same owner, so both bindings follow one lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title bar; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((ViewCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(ViewCommonTitleBinding TitleBar, int fieldId) {
    // Only field id 0 sets bit 0x1, and returning true tells ViewDataBinding that a rebind is
    // needed.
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
      // Flags are cleared before the work, so a change that arrives during the pass marks the
      // binding dirty again.
      mDirtyFlags = 0;
    }
    // The only binding step is running the title bar's pending bindings.
    executeBindingsOn(titleBar);
  }
}
