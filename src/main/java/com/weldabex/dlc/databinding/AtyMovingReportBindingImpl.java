/*
 * Concrete binding for aty_moving_report, whose root holds one included view_common_title layout
 * plus 28 views found by id. mapBindings fills 30 slots: slot 0 is the root, slot 1 is the binding
 * of the included title, and slots 2 to 29 follow the id table. onFieldChange treats local field 0
 * as the title binding, whose whole-object changes set bit 0x1, while bit 0x2 marks a full
 * invalidation. Invalidation, the pending check, the lifecycle owner and execution are all
 * forwarded to the title binding, so parent and child stay in step.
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

public class AtyMovingReportBindingImpl extends AtyMovingReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdIndices;
  static {
    // Inside slot 0 (the root), the view_common_title include is placed at slot 1 and inflated
    // from that layout. The 30 is the total slot count.
    includedLayouts = new ViewDataBinding.IncludedLayouts(30);
    includedLayouts.setIncludes(0
        , new String[] {"view_common_title"}
        , new int[] {1}
        , new int[] {AppResources.Layout.view_common_title});
    viewIdIndices = new SparseIntArray();
    // Ids for slots 2 to 29. Slot 1 is already taken by the include.
    viewIdIndices.put(AppResources.Id.report_user_tv, 2);
    viewIdIndices.put(AppResources.Id.report_content_tv, 3);
    viewIdIndices.put(AppResources.Id.etContent, 4);
    viewIdIndices.put(AppResources.Id.v1, 5);
    viewIdIndices.put(AppResources.Id.tvReportType, 6);
    viewIdIndices.put(AppResources.Id.report_cb1, 7);
    viewIdIndices.put(AppResources.Id.tv1, 8);
    viewIdIndices.put(AppResources.Id.img1, 9);
    viewIdIndices.put(AppResources.Id.report_cb2, 10);
    viewIdIndices.put(AppResources.Id.tv2, 11);
    viewIdIndices.put(AppResources.Id.img2, 12);
    viewIdIndices.put(AppResources.Id.report_cb3, 13);
    viewIdIndices.put(AppResources.Id.tv3, 14);
    viewIdIndices.put(AppResources.Id.img3, 15);
    viewIdIndices.put(AppResources.Id.report_cb4, 16);
    viewIdIndices.put(AppResources.Id.tv4, 17);
    viewIdIndices.put(AppResources.Id.img4, 18);
    viewIdIndices.put(AppResources.Id.report_cb5, 19);
    viewIdIndices.put(AppResources.Id.tv5, 20);
    viewIdIndices.put(AppResources.Id.img5, 21);
    viewIdIndices.put(AppResources.Id.report_cb6, 22);
    viewIdIndices.put(AppResources.Id.tv6, 23);
    viewIdIndices.put(AppResources.Id.img6, 24);
    viewIdIndices.put(AppResources.Id.report_cb7, 25);
    viewIdIndices.put(AppResources.Id.tv7, 26);
    viewIdIndices.put(AppResources.Id.img7, 27);
    viewIdIndices.put(AppResources.Id.report_input_et, 28);
    viewIdIndices.put(AppResources.Id.tvCommit, 29);
  }
  /**
   * Holds the same view as slot 0. In this class it is used only to clear that view's tag.
   */
  @NonNull
  private final android.widget.LinearLayout imageContainer;

  /**
   * Every bit is set so that everything counts as dirty until the constructor's invalidateAll sets
   * 0x2.
   */
  private long dirtyFlags = -1L;

  public AtyMovingReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 30 must exceed the highest index used in either table, which is 29.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewIdIndices));
  }
  private AtyMovingReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count, for the title binding at index 0. Slots 1 and 5 are
    // passed once each. Every other slot is passed twice, so each of those views fills two
    // superclass fields.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[28]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[5]
        , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.EditText) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[6]
        );
    this.imageContainer = (android.widget.LinearLayout) bindings[0];
    this.imageContainer.setTag(null);
    // Links the included binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets 0x2, the full-invalidation bit, which replaces any pending 0x1. It then invalidates the
   * title binding too, so both bindings are rebuilt on the same pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // A pending state on either side counts. The title binding is checked outside this object's
    // lock.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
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
   * Passes the same owner on to the included title binding, so child and parent share one
   * lifecycle owner.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title binding. Every other id falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 stands for a change to the whole included binding. It sets bit 0x1 and returns
   * true, so the runtime schedules a rebind. Any other field id returns false and changes nothing.
   */
  private boolean onChangeTitleBar(ViewCommonTitleBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clears both bits under the lock, then runs the title binding's pending bindings. This brings
   * the child up to date in the same pass as this binding.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
