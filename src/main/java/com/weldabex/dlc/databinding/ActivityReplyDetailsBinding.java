/*
 * Binds the reply-details layout, whose root must be a ConstraintLayout, to final typed references
 * for its child views. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing view to bind. Both paths end in bind, which looks up each child by resource id
 * and builds the object only when every child is present. The title child is wrapped in its own
 * ViewCommonTitleBinding instead of being stored as a plain view.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ActivityReplyDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gv;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final TextView personalSignEt;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * A nested binding built from the title child, so the title's own views are reached through this
   * field.
   */
  @NonNull
  public final ViewCommonTitleBinding title;

  private ActivityReplyDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull GridView gv,
      @NonNull RoundSimpleImageView headImg, @NonNull ImageView imageView8,
      @NonNull TextView niceNameTv, @NonNull TextView personalSignEt, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull ViewCommonTitleBinding title) {
    this.rootView = rootView;
    this.gv = gv;
    this.headImg = headImg;
    this.imageView8 = imageView8;
    this.niceNameTv = niceNameTv;
    this.personalSignEt = personalSignEt;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is forced to false. Attaching is
    // done separately below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(AppResources.Layout.activity_reply_details, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the lookup that failed.
    missingId: {
      id = AppResources.Id.gv;
      GridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = AppResources.Id.head_img;
      RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = AppResources.Id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = AppResources.Id.nice_name_tv;
      TextView niceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (niceNameTv == null) {
        break missingId;
      }

      id = AppResources.Id.personal_sign_et;
      TextView personalSignEt = ViewBindings.findChildViewById(rootView, id);
      if (personalSignEt == null) {
        break missingId;
      }

      id = AppResources.Id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = AppResources.Id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      // Taken as a plain View because it is handed to ViewCommonTitleBinding.bind below instead of
      // being stored directly.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_title = ViewCommonTitleBinding.bind(title);

      return new ActivityReplyDetailsBinding((ConstraintLayout) rootView, gv, headImg, imageView8,
          niceNameTv, personalSignEt, textView21, textView22, binding_title);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a layout
    // without head_img is reported by that entry name instead of by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
