/*
 * Declares the typed view fields and the bindable repair detail for the act_riprazione_detail
 * layout, plus static factories that create it. Each inflate overload that omits a component
 * passes DataBindingUtil.getDefaultComponent(), and every inflate path ends in inflateInternal
 * with that one layout resource. bind attaches to a view already inflated from it. Subclasses fill
 * the final fields through the protected constructor and decide what setRepairDetail does.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.views.NoScrollGridView;

import unnamed.RepairDetail;

public abstract class ActRiprazioneDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final NoScrollGridView gridPhoto;

  @NonNull
  public final TextView tvManCarType;

  @NonNull
  public final TextView tvManContent;

  @NonNull
  public final TextView tvManType;

  @NonNull
  public final TextView tvServiceType;

  @Bindable
  protected RepairDetail mRepairDetail;

  /**
   * Stores views a subclass has already located; _localFieldCount goes to the base class, which
   * sizes its observable-field tracking from it.
   */
  protected ActRiprazioneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonTitleBinding titleBar, NoScrollGridView gridPhoto, TextView tvManCarType,
      TextView tvManContent, TextView tvManType, TextView tvServiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.gridPhoto = gridPhoto;
    this.tvManCarType = tvManCarType;
    this.tvManContent = tvManContent;
    this.tvManType = tvManType;
    this.tvServiceType = tvServiceType;
  }

  /**
   * Implementations decide whether a new value triggers a rebind. getRepairDetail returns whatever
   * was last stored, or null if nothing was.
   */
  public abstract void setRepairDetail(@Nullable RepairDetail repairDetail);

  @Nullable
  public RepairDetail getRepairDetail() {
    return mRepairDetail;
  }

  @NonNull
  public static ActRiprazioneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRiprazioneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRiprazioneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // unattached.
    return ViewDataBinding.<ActRiprazioneDetailBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_riprazione_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActRiprazioneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with no parent, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActRiprazioneDetailBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_riprazione_detail, null, false, bindingComponent);
  }

  public static ActRiprazioneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRiprazioneDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from act_riprazione_detail.
    return (ActRiprazioneDetailBinding)bind(bindingComponent, view, com.weldabex.dlc.AppResources.Layout.act_riprazione_detail);
  }
}
