/*
 * Declares typed handles to the views of the aty_grade_center layout, along with the static entry
 * points that inflate or bind that layout. Every entry point ends in the data binding library. The
 * library inflates the layout by resource id and returns a concrete subclass whose constructor
 * fills each final field once. Callers then read the views directly from the fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so all paths reach
 * either inflateInternal or the three-argument bind.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

/**
 * Abstract, so instances come from the library through the static methods below. The class holds
 * only view references; the rebind state lives in the subclass.
 */
public abstract class AtyGradeCenterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView mineGrade;

  @NonNull
  public final RoundSimpleImageView mineHeadIv;

  @NonNull
  public final TextView mineNikeName;

  @NonNull
  public final ImageView publishIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlExperience;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SeekBar sbGrade;

  @NonNull
  public final ImageView strategyIv;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvCurrentPrivileges;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeEnd;

  @NonNull
  public final TextView tvGradeStart;

  @NonNull
  public final View view13;

  @NonNull
  public final View viewB;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and not used here. The view arguments
   * arrive already cast, in the order the subclass reads them from its binding array.
   */
  protected AtyGradeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llTitle, TextView mineGrade, RoundSimpleImageView mineHeadIv,
      TextView mineNikeName, ImageView publishIv, RecyclerView recyclerView,
      ConstraintLayout rlExperience, LinearLayout llRoot, SeekBar sbGrade, ImageView strategyIv,
      TextView tvSubtitle, TextView tvCurrentPrivileges, TextView tvGrade, TextView tvGradeEnd,
      TextView tvGradeStart, View view13, View viewB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.mineGrade = mineGrade;
    this.mineHeadIv = mineHeadIv;
    this.mineNikeName = mineNikeName;
    this.publishIv = publishIv;
    this.recyclerView = recyclerView;
    this.rlExperience = rlExperience;
    this.llRoot = llRoot;
    this.sbGrade = sbGrade;
    this.strategyIv = strategyIv;
    this.tvSubtitle = tvSubtitle;
    this.tvCurrentPrivileges = tvCurrentPrivileges;
    this.tvGrade = tvGrade;
    this.tvGradeEnd = tvGradeEnd;
    this.tvGradeStart = tvGradeStart;
    this.viewB = viewB;
    this.view13 = view13;
  }

  @NonNull
  public static AtyGradeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the deprecated two-argument form: there is no parent and no attachment, so the
    // root gets no layout params from a parent until someone adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyGradeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params and, when attachToRoot is true, as the parent that the
    // inflated tree is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyGradeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates aty_grade_center and returns the binding the library builds for
    // that layout id.
    return ViewDataBinding.<AtyGradeCenterBinding>inflateInternal(inflater, AppResources.Layout.aty_grade_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyGradeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AtyGradeCenterBinding>inflateInternal(inflater, AppResources.Layout.aty_grade_center, null, false, component);
  }

  public static AtyGradeCenterBinding bind(@NonNull View view) {
    // view should be the root of an aty_grade_center tree, because the layout id sent with it
    // decides which binding the library builds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyGradeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type; component may be null.
    return (AtyGradeCenterBinding)bind(component, view, AppResources.Layout.aty_grade_center);
  }
}
