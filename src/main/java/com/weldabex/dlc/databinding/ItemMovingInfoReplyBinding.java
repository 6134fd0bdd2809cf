/*
 * Exposes the avatar, badge, container and three text views of the item_moving_info_reply layout
 * and offers static factories that inflate it or bind an inflated view of it. Factories without a
 * component argument pass DataBindingUtil's default component to the overload that takes one. That
 * overload uses ViewDataBinding's bind or inflateInternal with this layout id and casts the
 * result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

public abstract class ItemMovingInfoReplyBinding extends ViewDataBinding {
  @NonNull
  public final RoundSimpleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  /**
   * nameText, timeText and contentText share the TextView type and are positional, so a swapped
   * pair still compiles but shows text in the wrong place.
   */
  protected ItemMovingInfoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundSimpleImageView avatarImage, ImageView badgeImage, ConstraintLayout replyContainer,
      TextView nameText, TextView timeText, TextView contentText) {
    // _root becomes the value of getRoot(), and _localFieldCount sizes the observed-object table
    // that binding expressions use.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.replyContainer = replyContainer;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public static ItemMovingInfoReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovingInfoReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's binding for item_moving_info_reply being this class, so the
    // view should be the root of that layout.
    return (ItemMovingInfoReplyBinding)bind(component, view, AppResources.Layout.item_moving_info_reply);
  }

  @NonNull
  public static ItemMovingInfoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovingInfoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovingInfoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMovingInfoReplyBinding)inflateInternal(inflater, AppResources.Layout.item_moving_info_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMovingInfoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no layout params from its XML until it is
    // added to a container.
    return (ItemMovingInfoReplyBinding)inflateInternal(inflater, AppResources.Layout.item_moving_info_reply, null, false, component);
  }
}
