package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * 普通提示的ViewBinding
 *
 */
public final class DialogSimpleHintBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 确定按钮
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * 提示消息
   */
  @NonNull
  public final TextView tvSimpleHint;

  /**
   * Private, so only bind creates instances, once both views were found.
   */
  private DialogSimpleHintBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView tvSimpleHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvSimpleHint = tvSimpleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   */
  @NonNull
  public static DialogSimpleHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is {@code null}.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code
   * attachToParent} is true), or else simply an object that provides a set of
   * LayoutParams values for root of the returned hierarchy (if {@code attachToParent} is
   * false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   * parameter.
   */
  @NonNull
  public static DialogSimpleHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent.
    View root = inflater.inflate(AppResources.Layout.dialog_simple_hint, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated dialog_simple_hint hierarchy. A missing button or text view throws
   * NullPointerException naming it. A root that is not a LinearLayout throws ClassCastException.
   */
  @NonNull
  public static DialogSimpleHintBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; a missing one is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup so the error names the failed view.
      id = AppResources.Id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = AppResources.Id.tv_simple_hint;
      TextView tvSimpleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleHint == null) {
        break missingId;
      }

      return new DialogSimpleHintBinding((LinearLayout) rootView, btnSubmit, tvSimpleHint);
    }
    // Reached only by a break; id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
