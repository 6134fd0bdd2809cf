/*
 * Builds the act_mutual_qa binding by walking the inflated tree once, placing each view in a
 * numbered slot and passing those slots to the parent constructor. The layout has no expressions
 * and no observed fields, so the rebind cycle only sets and clears one dirty bit. The
 * constructor's invalidateAll sets the bit and schedules a pass. executeBindings then resets the
 * bit to zero, and from that point hasPendingBindings reports false.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ActMutualQaBindingImpl extends ActMutualQaBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts.
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
    // root, which is found by its binding tag rather than by an id, so there are 17 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.ll_title, 1);
    sViewsWithIds.put(AppResources.Id.publish_iv, 2);
    sViewsWithIds.put(AppResources.Id.textView2, 3);
    sViewsWithIds.put(AppResources.Id.iv_my_qa, 4);
    sViewsWithIds.put(AppResources.Id.title_layout, 5);
    sViewsWithIds.put(AppResources.Id.tv_common, 6);
    sViewsWithIds.put(AppResources.Id.tv_latest, 7);
    sViewsWithIds.put(AppResources.Id.tv_solved, 8);
    sViewsWithIds.put(AppResources.Id.v1, 9);
    sViewsWithIds.put(AppResources.Id.v2, 10);
    sViewsWithIds.put(AppResources.Id.v3, 11);
    sViewsWithIds.put(AppResources.Id.vPager, 12);
    sViewsWithIds.put(AppResources.Id.fab, 13);
    sViewsWithIds.put(AppResources.Id.multiple_actions, 14);
    sViewsWithIds.put(AppResources.Id.fab_question, 15);
    sViewsWithIds.put(AppResources.Id.fab_search, 16);
  }

  /**
   * The root LinearLayout from slot 0, kept here because the parent class has no field for it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts as all ones, but the constructor's invalidateAll narrows it to 0x1. Any non-zero value
   * means a pass is pending.
   */
  private long mDirtyFlags = -1L;

  public ActMutualQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 17 must cover the highest slot, 16, plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActMutualQaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
        , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[15]
        , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[16]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (com.weldabex.dlc.views.NoScrollViewPager) bindings[12]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root, so the view's tag is left as
    // it would be without binding.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view returns it instead of
    // mapping the tree again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any variable id without storing anything, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so no change can mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to write, the pass only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
