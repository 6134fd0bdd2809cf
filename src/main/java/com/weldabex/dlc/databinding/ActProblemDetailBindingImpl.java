/*
 * Connects a problem-detail layout to a ProblemDetailPresenter. setProblemDetail, or setVariable
 * with id 4, stores the presenter, sets bit 1 and requests a pass. executeBindings then retargets
 * up to three reusable listener objects and sets them on likeIcon, shareIcon and viewAllText, or
 * clears all three when the presenter is null. The title bar binding is watched as local field 0
 * and receives this binding's invalidation, lifecycle owner and pending checks. Its pending
 * bindings are also run at the end of every pass.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldabex.dlc.AppResources;

import unnamed.ProblemDetailPresenter;

/**
 * Attaches ProblemDetailPresenter's like, share and report handlers to views as click listeners, and
 * rebinds the included title bar on every pass.
 */
public class ActProblemDetailBindingImpl extends ActProblemDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slots 1 to 3 are views reached by binding tag, slot 4 is the included
    // title layout, and slots 5 to 14 come from ids, which gives 15 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // Places view_common_title inside the view at slot 0 and stores its binding at slot 4.
    sIncludes.setIncludes(0
        , new String[] {"view_common_title"}
        , new int[] {4}
        , new int[] {AppResources.Layout.view_common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.iv_head, 5);
    sViewsWithIds.put(AppResources.Id.tv_user_name, 6);
    sViewsWithIds.put(AppResources.Id.tv_time, 7);
    sViewsWithIds.put(AppResources.Id.tv_problem_type, 8);
    sViewsWithIds.put(AppResources.Id.tv_car_type, 9);
    sViewsWithIds.put(AppResources.Id.tv_problem_content, 10);
    sViewsWithIds.put(AppResources.Id.tv_problem_content_two, 11);
    sViewsWithIds.put(AppResources.Id.sgv_photo, 12);
    sViewsWithIds.put(AppResources.Id.tv_best_answer, 13);
    sViewsWithIds.put(AppResources.Id.rv_reply, 14);
  }

  /**
   * The root LinearLayout from slot 0, kept here because the parent class has no field for it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each listener object is created on the first pass that has a non-null presenter and reused
   * after that. Later passes only change its target.
   */
  private LikeClickListener mProblemDetailOnLikeClickAndroidViewViewOnClickListener;

  private ReportClickListener mProblemDetailOnReportClickAndroidViewViewOnClickListener;

  private ShareClickListener mProblemDetailOnShareClickAndroidViewViewOnClickListener;

  // bit 0: title binding changed, bit 1: problemDetail changed, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public ActProblemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 15 must match the IncludedLayouts size and cover the highest slot, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActProblemDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields: the title bar binding, which onFieldChange
    // sees as field 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.weldabex.dlc.views.NoScrollGridView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // These views were found by binding tag, so their tags are cleared once mapping has used them.
    this.likeIcon.setTag(null);
    this.shareIcon.setTag(null);
    // Makes this binding the title bar's container, so a rebind that the title bar requests is
    // routed through this binding.
    setContainedBinding(this.titleBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.viewAllText.setTag(null);
    setRootTag(root);
    // Starting with bit 2 makes the first pass set the listeners, or set them to null if no
    // presenter has been given yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 lies inside the 0x6 mask, so a full rebind rewrites all three listeners.
      mDirtyFlags = 0x4L;
    }
    // The title bar keeps its own dirty flags, so it has to be invalidated separately.
    titleBinding.invalidateAll();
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
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the child so that both bindings follow one lifecycle.
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id this binding assigns to problemDetail, the same one passed to
    // notifyPropertyChanged. Other ids return false.
    if (4 == variableId) {
      setProblemDetail((ProblemDetailPresenter) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProblemDetail(@Nullable ProblemDetailPresenter problemDetail) {
    // The field is written before the flag, so the scheduled pass reads the new presenter.
    this.mProblemDetail=problemDetail;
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
        return onChangeTitleBinding((ViewCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A change to field 0 of the title bar sets only bit 0, which misses the 0x6 mask. The resulting
   * pass leaves the three listeners alone and only runs the title bar.
   */
  private boolean onChangeTitleBinding(ViewCommonTitleBinding TitleBinding, int fieldId) {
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
    // Copying and zeroing under the lock means a change during the pass sets new bits and
    // schedules another pass. Example: the first pass sees 0x4, and 0x4 & 0x6 is non-zero, so
    // listeners are written. A later title-only change gives 0x1 & 0x6 = 0, so they are skipped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener problemDetailOnLikeClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener problemDetailOnReportClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener problemDetailOnShareClickAndroidViewViewOnClickListener = null;
    unnamed.ProblemDetailPresenter problemDetail = mProblemDetail;
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null presenter all three locals stay null, and the setOnClickListener calls below
      // then remove the earlier listeners.
      if (problemDetail != null) {
        // read problemDetail::onLikeClick
        problemDetailOnLikeClickAndroidViewViewOnClickListener = (((mProblemDetailOnLikeClickAndroidViewViewOnClickListener == null) ? (mProblemDetailOnLikeClickAndroidViewViewOnClickListener = new LikeClickListener()) : mProblemDetailOnLikeClickAndroidViewViewOnClickListener).setValue(problemDetail));
        // read problemDetail::onShareClick
        problemDetailOnShareClickAndroidViewViewOnClickListener = (((mProblemDetailOnShareClickAndroidViewViewOnClickListener == null) ? (mProblemDetailOnShareClickAndroidViewViewOnClickListener = new ShareClickListener()) : mProblemDetailOnShareClickAndroidViewViewOnClickListener).setValue(problemDetail));
        // read problemDetail::onReportClick
        problemDetailOnReportClickAndroidViewViewOnClickListener = (((mProblemDetailOnReportClickAndroidViewViewOnClickListener == null) ? (mProblemDetailOnReportClickAndroidViewViewOnClickListener = new ReportClickListener()) : mProblemDetailOnReportClickAndroidViewViewOnClickListener).setValue(problemDetail));
      }
    }
    // All three views are updated together, so they point at the same presenter after each pass
    // that passes the mask.
    if ((dirtyFlags & 0x6L) != 0) {

      this.likeIcon.setOnClickListener(problemDetailOnLikeClickAndroidViewViewOnClickListener);
      this.shareIcon.setOnClickListener(problemDetailOnShareClickAndroidViewViewOnClickListener);
      // viewAllText receives the presenter's onReportClick handler.
      this.viewAllText.setOnClickListener(problemDetailOnReportClickAndroidViewViewOnClickListener);
    }
    // Runs the title bar's pending bindings in the same pass, whichever flags were set.
    executeBindingsOn(titleBinding);
  }
  // Listener Stub Implementations
  public static class LikeClickListener implements android.view.View.OnClickListener{
    private unnamed.ProblemDetailPresenter value;
    /**
     * Returning null for a null target lets the caller hand the result straight to
     * setOnClickListener.
     */
    public LikeClickListener setValue(unnamed.ProblemDetailPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the presenter that was set on the most recent pass.
      this.value.onLikeClick(arg0);
    }
  }
  public static class ReportClickListener implements android.view.View.OnClickListener{
    private unnamed.ProblemDetailPresenter value;
    public ReportClickListener setValue(unnamed.ProblemDetailPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the presenter's report handler.
      this.value.onReportClick(arg0);
    }
  }
  public static class ShareClickListener implements android.view.View.OnClickListener{
    private unnamed.ProblemDetailPresenter value;
    public ShareClickListener setValue(unnamed.ProblemDetailPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the presenter's share handler.
      this.value.onShareClick(arg0);
    }
  }
}
