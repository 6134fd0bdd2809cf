/*
 * Declares typed view references for the post answer layout and the static inflate and bind entry
 * points that create them. A subclass passes each view and the included title binding to the
 * constructor, which stores them in final fields. Each factory method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the aty_post_answer layout id,
 * and casts the result to this type.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;

public abstract class AtyPostAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llContentBg;

  @NonNull
  public final NoScrollGridView photoSgv;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final RelativeLayout questionTypeLayout;

  @NonNull
  public final TextView tvProblemContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View v1;

  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  /**
   * The parameter order differs from the field order: titleBinding comes second and linearLayout
   * comes after questionTypeLayout. Several parameters share a type, so a wrong order still
   * compiles.
   */
  protected AtyPostAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ViewCommonTitleBinding titleBinding, ImageView ivAnswer,
      LinearLayout llContentBg, NoScrollGridView photoSgv, RelativeLayout questionTypeLayout,
      LinearLayout linearLayout, TextView tvProblemContent, TextView tvSubmit, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivAnswer = ivAnswer;
    this.llContentBg = llContentBg;
    this.photoSgv = photoSgv;
    this.questionTypeLayout = questionTypeLayout;
    this.linearLayout = linearLayout;
    this.tvProblemContent = tvProblemContent;
    this.tvSubmit = tvSubmit;
    this.v1 = v1;
    this.titleBinding = titleBinding;
  }

  @NonNull
  public static AtyPostAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent, so the caller must attach the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyPostAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyPostAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the new root is added to parent.
    return (AtyPostAnswerBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_post_answer, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AtyPostAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is returned detached.
    return (AtyPostAnswerBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_post_answer, null, false, component);
  }

  public static AtyPostAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyPostAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over a view that is already inflated.
    return (AtyPostAnswerBinding) ViewDataBinding.bind(component, view, AppResources.Layout.aty_post_answer);
  }
}
