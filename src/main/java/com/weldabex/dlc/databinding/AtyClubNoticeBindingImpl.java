/*
 * Turns an inflated club notice view tree into its binding: mapBindings fills a 7-slot array, the
 * private constructor casts each slot into a parent field, and a single dirty flag records whether
 * invalidateAll has run since the last executeBindings.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class AtyClubNoticeBindingImpl extends AtyClubNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include is mapped, so only the id table is needed.
    sIncludes = null;
    // Slots must agree with the constructor's casts; for example, swipeLayout goes to 5, which
    // becomes swipeRefreshLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_title, 1);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.publish_iv, 2);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.textView2, 3);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_edit, 4);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.swipeLayout, 5);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.recyclerview_list, 6);
  }

  /**
   * Holds -1L until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public AtyClubNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots are the root plus 6 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AtyClubNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, since nothing is observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[6]
        , (LinearLayout) bindings[0]
        , (SwipeRefreshLayout) bindings[5]
        , (TextView) bindings[3]
        );
    // Clears the root's mapping tag, stores this binding on root, then schedules the first pass.
    this.rootLayout.setTag(null);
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
    // Keeps no variable and reports true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
