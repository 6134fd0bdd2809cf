/*
 * Binds vote-page messages to the item_vote_reply layout: a date or today label, text with an
 * optional reply prefix, nickname, like count, avatar and like icon. Adoption views and the photo
 * grid are hidden on every bind. Praise, both close views and the adoption views are registered as
 * child-click targets for the host.
 */
package com.weldabex.dlc.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.VoteDetailBean;
import com.weldabex.dlc.views.NoScrollGridView;

import java.util.List;
import java.util.Objects;

import unnamed.DateUtils;
import unnamed.GlideImageLoader;
import com.weldabex.dlc.util.StringUtil;
/**
 * 投票回复适配器
 */
public class ReplyVoteAdapter extends BaseQuickAdapter<VoteDetailBean.MessageList, BaseViewHolder> {

    public ReplyVoteAdapter(List<VoteDetailBean.MessageList> list) {
        super(R.layout.item_vote_reply, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteDetailBean.MessageList item) {
        // The same createtime string goes to daysSinceDate and, for older messages, is parsed as a
        // long for formatDate, so it is read as a numeric timestamp.
        if (DateUtils.daysSinceDate(item.getCreatetime()).equals("0")) {
            helper.setText(R.id.tv_reply_time, mContext.getString(R.string.today));
        } else {
            helper.setText(R.id.tv_reply_time, DateUtils.formatDate(StringUtil.parseToLong(item.getCreatetime()), 2));

        }
        // A null, empty or "0" commentStatus shows the bare content. Any other value prefixes the
        // replys string, a space, commentName and " :", so content "ok" becomes "<replys> <name>
        // :ok" with no space after the colon.
        if (!TextUtils.isEmpty(item.getCommentStatus())) {
            if (item.getCommentStatus().equals("0")) {
                helper.setText(R.id.tv_reply_content, item.getContent());
            } else {
                String replyName = mContext.getString(R.string.replys) + " " + item.getCommentName() + " :";
                helper.setText(R.id.tv_reply_content, replyName + item.getContent());
            }
        } else {
            helper.setText(R.id.tv_reply_content, item.getContent());
        }
        helper.setText(R.id.nice_name_tv, item.getNickname());
        helper.setText(R.id.tv_reply_praise_count, item.getLikeCount());
        ImageView imgHead = helper.getView(R.id.iv_reply_head);
        ImageView ivAdoption = helper.getView(R.id.iv_reply_adoption);



        new GlideImageLoader().loadObjectTransformedAvatar(mContext, item.getCover(), imgHead);

        // Only a likeStatus of exactly "0" shows the plain icon; null counts as liked.
        if (Objects.equals(item.getLikeStatus(), "0")) {
            helper.setImageDrawable(R.id.iv_reply_praise, mContext.getResources().getDrawable(R.drawable.icon_praise));
        } else {
            helper.setImageDrawable(R.id.iv_reply_praise, mContext.getResources().getDrawable(R.drawable.icon_praise_active));
        }
        // false means gone here, so adoption controls never show on vote replies.
        helper.setGone(R.id.iv_reply_adoption, false);
        helper.setGone(R.id.tv_reply_adoption, false);

        helper.setImageDrawable(R.id.iv_reply_adoption, mContext.getResources().getDrawable(R.drawable.icon_select));


        NoScrollGridView photoList = helper.getView(R.id.sgv_reply_photo);
        photoList.setVisibility(View.GONE);

        helper.addOnClickListener(R.id.iv_reply_praise);
        helper.addOnClickListener(R.id.tv_reply_close);
        helper.addOnClickListener(R.id.iv_reply_close);
        helper.addOnClickListener(R.id.iv_reply_adoption);
        helper.addOnClickListener(R.id.tv_reply_adoption);
    }
}
