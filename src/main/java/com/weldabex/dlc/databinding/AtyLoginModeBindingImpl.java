/*
 * Builds the concrete aty_login_mode binding. A static table gives 19 view ids slots 1 to 19,
 * mapBindings fills a 20-slot array, and the private constructor casts the slots into the parent's
 * fields. Slot 0, the RelativeLayout root, goes into the private mboundView0 because the parent
 * has no field for it. mDirtyFlags, used under the instance lock, marks a pending rebind that
 * executeBindings clears.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyLoginModeBindingImpl extends AtyLoginModeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, root_view gets slot 1 and is passed as rootView, which is separate from the
    // layout root in slot 0.
    sViewsWithIds.put(AppResources.Id.root_view, 1);
    sViewsWithIds.put(AppResources.Id.panning_a, 2);
    sViewsWithIds.put(AppResources.Id.search_bar_view, 3);
    sViewsWithIds.put(AppResources.Id.panning_b, 4);
    sViewsWithIds.put(AppResources.Id.tv_title, 5);
    sViewsWithIds.put(AppResources.Id.back_iv_b, 6);
    sViewsWithIds.put(AppResources.Id.iv_google, 7);
    sViewsWithIds.put(AppResources.Id.loginMode_p, 8);
    sViewsWithIds.put(AppResources.Id.loginMode_e, 9);
    sViewsWithIds.put(AppResources.Id.other_login, 10);
    sViewsWithIds.put(AppResources.Id.ll_wechat, 11);
    sViewsWithIds.put(AppResources.Id.iv_wechat, 12);
    sViewsWithIds.put(AppResources.Id.tv_wechat, 13);
    sViewsWithIds.put(AppResources.Id.ll_qq, 14);
    sViewsWithIds.put(AppResources.Id.ll_sina, 15);
    sViewsWithIds.put(AppResources.Id.checkbox, 16);
    sViewsWithIds.put(AppResources.Id.tv_agree, 17);
    sViewsWithIds.put(AppResources.Id.agree_tv, 18);
    sViewsWithIds.put(AppResources.Id.agree_tv2, 19);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * The value -1 keeps the binding dirty until invalidateAll sets 0x1 during construction.
   */
  private long mDirtyFlags = -1L;

  public AtyLoginModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 20 slots are the 19 mapped ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private AtyLoginModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.CheckBox) bindings[16]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (com.anden.panningview.PanningView) bindings[2]
        , (com.anden.panningview.PanningView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.weldabex.dlc.views.StatusBarView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        );
    // Assigned after super, which must run first; the same root view then has its tag cleared and
    // this binding stored on it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class sets; any nonzero value makes hasPendingBindings return
        // true.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags is the whole binding pass.
        mDirtyFlags = 0;
    }
  }
}
