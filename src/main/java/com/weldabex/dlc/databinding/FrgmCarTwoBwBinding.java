/*
 * Holds direct references to the views of the frgm_car_two_bw layout, so callers can reach them
 * without repeated findViewById calls. The static inflate overloads build the view tree and hand
 * its root to bind. bind looks up all 26 required child views in a fixed order, stops at the first
 * one that is absent, and throws with that view's resource name. Only when every lookup succeeds
 * does it call the private constructor, so every final field of an instance refers to a view from
 * the tree it was bound to.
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
import com.weldabex.dlc.views.MainTitleView;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.StatusBarView;

/**
 * Implements ViewBinding, whose contract is getRoot; instances come only from bind, because the
 * constructor is private.
 */
public final class FrgmCarTwoBwBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final ImageView backTv;

  @NonNull
  public final NoScrollGridView carTwoRl;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MainTitleView mainTitleView;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final StatusBarView searchBarView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvCarTwoAccumulatedOperation;

  @NonNull
  public final TextView tvCarTwoRemainKon;

  @NonNull
  public final TextView tvCarTwoRemainingPower;

  @NonNull
  public final TextView tvCarTwoSingleRun;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final ImageView unicycleImg;

  @NonNull
  public final View view6;

  private FrgmCarTwoBwBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allLayout,
      @NonNull ImageView backTv, @NonNull NoScrollGridView carTwoRl, @NonNull ImageView imageView2,
      @NonNull MainTitleView mainTitleView, @NonNull TextView rightTv, @NonNull LinearLayout rlBg,
      @NonNull StatusBarView searchBarView, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView3,
      @NonNull TextView textView7, @NonNull TextView textView9, @NonNull TextView titleTv,
      @NonNull TextView tvAverageSpeed, @NonNull TextView tvCarTwoAccumulatedOperation,
      @NonNull TextView tvCarTwoRemainKon, @NonNull TextView tvCarTwoRemainingPower,
      @NonNull TextView tvCarTwoSingleRun, @NonNull TextView tvMaxSpeed,
      @NonNull ImageView unicycleImg, @NonNull View view6) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.backTv = backTv;
    this.carTwoRl = carTwoRl;
    this.imageView2 = imageView2;
    this.mainTitleView = mainTitleView;
    this.rightTv = rightTv;
    this.rlBg = rlBg;
    this.searchBarView = searchBarView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.titleTv = titleTv;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvCarTwoAccumulatedOperation = tvCarTwoAccumulatedOperation;
    this.tvCarTwoRemainKon = tvCarTwoRemainKon;
    this.tvCarTwoRemainingPower = tvCarTwoRemainingPower;
    this.tvCarTwoSingleRun = tvCarTwoSingleRun;
    this.tvMaxSpeed = tvMaxSpeed;
    this.unicycleImg = unicycleImg;
    this.view6 = view6;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind cast the root to, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FrgmCarTwoBwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FrgmCarTwoBwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout parameters for the
    // root; attachToRoot is false so that inflate returns the layout root itself, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(AppResources.Layout.frgm_car_two_bw, parent, false);
    // The view is added before bind runs, so it is already in parent when bind looks up its
    // children or throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmCarTwoBwBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still set to the
    // missing view's id; the block ends in a return, so control reaches the throw only through a
    // break.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the exception names the
      // first in this sequence; for example, if both back_tv and title_tv are missing, the message
      // reports back_tv.
      id = AppResources.Id.all_layout;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // id, which is what each null check below relies on.
      RelativeLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = AppResources.Id.back_tv;
      ImageView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = AppResources.Id.car_two_rl;
      NoScrollGridView carTwoRl = ViewBindings.findChildViewById(rootView, id);
      if (carTwoRl == null) {
        break missingId;
      }

      id = AppResources.Id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id but a different class raises
      // ClassCastException at this assignment rather than returning null.
      id = AppResources.Id.mainTitleView;
      MainTitleView mainTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleView == null) {
        break missingId;
      }

      id = AppResources.Id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = AppResources.Id.rl_bg;
      LinearLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = AppResources.Id.search_bar_view;
      StatusBarView searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      id = AppResources.Id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = AppResources.Id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = AppResources.Id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = AppResources.Id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = AppResources.Id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = AppResources.Id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = AppResources.Id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = AppResources.Id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = AppResources.Id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = AppResources.Id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = AppResources.Id.tvAverageSpeed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = AppResources.Id.tv_carTwo_accumulatedOperation;
      TextView tvCarTwoAccumulatedOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTwoAccumulatedOperation == null) {
        break missingId;
      }

      id = AppResources.Id.tv_carTwo_remainKon;
      TextView tvCarTwoRemainKon = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTwoRemainKon == null) {
        break missingId;
      }

      id = AppResources.Id.tv_carTwo_remainingPower;
      TextView tvCarTwoRemainingPower = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTwoRemainingPower == null) {
        break missingId;
      }

      id = AppResources.Id.tv_carTwo_singleRun;
      TextView tvCarTwoSingleRun = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTwoSingleRun == null) {
        break missingId;
      }

      id = AppResources.Id.tvMaxSpeed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = AppResources.Id.unicycle_img;
      ImageView unicycleImg = ViewBindings.findChildViewById(rootView, id);
      if (unicycleImg == null) {
        break missingId;
      }

      // view6 is typed only as View, so any view class with this id satisfies it.
      id = AppResources.Id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast to RelativeLayout only here, so a root of another
      // type fails with ClassCastException at this point.
      return new FrgmCarTwoBwBinding((RelativeLayout) rootView, allLayout, backTv, carTwoRl,
          imageView2, mainTitleView, rightTv, rlBg, searchBarView, textView10, textView11,
          textView12, textView14, textView16, textView18, textView3, textView7, textView9, titleTv,
          tvAverageSpeed, tvCarTwoAccumulatedOperation, tvCarTwoRemainKon, tvCarTwoRemainingPower,
          tvCarTwoSingleRun, tvMaxSpeed, unicycleImg, view6);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
