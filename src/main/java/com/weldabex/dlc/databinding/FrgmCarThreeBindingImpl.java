/*
 * Binds the frgm_car_three view tree, including one included layout that gets its own nested
 * binding. The public constructor fills an 11-slot array through mapBindings. Slot 0 is the root,
 * slot 1 receives the included layout's binding as includedLayouts describes, and slots 2 to 10
 * receive views found by id through sparseIds. The nested binding is local field 0, so its change
 * reports arrive in onFieldChange and set a dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it, which keeps parent and child in step.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.fragment.carmanager.MLineChart;
import com.weldabex.dlc.views.MainTitleView;

public class FrgmCarThreeBindingImpl extends FrgmCarThreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray sparseIds;

  static {
    // The size 11 matches the bindings array; setIncludes(0, ...) says the root view in slot 0
    // holds one include tagged view_common_title, and its binding goes into slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    includedLayouts.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {AppResources.Layout.view_common_title});
    sparseIds = new SparseIntArray();
    sparseIds.put(AppResources.Id.tv_day, 2);
    sparseIds.put(AppResources.Id.tv_week, 3);
    sparseIds.put(AppResources.Id.tv_month, 4);
    sparseIds.put(AppResources.Id.linechart, 5);
    sparseIds.put(AppResources.Id.rv_select, 6);
    sparseIds.put(AppResources.Id.ll_select, 7);
    sparseIds.put(AppResources.Id.tv_select, 8);
    sparseIds.put(AppResources.Id.iv_select, 9);
    sparseIds.put(AppResources.Id.mainTitleView, 10);
  }

  /**
   * All bits are set at creation; bit 0x1 marks a change reported by the nested binding, and bit
   * 0x2 marks a call to invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FrgmCarThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sparseIds));
  }

  private FrgmCarThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for commonTitle.
    super(bindingComponent, root, 1
        , (ImageView) bindings[9]
        , (MLineChart) bindings[5]
        , (LinearLayout) bindings[7]
        , (MainTitleView) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[6]
        , (ViewCommonTitleBinding) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    // Registers commonTitle as a contained binding, so its changes reach onFieldChange as
    // localFieldId 0 and its rebinds go through this binding.
    setContainedBinding(this.commonTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too; without this call a full invalidate would not reach
    // its views.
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
    // Pending work in the child counts as pending here: with flags at 0 but commonTitle still
    // dirty, the result is true.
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
    // Only fieldId 0 counts as a change: it turns flags 0x0 into 0x1 and returns true, while any
    // other id leaves the flags as they are and returns false.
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
      // The flags are cleared before the child is bound, so a change reported during
      // executeBindingsOn sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings right away; this binding has no views of its own to set.
    executeBindingsOn(commonTitle);
  }
}
