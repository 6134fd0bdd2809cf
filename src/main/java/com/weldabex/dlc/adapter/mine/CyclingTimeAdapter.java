/*
 * Binds each medal-category entry from the medal data to one row, putting the category name and
 * the status text into the row's two text views.
 */
package com.weldabex.dlc.adapter.mine;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MyMedalBean;

import java.util.List;

public class CyclingTimeAdapter extends BaseQuickAdapter<MyMedalBean.CircleDTO.DataDTO, BaseViewHolder> {


    private Context context;
    public CyclingTimeAdapter(List<MyMedalBean.CircleDTO.DataDTO> data, Context context, String tag) {
        // Each row inflates the item_cylcling_time layout, and the list passed in becomes the
        // adapter's backing data.
        super(R.layout.item_cylcling_time, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMedalBean.CircleDTO.DataDTO item) {

        helper.setText(R.id.tv_time,item.getMedalCategoryName());
        helper.setText(R.id.tv_distance,item.getStatus());
    }
}
