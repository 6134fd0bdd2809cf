/*
 * Declares thirty-three typed view fields for the aty_comment_on layout and the static methods
 * that inflate or bind it. The fields are 13 TextViews, 7 LinearLayouts, 3 ImageViews, 2
 * RelativeLayouts, 2 RecyclerViews, 2 NestedScrollViews, and one each of EditText, AppBarLayout,
 * StatusBarView and RoundSimpleImageView. The protected constructor only copies the views it is
 * given into final fields; the subclass finds them. Overloads without a component fill in
 * DataBindingUtil's default component and forward to ones that inflate or bind
 * R.layout.aty_comment_on and cast the result.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.R;

/**
 * Declares no variables or observable fields, so callers read the public view fields directly.
 */
public abstract class AtyCommentOnBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.LinearLayout agreeLayout;
    @NonNull
    public final android.widget.LinearLayout agreeLl;
    @NonNull
    public final android.widget.TextView agreeTv;
    @NonNull
    public final android.widget.RelativeLayout allLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.TextView careTv;
    @NonNull
    public final com.weldabex.dlc.views.RoundSimpleImageView headImg;
    @NonNull
    public final android.widget.ImageView imgReport;
    /**
     * moreIv is typed TextView, as is movingIvFs, so code using them gets TextView methods.
     */
    @NonNull
    public final android.widget.TextView moreIv;
    @NonNull
    public final android.widget.LinearLayout moreLl;
    @NonNull
    public final android.widget.TextView movingBtHf;
    @NonNull
    public final android.widget.TextView movingContentTv;
    @NonNull
    public final android.widget.EditText movingEtHf;
    @NonNull
    public final android.widget.TextView movingIvFs;
    @NonNull
    public final androidx.core.widget.NestedScrollView movingSvNull;
    @NonNull
    public final android.widget.TextView movingTvNull;
    @NonNull
    public final android.widget.TextView niceNameTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout replyLl;
    @NonNull
    public final android.widget.TextView replyTv;
    @NonNull
    public final android.widget.TextView rightTv;
    /**
     * Declared here, but rootLayout is the fifth constructor parameter, between allLayout and
     * appBarLayout.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout scLl;
    @NonNull
    public final android.widget.TextView scTv;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView2;
    @NonNull
    public final com.weldabex.dlc.views.StatusBarView searchBarView;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.ImageView videoIv;
    @NonNull
    public final android.widget.RelativeLayout videoLayout;

    /**
     * Parameter order differs from field order, because rootLayout comes fifth. The subclass
     * passes views by position, so reordering parameters without changing the caller would assign
     * wrong views. Swaps between same-typed neighbours, such as the LinearLayouts, would still
     * compile.
     */
    protected AtyCommentOnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout agreeLayout, android.widget.LinearLayout agreeLl, android.widget.TextView agreeTv
        , android.widget.RelativeLayout allLayout, android.widget.LinearLayout rootLayout, com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView backIv, android.widget.LinearLayout bottomLayout, android.widget.TextView careTv
        , com.weldabex.dlc.views.RoundSimpleImageView headImg, android.widget.ImageView imgReport, android.widget.TextView moreIv
        , android.widget.LinearLayout moreLl, android.widget.TextView movingBtHf, android.widget.TextView movingContentTv
        , android.widget.EditText movingEtHf, android.widget.TextView movingIvFs, androidx.core.widget.NestedScrollView movingSvNull
        , android.widget.TextView movingTvNull, android.widget.TextView niceNameTv, androidx.recyclerview.widget.RecyclerView photoRv
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout replyLl, android.widget.TextView replyTv
        , android.widget.TextView rightTv, android.widget.LinearLayout scLl, android.widget.TextView scTv
        , androidx.core.widget.NestedScrollView scrollView2, com.weldabex.dlc.views.StatusBarView searchBarView, android.widget.TextView timeTv
        , android.widget.TextView titleTv, android.widget.ImageView videoIv, android.widget.RelativeLayout videoLayout
        ) {
        // _localFieldCount is forwarded unchanged; this class observes nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeLayout = agreeLayout;
        this.agreeLl = agreeLl;
        this.agreeTv = agreeTv;
        this.allLayout = allLayout;
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.backIv = backIv;
        this.bottomLayout = bottomLayout;
        this.careTv = careTv;
        this.headImg = headImg;
        this.imgReport = imgReport;
        this.moreIv = moreIv;
        this.moreLl = moreLl;
        this.movingBtHf = movingBtHf;
        this.movingContentTv = movingContentTv;
        this.movingEtHf = movingEtHf;
        this.movingIvFs = movingIvFs;
        this.movingSvNull = movingSvNull;
        this.movingTvNull = movingTvNull;
        this.niceNameTv = niceNameTv;
        this.photoRv = photoRv;
        this.recyclerView = recyclerView;
        this.replyLl = replyLl;
        this.replyTv = replyTv;
        this.rightTv = rightTv;
        this.scLl = scLl;
        this.scTv = scTv;
        this.scrollView2 = scrollView2;
        this.searchBarView = searchBarView;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.videoIv = videoIv;
        this.videoLayout = videoLayout;
    }

    @NonNull
    public static AtyCommentOnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtyCommentOnBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates aty_comment_on under root. With attachToRoot false, the view is returned
     * unattached.
     */
    @NonNull
    @Deprecated
    public static AtyCommentOnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AtyCommentOnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aty_comment_on, root, attachToRoot, component));
    }

    /**
     * Null parent and false: the root view is detached and gets no parent layout params.
     */
    @NonNull
    @Deprecated
    public static AtyCommentOnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((AtyCommentOnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aty_comment_on, null, false, component));
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static AtyCommentOnBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Requires a view inflated from aty_comment_on; the returned binding is cast to this type.
     */
    @Deprecated
    public static AtyCommentOnBinding bind(@NonNull View view, @Nullable Object component) {
        return (AtyCommentOnBinding)bind(component, view, com.weldabex.dlc.R.layout.aty_comment_on);
    }

}
