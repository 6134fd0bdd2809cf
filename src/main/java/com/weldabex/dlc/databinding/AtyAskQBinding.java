/*
 * Gives typed access to the question-asking screen's views: two EditText inputs, a CheckBox, a
 * photo grid, location and tag rows, a confirm TextView and the included title bar. The
 * constructor only stores what the subclass located. The static factories all lead to
 * ViewDataBinding.inflateInternal or the library's bind lookup for aty_ask_q. Field names differ
 * from view ids; for example, contentEditText is the view with id moving_content_et in the
 * subclass's id table.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;

public abstract class AtyAskQBinding extends ViewDataBinding {
  /**
   * Filled from slot 7, the view with id country_out_cb.
   */
  @NonNull
  public final CheckBox countryOutCheckBox;

  @NonNull
  public final EditText titleEditText;

  /**
   * imageView3 and imageView4 come from the ids of the same names, in slots 19 and 15
   * respectively.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final TextView confirmButton;

  /**
   * A custom grid from id photo_sgv.
   */
  @NonNull
  public final NoScrollGridView photoGrid;

  @NonNull
  public final ConstraintLayout modelTagLayout;

  /**
   * One of the two views in this class with no id entry; it occupies slot 1, and the subclass
   * clears its layout tag after mapping.
   */
  @NonNull
  public final RelativeLayout contentRelativeLayout;

  @NonNull
  public final ConstraintLayout selectTagLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A Fresco image view from id sdv_location.
   */
  @NonNull
  public final SimpleDraweeView locationImage;

  /**
   * A child binding from the title bar include in slot 3, not a view.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView modelTagText;

  @NonNull
  public final TextView modelTag3Text;

  @NonNull
  public final TextView selectTagText;

  @NonNull
  public final TextView selectTagText2;

  /**
   * A plain View from id v1, in slot 8.
   */
  @NonNull
  public final View separatorView;

  /**
   * The argument order must match the subclass's super call exactly, since the two are tied only
   * by position and several arguments share a type, such as the five TextViews from locationText
   * onward and the two EditTexts.
   */
  protected AtyAskQBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox countryOutCheckBox, EditText titleEditText, ImageView imageView3,
      ImageView imageView4, LinearLayout inputLayout, EditText contentEditText,
      TextView confirmButton, NoScrollGridView photoGrid, ConstraintLayout modelTagLayout,
      RelativeLayout contentRelativeLayout, ConstraintLayout selectTagLayout,
      LinearLayout rootLayout, SimpleDraweeView locationImage, ViewCommonTitleBinding commonTitle,
      TextView locationText, TextView modelTagText, TextView modelTag3Text, TextView selectTagText,
      TextView selectTagText2, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryOutCheckBox = countryOutCheckBox;
    this.titleEditText = titleEditText;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.inputLayout = inputLayout;
    this.contentEditText = contentEditText;
    this.confirmButton = confirmButton;
    this.photoGrid = photoGrid;
    this.modelTagLayout = modelTagLayout;
    this.contentRelativeLayout = contentRelativeLayout;
    this.selectTagLayout = selectTagLayout;
    this.rootLayout = rootLayout;
    this.locationImage = locationImage;
    this.commonTitle = commonTitle;
    this.locationText = locationText;
    this.modelTagText = modelTagText;
    this.modelTag3Text = modelTag3Text;
    this.selectTagText = selectTagText;
    this.selectTagText2 = selectTagText2;
    this.separatorView = separatorView;
  }

  /**
   * The default-component overloads delegate to the ones that take a component.
   */
  @NonNull
  public static AtyAskQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyAskQBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyAskQBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<AtyAskQBinding>inflateInternal(inflater, AppResources.Layout.aty_ask_q, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyAskQBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached, with no parent to size layout params against.
    return ViewDataBinding.<AtyAskQBinding>inflateInternal(inflater, AppResources.Layout.aty_ask_q, null, false, component);
  }

  public static AtyAskQBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyAskQBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by aty_ask_q, so the view must come from that layout for the cast to
    // hold.
    return (AtyAskQBinding)bind(component, view, AppResources.Layout.aty_ask_q);
  }
}
