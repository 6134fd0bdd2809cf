/*
 * Declares the typed view fields of the aty_moving_info2 binding and the static inflate and bind
 * methods that create one. The 31 fields are final and set only by the protected constructor, so a
 * subclass must hand over every view, in parameter order, in a single call. Both inflate overloads
 * call DataBindingUtil.inflate with R.layout.aty_moving_info2, and bind uses DataBindingUtil's
 * default component. Unlike the other bindings here, these methods take no component parameter and
 * have no deprecated overloads.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.weldabex.dlc.R;
import com.weldabex.dlc.views.RoundSimpleImageView;

/**
 * Holds the views with an id in the aty_moving_info2 layout.
 */
public abstract class AtyMovingInfo2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout agreeHeadLayout;

  @NonNull
  public final LinearLayout agreeLl;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView careTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView movingBtHf;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView noCommentIv;

  @NonNull
  public final TextView noCommentTv;

  @NonNull
  public final EditText replyEt;

  @NonNull
  public final LinearLayout replyLl;

  @NonNull
  public final RecyclerView replyRv;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final LinearLayout scLl;

  @NonNull
  public final TextView scTv;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoThumbIv;

  /**
   * The field types include AppBarLayout, NestedScrollView and the custom RoundSimpleImageView, so
   * a subclass's casts must produce exactly those types. Arguments of one type are matched only by
   * position.
   */
  protected AtyMovingInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout rootLayout
      , LinearLayout agreeHeadLayout
      , LinearLayout agreeLl
      , TextView agreeTv
      , AppBarLayout appBarLayout
      , ImageView backIv
      , LinearLayout bottomBar
      , TextView careTv
      , LinearLayout contentLayout
      , TextView contentTv
      , RoundSimpleImageView headImg
      , RecyclerView imageRv
      , ImageView imgReport
      , LinearLayout moreLl
      , TextView movingBtHf
      , TextView nicknameTv
      , ImageView noCommentIv
      , TextView noCommentTv
      , EditText replyEt
      , LinearLayout replyLl
      , RecyclerView replyRv
      , TextView replyTv
      , LinearLayout scLl
      , TextView scTv
      , NestedScrollView scrollLayout
      , TextView sendTv
      , TextView shareTv
      , TextView timeTv
      , TextView titleTv
      , RelativeLayout videoLayout
      , ImageView videoThumbIv) {
    // _localFieldCount goes to ViewDataBinding unchanged, and it decides how many observable
    // fields the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.agreeHeadLayout = agreeHeadLayout;
    this.agreeLl = agreeLl;
    this.agreeTv = agreeTv;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.bottomBar = bottomBar;
    this.careTv = careTv;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.headImg = headImg;
    this.imageRv = imageRv;
    this.imgReport = imgReport;
    this.moreLl = moreLl;
    this.movingBtHf = movingBtHf;
    this.nicknameTv = nicknameTv;
    this.noCommentIv = noCommentIv;
    this.noCommentTv = noCommentTv;
    this.replyEt = replyEt;
    this.replyLl = replyLl;
    this.replyRv = replyRv;
    this.replyTv = replyTv;
    this.scLl = scLl;
    this.scTv = scTv;
    this.scrollLayout = scrollLayout;
    this.sendTv = sendTv;
    this.shareTv = shareTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.videoLayout = videoLayout;
    this.videoThumbIv = videoThumbIv;
  }

  @NonNull
  public static AtyMovingInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.aty_moving_info2, root, attachToRoot);
  }

  @NonNull
  public static AtyMovingInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the layout root's own layout parameters are not
    // applied.
    return DataBindingUtil.inflate(inflater, R.layout.aty_moving_info2, null, false);
  }

  public static AtyMovingInfo2Binding bind(@NonNull View view) {
    // Looks up the binding for the view by the aty_moving_info2 layout id with the default
    // component. The cast holds only when that lookup yields an AtyMovingInfo2Binding.
    return (AtyMovingInfo2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.aty_moving_info2);
  }
}
