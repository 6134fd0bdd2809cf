/*
 * Binds a list of SelectMouthBean items to rows of item_select_mouth, showing each item's time
 * text and styling the row from two flags: whether it is enabled and whether it is selected.
 * BaseQuickAdapter calls convert once per visible row, and the context passed to the constructor
 * supplies the drawable and colors.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.SelectMouthBean;

import java.util.List;

public class MouthAdapter extends BaseQuickAdapter<SelectMouthBean, BaseViewHolder> {

    private Context context;


    /**
     * The context is kept only for resource lookups in convert, and data is the list
     * BaseQuickAdapter binds rows from.
     */
    public MouthAdapter(List<SelectMouthBean> data, Context context) {
        super(R.layout.item_select_mouth, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectMouthBean item) {

        helper.setText(R.id.tv_time, item.getTime());
        TextView timeTv = helper.getView(R.id.tv_time);
        // Every branch below sets both the background and the text color, so a recycled row never
        // keeps the style of the item it showed before.
        RelativeLayout rootView = helper.getView(R.id.root_views);

        // Enabled rows show the select_bg_mouth drawable with white text when selected, or no
        // background with color_tv_1 when not. Disabled rows get no background and the trans_black text color.
        if (item.getHasEnable()){
            if (item.getHasSelect()){
                rootView.setBackground(context.getDrawable(R.drawable.select_bg_mouth));
                helper.setTextColor(R.id.tv_time,context.getResources().getColor(R.color.white));

            }else {
                rootView.setBackground(null);
                helper.setTextColor(R.id.tv_time,context.getResources().getColor(R.color.color_tv_1));
            }

        }else {
            rootView.setBackground(null);
            helper.setTextColor(R.id.tv_time,context.getResources().getColor(R.color.trans_black));
        }


    }
}
