/*
 * Concrete binding for the vote detail layout, which has no binding expressions, so its binding
 * work is only passing rebinds on to the included title. The static tables tell mapBindings where
 * each view lands in a 19-slot array: slot 0 is the root, slot 1 is the title include, and slots 2
 * to 18 are found by id. The constructor then casts each slot to its field. mDirtyFlags is the
 * only state and is guarded by this object's lock: invalidateAll sets it, hasPendingBindings reads
 * it together with the title's state, and executeBindings clears it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.R;

public class AtyVoteDetailBindingImpl extends AtyVoteDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 19 must match the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The view_common_title include sits inside the view at slot 0, and its binding goes into slot
    // 1.
    sIncludes.setIncludes(0
        , new String[] {"view_common_title"}
        , new int[] {1}
        , new int[] {R.layout.view_common_title});
    // Each id maps to the array slot that the constructor casts at that index, so any change here
    // must match the casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.care_tv, 2);
    sViewsWithIds.put(R.id.closing_date_tv, 3);
    sViewsWithIds.put(R.id.confirm_tv, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.head_image, 6);
    sViewsWithIds.put(R.id.nice_name_tv, 7);
    sViewsWithIds.put(R.id.p_num_tv, 8);
    sViewsWithIds.put(R.id.photo_grid, 9);
    sViewsWithIds.put(R.id.repay_edit, 10);
    sViewsWithIds.put(R.id.reply_list, 11);
    sViewsWithIds.put(R.id.reply_tv, 12);
    sViewsWithIds.put(R.id.share_tv, 13);
    sViewsWithIds.put(R.id.time_tv, 14);
    sViewsWithIds.put(R.id.tv2_text, 15);
    sViewsWithIds.put(R.id.vote_list, 16);
    sViewsWithIds.put(R.id.voting_content_tv, 17);
    sViewsWithIds.put(R.id.voting_title_tv, 18);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before invalidateAll first runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AtyVoteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private AtyVoteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observer slot in the base class.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.weldabex.dlc.views.NoScrollGridView) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ListView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    // The root's layout tag has served mapBindings and is cleared. setRootTag then records this
    // binding on the root view, so later lookups return the same instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first bind, which for this layout only runs the title's bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report work until executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    // The title is invalidated too, so its own pending state matches this one.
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
    // The title is checked outside this lock because it guards its own flags.
    if (commonTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, so setting a variable that this layout lacks reports no failure.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field change marks anything dirty here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the title is bound, so a change that arrives during the
      // title's pass sets them again instead of being lost.
      mDirtyFlags = 0;
    }
    // Runs the title's pending bindings immediately, as part of this pass.
    executeBindingsOn(commonTitle);
  }
}
