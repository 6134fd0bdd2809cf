/*
 * Shows area names with a single-choice mark. Selection is kept in a boolean array parallel to the
 * data list, and changeSelect rewrites it and redraws.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.AreaBean;

import java.util.ArrayList;

/**
 * 区域适配器
 *
 * @ClassName: AreaAdp
 */
public class AreaAdp extends AppBaseAdp {

    /**
     * One flag per row, all false at first, so no row shows as selected until changeSelect is
     * called. The length is fixed here, so the list must not grow past its size at construction.
     */
    boolean[] selectArgs;

    public AreaAdp(ArrayList<AreaBean> dataList, Context context) {
        super(dataList, context);
        if (dataList != null) {
            selectArgs = new boolean[dataList.size()];
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_area, null);
        }
        TextView areaNameTv = getAdapterView(convertView, R.id.area_name_tv);
        ImageView areaIv = getAdapterView(convertView, R.id.area_iv);

        areaNameTv.setText(((AreaBean) dataList.get(position)).getName());
        if (selectArgs[position]) {
            areaIv.setImageResource(R.drawable.dynamic_selected);
        } else {
            areaIv.setImageResource(R.drawable.dynamic_unselected);
        }


        return convertView;
    }

    /**
     * Leaves exactly one flag true: with 4 rows, position 2 gives [false, false, true, false]. A
     * position outside the range clears every flag.
     */
    public void changeSelect(int position) {
        for (int i = 0; i < selectArgs.length; i++) {
            if (i == position) {
                selectArgs[i] = true;
            } else {
                selectArgs[i] = false;
            }
        }
        notifyDataSetChanged();
    }

}
