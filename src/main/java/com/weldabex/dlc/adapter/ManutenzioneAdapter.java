/*
 * Lists service manual entries, with each row showing the entry's service type and title. The
 * extra value given at construction is stored, and convert does not read it.
 */
package com.weldabex.dlc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ManutenzioneBean;

import java.util.List;

public class ManutenzioneAdapter extends BaseQuickAdapter<ManutenzioneBean.ServiceManualListDTO, BaseViewHolder>{
    private String extra;
    public ManutenzioneAdapter(List<ManutenzioneBean.ServiceManualListDTO> data, String extra) {
        super(AppResources.Layout.item_manutenzione_list,data);
        this.extra = extra;
    }

    /**
     * Sets both text lines on every bind, so recycled rows never show a previous entry's text.
     */
    @Override
    protected void convert(BaseViewHolder helper, ManutenzioneBean.ServiceManualListDTO item) {

        helper.setText(AppResources.Id.tv_man_type,item.getServiceType());
        helper.setText(AppResources.Id.tv_man_title,item.getTitle());
    }
}
