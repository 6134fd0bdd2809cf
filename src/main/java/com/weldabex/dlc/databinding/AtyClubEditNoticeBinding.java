/*
 * Declares the typed fields for aty_club_edit_notice, including the nested title-bar binding,
 * along with the static bind and inflate entry points. Both entry points resolve the layout
 * through AppResources and cast the result to this type, whose subclass fills the fields through
 * the protected constructor.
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
 * Binding for aty_club_edit_notice: the title bar, the notice text with its count, and the next button.
 */
public abstract class AtyClubEditNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * A nested binding object for the included title layout; its views are reached through it.
   */
  @NonNull
  public final ViewCommonTitleBinding viewCommonTitle;

  @NonNull
  public final android.widget.EditText etNotesContent;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView btnNext;

  /**
   * Assigns each final field once, after the superclass has stored the root and the count of
   * observed fields.
   */
  protected AtyClubEditNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, ViewCommonTitleBinding viewCommonTitle, android.widget.EditText etNotesContent, android.widget.TextView tvNum, android.widget.TextView btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewCommonTitle = viewCommonTitle;
    this.etNotesContent = etNotesContent;
    this.tvNum = tvNum;
    this.btnNext = btnNext;
  }

  /**
   * Passes along DataBindingUtil's default component, which stays null unless one has been set.
   */
  public static AtyClubEditNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds using the aty_club_edit_notice id, so the view given must have been inflated from that
   * layout for the cast to succeed.
   */
  @Deprecated
  public static AtyClubEditNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyClubEditNoticeBinding)bind(component, view, AppResources.Layout.aty_club_edit_notice);
  }

  /**
   * Creates the view tree from aty_club_edit_notice; the parent is optional and is attached to
   * only when attachToRoot is true.
   */
  @NonNull
  public static AtyClubEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (AtyClubEditNoticeBinding)inflateInternal(inflater, AppResources.Layout.aty_club_edit_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
