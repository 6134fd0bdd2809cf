/*
 * Gives typed access to the views of the dialog_clear_cache layout: a cache-size text, cancel and
 * OK texts, a close image, a reminder text, a content text and a plain view, under a LinearLayout
 * root. inflate builds the layout and passes its root to bind. bind finds each child by ID in a
 * fixed order and throws on the first one missing. The root field is not looked up: it is the
 * layout root itself.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogClearCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView reminderTv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as a plain View, so any kind of view carrying the view_1 ID is accepted.
   */
  @NonNull
  public final View view1;

  private DialogClearCacheBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheSizeTv,
      @NonNull TextView cancelTv, @NonNull ImageView closeIv, @NonNull TextView okTv,
      @NonNull TextView reminderTv, @NonNull LinearLayout root, @NonNull TextView tvContent,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cacheSizeTv = cacheSizeTv;
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.okTv = okTv;
    this.reminderTv = reminderTv;
    this.root = root;
    this.tvContent = tvContent;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; the view is added to it below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.dialog_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearCacheBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Each lookup stores its ID in id before searching, so the error names the view that failed;
    // with cancel_tv and close_iv present but ok_tv missing, the message names ok_tv.
    missingId: {
      id = AppResources.Id.cache_size_tv;
      TextView cacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      id = AppResources.Id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = AppResources.Id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = AppResources.Id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = AppResources.Id.reminder_tv;
      TextView reminderTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTv == null) {
        break missingId;
      }

      // root is the layout root cast to LinearLayout, so it needs no lookup and refers to the same
      // object as rootView and getRoot.
      LinearLayout root = (LinearLayout) rootView;

      id = AppResources.Id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.Id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DialogClearCacheBinding((LinearLayout) rootView, cacheSizeTv, cancelTv, closeIv,
          okTv, reminderTv, root, tvContent, view1);
    }
    // Turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
