/*
 * Concrete binding for activity_gear_adjustment. A static table maps ten view ids to slots 1
 * through 10 of an 11-slot array filled by mapBindings, and the constructor hands those slots to
 * the base-class fields. The layout has no variables or observed fields, so binding work is only
 * dirty-flag bookkeeping. invalidateAll sets a bit and requests a rebind, executeBindings clears
 * the flags, and hasPendingBindings reports whether any bit is set.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ActivityGearAdjustmentBindingImpl extends ActivityGearAdjustmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is an index into the bindings array. Slot 0 has no entry here, yet the
    // constructor reads it as linearLayout9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.title_rl, 1);
    sViewsWithIds.put(AppResources.Id.back_fl, 2);
    sViewsWithIds.put(AppResources.Id.img_back, 3);
    sViewsWithIds.put(AppResources.Id.title_tv, 4);
    sViewsWithIds.put(AppResources.Id.gear_1_tv, 5);
    sViewsWithIds.put(AppResources.Id.rv, 6);
    sViewsWithIds.put(AppResources.Id.tv1, 7);
    sViewsWithIds.put(AppResources.Id.seekbar_p1, 8);
    sViewsWithIds.put(AppResources.Id.seekbar_p2, 9);
    sViewsWithIds.put(AppResources.Id.seekbar_p3, 10);
  }

  public ActivityGearAdjustmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 covers slots 0 through 10. Adding a view to the id table needs this count raised to
    // match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityGearAdjustmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.weldabex.dlc.views.SeekbarView) bindings[8]
        , (com.weldabex.dlc.views.SeekbarView) bindings[9]
        , (com.weldabex.dlc.views.SeekbarView) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // The tag on linearLayout9 is cleared after mapping, and setRootTag then marks the root as
    // belonging to this binding.
    this.linearLayout9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the all-ones starting value with a single bit, so hasPendingBindings stays
        // true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any variableId is accepted and reported as set, and nothing is stored, since the layout
      // declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing only clears the flags, so hasPendingBindings returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
