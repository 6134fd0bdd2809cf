/*
 * Builds the concrete aty_login binding. A static table gives each view id a slot, and mapBindings
 * fills a 29-slot array from the inflated tree. The private constructor then casts each slot into
 * the matching field of AtyLoginBinding. One long, mDirtyFlags, read and written while
 * synchronized on the instance, records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyLoginBindingImpl extends AtyLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings receives null for them.
    sIncludes = null;
    // Slots 1 to 28 follow the order of the puts below, and slot 0 is left for the root, hence 29
    // slots. For example, account_email_et gets slot 18, and the constructor passes bindings[18]
    // as accountEmailEt.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.search_bar_view, 1);
    sViewsWithIds.put(AppResources.Id.top, 2);
    sViewsWithIds.put(AppResources.Id.back_iv_b, 3);
    sViewsWithIds.put(AppResources.Id.tv_title, 4);
    sViewsWithIds.put(AppResources.Id.tvP, 5);
    sViewsWithIds.put(AppResources.Id.vP, 6);
    sViewsWithIds.put(AppResources.Id.tvE, 7);
    sViewsWithIds.put(AppResources.Id.vE, 8);
    sViewsWithIds.put(AppResources.Id.account_phone_layout, 9);
    sViewsWithIds.put(AppResources.Id.phone_type_tv, 10);
    sViewsWithIds.put(AppResources.Id.v3, 11);
    sViewsWithIds.put(AppResources.Id.textInputLayout, 12);
    sViewsWithIds.put(AppResources.Id.account_phone_et, 13);
    sViewsWithIds.put(AppResources.Id.v4, 14);
    sViewsWithIds.put(AppResources.Id.phone_type_origin, 15);
    sViewsWithIds.put(AppResources.Id.account_email_layout, 16);
    sViewsWithIds.put(AppResources.Id.tilE, 17);
    sViewsWithIds.put(AppResources.Id.account_email_et, 18);
    sViewsWithIds.put(AppResources.Id.v5, 19);
    sViewsWithIds.put(AppResources.Id.textInputLayout2, 20);
    sViewsWithIds.put(AppResources.Id.password_et, 21);
    sViewsWithIds.put(AppResources.Id.iv_login_pwd, 22);
    sViewsWithIds.put(AppResources.Id.cbBindEmail, 23);
    sViewsWithIds.put(AppResources.Id.tv11, 24);
    sViewsWithIds.put(AppResources.Id.tv3, 25);
    sViewsWithIds.put(AppResources.Id.tv12, 26);
    sViewsWithIds.put(AppResources.Id.login_btn, 27);
    sViewsWithIds.put(AppResources.Id.loginChoice_f, 28);
  }

  /**
   * Starts at -1, with all bits set, so the binding counts as dirty before construction ends;
   * invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  /**
   * Maps the view tree first, then hands the filled array to the private constructor.
   */
  public AtyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private AtyLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the declared parameter type. If a view's real class differs from the
    // cast, a ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (com.weldabex.dlc.views.ClearEditText) bindings[18]
        , (android.widget.RelativeLayout) bindings[16]
        , (com.weldabex.dlc.views.ClearEditText) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.CheckBox) bindings[23]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.Button) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.EditText) bindings[21]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[0]
        , (com.weldabex.dlc.views.StatusBarView) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[6]
        );
    // Clears the tag the layout put on the root, now that the views are mapped.
    this.root.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Runs last so the first rebind sees every field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from racing with executeBindings clearing the flags.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a rebind is waiting; once executeBindings resets the flags to 0,
        // this returns false.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Starts true and is set to false for any id other than 2, so the caller learns whether this
    // layout accepts the variable.
    boolean variableSet = true;
    // variable id 2 is the bound text
    if (2 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.text = Text;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable field is registered, so this never reports a
    // change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags is the only work done in a pass.
        mDirtyFlags = 0;
    }
  }
}
