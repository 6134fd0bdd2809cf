/*
 * Shows each feedback type's title in an item_car_mode_rv row and marks selected types with a
 * different background.
 */
package com.weldabex.dlc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.OpinionTypeBean;

import java.util.List;

public class OpinionAdapter extends BaseQuickAdapter<OpinionTypeBean.DataDTO, BaseViewHolder> {
    public OpinionAdapter(List<OpinionTypeBean.DataDTO> data) {
        super(AppResources.Layout.item_car_mode_rv, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OpinionTypeBean.DataDTO item) {
        holder.setText(AppResources.Id.item_tv,item.getTitle());
        // The background is set on both branches, so a recycled row never keeps the selected look
        // of an earlier item.
        if (item.isHasSelect()){
            holder.setBackgroundRes(AppResources.Id.item_tv,AppResources.Drawable2.bg_opinion_select);
        }else {
            holder.setBackgroundRes(AppResources.Id.item_tv,AppResources.Drawable2.bg_find_near_friend);
        }

    }
}
