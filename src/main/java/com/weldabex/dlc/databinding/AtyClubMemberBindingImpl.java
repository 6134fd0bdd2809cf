/*
 * Turns an inflated club member view tree into its binding. ViewDataBinding.mapBindings fills a
 * 14-slot array, with slot 0 as the root and the ids in sViewsWithIds taking slots 1 to 13. The
 * private constructor then casts each slot into a parent field. With no variables and no observed
 * fields, the dirty flag only records whether invalidateAll has run since the last
 * executeBindings, which just clears it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.views.RoundSimpleImageView;

public class AtyClubMemberBindingImpl extends AtyClubMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include is mapped, so mapBindings needs only the id table.
    sIncludes = null;
    // Slot numbers must agree with the constructor's casts; for example, head_img goes to 9, which
    // becomes headImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_title, 1);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.publish_iv, 2);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.textView2, 3);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvClubPresident, 4);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.v1, 5);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvClubMember, 6);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.v2, 7);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rlClubPresident, 8);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.head_img, 9);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.nice_name_tv, 10);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_cretime, 11);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_care, 12);
    sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.recyclerview_list, 13);
  }

  /**
   * Holds -1L until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public AtyClubMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots are the root plus 13 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private AtyClubMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means onFieldChange never has work to do.
    super(bindingComponent, root, 0
        , (RoundSimpleImageView) bindings[9]
        , (TextView) bindings[12]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[10]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[13]
        , (RelativeLayout) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (View) bindings[5]
        , (View) bindings[7]
        );
    // Clears the tag mapBindings read from the root; setRootTag then stores this binding on root
    // so a later bind finds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first scheduled pass sees a complete binding.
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
        // True only between an invalidateAll and the next executeBindings.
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
      // Clearing the flag is the whole pass, because no view here takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
