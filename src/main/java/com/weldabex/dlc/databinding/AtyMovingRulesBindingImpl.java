/*
 * Concrete binding for aty_moving_rules with three slots: 0 is the root LinearLayout, 1 is the
 * included view_common_title binding, and 2 is the WebView found by the moving_rule_tv id. The
 * dirty flags follow the same scheme as AtyMovingReportBindingImpl: 0x2 marks a full invalidation
 * and 0x1 a whole-object change in the title binding. Invalidation, the pending check, the
 * lifecycle owner and execution are each forwarded to the title binding.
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

public class AtyMovingRulesBindingImpl extends AtyMovingRulesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdIndices;
  static {
    // The size of 3 matches the slot count passed to mapBindings below. Slot 1 inside slot 0 holds
    // the include.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0
        , new String[] {"view_common_title"}
        , new int[] {1}
        , new int[] {AppResources.Layout.view_common_title});
    viewIdIndices = new SparseIntArray();
    viewIdIndices.put(AppResources.Id.moving_rule_tv, 2);
  }

  private long dirtyFlags = -1L;

  public AtyMovingRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndices));
  }
  private AtyMovingRulesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the title binding, which is tracked as field 0.
    super(bindingComponent, root, 1
        , (android.webkit.WebView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
        );
    this.rootLayout.setTag(null);
    // Routes the title binding's rebind requests through this binding.
    setContainedBinding(titleBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 replaces any pending 0x1 before the child is invalidated.
        dirtyFlags = 0x2L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (titleBinding.hasPendingBindings()) {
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
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole title binding changed. Only in that case is bit 0x1 set and true
   * returned.
   */
  private boolean onChangeTitleBinding(ViewCommonTitleBinding TitleBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clears this binding's flags first, then runs the title binding's pending work in the same
   * pass.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(titleBinding);
  }
}
