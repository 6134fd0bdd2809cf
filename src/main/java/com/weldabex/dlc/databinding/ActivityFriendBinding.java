/*
 * Binds the activity_friend layout. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves nineteen child views by id in a fixed order and passes them, with the
 * root, to the private constructor, which stores them in final fields. A missing view stops
 * binding with a NullPointerException naming the first absent id, so no caller ever receives a
 * partly filled binding. rlBuquan is not looked up; it is the root ConstraintLayout itself, the
 * same object getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RecordAudioButton;

public final class ActivityFriendBinding implements ViewBinding {
  /**
   * Same object as rlBuquan; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final ImageView publishIv;

  @NonNull
  public final ConstraintLayout rlBuquan;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayout selectFile;

  @NonNull
  public final LinearLayout selectPhoto;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout takePhoto;

  @NonNull
  public final LinearLayout takeVideo;

  @NonNull
  public final TextView textView2;

  /**
   * The view with id tv_audio must be declared in the layout as this app's RecordAudioButton, not
   * a plain button, for bind to succeed.
   */
  @NonNull
  public final RecordAudioButton tvAudio;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, and only after every child lookup has returned non-null, so each field
   * is set for the whole life of a binding.
   */
  private ActivityFriendBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivKeyboard, @NonNull ImageView ivMore, @NonNull ImageView ivRecord,
      @NonNull ImageView ivService, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout llMore,
      @NonNull RelativeLayout llTitle, @NonNull ImageView publishIv,
      @NonNull ConstraintLayout rlBuquan, @NonNull RecyclerView rvContent,
      @NonNull LinearLayout selectFile, @NonNull LinearLayout selectPhoto,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout takePhoto,
      @NonNull LinearLayout takeVideo, @NonNull TextView textView2,
      @NonNull RecordAudioButton tvAudio, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivKeyboard = ivKeyboard;
    this.ivMore = ivMore;
    this.ivRecord = ivRecord;
    this.ivService = ivService;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.llMore = llMore;
    this.llTitle = llTitle;
    this.publishIv = publishIv;
    this.rlBuquan = rlBuquan;
    this.rvContent = rvContent;
    this.selectFile = selectFile;
    this.selectPhoto = selectPhoto;
    this.swipeRefresh = swipeRefresh;
    this.takePhoto = takePhoto;
    this.takeVideo = takeVideo;
    this.textView2 = textView2;
    this.tvAudio = tvAudio;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, while passing parent still lets the inflater
    // build layout params for the root. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(AppResources.Layout.activity_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Order matters when several views are missing: only the first absent one in this sequence is
    // reported. For example, with both iv_more and tv_send missing, the error names iv_more.
    missingId: {
      id = AppResources.Id.et_input;
      // findChildViewById is generic, so the cast to EditText happens at this assignment. A view
      // that has this id but another class fails with ClassCastException instead of the
      // missing-view error.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = AppResources.Id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = AppResources.Id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = AppResources.Id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = AppResources.Id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = AppResources.Id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = AppResources.Id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = AppResources.Id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = AppResources.Id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = AppResources.Id.publish_iv;
      ImageView publishIv = ViewBindings.findChildViewById(rootView, id);
      if (publishIv == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout only fails here
      // after the first ten views were found. If one of those ten is missing, the
      // NullPointerException is raised first.
      ConstraintLayout rlBuquan = (ConstraintLayout) rootView;

      id = AppResources.Id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = AppResources.Id.select_file;
      LinearLayout selectFile = ViewBindings.findChildViewById(rootView, id);
      if (selectFile == null) {
        break missingId;
      }

      id = AppResources.Id.select_photo;
      LinearLayout selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = AppResources.Id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = AppResources.Id.take_photo;
      LinearLayout takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = AppResources.Id.take_video;
      LinearLayout takeVideo = ViewBindings.findChildViewById(rootView, id);
      if (takeVideo == null) {
        break missingId;
      }

      id = AppResources.Id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_audio;
      RecordAudioButton tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = AppResources.Id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving the same object already held in
      // rlBuquan.
      return new ActivityFriendBinding((ConstraintLayout) rootView, etInput, ivKeyboard, ivMore,
          ivRecord, ivService, linearLayout10, linearLayout11, llMore, llTitle, publishIv,
          rlBuquan, rvContent, selectFile, selectPhoto, swipeRefresh, takePhoto, takeVideo,
          textView2, tvAudio, tvSend);
    }
    // The numeric id left by the failed step is turned into its resource name. For example, with
    // tv_send missing, the message is "Missing required view with ID: " followed by the
    // package-qualified name of tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
