/*
 * Shows a list of plain strings, one per row, and colours the text and the divider view v1
 * according to the current theme mode.
 */
package com.weldabex.dlc.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;

import java.util.List;

import unnamed.ThemeUtils;

public class CommonItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String label;

    public CommonItemAdapter(List<String> data, String label) {
        super(R.layout.item_common, data);
        this.label = label;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView title = helper.getView(R.id.tv_item_option);
        View v1 = helper.getView(R.id.v1);
        helper.setText(R.id.tv_item_option, item);

        // Modes 0 and 1 each set their own text and divider colours; any other value keeps the
        // colours the recycled row had, so a new mode needs its own case here.
        int currentMode = ThemeUtils.getThemeMode();
        switch (currentMode) {
            case 0:
                title.setTextColor(mContext.getResources().getColor(R.color.color_f6));
                v1.setBackgroundColor(mContext.getResources().getColor(R.color.color_3b));
                break;
            case 1:
                title.setTextColor(mContext.getResources().getColor(R.color.color_4f));
                v1.setBackgroundColor(mContext.getResources().getColor(R.color.color_ef));
                break;
        }
    }
}
