/*
 * Wraps the customer screen's inflated layout in one object whose fields hold its required child
 * views, so callers reach them without repeated lookups. Both inflate overloads create the root
 * view and pass it to bind. bind looks up eighteen children by resource id in a fixed order and
 * uses the root itself as contentLayout. It throws as soon as one id is not found, naming that id.
 * Instances are only built by bind after every lookup succeeds, so every field is non-null for the
 * life of a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RecordAudioButton;

public final class ActivityCustomerBinding implements ViewBinding {
  /**
   * Same object as contentLayout; kept private and exposed through getRoot, which the ViewBinding
   * contract requires to return the layout's top view.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final ImageView publishIv;

  /**
   * Not a looked-up child: bind assigns the root view here, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSearch;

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
   * bind only checks that a view with this id exists and has this custom type; a layout that puts
   * another widget class under the id fails with a ClassCastException during bind.
   */
  @NonNull
  public final RecordAudioButton tvAudio;

  @NonNull
  public final TextView tvSend;

  private ActivityCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivKeyboard, @NonNull ImageView ivMore, @NonNull ImageView ivRecord,
      @NonNull ImageView ivService, @NonNull LinearLayout llMore, @NonNull RelativeLayout llTitle,
      @NonNull ImageView publishIv, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvSearch,
      @NonNull LinearLayout selectFile, @NonNull LinearLayout selectPhoto,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout takePhoto,
      @NonNull LinearLayout takeVideo, @NonNull TextView textView2, @NonNull RecordAudioButton tvAudio,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivKeyboard = ivKeyboard;
    this.ivMore = ivMore;
    this.ivRecord = ivRecord;
    this.ivService = ivService;
    this.llMore = llMore;
    this.llTitle = llTitle;
    this.publishIv = publishIv;
    this.contentLayout = contentLayout;
    this.rvContent = rvContent;
    this.rvSearch = rvSearch;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call: with true, LayoutInflater returns the parent rather
    // than the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(AppResources.Layout.activity_customer, parent, false);
    // A true flag with a null parent throws NullPointerException here, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout; the root must be a LinearLayout because both
   * rootView and contentLayout are cast to it, otherwise a ClassCastException is thrown.
   */
  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error then names.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. For example, if tv_audio is absent, the checks stop there, tv_send is never searched,
    // and the error names tv_audio.
    missingId: {
      id = AppResources.Id.et_input;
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

      // The root is cast directly rather than looked up by id, so this step cannot trigger the
      // missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.Id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = AppResources.Id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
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

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivityCustomerBinding((LinearLayout) rootView, etInput, ivKeyboard, ivMore,
          ivRecord, ivService, llMore, llTitle, publishIv, contentLayout, rvContent, rvSearch,
          selectFile, selectPhoto, swipeRefresh, takePhoto, takeVideo, textView2, tvAudio, tvSend);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException instead if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view surfaces when bind runs, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
