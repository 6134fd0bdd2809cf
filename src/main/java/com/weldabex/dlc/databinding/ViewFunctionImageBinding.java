/*
 * Holds the inflated view_function_image tree: a root RelativeLayout holding a FrameLayout, an
 * inner RelativeLayout, two TextViews and a SimpleDraweeView. The inflate overloads create the
 * views from the layout resource and pass the root to bind. bind finds the five children by id in
 * a fixed order, throwing at the first absent one. Only a complete set reaches the private
 * constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.R;

public final class ViewFunctionImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFL;

  /**
   * A RelativeLayout child found under contentLL, separate from the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentLL;

  @NonNull
  public final TextView countTV;

  /**
   * Looked up like the other children, so the layout must hold a SimpleDraweeView under imageSDV
   * or the cast in findChildViewById's result fails.
   */
  @NonNull
  public final SimpleDraweeView imageSDV;

  @NonNull
  public final TextView textTV;

  private ViewFunctionImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFL, @NonNull RelativeLayout contentLL,
      @NonNull TextView countTV, @NonNull SimpleDraweeView imageSDV, @NonNull TextView textTV) {
    this.rootView = rootView;
    this.contentFL = contentFL;
    this.contentLL = contentLL;
    this.countTV = countTV;
    this.imageSDV = imageSDV;
    this.textTV = textTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFunctionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFunctionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached through addView after inflation, so bind never receives the parent. A
    // null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.view_function_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFunctionImageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break carries it to the throw. If
    // imageSDV is absent, the first three lookups pass and the message names imageSDV.
    missingId: {
      id = R.id.contentFL;
      FrameLayout contentFL = ViewBindings.findChildViewById(rootView, id);
      if (contentFL == null) {
        break missingId;
      }

      id = R.id.contentLL;
      RelativeLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.imageSDV;
      SimpleDraweeView imageSDV = ViewBindings.findChildViewById(rootView, id);
      if (imageSDV == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a RelativeLayout.
      return new ViewFunctionImageBinding((RelativeLayout) rootView, contentFL, contentLL, countTV,
          imageSDV, textTV);
    }
    // The numeric id becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
