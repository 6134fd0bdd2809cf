/*
 * Fills each club option row with the club's name and picks the row's background from the club's
 * selection flag.
 */
package com.weldabex.dlc.adapter.find;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ClubListBean;

import java.util.List;

public class ClubOptionAdapter extends BaseQuickAdapter<ClubListBean.DataDTO, BaseViewHolder> {

    private String item;

    public ClubOptionAdapter(List<ClubListBean.DataDTO> dataList, String item) {
        super(R.layout.item_club_option, dataList);
        this.item = item;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubListBean.DataDTO item) {
        helper.setText(R.id.tv_item_option, item.getClubName());
        // Only the exact string "0" gets the bg_act_state background, and every other value gets
        // bg_act_car_model. A null flag would throw here, because equals is called on it.
        if (item.getSelectClub().equals("0")) {
            helper.setBackgroundRes(R.id.tv_item_option, R.drawable.bg_act_state);
        } else {
            helper.setBackgroundRes(R.id.tv_item_option, R.drawable.bg_act_car_model);
        }

    }
}
