/*
 * Lists points entries, showing each entry's source name, creation time and points value. A
 * missing value gets empty text. Background and title and number colours are then chosen from the
 * app's theme mode.
 */
package com.weldabex.dlc.adapter.mine;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.PrivilegesBean;

import java.util.List;

import unnamed.ThemeUtils;

public class IncomItemAdapter extends BaseQuickAdapter<PrivilegesBean.PointsListDTO, BaseViewHolder> {

    private String tag;

    public IncomItemAdapter(List<PrivilegesBean.PointsListDTO> data, String tag) {
        super(R.layout.item_incom, data);
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivilegesBean.PointsListDTO item) {
        // Each text goes to N only when it is neither null nor empty; otherwise the field is
        // cleared.
        if (!TextUtils.isEmpty(item.getSourceName())){
            helper.setText(R.id.tv_item_title, item.getSourceName());
        } else {
            // Writing an empty string matters because rows are recycled. Without it, a row would
            // keep the previous entry's text.
            helper.setText(R.id.tv_item_title, "");
        }
        if (!TextUtils.isEmpty(item.getCreatetime())){
            helper.setText(R.id.tv_item_time, item.getCreatetime());
        } else {
            helper.setText(R.id.tv_item_time, "");
        }
        if (!TextUtils.isEmpty(item.getPoints())){
            // Points arrive as a string and are shown exactly as received, with no number
            // formatting.
            helper.setText(R.id.tv_item_num, item.getPoints());
        } else {
            helper.setText(R.id.tv_item_num, "");
        }

        RelativeLayout mLinearLayout = helper.getView(R.id.root_view);

        // Mode 0 uses bg_2e with color_ce for title and number, and mode 1 uses bg_w with
        // color_2e. The time text keeps its layout colour in both modes. Any other mode changes
        // nothing.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                mLinearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_2e));
                helper.setTextColor(R.id.tv_item_title, mContext.getResources().getColor(R.color.color_ce));
                helper.setTextColor(R.id.tv_item_num, mContext.getResources().getColor(R.color.color_ce));
                break;
            case 1:
                mLinearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_w));
                helper.setTextColor(R.id.tv_item_title, mContext.getResources().getColor(R.color.color_2e));
                helper.setTextColor(R.id.tv_item_num, mContext.getResources().getColor(R.color.color_2e));
                break;

        }

    }

}
