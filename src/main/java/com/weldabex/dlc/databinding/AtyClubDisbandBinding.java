/*
 * Declares the typed fields for the aty_club_disband layout and the static entry points that
 * create them. bind attaches to a view that is already inflated, and inflate creates the view
 * tree; both resolve the layout by its AppResources id and cast the result to this type. The
 * subclass supplies the slot-to-field wiring through the protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Binding for aty_club_disband: the title bar, the reason picker, the notes with their count, and the next button.
 */
public abstract class AtyClubDisbandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Holds the included title bar's own binding, not a View, so its views are reached through this
   * object.
   */
  @NonNull
  public final ViewCommonTitleBinding viewCommonTitle;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tvSelectReason;

  @NonNull
  public final android.widget.EditText etSupplementaryNotes;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView btnNext;

  /**
   * Stores each reference exactly as passed, after the superclass has recorded the root and the
   * local field count.
   */
  protected AtyClubDisbandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, ViewCommonTitleBinding viewCommonTitle, android.widget.TextView tv1, android.widget.TextView tvSelectReason, android.widget.EditText etSupplementaryNotes, android.widget.TextView tvNum, android.widget.TextView btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewCommonTitle = viewCommonTitle;
    this.tv1 = tv1;
    this.tvSelectReason = tvSelectReason;
    this.etSupplementaryNotes = etSupplementaryNotes;
    this.tvNum = tvNum;
    this.btnNext = btnNext;
  }

  /**
   * Uses the default binding component set through DataBindingUtil, which may be null.
   */
  public static AtyClubDisbandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the aty_club_disband layout id and casts the result, so the view must come from
   * that layout.
   */
  @Deprecated
  public static AtyClubDisbandBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyClubDisbandBinding)bind(component, view, AppResources.Layout.aty_club_disband);
  }

  /**
   * Inflates aty_club_disband under the optional parent; attachToRoot decides whether the new tree
   * is added to it.
   */
  @NonNull
  public static AtyClubDisbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (AtyClubDisbandBinding)inflateInternal(inflater, AppResources.Layout.aty_club_disband, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
