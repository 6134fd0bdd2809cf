/*
 * Holds typed references to the views of one service_vedio_list_item row: an image, six text
 * views, a divider view and the ConstraintLayout root. The root is exposed twice, through
 * getRoot() and as containerLayout. Inflation ends in bind, which resolves the children one by one
 * in a fixed order. It returns a fully populated holder or throws naming the first ID it could not
 * find.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ServiceVedioListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tvFx;

  @NonNull
  public final TextView tvPlCount;

  @NonNull
  public final TextView tvPlayNum;

  /**
   * Typed as plain View, so a view of any widget class under ID v1 satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private ServiceVedioListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgItem,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView tvFx,
      @NonNull TextView tvPlCount, @NonNull TextView tvPlayNum, @NonNull View divider) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.containerLayout = containerLayout;
    this.tvFx = tvFx;
    this.tvPlCount = tvPlCount;
    this.tvPlayNum = tvPlayNum;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceVedioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceVedioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the row's own root is returned. It is added to
    // parent by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.service_vedio_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceVedioListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block names the view that
    // failed. With imgServiceVideoListItem present and imgServiceVideoListItemContent missing, the
    // message names imgServiceVideoListItemContent.
    missingId: {
      // Field names differ from IDs: imgItem, tvContent, tvName and tvTime come from IDs prefixed
      // imgServiceVideoListItem, tvFx from tvFX and tvPlCount from tvPlNum.
      id = AppResources.Id.imgServiceVideoListItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = AppResources.Id.imgServiceVideoListItemContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.Id.imgServiceVideoListItemName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.imgServiceVideoListItemTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first four children were
      // already found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.tvFX;
      TextView tvFx = ViewBindings.findChildViewById(rootView, id);
      if (tvFx == null) {
        break missingId;
      }

      id = AppResources.Id.tvPlNum;
      TextView tvPlCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlCount == null) {
        break missingId;
      }

      id = AppResources.Id.tvPlayNum;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = AppResources.Id.v1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // containerLayout and rootView reference the same object.
      return new ServiceVedioListItemBinding((ConstraintLayout) rootView, imgItem, tvContent,
          tvName, tvTime, containerLayout, tvFx, tvPlCount, tvPlayNum, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
