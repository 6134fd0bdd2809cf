/*
 * Shows each ModelDeviceInfoTitle's title in an item_type row and colours that text for the
 * current theme type.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ModelDeviceInfoTitle;

import java.util.List;

import unnamed.ThemeUtils;

public class SelectTypeAdapter extends BaseQuickAdapter<ModelDeviceInfoTitle, BaseViewHolder> {

    public SelectTypeAdapter(List<ModelDeviceInfoTitle> data, Context context) {
        super(R.layout.item_type, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelDeviceInfoTitle item) {

        helper.setText(R.id.tv_type, item.getTitle());

        // Type 0 uses color_ce and type 1 uses color_2e; other theme values leave the text colour
        // unchanged.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                helper.setTextColor(R.id.tv_type, mContext.getColor(R.color.color_ce));
                break;
            case 1:
                helper.setTextColor(R.id.tv_type, mContext.getColor(R.color.color_2e));
                break;
        }
    }
}
