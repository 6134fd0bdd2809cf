/*
 * Binds the item_ask layout, a LinearLayout root holding text views, a nested LinearLayout and a
 * plain View, into public final fields so callers avoid repeated lookups. Either inflate overload
 * creates the tree and hands it to bind. bind searches six child IDs in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The container field is not looked up:
 * it is the root itself, so container and getRoot() return the same object.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final LinearLayout bottomAllLayout;

  /**
   * This field is typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomSpliteLineView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView movingContentTv;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView carModelTv;

  @NonNull
  public final TextView timeTv;

  private ItemAskBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull LinearLayout bottomAllLayout, @NonNull View bottomSpliteLineView,
      @NonNull LinearLayout container, @NonNull TextView movingContentTv,
      @NonNull TextView replyTv, @NonNull TextView carModelTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.bottomAllLayout = bottomAllLayout;
    this.bottomSpliteLineView = bottomSpliteLineView;
    this.container = container;
    this.movingContentTv = movingContentTv;
    this.replyTv = replyTv;
    this.carModelTv = carModelTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached and with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's root rather than parent;
    // bind needs that root to search for the children.
    View root = inflater.inflate(AppResources.Layout.item_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The checks run in the order written. If agree_tv and reply_tv were both absent, the
      // message would name agree_tv and never reach reply_tv.
      id = AppResources.Id.agree_tv;
      // The lookup is generic, so the cast to TextView happens on assignment. A view of another
      // class carrying this ID throws ClassCastException instead of the missing-ID message.
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = AppResources.Id.bottom_all_layout;
      LinearLayout bottomAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAllLayout == null) {
        break missingId;
      }

      id = AppResources.Id.bottom_splite_line_view;
      View bottomSpliteLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpliteLineView == null) {
        break missingId;
      }

      // This step has no lookup and no null check. The cast needs only the root to be a
      // LinearLayout, and it runs before moving_content_tv is searched, so a root of another type
      // fails here even when later children are missing.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResources.Id.moving_content_tv;
      TextView movingContentTv = ViewBindings.findChildViewById(rootView, id);
      if (movingContentTv == null) {
        break missingId;
      }

      id = AppResources.Id.reply_tv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      // The field name does not have to match the resource ID: the view found under tvCarModle is
      // stored in carModelTv, and the one under tvTime in timeTv.
      id = AppResources.Id.tvCarModle;
      TextView carModelTv = ViewBindings.findChildViewById(rootView, id);
      if (carModelTv == null) {
        break missingId;
      }

      id = AppResources.Id.tvTime;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, after the same cast.
      return new ItemAskBinding((LinearLayout) rootView, agreeTv, bottomAllLayout,
          bottomSpliteLineView, container, movingContentTv, replyTv, carModelTv, timeTv);
    }
    // id is the last ID assigned before the break. For example, if tvTime alone is missing, the
    // message reports tvTime's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
