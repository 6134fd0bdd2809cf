/*
 * Shows each SelectTimeBean's time text in an item_select_time row. A selected row shows its check
 * icon and uses the moving_name colour, and any other row uses moving_time. The data type sets
 * alignment and right padding: left, center or right.
 */
package com.weldabex.dlc.adapter;

import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.SelectTimeBean;

import java.util.List;

import unnamed.ThemeUtils;

public class TimeAdapter extends BaseQuickAdapter<SelectTimeBean, BaseViewHolder> {

    public TimeAdapter(List<SelectTimeBean> data) {
        super(R.layout.item_select_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTimeBean item) {
        helper.setText(R.id.tv_time, item.getTime());

        // Both branches set icon visibility and colour, so a recycled row never keeps its previous
        // selection look.
        if (item.getHasSelect()) {
            helper.setGone(R.id.iv_select, true);
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.moving_name));
        } else {
            helper.setGone(R.id.iv_select, false);
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.moving_time));
        }

        TextView item_tv = (TextView) helper.getView(R.id.tv_time);

        // getDataType must not be null. Type "1" is left-aligned with 5dp right padding, "2"
        // centered with 10dp, and any other value right-aligned with 20dp; top and bottom stay at
        // 5dp in all three cases.
        if (item.getDataType().equals("1")) {
            item_tv.setGravity(Gravity.LEFT);
            item_tv.setPadding(0, ThemeUtils.dp2px(mContext, 5), ThemeUtils.dp2px(mContext, 5), ThemeUtils.dp2px(mContext, 5));
        } else if (item.getDataType().equals("2")) {
            item_tv.setGravity(Gravity.CENTER);
            item_tv.setPadding(0, ThemeUtils.dp2px(mContext, 5), ThemeUtils.dp2px(mContext, 10), ThemeUtils.dp2px(mContext, 5));
        } else {
            item_tv.setGravity(Gravity.RIGHT);
            item_tv.setPadding(0, ThemeUtils.dp2px(mContext, 5), ThemeUtils.dp2px(mContext, 20), ThemeUtils.dp2px(mContext, 5));
        }

    }


}
