/*
 * Binds the frgm_car_two view tree, including an included title layout that has its own nested
 * binding. mapBindings fills an 8-slot array: slot 0 is the root, slot 1 is the nested binding,
 * and slots 2 to 7 come from sparseIds. Those slots are cast into the superclass fields in its
 * constructor's order. The nested binding is observed as local field 0, and its change reports set
 * bit 0x1. invalidateAll sets bit 0x2, executeBindings clears both bits and then rebinds the
 * child, and the remaining overrides forward to the child.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.MainTitleView;
import com.weldabex.dlc.views.NoScrollGridView;

public class FrgmCarTwoBindingImpl extends FrgmCarTwoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray sparseIds;

  static {
    // The size 8 matches the bindings array; the root in slot 0 holds one include tagged
    // view_common_title, whose binding goes into slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    includedLayouts.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {AppResources.Layout.view_common_title});
    sparseIds = new SparseIntArray();
    // Slots 2 to 7 follow on from the include slot, so the largest slot, 7, requires the array
    // size of 8.
    sparseIds.put(AppResources.Id.car_data_gv, 2);
    sparseIds.put(AppResources.Id.unicycle_img, 3);
    sparseIds.put(AppResources.Id.nameTV, 4);
    sparseIds.put(AppResources.Id.tvUpdataTime, 5);
    sparseIds.put(AppResources.Id.car_two_rl, 6);
    sparseIds.put(AppResources.Id.mainTitleView, 7);
  }

  /**
   * All bits are set at creation, so a rebind is pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FrgmCarTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseIds));
  }

  private FrgmCarTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 reserves local field id 0 for commonTitle; slot 0, the root view, becomes
    // rootLayout.
    super(bindingComponent, root, 1
        , (NoScrollGridView) bindings[2]
        , (NoScrollGridView) bindings[6]
        , (MainTitleView) bindings[7]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        , (ViewCommonTitleBinding) bindings[1]
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        );
    this.rootLayout.setTag(null);
    // Registers commonTitle as a contained binding so its changes reach onFieldChange as
    // localFieldId 0.
    setContainedBinding(this.commonTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2 and drops any earlier 0x1, since a full invalidate covers it.
      mDirtyFlags = 0x2L;
    }
    commonTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A dirty child counts as pending even when this binding's flags are 0.
    if (commonTitle.hasPendingBindings()) {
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
    // Forwarded so that the nested binding observes with the same owner.
    commonTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markCommonTitleDirty((ViewCommonTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean markCommonTitleDirty(ViewCommonTitleBinding object, int fieldId) {
    // fieldId 0 ORs 0x1 into the flags and returns true, so 0x2 becomes 0x3; any other fieldId
    // changes nothing and returns false.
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
      // Cleared before the child runs, so a change reported while the child binds sets a new bit
      // instead of being wiped out.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonTitle);
  }
}
