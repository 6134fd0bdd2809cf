/*
 * Inflates one item_widgetrl_type row per WidegetBean, reusing the recycled view when one is
 * passed in, and keeps a selected position that setSelectRefresh updates before redrawing.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.WidegetBean;

import java.util.ArrayList;

public class WidgetRLAdp extends AppBaseAdp {
    private int selectIndex;
    public WidgetRLAdp(ArrayList<WidegetBean> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null)
            view = inflater.inflate(R.layout.item_widgetrl_type, null);

        TextView tv_unit = getAdapterView(view, R.id.tv_unit);
        EaseSwitchButton unitsw = getAdapterView(view, R.id.unitsw);


        return view;
    }

    /**
     * Saves the position and calls notifyDataSetChanged, so every visible row is rebuilt through
     * getView.
     */
    public void setSelectRefresh(int position) {
        this.selectIndex = position;
        notifyDataSetChanged();
    }
}
