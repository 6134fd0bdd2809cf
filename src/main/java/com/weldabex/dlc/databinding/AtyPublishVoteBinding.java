/*
 * Holds direct references to the views of the aty_publish_vote layout, plus the binding of its
 * included common title, so callers never look views up by id. Each public final field is set once
 * in the constructor. The inflate factories build the view tree from that layout. The bind
 * factories wrap a tree that already exists. A concrete subclass supplies the views to the
 * constructor and handles refreshing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Instances come only through the static factories below or a subclass, since the constructor is
 * protected.
 */
public abstract class AtyPublishVoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVotingContent;

  @NonNull
  public final EditText etVotingTitle;

  @NonNull
  public final ImageView imgClosingDate;

  @NonNull
  public final LinearLayout ivAddOption;

  @NonNull
  public final LinearLayout llClosingDate;

  @NonNull
  public final LinearLayout llContentTitle;

  /**
   * This is a nested binding for the included title layout, not a view, so the title's views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout llVotingTitle;

  @NonNull
  public final NoScrollGridView photoGridView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvClosingDate;

  @NonNull
  public final TextView tvClosingDate1;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View dividerView;

  protected AtyPublishVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVotingContent, EditText etVotingTitle, ImageView imgClosingDate,
      LinearLayout ivAddOption, LinearLayout llClosingDate, LinearLayout llContentTitle,
      ViewCommonTitleBinding commonTitle, LinearLayout llVotingTitle, NoScrollGridView photoGridView,
      RecyclerView recyclerList, LinearLayout rootLayout, TextView tvClosingDate,
      TextView tvClosingDate1, TextView tvSubmit, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVotingContent = etVotingContent;
    this.etVotingTitle = etVotingTitle;
    this.imgClosingDate = imgClosingDate;
    this.ivAddOption = ivAddOption;
    this.llClosingDate = llClosingDate;
    this.llContentTitle = llContentTitle;
    this.commonTitle = commonTitle;
    this.llVotingTitle = llVotingTitle;
    this.photoGridView = photoGridView;
    this.recyclerList = recyclerList;
    this.rootLayout = rootLayout;
    this.tvClosingDate = tvClosingDate;
    this.tvClosingDate1 = tvClosingDate1;
    this.tvSubmit = tvSubmit;
    this.dividerView = dividerView;
  }

  @NonNull
  public static AtyPublishVoteBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the caller must place the root view itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyPublishVoteBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters for the new root view.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyPublishVoteBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is the only thing tying this factory to aty_publish_vote. The base-class
    // result is cast to this type.
    return (AtyPublishVoteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_publish_vote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyPublishVoteBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AtyPublishVoteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_publish_vote, null, false, component);
  }

  public static AtyPublishVoteBinding bindView(@NonNull View view) {
    // Wraps an existing view tree instead of creating one. The view is expected to come from this
    // layout.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyPublishVoteBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AtyPublishVoteBinding)bind(component, view, AppResources.Layout.aty_publish_vote);
  }
}
