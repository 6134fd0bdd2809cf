/*
 * Holds fixed references to the views of the aty_servers layout, so callers reach them as fields
 * rather than by id lookups: eleven RelativeLayout rows, two LinearLayout columns, eleven text
 * views and a nested ViewCommonTitleBinding. The inflate overloads build a new view tree from
 * AppResources.Layout.aty_servers, while bind wraps a tree that already exists. Overloads without
 * a component argument only add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which call ViewDataBinding. Every field is final and assigned once in the
 * constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Abstract with a protected constructor, so callers obtain instances from the static factories,
 * which cast the library's result to this type.
 */
public abstract class AtyServersBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rowLayoutOne;

  @NonNull
  public final RelativeLayout rowLayoutTwo;

  @NonNull
  public final LinearLayout columnLayoutOne;

  @NonNull
  public final RelativeLayout rowLayoutThree;

  @NonNull
  public final RelativeLayout rowLayoutFour;

  @NonNull
  public final RelativeLayout rowLayoutFive;

  @NonNull
  public final RelativeLayout rowLayoutSix;

  @NonNull
  public final RelativeLayout rowLayoutSeven;

  @NonNull
  public final RelativeLayout rowLayoutEight;

  @NonNull
  public final RelativeLayout rowLayoutNine;

  @NonNull
  public final RelativeLayout rowLayoutTen;

  @NonNull
  public final RelativeLayout rowLayoutEleven;

  @NonNull
  public final LinearLayout columnLayoutTwo;

  /**
   * Binding for a nested layout; its own views are reached through this object, not through fields
   * of this class.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitleBinding;

  @NonNull
  public final TextView serverTextOne;

  @NonNull
  public final TextView serverTextTwo;

  @NonNull
  public final TextView serverTextThree;

  @NonNull
  public final TextView serverTextFour;

  @NonNull
  public final TextView serverTextFive;

  @NonNull
  public final TextView serverTextSix;

  @NonNull
  public final TextView serverTextSeven;

  @NonNull
  public final TextView serverTextEight;

  @NonNull
  public final TextView serverTextNine;

  @NonNull
  public final TextView serverTextTen;

  @NonNull
  public final TextView serverTextEleven;

  /**
   * Arguments map to fields purely by position, and long runs share a type, so swapping two
   * RelativeLayout or TextView arguments still compiles but points fields such as serverTextFour
   * at the wrong view.
   */
  protected AtyServersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rowLayoutOne, RelativeLayout rowLayoutTwo, LinearLayout columnLayoutOne,
      RelativeLayout rowLayoutThree, RelativeLayout rowLayoutFour, RelativeLayout rowLayoutFive,
      RelativeLayout rowLayoutSix, RelativeLayout rowLayoutSeven, RelativeLayout rowLayoutEight,
      RelativeLayout rowLayoutNine, RelativeLayout rowLayoutTen, RelativeLayout rowLayoutEleven,
      LinearLayout columnLayoutTwo, ViewCommonTitleBinding commonTitleBinding,
      TextView serverTextOne, TextView serverTextTwo, TextView serverTextThree,
      TextView serverTextFour, TextView serverTextFive, TextView serverTextSix,
      TextView serverTextSeven, TextView serverTextEight, TextView serverTextNine,
      TextView serverTextTen, TextView serverTextEleven) {
    // ViewDataBinding receives the root, the component and the local field count before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.columnLayoutOne = columnLayoutOne;
    this.rowLayoutThree = rowLayoutThree;
    this.rowLayoutFour = rowLayoutFour;
    this.rowLayoutFive = rowLayoutFive;
    this.rowLayoutSix = rowLayoutSix;
    this.rowLayoutSeven = rowLayoutSeven;
    this.rowLayoutEight = rowLayoutEight;
    this.rowLayoutNine = rowLayoutNine;
    this.rowLayoutTen = rowLayoutTen;
    this.rowLayoutEleven = rowLayoutEleven;
    this.columnLayoutTwo = columnLayoutTwo;
    this.commonTitleBinding = commonTitleBinding;
    this.serverTextOne = serverTextOne;
    this.serverTextTwo = serverTextTwo;
    this.serverTextThree = serverTextThree;
    this.serverTextFour = serverTextFour;
    this.serverTextFive = serverTextFive;
    this.serverTextSix = serverTextSix;
    this.serverTextSeven = serverTextSeven;
    this.serverTextEight = serverTextEight;
    this.serverTextNine = serverTextNine;
    this.serverTextTen = serverTextTen;
    this.serverTextEleven = serverTextEleven;
  }

  /**
   * Example: inflate(inflater) becomes inflate(inflater, defaultComponent), then inflateInternal
   * with root null and attachToRoot false, so the returned root has no parent and no
   * parent-derived layout params.
   */
  @NonNull
  public static AtyServersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyServersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AtyServersBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_servers, null, false, component);
  }

  /**
   * Pass the future parent as root so the tree gets its layout params; attachToRoot true also adds
   * the tree to root.
   */
  @NonNull
  public static AtyServersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyServersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AtyServersBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_servers, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from aty_servers instead of creating a new one.
   */
  public static com.weldabex.dlc.databinding.AtyServersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.weldabex.dlc.databinding.AtyServersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an aty_servers tree, the same layout id the inflate
    // methods use.
    return (AtyServersBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_servers);
  }
}
