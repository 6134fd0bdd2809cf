/*
 * Gives typed access to a problem-detail screen built from act_problem_detail, along with its
 * factories. The inflate overloads build the tree and bind wraps one that already exists, and each
 * of them routes through a deprecated overload that takes the binding component. The presenter
 * reaches mProblemDetail through the subclass's setProblemDetail, which also schedules a rebind.
 * getProblemDetail only reads the field back.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;

import unnamed.ProblemDetailPresenter;

/**
 * Binding for act_problem_detail. It holds the views with ids, the included title bar's binding,
 * and the bindable ProblemDetailPresenter that implementations turn into click listeners.
 */
public abstract class ActProblemDetailBinding extends ViewDataBinding {
  /**
   * Field names differ from the layout ids here: avatarImage is iv_head, photoGrid is sgv_photo
   * and replyList is rv_reply.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * likeIcon, shareIcon and viewAllText have no ids. The subclass finds them by binding tag and
   * sets the presenter's click listeners on them.
   */
  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView shareIcon;

  /**
   * This is a binding object rather than a view. The title bar's own views are reached through it,
   * and the subclass passes invalidation, the lifecycle owner and each pass on to it.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final NoScrollGridView photoGrid;

  @NonNull
  public final TextView bestAnswerText;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView problemContent;

  @NonNull
  public final TextView problemContentTwo;

  @NonNull
  public final TextView problemTypeText;

  @NonNull
  public final TextView viewAllText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userNameText;

  @Bindable
  protected ProblemDetailPresenter mProblemDetail;

  /**
   * The views arrive in the order the subclass casts them from its slot array, so the parameter
   * order and those casts must change together.
   */
  protected ActProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView likeIcon, ImageView shareIcon,
      ViewCommonTitleBinding titleBinding, RecyclerView replyList,
      NoScrollGridView photoGrid, TextView bestAnswerText, TextView carTypeText,
      TextView problemContent, TextView problemContentTwo, TextView problemTypeText,
      TextView viewAllText, TextView timeText, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.likeIcon = likeIcon;
    this.shareIcon = shareIcon;
    this.titleBinding = titleBinding;
    this.replyList = replyList;
    this.photoGrid = photoGrid;
    this.bestAnswerText = bestAnswerText;
    this.carTypeText = carTypeText;
    this.problemContent = problemContent;
    this.problemContentTwo = problemContentTwo;
    this.problemTypeText = problemTypeText;
    this.viewAllText = viewAllText;
    this.timeText = timeText;
    this.userNameText = userNameText;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. A null value
   * removes the click listeners on the next pass.
   */
  public abstract void setProblemDetail(@Nullable ProblemDetailPresenter problemDetail);

  @Nullable
  public ProblemDetailPresenter getProblemDetail() {
    // Returns the last value given to setProblemDetail, or null if none has been set.
    return mProblemDetail;
  }

  @NonNull
  public static ActProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached.
    return (ActProblemDetailBinding)inflateInternal(inflater, AppResources.Layout.act_problem_detail, null, false, component);
  }

  @NonNull
  public static ActProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActProblemDetailBinding)inflateInternal(inflater, AppResources.Layout.act_problem_detail, root, attachToRoot, component);
  }

  public static ActProblemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProblemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from act_problem_detail; the
    // cast assumes the view came from that layout.
    return (ActProblemDetailBinding)bind(component, view, AppResources.Layout.act_problem_detail);
  }
}
