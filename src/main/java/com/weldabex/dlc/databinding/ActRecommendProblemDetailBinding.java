/*
 * Exposes the views of the act_recommend_problem_detail layout as public final fields. It is built
 * only through the static inflate and bind factories, which hand this layout's id to
 * ViewDataBinding and cast the result. Unlike the other fields, tagLayout, extraText, likeText and
 * timeText get no constructor arguments of their own. The constructor sets them to views that
 * other fields already hold, so each is a second name for an existing view. The class declares no
 * binding variables, so screen code fills the views directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;

public abstract class ActRecommendProblemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final NoScrollGridView tagGrid;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView recommendedContentText;

  @NonNull
  public final TextView recommendedTitleText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView viewText;

  @NonNull
  public final TextView boardText;

  /**
   * Views under the names the screen also uses: the page background (root), the question title
   * (tvTitleN), the best answer (tv_best_answer) and the vehicle model (tv_car_type).
   */
  @NonNull
  public final LinearLayout tagLayout;
  /**
   * One final modifier covers all three TextView fields, so the constructor must assign each of
   * them, and none has a matching parameter.
   */
  @NonNull
  public final TextView extraText, likeText, timeText;

  /**
   * Views arrive by position, so the caller's argument order must match this list exactly. Long
   * runs of same-typed TextView parameters mean a mix-up compiles without any error.
   */
  protected ActRecommendProblemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, ImageView likeImage, ImageView collectImage,
      LinearLayout authorLayout, LinearLayout shareLayout, LinearLayout headerLayout,
      ViewCommonTitleBinding titleBar, View divider, LinearLayout contentLayout,
      RecyclerView imageList, ImageView shareImage, NoScrollGridView tagGrid, TextView titleText,
      TextView authorText, TextView dateText, TextView categoryText, TextView commentText,
      TextView countText, TextView footerText, TextView priceText, TextView rankText,
      TextView recommendedContentText, TextView recommendedTitleText, TextView replyText,
      TextView statusText, TextView summaryText, TextView viewText, TextView boardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.likeImage = likeImage;
    this.collectImage = collectImage;
    this.authorLayout = authorLayout;
    this.shareLayout = shareLayout;
    this.headerLayout = headerLayout;
    this.titleBar = titleBar;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.imageList = imageList;
    this.shareImage = shareImage;
    this.tagGrid = tagGrid;
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.categoryText = categoryText;
    this.commentText = commentText;
    this.countText = countText;
    this.footerText = footerText;
    this.priceText = priceText;
    this.rankText = rankText;
    this.recommendedContentText = recommendedContentText;
    this.recommendedTitleText = recommendedTitleText;
    this.replyText = replyText;
    this.statusText = statusText;
    this.summaryText = summaryText;
    this.viewText = viewText;
    this.boardText = boardText;
    // tagLayout now refers to the same LinearLayout as contentLayout. Likewise, extraText shares
    // its view with summaryText, likeText with authorText, and timeText with dateText. Setting
    // text or visibility through either name changes the one shared view, so code that uses both
    // names must not expect two separate widgets. These lines read the parameters, not the fields,
    // so they do not depend on coming after the assignments above.
    this.tagLayout = contentLayout;
    this.extraText = summaryText;
    this.likeText = authorText;
    this.timeText = dateText;
  }

  @NonNull
  public static ActRecommendProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRecommendProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views join root; with false, root only lends layout
    // parameters. The cast assumes the layout id maps to this binding class.
    return (ActRecommendProblemDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.act_recommend_problem_detail, root, attachToRoot, component)
;
  }

  @NonNull
  public static ActRecommendProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the next overload fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRecommendProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActRecommendProblemDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.act_recommend_problem_detail, null, false, component)
;
  }

  public static ActRecommendProblemDetailBinding bind(@NonNull View view) {
    // For a view that already holds this layout; no new views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActRecommendProblemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view under act_recommend_problem_detail. A view from a
    // different layout does not give this type, so the cast would fail.
    return (ActRecommendProblemDetailBinding)ViewDataBinding.bind(component, view, AppResources.Layout.act_recommend_problem_detail);
  }
}
