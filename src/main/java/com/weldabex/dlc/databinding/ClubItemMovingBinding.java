/*
 * Gives typed access to the children of the club_item_moving layout, whose root must be a
 * LinearLayout. The views include text, image, list, grid, recycler and video-player views.
 * inflate builds the tree and passes its root to bind. bind resolves twenty-six child ids in a
 * fixed order, casts the root partway through, and only then calls the constructor, so a finished
 * binding never holds a null view. The first absent id ends binding with a NullPointerException
 * that names it.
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

import com.weldabex.dlc.R;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.NoScrollListView;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ClubItemMovingBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same object as the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeCountTv;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final LinearLayout bottomAllLayout;

  @NonNull
  public final View bottomSpliteLineView;

  @NonNull
  public final TextView careTv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final ImageView extendIv;

  @NonNull
  public final ImageView friendIv;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final RecyclerView labelRv;

  /**
   * This is filled by casting the root view in bind, not by a child lookup, so it always equals
   * rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView moreCommentTv;

  @NonNull
  public final TextView movingContentTv;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final NoScrollGridView photoSgv;

  @NonNull
  public final NoScrollListView replyLv;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final ImageView reportIv;

  /**
   * This is declared as a TextView but filled from the id share_iv. The view under that id must be
   * a TextView, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView shieldTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final ImageView videoDataiv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * This is the video player view from the GSYVideoPlayer library. Like the other fields, it is
   * bound from the layout and is never created here.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Parameters are positional, and many share the TextView or ImageView type. Swapping two of the
   * same type still compiles and would silently bind the wrong view to a field, so the order must
   * match the call at the end of bind.
   */
  private ClubItemMovingBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeCountTv,
      @NonNull TextView agreeTv, @NonNull LinearLayout bottomAllLayout,
      @NonNull View bottomSpliteLineView, @NonNull TextView careTv, @NonNull TextView collectTv,
      @NonNull ImageView extendIv, @NonNull ImageView friendIv,
      @NonNull RoundSimpleImageView headImg, @NonNull RecyclerView labelRv,
      @NonNull LinearLayout root, @NonNull TextView moreCommentTv,
      @NonNull TextView movingContentTv, @NonNull TextView niceNameTv,
      @NonNull NoScrollGridView photoSgv, @NonNull NoScrollListView replyLv,
      @NonNull TextView replyTv, @NonNull ImageView reportIv, @NonNull TextView shareTv,
      @NonNull TextView shieldTv, @NonNull TextView timeTv, @NonNull TextView tvAddress,
      @NonNull TextView tvPlayNum, @NonNull ImageView videoDataiv, @NonNull ImageView videoIv,
      @NonNull RelativeLayout videoLayout, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.agreeCountTv = agreeCountTv;
    this.agreeTv = agreeTv;
    this.bottomAllLayout = bottomAllLayout;
    this.bottomSpliteLineView = bottomSpliteLineView;
    this.careTv = careTv;
    this.collectTv = collectTv;
    this.extendIv = extendIv;
    this.friendIv = friendIv;
    this.headImg = headImg;
    this.labelRv = labelRv;
    this.root = root;
    this.moreCommentTv = moreCommentTv;
    this.movingContentTv = movingContentTv;
    this.niceNameTv = niceNameTv;
    this.photoSgv = photoSgv;
    this.replyLv = replyLv;
    this.replyTv = replyTv;
    this.reportIv = reportIv;
    this.shareTv = shareTv;
    this.shieldTv = shieldTv;
    this.timeTv = timeTv;
    this.tvAddress = tvAddress;
    this.tvPlayNum = tvPlayNum;
    this.videoDataiv = videoDataiv;
    this.videoIv = videoIv;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubItemMovingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubItemMovingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, only when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.club_item_moving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubItemMovingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the constructor call to the throw, so the throw is reached only after
    // a failed lookup, with id holding the failed id.
    missingId: {
      id = R.id.agree_count_tv;
      // Because findChildViewById is generic, a found view of the wrong class fails with a
      // ClassCastException at this assignment instead of counting as missing.
      TextView agreeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeCountTv == null) {
        break missingId;
      }

      id = R.id.agree_tv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.bottom_all_layout;
      LinearLayout bottomAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAllLayout == null) {
        break missingId;
      }

      id = R.id.bottom_splite_line_view;
      View bottomSpliteLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpliteLineView == null) {
        break missingId;
      }

      id = R.id.care_tv;
      TextView careTv = ViewBindings.findChildViewById(rootView, id);
      if (careTv == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.extend_iv;
      ImageView extendIv = ViewBindings.findChildViewById(rootView, id);
      if (extendIv == null) {
        break missingId;
      }

      id = R.id.friend_iv;
      ImageView friendIv = ViewBindings.findChildViewById(rootView, id);
      if (friendIv == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.labelRv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      // The root is cast after the first ten lookups. With a root that is not a LinearLayout, a
      // missing earlier child yields a NullPointerException, but if those ten are present this
      // line throws a ClassCastException instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.more_comment_tv;
      TextView moreCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentTv == null) {
        break missingId;
      }

      id = R.id.moving_content_tv;
      TextView movingContentTv = ViewBindings.findChildViewById(rootView, id);
      if (movingContentTv == null) {
        break missingId;
      }

      id = R.id.nice_name_tv;
      TextView niceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (niceNameTv == null) {
        break missingId;
      }

      id = R.id.photo_sgv;
      NoScrollGridView photoSgv = ViewBindings.findChildViewById(rootView, id);
      if (photoSgv == null) {
        break missingId;
      }

      id = R.id.reply_lv;
      NoScrollListView replyLv = ViewBindings.findChildViewById(rootView, id);
      if (replyLv == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.report_iv;
      ImageView reportIv = ViewBindings.findChildViewById(rootView, id);
      if (reportIv == null) {
        break missingId;
      }

      // The id is share_iv while the field is shareTv. When renaming either, the id here and the
      // field's TextView type must stay consistent.
      id = R.id.share_iv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.shield_tv;
      TextView shieldTv = ViewBindings.findChildViewById(rootView, id);
      if (shieldTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.video_dataiv;
      ImageView videoDataiv = ViewBindings.findChildViewById(rootView, id);
      if (videoDataiv == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      // This is the last lookup, so a binding is built only when all twenty-six child views have
      // been found.
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root view appears twice here, once as rootView and once as root, and both refer to the
      // same object.
      return new ClubItemMovingBinding((LinearLayout) rootView, agreeCountTv, agreeTv,
          bottomAllLayout, bottomSpliteLineView, careTv, collectTv, extendIv, friendIv, headImg,
          labelRv, root, moreCommentTv, movingContentTv, niceNameTv, photoSgv, replyLv, replyTv,
          reportIv, shareTv, shieldTv, timeTv, tvAddress, tvPlayNum, videoDataiv, videoIv,
          videoLayout, videoPlayer);
    }
    // For example, if every lookup through reply_lv succeeds but reply_tv is absent, id holds
    // R.id.reply_tv and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
