/*
 * Connects the item_question layout to typed fields for two images and five text views, with the
 * LinearLayout root also exposed as mainLayout. inflate produces the tree and hands its root to
 * bind. bind resolves the children in a fixed order, and the first one it cannot find ends the
 * call with a NullPointerException naming it. getRoot and mainLayout both return that same root
 * object.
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

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLatestImg;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLatestTitle;

  @NonNull
  public final TextView tvProblemState;

  @NonNull
  public final TextView tvTime;

  private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLatestImg,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout mainLayout, @NonNull TextView tvCount,
      @NonNull TextView tvDelete, @NonNull TextView tvLatestTitle, @NonNull TextView tvProblemState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLatestImg = ivLatestImg;
    this.ivUserHead = ivUserHead;
    this.mainLayout = mainLayout;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvLatestTitle = tvLatestTitle;
    this.tvProblemState = tvProblemState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument form with no parent and no attaching, so the caller
    // gets a detached root to add wherever it likes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call because LayoutInflater would then return the
    // parent; the root is added to the parent afterwards instead.
    View root = inflater.inflate(AppResources.Layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first view that was not found.
    int id;
    // Seven lookups share this block. Any null breaks out early with id naming the view it wanted,
    // so the error reports only the first gap. For example, if iv_latest_img and iv_user_head
    // exist but tv_count does not, the message names tv_count and the later views are never
    // searched.
    missingId: {
      id = AppResources.Id.iv_latest_img;
      ImageView ivLatestImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLatestImg == null) {
        break missingId;
      }

      id = AppResources.Id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      // mainLayout needs no lookup because it is the root; the cast sits between lookups and runs
      // only once both images have been found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = AppResources.Id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = AppResources.Id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = AppResources.Id.tv_latest_title;
      TextView tvLatestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tv_problem_state;
      TextView tvProblemState = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemState == null) {
        break missingId;
      }

      id = AppResources.Id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, which is what lets every field be
      // declared @NonNull.
      return new ItemQuestionBinding((LinearLayout) rootView, ivLatestImg, ivUserHead, mainLayout,
          tvCount, tvDelete, tvLatestTitle, tvProblemState, tvTime);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
