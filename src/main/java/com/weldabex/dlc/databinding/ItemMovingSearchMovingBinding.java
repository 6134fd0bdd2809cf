/*
 * Binds the item_moving_search_moving layout, a LinearLayout root holding seven child views: an
 * avatar image, text views for a name, content and time, a NoScrollGridView, and an ImageView and
 * a RelativeLayout named for video. Both inflate overloads create the tree and pass it to bind.
 * bind resolves each child by id in a fixed order and returns a binding only once all seven are
 * found. Each field is final and set once in the constructor, so a binding always carries a full
 * set of non-null views.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ItemMovingSearchMovingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final TextView movingContentTv;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final NoScrollGridView photoSgv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * checked for null.
   */
  private ItemMovingSearchMovingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundSimpleImageView headImg, @NonNull TextView movingContentTv,
      @NonNull TextView niceNameTv, @NonNull NoScrollGridView photoSgv, @NonNull TextView timeTv,
      @NonNull ImageView videoIv, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.movingContentTv = movingContentTv;
    this.niceNameTv = niceNameTv;
    this.photoSgv = photoSgv;
    this.timeTv = timeTv;
    this.videoIv = videoIv;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovingSearchMovingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovingSearchMovingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater gets false and addView does the attaching, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.Layout.item_moving_search_moving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovingSearchMovingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with, say, photo_sgv and video_iv both absent, the block
      // breaks at photo_sgv and that name is reported.
      id = AppResources.Id.head_img;
      RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = AppResources.Id.moving_content_tv;
      TextView movingContentTv = ViewBindings.findChildViewById(rootView, id);
      if (movingContentTv == null) {
        break missingId;
      }

      id = AppResources.Id.nice_name_tv;
      TextView niceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (niceNameTv == null) {
        break missingId;
      }

      id = AppResources.Id.photo_sgv;
      NoScrollGridView photoSgv = ViewBindings.findChildViewById(rootView, id);
      if (photoSgv == null) {
        break missingId;
      }

      id = AppResources.Id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = AppResources.Id.video_iv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = AppResources.Id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new ItemMovingSearchMovingBinding((LinearLayout) rootView, headImg, movingContentTv,
          niceNameTv, photoSgv, timeTv, videoIv, videoLayout);
    }
    // id still holds the last id tried, which is the one not found, since each successful lookup
    // is followed by reassigning id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
