/*
 * Exposes the sixteen views of aty_medal_share as final fields and provides the static factories
 * that inflate or bind that layout. The short inflate and bind overloads fetch DataBindingUtil's
 * default component and delegate to the component overloads. Those pass the aty_medal_share layout
 * id to ViewDataBinding. The fields are assigned once in the protected constructor, in the order
 * the subclass supplies them. This class sets no text, images or visibility.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Binding for aty_medal_share: the title bar (title, share), the card to share (head, nickname, medal count, milepost and equipment medals, QR code) and the back image.
 */
public abstract class AtyMedalShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout titleLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView shareText;

  /**
   * Parent of the content meant for sharing, from headImage down to qrCodeImage in the constructor
   * order. Code that needs that part as one view can target this layout.
   */
  @NonNull
  public final android.widget.LinearLayout shareContentLayout;

  @NonNull
  public final android.widget.ImageView headImage;

  @NonNull
  public final android.widget.TextView nickNameText;

  @NonNull
  public final android.widget.TextView medalNumText;

  @NonNull
  public final android.widget.TextView milepostPiecesText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView milepostMedalList;

  /**
   * Sits beside milepostMedalList. This class touches neither, so choosing which of the two to
   * show is left to the caller.
   */
  @NonNull
  public final android.widget.TextView milepostEmptyText;

  @NonNull
  public final android.widget.TextView equipmentPiecesText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView equipmentMedalList;

  /**
   * Pairs with equipmentMedalList in the same way that milepostEmptyText pairs with the milepost
   * list.
   */
  @NonNull
  public final android.widget.TextView equipmentEmptyText;

  @NonNull
  public final android.widget.ImageView qrCodeImage;

  @NonNull
  public final android.widget.ImageView publishImage;

  /**
   * Sixteen views follow in slot order, from rootLayout in slot 0 to publishImage last.
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  protected AtyMedalShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, android.widget.RelativeLayout titleLayout, android.widget.TextView titleText, android.widget.TextView shareText, android.widget.LinearLayout shareContentLayout, android.widget.ImageView headImage, android.widget.TextView nickNameText, android.widget.TextView medalNumText, android.widget.TextView milepostPiecesText, androidx.recyclerview.widget.RecyclerView milepostMedalList, android.widget.TextView milepostEmptyText, android.widget.TextView equipmentPiecesText, androidx.recyclerview.widget.RecyclerView equipmentMedalList, android.widget.TextView equipmentEmptyText, android.widget.ImageView qrCodeImage, android.widget.ImageView publishImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.shareText = shareText;
    this.shareContentLayout = shareContentLayout;
    this.headImage = headImage;
    this.nickNameText = nickNameText;
    this.medalNumText = medalNumText;
    this.milepostPiecesText = milepostPiecesText;
    this.milepostMedalList = milepostMedalList;
    this.milepostEmptyText = milepostEmptyText;
    this.equipmentPiecesText = equipmentPiecesText;
    this.equipmentMedalList = equipmentMedalList;
    this.equipmentEmptyText = equipmentEmptyText;
    this.qrCodeImage = qrCodeImage;
    this.publishImage = publishImage;
  }

  /**
   * Default component, no parent, not attached to anything.
   */
  @NonNull
  public static AtyMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component and keeps root and attachToRoot, which follow LayoutInflater
   * semantics.
   */
  @NonNull
  public static AtyMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate and this overload share one call to inflateInternal with the
   * aty_medal_share layout id.
   */
  @Deprecated
  @NonNull
  public static AtyMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_medal_share, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToRoot false, so the tree
   * comes back detached.
   */
  @Deprecated
  @NonNull
  public static AtyMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_medal_share, null, false, component);
  }

  /**
   * For a view tree that was already inflated from aty_medal_share, this returns its binding using
   * the default component.
   */
  public static AtyMedalShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the view to ViewDataBinding.bind and casts the returned binding to
   * this type.
   */
  @Deprecated
  public static AtyMedalShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyMedalShareBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_medal_share);
  }
}
