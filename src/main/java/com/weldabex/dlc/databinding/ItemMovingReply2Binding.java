/*
 * View binding for the item_moving_reply2 layout, a ConstraintLayout root with three text views.
 * inflate inflates against the optional parent without attaching, attaches the root itself when
 * asked, and then binds it. bind looks up the three children by ID in a fixed order and throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemMovingReply2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView replyFirstText;

  /**
   * Found through reply_first_tv2; likewise, replyThirdText comes from reply_first_tv3.
   */
  @NonNull
  public final TextView replySecondText;

  @NonNull
  public final TextView replyThirdText;

  private ItemMovingReply2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView replyFirstText, @NonNull TextView replySecondText,
      @NonNull TextView replyThirdText) {
    this.rootView = rootView;
    this.replyFirstText = replyFirstText;
    this.replySecondText = replySecondText;
    this.replyThirdText = replyThirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovingReply2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovingReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so the bound view is the inflated root rather than
    // the parent.
    View root = inflater.inflate(AppResources.Layout.item_moving_reply2, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovingReply2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves the failing ID here. For example, a
    // missing reply_first_tv2 stops the search before reply_first_tv3 is checked.
    int id;
    missingId: {
      id = AppResources.Id.reply_first_tv;
      TextView replyFirstText = ViewBindings.findChildViewById(rootView, id);
      if (replyFirstText == null) {
        break missingId;
      }

      id = AppResources.Id.reply_first_tv2;
      TextView replySecondText = ViewBindings.findChildViewById(rootView, id);
      if (replySecondText == null) {
        break missingId;
      }

      id = AppResources.Id.reply_first_tv3;
      TextView replyThirdText = ViewBindings.findChildViewById(rootView, id);
      if (replyThirdText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemMovingReply2Binding((ConstraintLayout) rootView, replyFirstText,
          replySecondText, replyThirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
