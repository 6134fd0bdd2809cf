/*
 * Binds each voice-operation entry to one row of a single layout, showing its instruction tip and
 * its instruction detail; the adapter keeps no state of its own beyond the list given to the
 * superclass.
 */
package com.weldabex.dlc.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.VoiceOperationBean;

import java.util.List;

public class VoiceOperationAdapter extends BaseQuickAdapter<VoiceOperationBean, BaseViewHolder> {


    public VoiceOperationAdapter(List<VoiceOperationBean> list) {
        super(AppResources.Layout.item_voice_operation, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceOperationBean item) {


        helper.setText(AppResources.Id.tv_voice_tips, item.getInstructionsTips());//语音标题
        helper.setText(AppResources.Id.tv_voice_detail, item.getInstructionsDetail()); //语音说明


    }
}
