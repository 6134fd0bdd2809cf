/*
 * Exposes the views of the aty_activities_detail layout as public final fields. These include a
 * Banner from the com.youth.banner library, four RecyclerView lists and two EditText inputs. The
 * fields form two groups: one declared with fully qualified types, one with imported types. The
 * qualified names resolve to the same classes as the imports, and the constructor fills both
 * groups. Instances come only from the static inflate and bind factories, which hand this layout's
 * id to ViewDataBinding and cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.youth.banner.Banner;

public abstract class AtyActivitiesDetailBinding extends ViewDataBinding {
  /** Further views of the layout, under the names the screen uses. */
  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView tvCreateTime;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvActivityTitle;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.LinearLayout llAddress;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvEnrollCount;

  @NonNull
  public final android.widget.TextView tvClubName;

  @NonNull
  public final android.widget.ImageView ivFollow;

  @NonNull
  public final android.widget.TextView tvCancelFollow;

  @NonNull
  public final android.widget.TextView tvSignUp;

  @NonNull
  public final android.widget.TextView tvEquipment;

  @NonNull
  public final android.widget.TextView tvLimitNumber;

  @NonNull
  public final android.widget.LinearLayout llJoinHint;

  @NonNull
  public final android.widget.LinearLayout rlRoot;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.TextView tvTitleBar;

  @NonNull
  public final android.widget.LinearLayout llHeader;

  @NonNull
  public final android.widget.LinearLayout llLocation;

  /**
   * android.view.View is the base view type, so this reference, like divider and bottomDivider,
   * offers no widget-specific methods without a cast.
   */
  @NonNull
  public final android.view.View viewDivider;

  @NonNull
  public final android.widget.TextView tvEnrollTitle;

  @NonNull
  public final android.widget.ImageView ivArrowRight;

  @NonNull
  public final android.widget.TextView tvMessageTitle;

  @NonNull
  public final android.widget.LinearLayout llInput;

  @NonNull
  public final android.widget.EditText etMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEnrollment;

  /**
   * Banner is a view from the com.youth.banner library; the binding only keeps its reference and
   * configures nothing on it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView sendText;

  /**
   * commentInput and etMessage are both EditText fields, each filled from its own constructor
   * argument, so code must not assume they hold the same view.
   */
  @NonNull
  public final EditText commentInput;

  /**
   * RoundSimpleImageView is a view class of this app; only its reference is kept here.
   */
  @NonNull
  public final RoundSimpleImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final TextView emptyText;

  /**
   * Parameter order differs from field order. The list starts with banner and the imported-type
   * views, and the fully qualified group from coverImage through rvEnrollment comes last. The body
   * assigns by name, so its own order does not matter. Callers, however, must pass views in the
   * exact parameter order, and the many adjacent TextView parameters would accept a swapped
   * argument without a compile error.
   */
  protected AtyActivitiesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView sendText, EditText commentInput, RoundSimpleImageView avatarImage,
      ImageView backImage, ImageView shareImage, ImageView likeImage, ImageView collectImage,
      View divider, View bottomDivider, LinearLayout infoLayout, RelativeLayout titleLayout,
      TextView titleText, ImageView moreImage, RecyclerView imageList,
      RelativeLayout commentLayout, LinearLayout bottomLayout, RecyclerView commentList,
      TextView authorText, TextView timeText, TextView categoryText, TextView statusText,
      TextView priceText, TextView addressText, TextView contentText, TextView countText,
      TextView likeCountText, TextView commentCountText, TextView shareCountText,
      TextView startTimeText, TextView endTimeText, TextView signUpText, TextView emptyText,
      android.widget.ImageView coverImage, android.widget.TextView tvCreateTime, android.widget.TextView tvNickname, android.widget.TextView tvActivityTitle, android.widget.TextView tvAddress, android.widget.LinearLayout llAddress, android.widget.TextView tvTime, android.widget.TextView tvContent, android.widget.TextView tvEnrollCount, android.widget.TextView tvClubName, android.widget.ImageView ivFollow, android.widget.TextView tvCancelFollow, android.widget.TextView tvSignUp, android.widget.TextView tvEquipment, android.widget.TextView tvLimitNumber, android.widget.LinearLayout llJoinHint, android.widget.LinearLayout rlRoot, android.widget.ImageView ivBack, android.widget.ImageView ivShare, android.widget.TextView tvTitleBar, android.widget.LinearLayout llHeader, android.widget.LinearLayout llLocation, android.view.View viewDivider, android.widget.TextView tvEnrollTitle, android.widget.ImageView ivArrowRight, android.widget.TextView tvMessageTitle, android.widget.LinearLayout llInput, android.widget.EditText etMessage, androidx.recyclerview.widget.RecyclerView rvMessage, androidx.recyclerview.widget.RecyclerView rvEnrollment) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable variables
    // from it; this class declares no variables of its own.
    super(_bindingComponent, _root, _localFieldCount);
    // The fully qualified group is assigned first, then the imported-type group from banner on.
    // Each field is final, so it is set exactly once here.
    this.coverImage = coverImage;
    this.tvCreateTime = tvCreateTime;
    this.tvNickname = tvNickname;
    this.tvActivityTitle = tvActivityTitle;
    this.tvAddress = tvAddress;
    this.llAddress = llAddress;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvEnrollCount = tvEnrollCount;
    this.tvClubName = tvClubName;
    this.ivFollow = ivFollow;
    this.tvCancelFollow = tvCancelFollow;
    this.tvSignUp = tvSignUp;
    this.tvEquipment = tvEquipment;
    this.tvLimitNumber = tvLimitNumber;
    this.llJoinHint = llJoinHint;
    this.rlRoot = rlRoot;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvTitleBar = tvTitleBar;
    this.llHeader = llHeader;
    this.llLocation = llLocation;
    this.viewDivider = viewDivider;
    this.tvEnrollTitle = tvEnrollTitle;
    this.ivArrowRight = ivArrowRight;
    this.tvMessageTitle = tvMessageTitle;
    this.llInput = llInput;
    this.etMessage = etMessage;
    this.rvMessage = rvMessage;
    this.rvEnrollment = rvEnrollment;
    this.banner = banner;
    this.sendText = sendText;
    this.commentInput = commentInput;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.likeImage = likeImage;
    this.collectImage = collectImage;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
    this.infoLayout = infoLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.moreImage = moreImage;
    this.imageList = imageList;
    this.commentLayout = commentLayout;
    this.bottomLayout = bottomLayout;
    this.commentList = commentList;
    this.authorText = authorText;
    this.timeText = timeText;
    this.categoryText = categoryText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.addressText = addressText;
    this.contentText = contentText;
    this.countText = countText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.shareCountText = shareCountText;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.signUpText = signUpText;
    this.emptyText = emptyText;
  }

  @NonNull
  public static AtyActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload using DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters, and a null root supplies none. The cast assumes the layout id
    // maps to this binding class.
    return (AtyActivitiesDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_activities_detail, root, attachToRoot, component)
;
  }

  @NonNull
  public static AtyActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload below fixes root to null and attachToRoot to false, so the
    // caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view carries no layout parameters from a container.
    return (AtyActivitiesDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_activities_detail, null, false, component)
;
  }

  public static AtyActivitiesDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static AtyActivitiesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view under aty_activities_detail. A view from a different
    // layout does not give this type, so the cast would fail.
    return (AtyActivitiesDetailBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_activities_detail);
  }
}
