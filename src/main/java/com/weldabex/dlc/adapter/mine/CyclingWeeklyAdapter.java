/*
 * Renders weekly riding summaries: each row gets a title built from a localized share format
 * filled with the week's mileage, day count and device, plus a start-to-end range line.
 */
package com.weldabex.dlc.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.RideWeekBean;

import java.util.List;
import java.util.Locale;

public class CyclingWeeklyAdapter extends BaseQuickAdapter<RideWeekBean.DataDTO, BaseViewHolder> {
    public CyclingWeeklyAdapter(List<RideWeekBean.DataDTO> data) {
        super(R.layout.item_cycling_weekly,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RideWeekBean.DataDTO item) {
        // Locale.US keeps number formatting fixed whatever the device locale. The three values
        // fill the format's placeholders in this order: mileage, days, device.
        helper.setText(R.id.tv_cycling_title,String.format(Locale.US, mContext.getString(R.string.cycling_weekly_share), item.getMileage(), item.getDays(), item.getDevice()));
        // Start and end are joined by a tilde, so start "A" and end "B" show as "A~B".
        helper.setText(R.id.tv_cycling_time,item.getStartTime()+"~"+item.getEndTime());
    }
}
