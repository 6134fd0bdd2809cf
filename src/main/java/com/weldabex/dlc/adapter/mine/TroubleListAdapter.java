/*
 * Lists fault reports, one row each, showing the report time and a title that is in Chinese when
 * the device language is Chinese and in English for every other language.
 */
package com.weldabex.dlc.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.TroubleDetailBean;

import java.util.List;

import unnamed.DeviceUtils;

public class TroubleListAdapter extends BaseQuickAdapter<TroubleDetailBean.DataDTO, BaseViewHolder> {
    private String mark;

    public TroubleListAdapter(List<TroubleDetailBean.DataDTO> list, String makr) {
        super(AppResources.Layout.item_trouble_list, list);
        this.mark = makr;

    }

    @Override
    protected void convert(BaseViewHolder helper, TroubleDetailBean.DataDTO item) {


        // The language is checked on each bind, so rows bound after a language change pick up the
        // matching title.
        if (DeviceUtils.isChineseLanguage()) {
            helper.setText(AppResources.Id.tv_trouble_title, item.getZhCn());//故障标题
        } else {
            helper.setText(AppResources.Id.tv_trouble_title, item.getEn());//故障标题

        }


        helper.setText(AppResources.Id.tv_trouble_time, item.getCreatetime()); //故障上报时间

    }
}
