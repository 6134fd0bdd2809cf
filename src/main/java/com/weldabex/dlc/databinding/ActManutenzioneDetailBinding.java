/*
 * Declares the typed handle for the act_manutenzione_detail layout: fifteen view references, among
 * them a nested ViewCommonTitleBinding for the included title bar, plus one bindable
 * ManutenzioneDetailViewModel. The subclass implements setViewModel, which is where the model
 * reaches the views; this class only stores references and returns the model through getViewModel.
 * Instances come from the inflate overloads for AppResources.Layout.act_manutenzione_detail or
 * from bind on an existing view. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;

import unnamed.ManutenzioneDetailViewModel;

public abstract class ActManutenzioneDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSolved;

  @NonNull
  public final ImageView ivUnsolved;

  @NonNull
  public final LinearLayout llSolved;

  /**
   * Binding of the included title layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final LinearLayout llUnsolved;

  @NonNull
  public final NoScrollGridView sgvManPhoto;

  @NonNull
  public final NoScrollGridView sgvPhoto;

  @NonNull
  public final TextView tvBestAnswer;

  @NonNull
  public final TextView tvManCarType;

  @NonNull
  public final TextView tvManContent;

  @NonNull
  public final TextView tvManTitle;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvSolutionContent;

  @NonNull
  public final TextView tvSolved;

  @NonNull
  public final TextView tvUnsolved;

  /**
   * Only the subclass setter writes this field. It stays null until setViewModel is called, and
   * while it is null no click handlers are attached.
   */
  @Bindable
  protected ManutenzioneDetailViewModel viewModel;

  /**
   * Receives every view already located; the subclass passes 1 as the local field count, for the
   * observed titleBar.
   */
  protected ActManutenzioneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSolved, ImageView ivUnsolved, LinearLayout llSolved, ViewCommonTitleBinding titleBar,
      LinearLayout llUnsolved, NoScrollGridView sgvManPhoto, NoScrollGridView sgvPhoto,
      TextView tvBestAnswer, TextView tvManCarType, TextView tvManContent, TextView tvManTitle,
      TextView tvServiceType, TextView tvSolutionContent, TextView tvSolved, TextView tvUnsolved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSolved = ivSolved;
    this.ivUnsolved = ivUnsolved;
    this.llSolved = llSolved;
    this.titleBar = titleBar;
    this.llUnsolved = llUnsolved;
    this.sgvManPhoto = sgvManPhoto;
    this.sgvPhoto = sgvPhoto;
    this.tvBestAnswer = tvBestAnswer;
    this.tvManCarType = tvManCarType;
    this.tvManContent = tvManContent;
    this.tvManTitle = tvManTitle;
    this.tvServiceType = tvServiceType;
    this.tvSolutionContent = tvSolutionContent;
    this.tvSolved = tvSolved;
    this.tvUnsolved = tvUnsolved;
  }

  /**
   * Abstract so the concrete binding can mark the model dirty and reattach the click handlers on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable ManutenzioneDetailViewModel viewModel);

  @Nullable
  public ManutenzioneDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActManutenzioneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActManutenzioneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActManutenzioneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters; the views are added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActManutenzioneDetailBinding>inflateInternal(inflater, AppResources.Layout.act_manutenzione_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActManutenzioneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActManutenzioneDetailBinding>inflateInternal(inflater, AppResources.Layout.act_manutenzione_detail, null, false, component);
  }

  /**
   * Use this when the view tree was already inflated from act_manutenzione_detail; no new views
   * are created.
   */
  public static ActManutenzioneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActManutenzioneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's resource id and narrows the returned base binding to
    // this type.
    return (ActManutenzioneDetailBinding)bind(component, view, AppResources.Layout.act_manutenzione_detail);
  }
}
