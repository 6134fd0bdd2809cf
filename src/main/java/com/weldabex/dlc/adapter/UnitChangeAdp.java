/*
 * List of unit names with a check icon on one row. selectArgs holds one flag per entry.
 * changeSelect sets only the chosen index to true and then refreshes the list, and getView draws
 * the icon from the flag for its position.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldabex.dlc.R;
import unnamed.ThemeUtils;
import java.util.ArrayList;

public class UnitChangeAdp extends AppBaseAdp {

    /**
     * Sized from the list at construction and stays null for a null list. It does not grow if the
     * list changes later, yet getView indexes it by position.
     */
    boolean[] selectArgs;

    public UnitChangeAdp(ArrayList<String> dataList, Context context) {
        super(dataList, context);
        if (dataList != null) {
            selectArgs = new boolean[dataList.size()];
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_language, null);
        }

        TextView languageNameTv = (TextView) getAdapterView(convertView, R.id.language_name_tv);
        ImageView languageIv = (ImageView) getAdapterView(convertView, R.id.language_iv);

        // Skins other than type 0 force black_deep text; skin 0 keeps the color from the layout.
        if (ThemeUtils.getSkinType() != 0) {
            languageNameTv.setTextColor(ContextCompat.getColor(context, R.color.black_deep));
        }

        languageNameTv.setText((CharSequence) dataList.get(position));

        if (selectArgs[position]) {
            languageIv.setImageResource(R.drawable.dynamic_selected);
        } else {
            languageIv.setImageResource(R.drawable.dynamic_unselected);
        }
        return convertView;
    }

    public void changeSelect(int currentIndex) {
        for (int i = 0; i < selectArgs.length; i++) {
            // For example, index 2 in four entries gives {false, false, true, false}. An index
            // outside the array clears every flag.
            selectArgs[i] = i == currentIndex;
        }
        notifyDataSetChanged();
    }
}
