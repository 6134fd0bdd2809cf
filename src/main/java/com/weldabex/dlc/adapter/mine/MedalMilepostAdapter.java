/*
 * Shows milestone medals with their category name and image. Status "0" selects the unselected
 * image with the moving_time text colour, and any other status selects the normal image with the
 * phone_content colour.
 */
package com.weldabex.dlc.adapter.mine;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MyMedalBean;

import java.util.List;

import unnamed.GlideImageLoader;

public class MedalMilepostAdapter extends BaseQuickAdapter<MyMedalBean.CircleDTO.DataDTO, BaseViewHolder> {

    private String tag;

    public MedalMilepostAdapter(List<MyMedalBean.CircleDTO.DataDTO> data, String tag) {
        super(R.layout.item_medal_milepost_view,data);
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMedalBean.CircleDTO.DataDTO item) {


        ImageView imageView = helper.getView(R.id.iv_item_milepost);
        helper.setText(R.id.tv_item_milepost_name,item.getMedalCategoryName());
        // The isEmpty check guards against null before equals is called. Null, empty and any value
        // other than "0" take the else branch.
        if (!TextUtils.isEmpty(item.getStatus()) && item.getStatus().equals("0")){

            // Both branches set the text colour because a recycled holder keeps the colour from
            // its last bind.
            helper.setTextColor(R.id.tv_item_milepost_name,mContext.getResources().getColor(R.color.moving_time));
            new GlideImageLoader().loadObjectAvatar(mContext,item.getMedalUnselectImg(), imageView);
        }else {
            helper.setTextColor(R.id.tv_item_milepost_name,mContext.getResources().getColor(R.color.phone_content));
            new GlideImageLoader().loadObjectAvatar(mContext,item.getMedalImg(), imageView);
        }

    }
}
