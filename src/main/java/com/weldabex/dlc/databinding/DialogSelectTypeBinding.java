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

/**
 * Binding for dialog_select_type. Its contentLayout is the root view itself.
 */
public final class DialogSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 内容布局
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * 录音
   */
  @NonNull
  public final TextView recordAudio;

  /**
   * 选择照片
   */
  @NonNull
  public final TextView selectPhoto;

  /**
   * 选择视频
   */
  @NonNull
  public final TextView selectVedio;

  /**
   * 拍照
   */
  @NonNull
  public final TextView takePhotoType;

  /**
   * 拍视频
   */
  @NonNull
  public final TextView takeVideoType;

  /**
   * Private, so only bind creates instances, after every lookup succeeded.
   */
  private DialogSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView recordAudio,
      @NonNull TextView selectPhoto, @NonNull TextView selectVedio, @NonNull TextView takePhotoType,
      @NonNull TextView takeVideoType) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recordAudio = recordAudio;
    this.selectPhoto = selectPhoto;
    this.selectVedio = selectVedio;
    this.takePhotoType = takePhotoType;
    this.takeVideoType = takeVideoType;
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
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent.
    View root = inflater.inflate(AppResources.Layout.dialog_select_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated dialog_select_type hierarchy. The first missing id, in lookup order,
   * is named in a NullPointerException.
   */
  @NonNull
  public static DialogSelectTypeBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; a missing one is reported after the block.
    int id;
    missingId: {
      // No lookup for contentLayout: it is the root, and this cast throws ClassCastException
      // before any id is checked if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // id is set before each lookup so the error message names the view not found.
      id = AppResources.Id.record_audio;
      TextView recordAudio = ViewBindings.findChildViewById(rootView, id);
      if (recordAudio == null) {
        break missingId;
      }

      id = AppResources.Id.select_photo;
      TextView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      // The field name follows the id select_vedio as it stands.
      id = AppResources.Id.select_vedio;
      TextView selectVedio = ViewBindings.findChildViewById(rootView, id);
      if (selectVedio == null) {
        break missingId;
      }

      id = AppResources.Id.take_photo_type;
      TextView takePhotoType = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoType == null) {
        break missingId;
      }

      id = AppResources.Id.take_video_type;
      TextView takeVideoType = ViewBindings.findChildViewById(rootView, id);
      if (takeVideoType == null) {
        break missingId;
      }

      return new DialogSelectTypeBinding((LinearLayout) rootView, contentLayout, recordAudio,
          selectPhoto, selectVedio, takePhotoType, takeVideoType);
    }
    // Reached only by a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
