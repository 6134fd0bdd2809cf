/*
 * List of suggestion types that shows each title and colors the row at selextIndex differently
 * from the rest. The index starts at 0, so the first row is highlighted until the setter is
 * called.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.SuggestionBean;

import java.util.ArrayList;

public class SuggestionTypeAdp extends AppBaseAdp {
    /**
     * Defaults to 0, the first row.
     */
    private int selextIndex;//被选中的


    public SuggestionTypeAdp(ArrayList<SuggestionBean> dataList, Context context) {
        super(dataList, context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mine_address, null);
        }
        TextView nameTv = (TextView) getAdapterView(convertView, R.id.address_tv);


        String suggestionType = ((SuggestionBean) dataList.get(position)).getTitle();
        nameTv.setText(suggestionType);

        if (position == selextIndex) {
            nameTv.setTextColor(context.getResources().getColor(R.color.moving_name));
        } else {
            nameTv.setTextColor(context.getResources().getColor(R.color.moving_time));
        }
        return convertView;
    }


    public int getSelextIndex() {
        return selextIndex;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their colors until they
     * are redrawn.
     */
    public void setSelextIndex(int selextIndex) {
        this.selextIndex = selextIndex;
    }
}
