/*
 * Links a problem-detail layout to a ProblemDetailController. setProblemDetail, or setVariable
 * with id 4, stores the controller, sets bit 1 and requests a pass. executeBindings then gives
 * viewText a click listener that forwards to onAnswerClick, or removes that listener when the
 * controller is null. The included title bar is a child binding watched as local field 0, and
 * invalidation, pending checks, the lifecycle owner and each pass are passed on to it. One
 * listener object is kept across passes and only retargeted.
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

import unnamed.ProblemDetailController;

public class ActProblemDetail2BindingImpl extends ActProblemDetail2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root at slot 0 includes view_common_title, whose binding takes slot 2. The 24 slots
    // cover the root, the text view at 1, the include, and the ids at 3..23.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0
        , new String[] {"view_common_title"}
        , new int[] {2}
        , new int[] {AppResources.Layout.view_common_title});
    // The last four ids come from R.id rather than AppResources.Id. SparseIntArray.put replaces an
    // existing key, so two equal ids would end up sharing one slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.iv_head, 3);
    sViewsWithIds.put(AppResources.Id.tvLikeNum, 4);
    sViewsWithIds.put(AppResources.Id.imgLike, 5);
    sViewsWithIds.put(AppResources.Id.tv_user_name, 6);
    sViewsWithIds.put(AppResources.Id.tv_time, 7);
    sViewsWithIds.put(AppResources.Id.tv_problem_content, 8);
    sViewsWithIds.put(AppResources.Id.tv_problem_content_two, 9);
    sViewsWithIds.put(AppResources.Id.sgv_photo, 10);
    sViewsWithIds.put(AppResources.Id.tv_problem_type, 11);
    sViewsWithIds.put(AppResources.Id.tv_car_type, 12);
    sViewsWithIds.put(AppResources.Id.vLine2, 13);
    sViewsWithIds.put(AppResources.Id.img1, 14);
    sViewsWithIds.put(AppResources.Id.tvAll, 15);
    sViewsWithIds.put(AppResources.Id.tv_best_answer, 16);
    sViewsWithIds.put(AppResources.Id.rv_reply, 17);
    sViewsWithIds.put(AppResources.Id.iv_share, 18);
    sViewsWithIds.put(AppResources.Id.iv_report, 19);
    sViewsWithIds.put(com.weldabex.dlc.R.id.share_button, 20);
    sViewsWithIds.put(com.weldabex.dlc.R.id.collect_button, 21);
    sViewsWithIds.put(com.weldabex.dlc.R.id.like_text, 22);
    sViewsWithIds.put(com.weldabex.dlc.R.id.problem_detail, 23);
  }

  /**
   * Created on the first pass that has a non-null controller and reused after that; later passes
   * only swap its target through setValue.
   */
  private ProblemDetailClickListener mProblemDetailOnAnswerClickAndroidViewViewOnClickListener;

  // bit 0: title binding changed, bit 1: problemDetail changed, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public ActProblemDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 24 must match the IncludedLayouts size and cover the highest slot, 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActProblemDetail2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields: the title bar binding, which onFieldChange
    // sees as field 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[0]
        , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.weldabex.dlc.views.NoScrollGridView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[13]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        );
    // mapBindings reached contentLayout and viewText through their binding tags rather than ids.
    // Clearing the tags after mapping leaves the views as they would be without binding.
    this.contentLayout.setTag(null);
    // Makes this binding the title bar's container, so a rebind that the title bar requests is
    // routed through this binding.
    setContainedBinding(titleBar);
    this.viewText.setTag(null);
    setRootTag(root);
    // Sets bit 2 so the first pass writes the click listener even though no controller has been
    // set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 lies inside the 0x6 mask that executeBindings tests, so a full rebind rewrites the
      // click listener.
      mDirtyFlags = 0x4L;
    }
    // The title bar keeps its own dirty flags, so it has to be invalidated separately.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent can still have a dirty child, so the title bar is checked after this
    // binding's own flags.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the child so that both bindings follow one lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id this binding assigns to problemDetail, the same one passed to
    // notifyPropertyChanged. Any other id returns false so the caller can tell that nothing was
    // applied.
    if (4 == variableId) {
      setProblemDetail((ProblemDetailController) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProblemDetail(@Nullable ProblemDetailController problemDetail) {
    // The field is written before the flag, so the pass that reads it sees the new value.
    // notifyPropertyChanged then informs registered callbacks, and requestRebind schedules the
    // pass.
    this.mProblemDetail = problemDetail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((ViewCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A change to field 0 of the title bar sets bit 0, which is outside 0x6. The resulting pass only
   * runs the title bar and leaves the click listener as it is.
   */
  private boolean onChangeTitleBar(ViewCommonTitleBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change arriving during the pass sets new bits and
    // schedules another pass instead of being lost. Example: after setProblemDetail the flags are
    // 0x2, and 0x2 & 0x6 is non-zero, so the listener is rebuilt. If only the title bar changed,
    // the flags are 0x1, 0x1 & 0x6 is 0, and only executeBindingsOn does anything.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener problemDetailOnAnswerClickAndroidViewViewOnClickListener = null;
    unnamed.ProblemDetailController problemDetail = mProblemDetail;
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null controller the local stays null, and setOnClickListener(null) below then
      // removes any earlier listener.
      if (problemDetail != null) {
        // read problemDetail::onAnswerClick
        problemDetailOnAnswerClickAndroidViewViewOnClickListener = (((mProblemDetailOnAnswerClickAndroidViewViewOnClickListener == null) ? (mProblemDetailOnAnswerClickAndroidViewViewOnClickListener = new ProblemDetailClickListener()) : mProblemDetailOnAnswerClickAndroidViewViewOnClickListener).setValue(problemDetail));
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.viewText.setOnClickListener(problemDetailOnAnswerClickAndroidViewViewOnClickListener);
    }
    // Runs the title bar's pending bindings now, so it updates in the same pass as this layout.
    executeBindingsOn(titleBar);
  }
  // Listener Stub Implementations
  public static class ProblemDetailClickListener implements android.view.View.OnClickListener{
    private unnamed.ProblemDetailController value;
    /**
     * Returns null for a null target, so the result can go straight to setOnClickListener and
     * leave the view with no listener.
     */
    public ProblemDetailClickListener setValue(unnamed.ProblemDetailController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the controller that was set on the most recent pass.
      this.value.onAnswerClick(arg0);
    }
  }
}
