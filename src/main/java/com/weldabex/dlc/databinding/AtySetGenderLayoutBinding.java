package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.R;

/**
 * Base binding for aty_set_gender_layout. The views are passed in positionally by the
 * implementation class.
 */
public abstract class AtySetGenderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final TextView maleText;

  /**
   * _localFieldCount is the number of observed local fields. The implementation passes 1, for
   * titleBar.
   */
  protected AtySetGenderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ViewCommonTitleBinding titleBar, TextView femaleText,
      TextView maleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
    this.femaleText = femaleText;
    this.maleText = maleText;
  }

  @NonNull
  public static AtySetGenderLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default component when none is given.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   *
   * @param inflater inflater to inflate the resources with.
   * @param _bindingComponent binding component used (can be null if none) to feed into the
   * binding adapters.
   * @return binding the resulting binding class instance.
   */
  @Deprecated
  @NonNull
  public static AtySetGenderLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent and attach false, the root's layout_ attributes have no parent to apply to,
    // and the caller must add the view itself.
    return (AtySetGenderLayoutBinding)inflateInternal(inflater, R.layout.aty_set_gender_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static AtySetGenderLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. With attachToParent true, the root is also added to it.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtySetGenderLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (AtySetGenderLayoutBinding)inflateInternal(inflater, R.layout.aty_set_gender_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root inflated from aty_set_gender_layout, or the cast below fails.
   */
  public static AtySetGenderLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component.
   *
   * @param view the view to bind here.
   * @param _bindingComponent binding component used (can be null if none) to feed into the
   * binding adapters.
   * @return binding the resulting binding class instance.
   */
  @Deprecated
  public static AtySetGenderLayoutBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast depends on aty_set_gender_layout mapping to this binding type.
    return (AtySetGenderLayoutBinding)bind(_bindingComponent, view, R.layout.aty_set_gender_layout);
  }
}
