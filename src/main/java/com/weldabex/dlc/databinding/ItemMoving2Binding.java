/*
 * Holds typed references to the views of the item_moving2 layout: a LinearLayout root plus
 * nineteen required descendants for post text, images, labels, counters and a video player.
 * Callers either use an inflate overload, which ends in bind, or pass an already inflated root
 * straight to bind. bind looks each child up by resource ID in a fixed order and either returns a
 * binding with every field filled or throws, so a returned instance never holds a null view. All
 * fields are final and set once by the private constructor, which only bind calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot without
 * knowing the concrete binding class.
 */
public final class ItemMoving2Binding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root for this field and for rootContainer, so both
   * refer to one object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final LinearLayout bottomAllLayout;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies bind.
   */
  @NonNull
  public final View bottomSpliteLineView;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final RecyclerView labelRv;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it is the root
   * LinearLayout and not a child.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView movingContentTv;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final NoScrollGridView photoSgv;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final ImageView reportIv;

  /**
   * Declared as a TextView, so the view with this ID must be a TextView whatever its name
   * suggests; a view of another class here makes bind fail with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final TextView shareIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final ImageView videoDataIv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Private, so bind is the only way to build an instance; every argument has already been checked
   * for null there, and the argument order must match what bind passes.
   */
  private ItemMoving2Binding(@NonNull LinearLayout rootLayout, @NonNull TextView agreeTv,
      @NonNull LinearLayout bottomAllLayout, @NonNull View bottomSpliteLineView,
      @NonNull TextView collectTv, @NonNull RoundSimpleImageView headImg,
      @NonNull RecyclerView labelRv, @NonNull LinearLayout rootContainer,
      @NonNull TextView movingContentTv, @NonNull TextView niceNameTv,
      @NonNull NoScrollGridView photoSgv, @NonNull TextView replyTv, @NonNull ImageView reportIv,
      @NonNull TextView shareIv, @NonNull TextView timeTv, @NonNull TextView tvAddress,
      @NonNull TextView tvPlayNum, @NonNull ImageView videoDataIv, @NonNull ImageView videoIv,
      @NonNull RelativeLayout videoLayout, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootLayout = rootLayout;
    this.agreeTv = agreeTv;
    this.bottomAllLayout = bottomAllLayout;
    this.bottomSpliteLineView = bottomSpliteLineView;
    this.collectTv = collectTv;
    this.headImg = headImg;
    this.labelRv = labelRv;
    this.rootContainer = rootContainer;
    this.movingContentTv = movingContentTv;
    this.niceNameTv = niceNameTv;
    this.photoSgv = photoSgv;
    this.replyTv = replyTv;
    this.reportIv = reportIv;
    this.shareIv = shareIv;
    this.timeTv = timeTv;
    this.tvAddress = tvAddress;
    this.tvPlayNum = tvPlayNum;
    this.videoDataIv = videoDataIv;
    this.videoIv = videoIv;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMoving2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoving2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it; attachment
    // is always false here and done by hand below, so the inflated root, not the parent, is what
    // bind receives. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.Layout.item_moving2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent at this point, so if bind throws for a missing view it
    // stays attached.
    return bind(root);
  }

  @NonNull
  public static ItemMoving2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it just tried;
    // success returns from inside, so code after the block runs only after a break.
    missingId: {
      // Example: if both agree_tv and collect_tv are absent, the search stops here at agree_tv,
      // the message names agree_tv, and later IDs are never checked.
      id = AppResources.Id.agree_tv;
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

      id = AppResources.Id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = AppResources.Id.head_img;
      RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = AppResources.Id.labelRv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      // The cast runs only after the first six lookups succeed, so a root that is a ViewGroup but
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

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

      id = AppResources.Id.reply_tv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      id = AppResources.Id.report_iv;
      ImageView reportIv = ViewBindings.findChildViewById(rootView, id);
      if (reportIv == null) {
        break missingId;
      }

      id = AppResources.Id.share_iv;
      TextView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = AppResources.Id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = AppResources.Id.tv_play_num;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = AppResources.Id.video_dataiv;
      ImageView videoDataIv = ViewBindings.findChildViewById(rootView, id);
      if (videoDataIv == null) {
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

      id = AppResources.Id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, giving getRoot and rootContainer the same object.
      return new ItemMoving2Binding((LinearLayout) rootView, agreeTv, bottomAllLayout,
          bottomSpliteLineView, collectTv, headImg, labelRv, rootContainer, movingContentTv,
          niceNameTv, photoSgv, replyTv, reportIv, shareIv, timeTv, tvAddress, tvPlayNum,
          videoDataIv, videoIv, videoLayout, videoPlayer);
    }
    // Turns the int ID left by the last failed lookup back into its full resource name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // With video_player absent, for instance, the message is the fixed prefix followed by that
    // view's full resource name ending in id/video_player.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
