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
import unnamed.StringUtils;

/**
 * 投票回复适配器
 */
public class ReplyVoteAdapter extends BaseQuickAdapter<VoteDetailBean.MessageList, BaseViewHolder> {

    public ReplyVoteAdapter(List<VoteDetailBean.MessageList> list) {
        super(R.layout.item_vote_reply, list);
    }

    @Override
    protected void B(BaseViewHolder helper, VoteDetailBean.MessageList item) {
        // Zero days shows "today". Older replies show the creation time parsed as a long and
        // formatted with style 2, not a days-ago count.
        if (DateUtils.daysSinceDate(item.getCreatetime()).equals("0")) {
            helper.N(R.id.tv_reply_time, x.getString(R.string.today));
        } else {
            helper.N(R.id.tv_reply_time, DateUtils.formatDate(StringUtils.parseToLong(item.getCreatetime()), 2));

        }
        // An empty or null status, or "0", shows the plain content. Any other status puts the
        // reply text, the commented name and " :" in front of the content.
        if (!TextUtils.isEmpty(item.getCommentStatus())) {
            if (item.getCommentStatus().equals("0")) {
                helper.N(R.id.tv_reply_content, item.getContent());
            } else {
                String replyName = x.getString(R.string.replys) + " " + item.getCommentName() + " :";
                helper.N(R.id.tv_reply_content, replyName + item.getContent());
            }
        } else {
            helper.N(R.id.tv_reply_content, item.getContent());
        }
        helper.N(R.id.nice_name_tv, item.getNickname());
        helper.N(R.id.tv_reply_praise_count, item.getLikeCount());
        ImageView imgHead = helper.k(R.id.iv_reply_head);
        ImageView ivAdoption = helper.k(R.id.iv_reply_adoption);



        new GlideImageLoader().loadObjectTransformedAvatar(x, item.getCover(), imgHead);

        // Only "0" shows the plain praise icon. Null and any other value show the active icon.
        if (Objects.equals(item.getLikeStatus(), "0")) {
            helper.v(R.id.iv_reply_praise, x.getResources().getDrawable(R.drawable.icon_praise));
        } else {
            helper.v(R.id.iv_reply_praise, x.getResources().getDrawable(R.drawable.icon_praise_active));
        }
        // Vote replies never show the adoption controls or the photo grid.
        helper.t(R.id.iv_reply_adoption, false);
        helper.t(R.id.tv_reply_adoption, false);

        helper.v(R.id.iv_reply_adoption, x.getResources().getDrawable(R.drawable.icon_select));


        NoScrollGridView photoList = helper.k(R.id.sgv_reply_photo);
        photoList.setVisibility(View.GONE);

        helper.c(R.id.iv_reply_praise);
        helper.c(R.id.tv_reply_close);
        helper.c(R.id.iv_reply_close);
        helper.c(R.id.iv_reply_adoption);
        helper.c(R.id.tv_reply_adoption);
    }
}
