/*
 * Holds thirty-eight typed view references for the aty_create_club layout, most of them numbered
 * text, edit and linear-layout fields, plus the included title binding. The same static inflate
 * and bind factories as in the other layout bindings are provided. Factories without a binding
 * component pass DataBindingUtil's default one to the variant that takes one. That variant
 * inflates or binds aty_create_club by its layout id and casts the result to this type. The
 * protected constructor only stores views that a subclass has already located.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SwitchButton1;

public abstract class AtyCreateClubBinding extends ViewDataBinding {

  /**
   * Numbering is per view type and does not follow declaration order across types: textSecond is
   * followed by six EditTexts, and textThird only comes after switchButton.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Six EditTexts, editFirst to editSixth, are declared in a run, and the constructor takes them
   * in the same order.
   */
  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final EditText editThird;

  @NonNull
  public final EditText editFourth;

  @NonNull
  public final EditText editFifth;

  @NonNull
  public final EditText editSixth;

  @NonNull
  public final RelativeLayout relativeFirst;

  @NonNull
  public final LinearLayout linearFirst;

  /**
   * The lone ImageView sits between linearFirst and linearSecond in both declaration and parameter
   * order.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final LinearLayout linearFourth;

  @NonNull
  public final LinearLayout linearFifth;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final LinearLayout linearSixth;

  @NonNull
  public final LinearLayout linearSeventh;

  @NonNull
  public final LinearLayout linearEighth;

  /**
   * Holds the binding of the included title layout, not a view; that layout's views and rebinds
   * are reached through it.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout linearNinth;

  @NonNull
  public final LinearLayout linearTenth;

  @NonNull
  public final LinearLayout linearEleventh;

  /**
   * Held as a plain reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SwitchButton1 comes from the app's views package; this class only stores it.
   */
  @NonNull
  public final SwitchButton1 switchButton;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFifteenth;

  /**
   * Thirty-eight view parameters follow _localFieldCount. Many share a type, so a subclass that
   * swaps two of the same type compiles but binds the wrong views.
   */
  protected AtyCreateClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond, EditText editFirst, EditText editSecond,
      EditText editThird, EditText editFourth, EditText editFifth, EditText editSixth,
      RelativeLayout relativeFirst, LinearLayout linearFirst, ImageView imageView,
      LinearLayout linearSecond, LinearLayout linearThird, LinearLayout linearFourth,
      LinearLayout linearFifth, RelativeLayout relativeSecond, LinearLayout linearSixth,
      LinearLayout linearSeventh, LinearLayout linearEighth, ViewCommonTitleBinding commonTitle,
      LinearLayout linearNinth, LinearLayout linearTenth, LinearLayout linearEleventh,
      RecyclerView recyclerView, SwitchButton1 switchButton, TextView textThird,
      TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh,
      TextView textEighth, TextView textNinth, TextView textTenth, TextView textEleventh,
      TextView textTwelfth, TextView textThirteenth, TextView textFourteenth,
      TextView textFifteenth) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes into its same-named final field exactly once, so the references cannot
    // be reassigned after construction.
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.editThird = editThird;
    this.editFourth = editFourth;
    this.editFifth = editFifth;
    this.editSixth = editSixth;
    this.relativeFirst = relativeFirst;
    this.linearFirst = linearFirst;
    this.imageView = imageView;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.linearFourth = linearFourth;
    this.linearFifth = linearFifth;
    this.relativeSecond = relativeSecond;
    this.linearSixth = linearSixth;
    this.linearSeventh = linearSeventh;
    this.linearEighth = linearEighth;
    this.commonTitle = commonTitle;
    this.linearNinth = linearNinth;
    this.linearTenth = linearTenth;
    this.linearEleventh = linearEleventh;
    this.recyclerView = recyclerView;
    this.switchButton = switchButton;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
  }

  @NonNull
  public static AtyCreateClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: default component, no parent, and the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCreateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding for aty_create_club extends this class; otherwise it throws
    // ClassCastException.
    return (AtyCreateClubBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_create_club, null, false, bindingComponent);
  }

  @NonNull
  public static AtyCreateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot on to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCreateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (AtyCreateClubBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_create_club, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from aty_create_club using the default component, without
   * inflating again.
   */
  public static AtyCreateClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyCreateClubBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Hands the layout id to ViewDataBinding, which looks up the binding for that layout and
    // returns it to be cast here.
    return (AtyCreateClubBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.aty_create_club);
  }
}
