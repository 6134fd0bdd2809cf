/*
 * Wires an inflated moving-info layout to the view fields of AtyMovingInfo2Binding and keeps the
 * binding's dirty state for a layout with no variables. The static table gives each view id a
 * slot, mapBindings fills one array from the view tree with the root at slot 0, and the private
 * constructor casts the slots into the superclass fields in slot order. invalidateAll sets the
 * single dirty flag and queues a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set. No view is written to, because executeBindings only resets the flag.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.R;

public class AtyMovingInfo2BindingImpl extends AtyMovingInfo2Binding {

  /**
   * Null because the layout includes no other binding layout, so mapBindings builds no nested
   * binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slots run from 1 to 30 with no gaps. Slot 0 goes to the root, which mapBindings places
    // there itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.agree_head_layout, 1);
    sViewsWithIds.put(R.id.agree_ll, 2);
    sViewsWithIds.put(R.id.agree_tv, 3);
    sViewsWithIds.put(R.id.app_bar_layout, 4);
    sViewsWithIds.put(R.id.back_iv, 5);
    sViewsWithIds.put(R.id.bottom_bar, 6);
    sViewsWithIds.put(R.id.care_tv, 7);
    sViewsWithIds.put(R.id.content_layout, 8);
    sViewsWithIds.put(R.id.content_tv, 9);
    sViewsWithIds.put(R.id.head_img, 10);
    sViewsWithIds.put(R.id.image_rv, 11);
    sViewsWithIds.put(R.id.imgReport, 12);
    sViewsWithIds.put(R.id.more_ll, 13);
    sViewsWithIds.put(R.id.moving_bt_hf, 14);
    sViewsWithIds.put(R.id.nickname_tv, 15);
    sViewsWithIds.put(R.id.no_comment_iv, 16);
    sViewsWithIds.put(R.id.no_comment_tv, 17);
    sViewsWithIds.put(R.id.reply_et, 18);
    sViewsWithIds.put(R.id.reply_ll, 19);
    sViewsWithIds.put(R.id.reply_rv, 20);
    sViewsWithIds.put(R.id.reply_tv, 21);
    sViewsWithIds.put(R.id.sc_ll, 22);
    sViewsWithIds.put(R.id.sc_tv, 23);
    sViewsWithIds.put(R.id.scroll_layout, 24);
    sViewsWithIds.put(R.id.send_tv, 25);
    sViewsWithIds.put(R.id.share_tv, 26);
    sViewsWithIds.put(R.id.time_tv, 27);
    sViewsWithIds.put(R.id.title_tv, 28);
    sViewsWithIds.put(R.id.video_layout, 29);
    sViewsWithIds.put(R.id.video_thumb_iv, 30);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AtyMovingInfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the array size: the root at slot 0 plus slots 1 to 30 from the table. It must be at
    // least the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private AtyMovingInfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, so no observable is watched. The casts take the slots in the
    // order of the superclass constructor's parameters, so reordering either side puts a view into
    // a field of another type.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.EditText) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (androidx.core.widget.NestedScrollView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.ImageView) bindings[30]
        );
    // Drops the layout tag that marked the root during inflation. setRootTag then records this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with bit 0 and schedules the first pass of
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag. It stands for the whole layout, since there are no variables to
      // track one by one.
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones start value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and dropped, so a caller always sees success although nothing
    // is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the same lock as invalidateAll means a flag set on another thread
      // is seen here.
      mDirtyFlags = 0;
    }
  }
}
