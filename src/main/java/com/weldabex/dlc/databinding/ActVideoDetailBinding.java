/*
 * Typed holder for the act_video_detail layout. It holds thirteen final view fields and one nested
 * ViewCommonTitleBinding for an included title layout, along with a bindable
 * unnamed.VideoDetailController. A subclass supplies the views in this constructor's parameter
 * order and implements setVideo. The static factories inflate act_video_detail or bind an existing
 * view from it. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActVideoDetailBinding extends ViewDataBinding {

    protected ActVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard player
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivBack
        , android.widget.TextView tvTitle
        , android.widget.ImageView ivShare
        , com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding
        , androidx.recyclerview.widget.RecyclerView rvComments
        , android.widget.TextView tvTime
        , android.widget.TextView tvPlayNum
        , android.widget.TextView tvCommentNum
        , android.widget.TextView tvLike
        , android.widget.TextView tvFollow
        , android.widget.EditText etComment
    ) {
        // The local field count is how many observables the subclass will watch. The references
        // below are stored as given, without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
        this.flContainer = flContainer;
        this.ivCover = ivCover;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivShare = ivShare;
        // titleBinding is a binding object, not a view, so the title's own views are reached
        // through it.
        this.titleBinding = titleBinding;
        this.rvComments = rvComments;
        this.tvTime = tvTime;
        this.tvPlayNum = tvPlayNum;
        this.tvCommentNum = tvCommentNum;
        this.tvLike = tvLike;
        this.tvFollow = tvFollow;
        this.etComment = etComment;
    }

    /**
     * Controller value held for the subclass. getVideo returns it exactly as stored, including
     * null.
     */
    @Bindable
    protected unnamed.VideoDetailController mVideo;
    /**
     * Video player view from the fm.jiecao player library, exposed so callers can drive playback.
     */
    @NonNull
    public final fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard player;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvComments;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvPlayNum;
    @NonNull
    public final android.widget.TextView tvCommentNum;
    @NonNull
    public final android.widget.TextView tvLike;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.EditText etComment;
    /**
     * The subclass decides how a new controller is stored and whether views are rebound.
     */
    public abstract void setVideo(@Nullable unnamed.VideoDetailController Video);
    @Nullable
    public unnamed.VideoDetailController getVideo() {
        return mVideo;
    }
    @NonNull
    public static ActVideoDetailBinding inflateFrom(@NonNull android.view.LayoutInflater inflater) {
        // Passes the globally registered default component, which may be null.
        return inflateFromWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActVideoDetailBinding inflateFromWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root to a view
        // tree.
        return (ActVideoDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_video_detail, null, false, component);
    }
    @NonNull
    public static ActVideoDetailBinding inflateFromWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Like inflateFrom, but parent and attachToParent reach the inflater.
        return inflateFromWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActVideoDetailBinding inflateFromWithParentAndComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, LayoutInflater adds the root to parent. When it is false,
        // parent only supplies layout params.
        return (ActVideoDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_video_detail, parent, attachToParent, component);
    }
    public static ActVideoDetailBinding bindFrom(@NonNull View view) {
        // For a view already inflated from act_video_detail; builds the binding around it without
        // inflating again.
        return bindFromWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActVideoDetailBinding bindFromWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create, and the cast assumes that
        // class extends ActVideoDetailBinding.
        return (ActVideoDetailBinding)bind(component, view, com.weldabex.dlc.AppResources.Layout.act_video_detail);
    }
}
