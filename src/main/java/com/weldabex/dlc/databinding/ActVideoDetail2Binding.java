/*
 * Typed holder for the act_video_detail2 layout. It holds seventeen final view fields and one
 * nested ViewCommonTitleBinding for an included title layout. It also has a bindable
 * unnamed.VideoDetailPresenter, which the subclass assigns in setVideo. The subclass finds the
 * views and passes them in this constructor's parameter order. The static factories either inflate
 * act_video_detail2 or bind an existing view from it, and the variants without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActVideoDetail2Binding extends ViewDataBinding {

    protected ActVideoDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard player
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView ivReply
        , android.widget.ImageView ivBack
        , android.widget.TextView tvAction
        , android.widget.TextView tvShare
        , android.widget.LinearLayout llContent
        , com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView rvReply
        , android.widget.TextView tvTimeShort
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.widget.TextView tvExtra
        , android.widget.TextView tvCommentNum
        , android.widget.TextView tvPlayNum
        , android.widget.EditText etReply
        , android.view.View vDivider
    ) {
        // The local field count is the number of observables the subclass watches. The
        // implementation passes 1 so it can track titleBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
        this.flContainer = flContainer;
        this.ivReply = ivReply;
        this.ivBack = ivBack;
        this.tvAction = tvAction;
        this.tvShare = tvShare;
        this.llContent = llContent;
        // titleBinding is a binding object rather than a view, so the title's own views are
        // reached through it.
        this.titleBinding = titleBinding;
        this.rootLayout = rootLayout;
        this.rvReply = rvReply;
        this.tvTimeShort = tvTimeShort;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvExtra = tvExtra;
        this.tvCommentNum = tvCommentNum;
        this.tvPlayNum = tvPlayNum;
        this.etReply = etReply;
        this.vDivider = vDivider;
    }

    /**
     * Presenter held for the subclass, which wraps it in click listeners during its binding pass.
     * getVideo returns it as stored, including null.
     */
    @Bindable
    protected unnamed.VideoDetailPresenter mVideo;
    @NonNull
    public final fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard player;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView ivReply;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReply;
    @NonNull
    public final android.widget.TextView tvTimeShort;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvExtra;
    @NonNull
    public final android.widget.TextView tvCommentNum;
    @NonNull
    public final android.widget.TextView tvPlayNum;
    @NonNull
    public final android.widget.EditText etReply;
    @NonNull
    public final android.view.View vDivider;
    /**
     * The subclass stores the value, marks the presenter bit dirty, notifies property observers,
     * and requests a rebind.
     */
    public abstract void setVideo(@Nullable unnamed.VideoDetailPresenter Video);
    @Nullable
    public unnamed.VideoDetailPresenter getVideo() {
        return mVideo;
    }
    @NonNull
    public static ActVideoDetail2Binding inflateFrom(@NonNull android.view.LayoutInflater inflater) {
        // Uses the globally registered default component, which may be null.
        return inflateFromWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActVideoDetail2Binding inflateFromWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root in a view tree.
        return (ActVideoDetail2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_video_detail2, null, false, component);
    }
    @NonNull
    public static ActVideoDetail2Binding inflateFromWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Like inflateFrom, but parent and attachToParent reach the inflater.
        return inflateFromWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActVideoDetail2Binding inflateFromWithParentAndComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, LayoutInflater adds the root to parent. When it is false,
        // parent only supplies layout params.
        return (ActVideoDetail2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_video_detail2, parent, attachToParent, component);
    }
    public static ActVideoDetail2Binding bindFrom(@NonNull View view) {
        // For a view already inflated from act_video_detail2; builds the binding around it without
        // inflating again.
        return bindFromWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActVideoDetail2Binding bindFromWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the library creates, and the cast assumes that
        // class extends ActVideoDetail2Binding.
        return (ActVideoDetail2Binding)bind(component, view, com.weldabex.dlc.AppResources.Layout.act_video_detail2);
    }
}
