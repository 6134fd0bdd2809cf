/*
 * Creates the binding for aty_activities_select_address from an inflated root and tracks only
 * whether a pass is pending, since executeBindings sets no view values. The public constructor
 * maps the views into ten slots, and the private one casts slots 1 to 9 into the superclass
 * fields. The constructor ends with invalidateAll, which sets the dirty flag and requests a
 * rebind. executeBindings later clears that flag.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.R;

/**
 * Holds one dirty flag and no variables; every view reference lives in the superclass fields.
 */
public class AtyActivitiesSelectAddressBindingImpl extends AtyActivitiesSelectAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 9 in field order, and slot 0 is left to the root.
    sViewsWithIds.put(R.id.address_list, 1);
    sViewsWithIds.put(R.id.cancel_button, 2);
    sViewsWithIds.put(R.id.confirm_button, 3);
    sViewsWithIds.put(R.id.no_location_indicator, 4);
    sViewsWithIds.put(R.id.no_location_layout, 5);
    sViewsWithIds.put(R.id.search_bar, 6);
    sViewsWithIds.put(R.id.search_input, 7);
    sViewsWithIds.put(R.id.title_bar, 8);
    sViewsWithIds.put(R.id.title_text, 9);
  }

  /**
   * Starts with all bits set; invalidateAll in the constructor narrows it to bit 0, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Ten slots are the root plus the nine ids; an id that the tree lacks leaves a null slot.
   */
  public AtyActivitiesSelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0, the root, is not passed to the superclass and stays reachable only through getRoot,
   * while slots 1 to 9 must match the types and order of the superclass parameters.
   */
  private AtyActivitiesSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ListView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root so it can be fetched from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 alone marks a full invalidation here, since there are no local fields.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero flags mean a pass has been requested but has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is reported as set and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so changes never dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so a pass only resets the flag under the lock that invalidateAll also
    // takes.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
