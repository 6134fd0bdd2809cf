/*
 * Binds one activity entry per row with its title, time and content, and themes the title color
 * and card background for modes 0 and 1. The no-more-data footer is shown only on the row whose
 * item is the last element of the list captured in the constructor.
 */
package com.weldabex.dlc.adapter.moving;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ActivitityListBean;

import java.util.List;

import unnamed.ThemeUtils;

public class ActivitiesAdapter extends BaseQuickAdapter<ActivitityListBean.DataDTO, BaseViewHolder> {

    private String activityTag;
    /**
     * Holds the list passed to the constructor, so convert can find each item's index and compare
     * it with the list size.
     */
    private List<ActivitityListBean.DataDTO> items;

    public ActivitiesAdapter(List<ActivitityListBean.DataDTO> data) {
        super(AppResources.Layout.item_activities, data);
        items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitityListBean.DataDTO item) {

        helper.setText(AppResources.Id.tv_act_sponsor, item.getActivityTitle());
        helper.setText(AppResources.Id.tvTime, item.getCreatetime());
        helper.setText(AppResources.Id.tvContent, item.getActivityContent());

        int mode = ThemeUtils.getThemeMode();
        // Only modes 0 and 1 set colors. For any other mode the row keeps what the layout or a
        // previous bind left.
        switch (mode) {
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
        // indexOf compares with equals, so when two entries are equal the first index is used. In
        // a list of 10 items only index 9 shows the footer.
        int indexOf = items.indexOf(item);

        new StringBuilder().append("convert: parentPosition：").append(parentPosition);
        new StringBuilder().append("convert: indexOf：").append(indexOf);
        new StringBuilder().append("convert: items.size()：").append(items.size());
        // The no-more-data view is only ever made visible here, on the last entry. Other rows
        // hide it again.
        if (indexOf==items.size()-1){
            helper.setGone(AppResources.Id.tvNoMoreData,true);
        } else {
            helper.setGone(AppResources.Id.tvNoMoreData,false);
        }

    }
}
