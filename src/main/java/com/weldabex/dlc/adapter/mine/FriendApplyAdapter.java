/*
 * Shows pending friend requests. Each row gets the requester's nickname and cover image. Clicks on
 * the tv_agree and tv_no views are registered so the hosting screen's child-click listener can act
 * on that row.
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

public class FriendApplyAdapter extends BaseQuickAdapter<ChatFriendBean.DataDTO, BaseViewHolder> {

    public FriendApplyAdapter(List<ChatFriendBean.DataDTO>  data) {
        super(R.layout.item_apply_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatFriendBean.DataDTO item) {
        helper.setText(R.id.tv_apply_name, item.getNickname());

        ImageView imageView = helper.getView(R.id.iv_apply_img);
        // A new transform is built on every bind with the radius from ThemeUtils.dp(mContext,12),
        // then it receives all-false corner flags before the cover is loaded with it.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ThemeUtils.dp(mContext,12));
        transform.setCorners(false, false, false, false);
        new GlideImageLoader().loadObjectDontAnimate(mContext, item.getCover(), imageView, transform);
        // addOnClickListener routes taps on these child views to the adapter's item-child-click
        // listener together with the row position.
        helper.addOnClickListener(R.id.tv_agree);
        helper.addOnClickListener(R.id.tv_no);
    }
}
