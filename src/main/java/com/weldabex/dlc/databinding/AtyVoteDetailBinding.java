/*
 * Declares the typed view references for the vote detail screen's layout and the ways to get a
 * binding for it. Callers get an instance from the two inflate methods, which hand the layout
 * resource to DataBindingUtil, or from bind, which attaches to an already inflated view tree. The
 * concrete subclass then finds each view and passes it to the protected constructor here. The
 * included title binding is registered as a contained binding in that constructor, so rebinding
 * this object also drives the title's own bindings.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldabex.dlc.R;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.RoundSimpleImageView;

/**
 * Holds the views with an id in the aty_vote_detail layout.
 */
public abstract class AtyVoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A binding of the included title layout rather than a view.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final ImageView careTv;

  @NonNull
  public final TextView closingDateTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundSimpleImageView headImage;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final TextView pNumTv;

  @NonNull
  public final NoScrollGridView photoGrid;

  @NonNull
  public final EditText repayEdit;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tv2Text;

  @NonNull
  public final ListView voteList;

  @NonNull
  public final TextView votingContentTv;

  @NonNull
  public final TextView votingTitleTv;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected AtyVoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout rootLayout
      , ViewCommonTitleBinding commonTitle
      , ImageView careTv
      , TextView closingDateTv
      , TextView confirmTv
      , View divider
      , RoundSimpleImageView headImage
      , TextView niceNameTv
      , TextView pNumTv
      , NoScrollGridView photoGrid
      , EditText repayEdit
      , RecyclerView replyList
      , TextView replyTv
      , TextView shareTv
      , TextView timeTv
      , TextView tv2Text
      , ListView voteList
      , TextView votingContentTv
      , TextView votingTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.commonTitle = commonTitle;
    this.careTv = careTv;
    this.closingDateTv = closingDateTv;
    this.confirmTv = confirmTv;
    this.divider = divider;
    this.headImage = headImage;
    this.niceNameTv = niceNameTv;
    this.pNumTv = pNumTv;
    this.photoGrid = photoGrid;
    this.repayEdit = repayEdit;
    this.replyList = replyList;
    this.replyTv = replyTv;
    this.shareTv = shareTv;
    this.timeTv = timeTv;
    this.tv2Text = tv2Text;
    this.voteList = voteList;
    this.votingContentTv = votingContentTv;
    this.votingTitleTv = votingTitleTv;
    // Registering the title routes its rebind requests through this binding instead of scheduling
    // them on their own.
    setContainedBinding(this.commonTitle);
  }

  @NonNull
  public static AtyVoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not yet in the hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.aty_vote_detail, root, attachToRoot);
  }

  @NonNull
  public static AtyVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root view gets no layout parameters until the caller adds it
    // somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.aty_vote_detail, null, false);
  }

  public static AtyVoteDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from aty_vote_detail, because the binding is
    // looked up through that layout id and the view's tag.
    return (AtyVoteDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.aty_vote_detail);
  }
}
