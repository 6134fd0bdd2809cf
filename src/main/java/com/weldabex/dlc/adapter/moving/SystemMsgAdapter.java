/*
 * Lists system messages, each showing title, push time and content, with title colour and card
 * background picked by theme, and shows the no-more-data footer only on the row whose message is
 * the last in the list.
 */
package com.weldabex.dlc.adapter.moving;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.MsgSystemBean;

import java.util.List;

import unnamed.ThemeUtils;

public class SystemMsgAdapter extends BaseQuickAdapter<MsgSystemBean, BaseViewHolder> {
    private String label;

    /**
     * The list passed to the constructor; convert searches it to find each message's index.
     */
    private List<MsgSystemBean> items;

    public SystemMsgAdapter(List<MsgSystemBean> data) {
        super(AppResources.Layout.item_activities, data);

        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSystemBean item) {
        helper.setText(AppResources.Id.tv_act_sponsor, item.getTitle());
        helper.setText(AppResources.Id.tvTime, item.getPushtime());
        helper.setText(AppResources.Id.tvContent, item.getContent());

        switch (ThemeUtils.getThemeType()) {
            case 0:
                helper.setTextColor(AppResources.Id.tv_act_sponsor, mContext.getResources().getColor(AppResources.Color2.color_ce));
                helper.setBackgroundRes(AppResources.Id.cl1, AppResources.Drawable2.tp_bg_1_1);
                break;
            case 1:
                helper.setTextColor(AppResources.Id.tv_act_sponsor, mContext.getResources().getColor(AppResources.Color2.color_2e));
                helper.setBackgroundRes(AppResources.Id.cl1, AppResources.Drawable2.tp_bg_2_2);
                break;
        }

        int parentPosition = getParentPosition(item);
        // indexOf compares with equals and returns the first match, so among equal messages only
        // the first one's index is found; it is -1 for a message not in the list.
        int indexOf = items.indexOf(item);
        new StringBuilder().append("convert: parentPosition：").append(parentPosition);
        new StringBuilder().append("convert: indexOf：").append(indexOf);
        new StringBuilder().append("convert: items.size()：").append(items.size());

        // With 5 messages only index 4 matches size() - 1 and shows the footer; setGone's true
        // means visible.
        if (indexOf == items.size() - 1) {
            helper.setGone(AppResources.Id.tvNoMoreData, true);
        } else {
            helper.setGone(AppResources.Id.tvNoMoreData, false);
        }
    }
}
