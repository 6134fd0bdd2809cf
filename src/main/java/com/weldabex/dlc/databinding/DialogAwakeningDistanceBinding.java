/*
 * Binds a dialog layout whose RelativeLayout root contains a title image, three LinearLayouts,
 * five text views and three plain views, with a public final field for each. Both inflate methods
 * produce a view tree and hand it to bind. bind looks up twelve children in a fixed order, and the
 * first absent id ends the search and is reported in a NullPointerException. A returned instance
 * therefore has every field set, and container and the private root are one object.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogAwakeningDistanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the img_title id, not from an id named title.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Typed as plain View, so a widget of any type with these ids passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Only bind calls this constructor, passing values it has already checked for null, in the same
   * order as the lookups.
   */
  private DialogAwakeningDistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView title, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llMenu, @NonNull RelativeLayout container, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.title = title;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llMenu = llMenu;
    this.container = container;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwakeningDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater ignores the root's layout_ attributes and leaves the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwakeningDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by addView below only when
    // requested, and a null parent then throws.
    View root = inflater.inflate(AppResources.Layout.dialog_awakening_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwakeningDistanceBinding bind(@NonNull View rootView) {
    // The labeled block is left with the id of the first view not found.
    int id;
    missingId: {
      id = AppResources.Id.img_title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = AppResources.Id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = AppResources.Id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, so id keeps ll_menu's value and a wrong
      // root type raises ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.Id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = AppResources.Id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The three plain views are checked last. If tv4 and v1 are both missing, the exception
      // names tv4.
      id = AppResources.Id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = AppResources.Id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = AppResources.Id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      return new DialogAwakeningDistanceBinding((RelativeLayout) rootView, title, ll1, ll2, llMenu,
          container, tv0, tv1, tv2, tv3, tv4, v1, v2, v3);
    }
    // getResourceName gives the package:type/entry form of the stored id, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
