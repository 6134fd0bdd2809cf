/*
 * Holds typed references to the views of the main service layout, so callers don't need repeated
 * id lookups. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order, reuses the ConstraintLayout root as
 * mainServiceLayout, and builds the immutable holder. The first child not found ends the lookups,
 * and its resource name goes into a NullPointerException. A layout edit that drops or renames one
 * of these ids therefore fails at bind time rather than at first use.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * The constructor is private and only bind calls it, after every lookup has returned a view, so
 * each public field is non-null and fixed for the life of the binding.
 */
public final class MainServiceLayoutBinding implements ViewBinding {
  /**
   * This is the same object as mainServiceLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainServiceLayout;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ListView mainServiceList;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final LinearLayout onlineLayout2;

  @NonNull
  public final TextView product1Text;

  @NonNull
  public final TextView product2Text;

  @NonNull
  public final TextView product3Text;

  @NonNull
  public final TextView qText;

  @NonNull
  public final TextView quesAskText;

  @NonNull
  public final TextView selProductText;

  @NonNull
  public final TextView titleText;

  /**
   * It is typed as a plain View, so whatever view type carries the v1 id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout serviceLayout2;

  private MainServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout mainServiceLayout,
      @NonNull ImageView carImage, @NonNull TextView modelText, @NonNull TextView moreText,
      @NonNull ListView mainServiceList, @NonNull LinearLayout onlineLayout,
      @NonNull TextView onlineText, @NonNull LinearLayout onlineLayout2,
      @NonNull TextView product1Text, @NonNull TextView product2Text,
      @NonNull TextView product3Text, @NonNull TextView qText, @NonNull TextView quesAskText,
      @NonNull TextView selProductText, @NonNull TextView titleText, @NonNull View divider,
      @NonNull LinearLayout serviceLayout2) {
    this.rootView = rootView;
    this.container = container;
    this.mainServiceLayout = mainServiceLayout;
    this.carImage = carImage;
    this.modelText = modelText;
    this.moreText = moreText;
    this.mainServiceList = mainServiceList;
    this.onlineLayout = onlineLayout;
    this.onlineText = onlineText;
    this.onlineLayout2 = onlineLayout2;
    this.product1Text = product1Text;
    this.product2Text = product2Text;
    this.product3Text = product3Text;
    this.qText = qText;
    this.quesAskText = quesAskText;
    this.selProductText = selProductText;
    this.titleText = titleText;
    this.divider = divider;
    this.serviceLayout2 = serviceLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, while a non-null
    // parent still supplies the layout params. Adding the root by hand afterwards keeps the value
    // passed to bind equal to that root.
    View root = inflater.inflate(AppResources.Layout.main_service_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainServiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the exception with id still holding the failed
    // lookup's id. For example, if tvMainServiceMore is absent, id equals that value when control
    // leaves the block, and the message names it.
    missingId: {
      id = AppResources.Id.LvMainServiceQ;
      // findChildViewById searches the views below the root and returns null when none has the id.
      // The order of these checks decides which id is reported when several are absent.
      ListView mainServiceList = ViewBindings.findChildViewById(rootView, id);
      if (mainServiceList == null) {
        break missingId;
      }

      id = AppResources.Id.clMainService1;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.Id.imgMainServiceCar;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = AppResources.Id.llMainService2;
      LinearLayout serviceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout2 == null) {
        break missingId;
      }

      id = AppResources.Id.llMainServiceOnline;
      LinearLayout onlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineLayout == null) {
        break missingId;
      }

      id = AppResources.Id.llMainServiceOnline2;
      LinearLayout onlineLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (onlineLayout2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. This
      // happens after the six lookups above but before the rest, and it is not caught here.
      ConstraintLayout mainServiceLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.tvMainServiceModel;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = AppResources.Id.tvMainServiceMore;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = AppResources.Id.tvMainServiceOnline;
      TextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = AppResources.Id.tvMainServiceProduct1;
      TextView product1Text = ViewBindings.findChildViewById(rootView, id);
      if (product1Text == null) {
        break missingId;
      }

      id = AppResources.Id.tvMainServiceProduct2;
      TextView product2Text = ViewBindings.findChildViewById(rootView, id);
      if (product2Text == null) {
        break missingId;
      }

      id = AppResources.Id.tvMainServiceProduct3;
      TextView product3Text = ViewBindings.findChildViewById(rootView, id);
      if (product3Text == null) {
        break missingId;
      }

      id = AppResources.Id.tvMainServiceQ;
      TextView qText = ViewBindings.findChildViewById(rootView, id);
      if (qText == null) {
        break missingId;
      }

      id = AppResources.Id.tvMainServiceQuesAsk;
      TextView quesAskText = ViewBindings.findChildViewById(rootView, id);
      if (quesAskText == null) {
        break missingId;
      }

      id = AppResources.Id.tvMainServiceSelProduct;
      TextView selProductText = ViewBindings.findChildViewById(rootView, id);
      if (selProductText == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.v1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView and mainServiceLayout receive the same object.
      return new MainServiceLayoutBinding(mainServiceLayout, container,
          mainServiceLayout, carImage, modelText, moreText, mainServiceList, onlineLayout,
          onlineText, onlineLayout2, product1Text, product2Text, product3Text, qText, quesAskText,
          selProductText, titleText, divider, serviceLayout2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only by a break, so id is always the last id that was looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
