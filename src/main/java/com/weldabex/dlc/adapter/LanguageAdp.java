/*
 * Shows language names with a single-choice mark kept in a boolean array parallel to the data
 * list. changeSelect rewrites the array and redraws the list.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.LanguageBean;

import java.util.ArrayList;

/**
 * 语言适配器
 *
 * @ClassName: LanguageAdp
 */
public class LanguageAdp extends AppBaseAdp {

    /**
     * One flag per row, all false at first. The length is fixed at construction, so the data list
     * must not grow past it.
     */
    boolean[] selectArgs;

    public LanguageAdp(ArrayList<LanguageBean> dataList, Context context) {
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
        TextView languageNameTv = getAdapterView(convertView, R.id.language_name_tv);
        ImageView languageIv = getAdapterView(convertView, R.id.language_iv);

        // The name color is reset on every bind, so recycled views always use the same color.
        languageNameTv.setTextColor(ContextCompat.getColor(context, R.color.black_deep));
        languageNameTv.setText(((LanguageBean) dataList.get(position)).getLangName());
        if (selectArgs[position]) {
            languageIv.setImageResource(R.drawable.dynamic_selected);
        } else {
            languageIv.setImageResource(R.drawable.dynamic_unselected);
        }


        return convertView;
    }

    /**
     * Sets only the given index to true and clears the rest. For example, position 0 of 3 gives
     * [true, false, false], and an index out of range leaves none selected. It then redraws.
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
