/*
 * Shows one list that mixes friend requests and friends, each group under a title row. Every
 * FriendsMultiItem carries a type that selects one of the layouts registered in the constructor.
 * convert then branches on the holder's view type to fill a title, a request row (name, signature,
 * cover, agree and decline clicks) or a friend row (name, signature, cover, send-message click).
 */
package com.weldabex.dlc.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.FriendsApplyBean;
import com.weldabex.dlc.bean.FriendsListBean;

import java.util.List;

import unnamed.FriendsMultiItem;
import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import unnamed.ThemeUtils;

public class FriendsItemAdapter extends BaseMultiItemQuickAdapter<FriendsMultiItem, BaseViewHolder> {

    /**
     * Holds the same list object that was handed to the base adapter.
     */
    private List<FriendsMultiItem> items = null;

    public FriendsItemAdapter(List<FriendsMultiItem> data) {
        super(data);
        items = data;
        // Both title types share the item_apply layout and differ only in which title getter
        // convert reads. Every type must be registered here before rows are bound.
        addItemType(FriendsMultiItem.TYPE_APPLY_TITLE, R.layout.item_apply);
        addItemType(FriendsMultiItem.TYPE_APPLY, R.layout.item_apply_list);
        addItemType(FriendsMultiItem.TYPE_FRIEND_TITLE, R.layout.item_apply);
        addItemType(FriendsMultiItem.TYPE_FRIEND, R.layout.item_friends_list);

    }


    @Override
    protected void convert(BaseViewHolder helper, FriendsMultiItem item) {
        // The holder's view type equals the item's type, so each branch matches the layout
        // registered for it. For example, a TYPE_APPLY row was inflated from item_apply_list and
        // so contains tv_apply_name.
        if (helper.getItemViewType() == FriendsMultiItem.TYPE_APPLY_TITLE) {
            helper.setText(R.id.tv_item_title, item.getApplyTitle());
        } else if (helper.getItemViewType() == FriendsMultiItem.TYPE_FRIEND_TITLE) {
            helper.setText(R.id.tv_item_title, item.getFriendTitle());
        } else if (helper.getItemViewType() == FriendsMultiItem.TYPE_APPLY) {
            // Only request rows read getApplyBean; friend rows read getFriendBean instead.
            FriendsApplyBean friendsApplyBean = item.getApplyBean();
            helper.setText(R.id.tv_apply_name, friendsApplyBean.getName());
            helper.setText(R.id.tv_apply_notice, friendsApplyBean.getAutograph());
            ImageView imageView = helper.getView(R.id.iv_apply_img);
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ThemeUtils.dp(mContext,12));
            transform.setCorners(false, false, false, false);
            new GlideImageLoader().loadObjectDontAnimate(mContext, friendsApplyBean.getCover(), imageView, transform);
            helper.addOnClickListener(R.id.tv_agree);
            helper.addOnClickListener(R.id.tv_no);
        } else if (helper.getItemViewType() == FriendsMultiItem.TYPE_FRIEND) {
            FriendsListBean friendsListBean = item.getFriendBean();
            new StringBuilder().append("convert() returned: friendsListBean = ").append(friendsListBean.getName());
            helper.setText(R.id.tv_friend_name, friendsListBean.getName());
            helper.setText(R.id.tv_friend_notice, friendsListBean.getAutograph());
            ImageView imageView = helper.getView(R.id.iv_friend_img);
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ThemeUtils.dp(mContext,12));
            transform.setCorners(false, false, false, false);
            new GlideImageLoader().loadObjectDontAnimate(mContext, friendsListBean.getCover(), imageView, transform);
            // Friend rows register only the send-message click; no delete view is wired here.
            helper.addOnClickListener(R.id.tv_send_msg);
        }
    }

}
