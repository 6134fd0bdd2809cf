/*
 * Concrete binding for aty_moving_info that finds every view once, at construction, and exposes it
 * through the fields of AtyMovingInfoBinding. The static table maps view ids to slot indexes.
 * mapBindings walks the view tree and returns an array in which slot 0 is the root and each id
 * lands at its index. The private constructor then casts those slots into the superclass fields.
 * There are no variables or observable fields, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyMovingInfoBindingImpl extends AtyMovingInfoBinding {

  /**
   * Null because this layout has no include entries to map into slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Indexes 1 to 40 are each used once here, and slot 0 is reserved for the root.
   */
  @Nullable
  private static final SparseIntArray viewIdIndices = new SparseIntArray();
  static {
    viewIdIndices.put(AppResources.Id.search_bar_view, 1);
    viewIdIndices.put(AppResources.Id.alllayout, 2);
    viewIdIndices.put(AppResources.Id.title_tv, 3);
    viewIdIndices.put(AppResources.Id.back_tv, 4);
    viewIdIndices.put(AppResources.Id.right_tv, 5);
    viewIdIndices.put(AppResources.Id.appBarLayout, 6);
    viewIdIndices.put(AppResources.Id.scrollView2, 7);
    viewIdIndices.put(AppResources.Id.head_img, 8);
    viewIdIndices.put(AppResources.Id.nice_name_tv, 9);
    viewIdIndices.put(AppResources.Id.time_tv, 10);
    viewIdIndices.put(AppResources.Id.care_tv, 11);
    viewIdIndices.put(AppResources.Id.moving_content_tv, 12);
    viewIdIndices.put(AppResources.Id.video_layout, 13);
    viewIdIndices.put(AppResources.Id.video_iv, 14);
    viewIdIndices.put(AppResources.Id.photo_rv, 15);
    viewIdIndices.put(AppResources.Id.agree_layout, 16);
    viewIdIndices.put(AppResources.Id.recyclerView, 17);
    viewIdIndices.put(AppResources.Id.moving_sv_null, 18);
    viewIdIndices.put(AppResources.Id.moving_tv_null, 19);
    viewIdIndices.put(AppResources.Id.bottom_layout, 20);
    viewIdIndices.put(AppResources.Id.moving_bt_hf, 21);
    viewIdIndices.put(AppResources.Id.moving_et_hf, 22);
    viewIdIndices.put(AppResources.Id.moving_iv_fs, 23);
    viewIdIndices.put(AppResources.Id.agree_ll, 24);
    viewIdIndices.put(AppResources.Id.agree_tv, 25);
    viewIdIndices.put(AppResources.Id.reply_ll, 26);
    viewIdIndices.put(AppResources.Id.reply_tv, 27);
    viewIdIndices.put(AppResources.Id.more_ll, 28);
    viewIdIndices.put(AppResources.Id.more_iv, 29);
    viewIdIndices.put(AppResources.Id.app_bar, 30);
    viewIdIndices.put(com.weldabex.dlc.R.id.content_tv, 31);
    viewIdIndices.put(com.weldabex.dlc.R.id.empty_iv, 32);
    viewIdIndices.put(com.weldabex.dlc.R.id.empty_tv, 33);
    viewIdIndices.put(com.weldabex.dlc.R.id.image_rv, 34);
    viewIdIndices.put(com.weldabex.dlc.R.id.nickname_tv, 35);
    viewIdIndices.put(AppResources.Id.reply_et, 36);
    viewIdIndices.put(AppResources.Id.reply_rv, 37);
    viewIdIndices.put(com.weldabex.dlc.R.id.scroll_layout, 38);
    viewIdIndices.put(com.weldabex.dlc.R.id.send_tv, 39);
    viewIdIndices.put(com.weldabex.dlc.R.id.video_cover_iv, 40);
  }

  /**
   * Starts with every bit set so that everything counts as dirty. The constructor's call to
   * invalidateAll then replaces this with 0x1.
   */
  private long dirtyFlags = -1L;

  public AtyMovingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 41 slots cover the root at slot 0 plus the 40 ids at slots 1 to 40. The count must be at
    // least the highest index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includedLayouts, viewIdIndices));
  }
  /**
   * Receives the slot array from mapBindings. Each cast must match the type of the view at that
   * slot's id, otherwise a ClassCastException is thrown here.
   */
  private AtyMovingInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The first thirty arguments pass each of slots 0 to 29 exactly once. Slots 5, 8, 10, 11, 21,
    // 25, 27 and 29 are passed a second time further down, so those superclass fields share views.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[8]
        , (android.widget.TextView) bindings[29]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[12]
        , (android.widget.EditText) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (androidx.core.widget.NestedScrollView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (com.weldabex.dlc.views.StatusBarView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[25]
        , (com.google.android.material.appbar.AppBarLayout) bindings[30]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[35]
        , (android.widget.EditText) bindings[36]
        , (androidx.recyclerview.widget.RecyclerView) bindings[37]
        , (android.widget.TextView) bindings[27]
        , (androidx.core.widget.NestedScrollView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the plain tag on the root view. setRootTag then stores this binding on the root so
    // that it can be found again from that view.
    this.searchBarLayout.setTag(null);
    setRootTag(root);
    // Marks the binding as dirty and schedules the first rebind.
    invalidateAll();
  }

  /**
   * Sets bit 0x1 under the lock because executeBindings clears the flags under the same lock. It
   * then asks the runtime to schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true until executeBindings has cleared the flags, which includes a freshly constructed
   * binding.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Both arguments are ignored, and true is returned for every variable id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * The local field count is 0, so no field change is ever handled here and the method reports
   * false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There is nothing to write into the views. Clearing the flags is what makes hasPendingBindings
   * return false afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
