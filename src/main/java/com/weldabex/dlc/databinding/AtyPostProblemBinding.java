/*
 * Declares typed references to the views of the post problem layout, plus static factories that
 * inflate or bind that layout. The views are two edit texts, three text views, three linear
 * layouts, two relative layouts, a photo grid and an included title binding. The constructor
 * stores each argument in a final field. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default and call the deprecated forms. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the aty_post_problem layout id and
 * cast the result to this type.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;

public abstract class AtyPostProblemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final NoScrollGridView photoGrid;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  /**
   * The order runs editText1, editText2, linearLayout1, linearLayout2, titleBinding, photoGrid,
   * relativeLayout1, relativeLayout2 and then linearLayout3, which differs from the field order.
   * Many parameters share a type, so a subclass that swaps two of them still compiles.
   */
  protected AtyPostProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText1, EditText editText2, LinearLayout linearLayout1, LinearLayout linearLayout2,
      ViewCommonTitleBinding titleBinding, NoScrollGridView photoGrid, RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2, LinearLayout linearLayout3, TextView textView1,
      TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.photoGrid = photoGrid;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleBinding = titleBinding;
  }

  @NonNull
  public static AtyPostProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component through the two-argument form, which returns a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyPostProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyPostProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Adds the new root to parent only when attachToParent is true.
    return (AtyPostProblemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_post_problem, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AtyPostProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout params are applied and nothing is attached.
    return (AtyPostProblemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_post_problem, null, false, component);
  }

  public static AtyPostProblemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyPostProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the aty_post_problem layout id over the given view.
    return (AtyPostProblemBinding) ViewDataBinding.bind(component, view, AppResources.Layout.aty_post_problem);
  }
}
