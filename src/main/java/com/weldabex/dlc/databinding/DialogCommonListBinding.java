/*
 * Gives typed access to the views of the dialog_common_list layout: a title image, a RecyclerView
 * and a cancel text, under a LinearLayout root. inflate builds the layout and passes its root to
 * bind. bind finds each child by ID in order and throws on the first one missing. llRvPhoto is not
 * looked up: it is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llRvPhoto;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final TextView tvCancel;

  private DialogCommonListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTitle,
      @NonNull LinearLayout llRvPhoto, @NonNull RecyclerView recyclerviewList,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.llRvPhoto = llRvPhoto;
    this.recyclerviewList = recyclerviewList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is added to it below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.dialog_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = AppResources.Id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // llRvPhoto is the root cast to LinearLayout, so it has no null check and is the same object
      // getRoot returns.
      LinearLayout llRvPhoto = (LinearLayout) rootView;

      id = AppResources.Id.recyclerview_list;
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogCommonListBinding((LinearLayout) rootView, imgTitle, llRvPhoto,
          recyclerviewList, tvCancel);
    }
    // id holds the last ID tried, so with img_title found and recyclerview_list missing, the
    // message names recyclerview_list and tv_cancel is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
