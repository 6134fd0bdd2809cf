/*
 * Holds typed references to the views of the act_problem_detail2 layout, plus a
 * ProblemDetailController that binding expressions can read. Instances come only from the static
 * inflate and bind factories. Each factory ends in a ViewDataBinding call with this layout's id
 * and casts the result to this type. A concrete subclass supplies the views to the constructor and
 * implements setProblemDetail. getProblemDetail reads back the protected field that the setter can
 * assign.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;

import unnamed.ProblemDetailController;

public abstract class ActProblemDetail2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final NoScrollGridView tagGrid;

  @NonNull
  public final TextView boardText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView viewText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final View divider;

  @NonNull
  public final android.widget.ImageView shareButton;

  @NonNull
  public final android.widget.ImageView collectButton;

  @NonNull
  public final android.widget.TextView likeText;

  @NonNull
  public final android.widget.TextView problemDetail;

  /**
   * Each view argument is copied into the final field of the same name, so the references never
   * change for the life of the binding. Callers pass views by position, and many neighbouring
   * parameters are TextView. A swapped pair would still compile but point a field at the wrong
   * view.
   */
  protected ActProblemDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView likeImage, ImageView collectImage, TextView titleText,
      TextView categoryText, LinearLayout contentLayout, ViewCommonTitleBinding titleBar,
      RecyclerView imageList, NoScrollGridView tagGrid, TextView boardText, TextView commentText,
      TextView countText, TextView priceText, TextView replyText, TextView statusText,
      TextView summaryText, TextView viewText, TextView timeText, TextView authorText,
      View divider, android.widget.ImageView shareButton, android.widget.ImageView collectButton, android.widget.TextView likeText, android.widget.TextView problemDetail) {
    // The first three arguments go to ViewDataBinding, where _localFieldCount sets how many
    // observable variables the binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.likeImage = likeImage;
    this.collectImage = collectImage;
    this.titleText = titleText;
    this.categoryText = categoryText;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.imageList = imageList;
    this.tagGrid = tagGrid;
    this.boardText = boardText;
    this.commentText = commentText;
    this.countText = countText;
    this.priceText = priceText;
    this.replyText = replyText;
    this.statusText = statusText;
    this.summaryText = summaryText;
    this.viewText = viewText;
    this.timeText = timeText;
    this.authorText = authorText;
    this.divider = divider;
    this.shareButton = shareButton;
    this.collectButton = collectButton;
    this.likeText = likeText;
    this.problemDetail = problemDetail;
  }

  @Bindable
  protected ProblemDetailController mProblemDetail;

  /**
   * Abstract here, so the concrete binding decides how the value is stored and how the views
   * refresh. The annotation allows null.
   */
  public abstract void setProblemDetail(@Nullable ProblemDetailController problemDetail);

  @Nullable
  public ProblemDetailController getProblemDetail() {
    return mProblemDetail;
  }

  @NonNull
  public static ActProblemDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil currently holds as the default component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProblemDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. With attachToRoot true, the new
    // views are added to root. With false, root only supplies layout parameters, and a null root
    // supplies none.
    return (ActProblemDetail2Binding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.act_problem_detail2, root, attachToRoot, component)
;
  }

  @NonNull
  public static ActProblemDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates detached: the overload below fixes root to null and attachToRoot to false.
    // The caller must add the returned root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProblemDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActProblemDetail2Binding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.act_problem_detail2, null, false, component)
;
  }

  public static ActProblemDetail2Binding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActProblemDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from act_problem_detail2; a view from another layout does
    // not yield a binding of this type.
    return (ActProblemDetail2Binding)ViewDataBinding.bind(component, view, AppResources.Layout.act_problem_detail2);
  }
}
