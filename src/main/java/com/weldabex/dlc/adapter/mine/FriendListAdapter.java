/*
 * Lists accepted friends. Each row shows the nickname and cover through the avatar loader,
 * registers send-message and delete clicks for the hosting screen, and shows or hides the delete
 * view from the item's own flag.
 */
package com.weldabex.dlc.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ChatFriendBean;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import unnamed.ThemeUtils;

public class FriendListAdapter extends BaseQuickAdapter<ChatFriendBean.DataDTO, BaseViewHolder> {

    public FriendListAdapter(List<ChatFriendBean.DataDTO> data) {
        super(R.layout.item_friends_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatFriendBean.DataDTO item) {
        helper.setText(R.id.tv_friend_name, item.getNickname());
        ImageView imageView = helper.getView(R.id.iv_friend_img);
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ThemeUtils.dp(mContext,12));
        transform.setCorners(false, false, false, false);
        // Unlike the request list, this uses the avatar variant of the no-animation loader.
        new GlideImageLoader().loadObjectDontAnimateAvatar(mContext, item.getCover(), imageView, transform);
        helper.addOnClickListener(R.id.tv_send_msg);
        helper.addOnClickListener(R.id.tv_delete);
        // The flag passed to setGone is the item's isHasDelete value, so the delete view's
        // visibility follows it on every bind. Both branches are needed because a recycled row
        // keeps its previous visibility.
        if (item.isHasDelete()) {
            helper.setGone(R.id.tv_delete, true);
        } else {
            helper.setGone(R.id.tv_delete, false);
        }
    }
}
