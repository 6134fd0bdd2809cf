/*
 * Declares the view holder for the aty_moving_info layout. It keeps one final field per view and
 * offers static factories that either inflate that layout or bind a view already inflated from it.
 * Both routes go through the data binding runtime, which builds the concrete subclass and fills
 * the fields through the protected constructor. AtyMovingInfoBindingImpl hands several slots to
 * two fields each, so pairs such as agreeText and agreeTv, or rightText and deleteButton, refer to
 * the same view. A change made through one field of a pair shows through the other.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.weldabex.dlc.views.StatusBarView;

public abstract class AtyMovingInfoBinding extends ViewDataBinding {
  /**
   * Filled from slot 16 in AtyMovingInfoBindingImpl. It is a different view from agreeContainer,
   * which takes slot 24.
   */
  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final LinearLayout agreeContainer;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final RelativeLayout allLayout;

  /**
   * Receives slot 0, which is the layout's root view rather than a view found by id.
   */
  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView careText;

  /**
   * Same view as headImg, since both receive slot 8.
   */
  @NonNull
  public final RoundSimpleImageView headImage;

  @NonNull
  public final TextView moreImage;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView movingButton;

  @NonNull
  public final TextView movingContentText;

  @NonNull
  public final EditText movingInput;

  @NonNull
  public final TextView movingFullscreenImage;

  @NonNull
  public final NestedScrollView movingNullScroll;

  @NonNull
  public final TextView movingNullText;

  @NonNull
  public final TextView niceNameText;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyText;

  /**
   * Same view as deleteButton, since both receive slot 5.
   */
  @NonNull
  public final TextView rightText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarView searchBar;

  /**
   * Same view as timeTv, since both receive slot 10.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * The fields from here to deleteButton form a second set. In AtyMovingInfoBindingImpl, eight of
   * them (agreeTv, careTv, headImg, moreIv, movingBtHf, replyTv, timeTv and deleteButton) reuse a
   * view that a field above already holds. The other eleven come from slots 30 to 40.
   */
  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView careTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final TextView moreIv;

  @NonNull
  public final TextView movingBtHf;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final EditText replyEt;

  @NonNull
  public final RecyclerView replyRv;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView videoCoverIv;

  @NonNull
  public final TextView deleteButton;

  /**
   * The parameter order decides which argument fills which field, so it must match the argument
   * list in AtyMovingInfoBindingImpl. Swapping two parameters of the same type would still compile
   * but would silently swap the views.
   */
  protected AtyMovingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreeLayout, LinearLayout agreeContainer, TextView agreeText,
      RelativeLayout allLayout, LinearLayout searchBarLayout, AppBarLayout appBarLayout,
      ImageView backIcon, LinearLayout bottomLayout, TextView careText,
      RoundSimpleImageView headImage, TextView moreImage, LinearLayout moreLayout,
      TextView movingButton, TextView movingContentText, EditText movingInput,
      TextView movingFullscreenImage, NestedScrollView movingNullScroll, TextView movingNullText,
      TextView niceNameText, RecyclerView photoList, RecyclerView commentList,
      LinearLayout replyLayout, TextView replyText, TextView rightText,
      NestedScrollView scrollView, StatusBarView searchBar, TextView timeText, TextView titleText,
      ImageView videoImage, RelativeLayout videoLayout,
      TextView agreeTv,
      AppBarLayout appBar,
      TextView careTv,
      TextView contentTv,
      ImageView emptyIv,
      TextView emptyTv,
      RoundSimpleImageView headImg,
      RecyclerView imageRv,
      TextView moreIv,
      TextView movingBtHf,
      TextView nicknameTv,
      EditText replyEt,
      RecyclerView replyRv,
      TextView replyTv,
      NestedScrollView scrollLayout,
      TextView sendTv,
      TextView timeTv,
      ImageView videoCoverIv,
      TextView deleteButton) {
    // _localFieldCount is the number of observable fields that the runtime tracks for this
    // binding. AtyMovingInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.agreeTv = agreeTv;
    this.appBar = appBar;
    this.careTv = careTv;
    this.contentTv = contentTv;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.headImg = headImg;
    this.imageRv = imageRv;
    this.moreIv = moreIv;
    this.movingBtHf = movingBtHf;
    this.nicknameTv = nicknameTv;
    this.replyEt = replyEt;
    this.replyRv = replyRv;
    this.replyTv = replyTv;
    this.scrollLayout = scrollLayout;
    this.sendTv = sendTv;
    this.timeTv = timeTv;
    this.videoCoverIv = videoCoverIv;
    this.agreeLayout = agreeLayout;
    this.agreeContainer = agreeContainer;
    this.agreeText = agreeText;
    this.allLayout = allLayout;
    this.searchBarLayout = searchBarLayout;
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.bottomLayout = bottomLayout;
    this.careText = careText;
    this.headImage = headImage;
    this.moreImage = moreImage;
    this.moreLayout = moreLayout;
    this.movingButton = movingButton;
    this.movingContentText = movingContentText;
    this.movingInput = movingInput;
    this.movingFullscreenImage = movingFullscreenImage;
    this.movingNullScroll = movingNullScroll;
    this.movingNullText = movingNullText;
    this.niceNameText = niceNameText;
    this.photoList = photoList;
    this.commentList = commentList;
    this.replyLayout = replyLayout;
    this.replyText = replyText;
    this.rightText = rightText;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.timeText = timeText;
    this.titleText = titleText;
    this.videoImage = videoImage;
    this.videoLayout = videoLayout;
  }

  /**
   * Inflates aty_moving_info under root, using the default binding component held by
   * DataBindingUtil.
   */
  @NonNull
  public static AtyMovingInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMovingInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the inflated view gets no parent layout params and attachToRoot has no
    // effect. The runtime returns the binding created for the layout's root view.
    return ViewDataBinding.<AtyMovingInfoBinding>inflateInternal(inflater, AppResources.Layout.aty_moving_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is neither attached nor given parent layout params. The
   * caller must add the view itself.
   */
  @NonNull
  public static AtyMovingInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMovingInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as passing a null root and false to the four-argument overload.
    return ViewDataBinding.<AtyMovingInfoBinding>inflateInternal(inflater, AppResources.Layout.aty_moving_info, null, false, component);
  }

  /**
   * Inflates nothing. The view must already come from aty_moving_info.
   */
  public static AtyMovingInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMovingInfoBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given aty_moving_info, the layout this class is made for.
    return (AtyMovingInfoBinding)bind(component, view, AppResources.Layout.aty_moving_info);
  }
}
