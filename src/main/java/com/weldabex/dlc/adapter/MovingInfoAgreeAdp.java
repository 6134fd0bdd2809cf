/*
 * Shows one round avatar per string in the list. Each string is passed to
 * GlideImageLoader.loadObjectDefaultHead as the image source for head_img in
 * item_moving_info_agree.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.Logger;

public class MovingInfoAgreeAdp extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    /**
     * The data list must not be null, since its size is logged right away.
     */
    public MovingInfoAgreeAdp(List<String> data, Context context) {
        super(R.layout.item_moving_info_agree, data);
        this.context = context;
        Logger.log("list.size = "+data.size());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Logger.log("");
        RoundSimpleImageView avatarIV = (RoundSimpleImageView)helper.getView(R.id.head_img);
        new GlideImageLoader().loadObjectDefaultHead(context, item, avatarIV);

    }
}
