/*
 * Shows after-sales questions, each row with its title and, when present, its content text.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.AfterSalesBean;

import java.util.ArrayList;

public class AfterSalesAdp extends AppBaseAdp {

    public AfterSalesAdp(ArrayList<AfterSalesBean> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_after_sales, null);
        }

        TextView questionTitleTv = getAdapterView(convertView, R.id.question_title_tv);
        TextView questionContentTv = getAdapterView(convertView, R.id.question_content_tv);

        String answer = ((AfterSalesBean) dataList.get(position)).getContent();

        questionTitleTv.setText(((AfterSalesBean) dataList.get(position)).getTitle());
        // A null or empty answer hides the content view, so the row shows the title only.
        if (answer == null || answer.length() == 0) {
            questionContentTv.setVisibility(View.GONE);
        } else {
            questionContentTv.setText(answer);
            // VISIBLE is set again here because a recycled view may have been hidden by an earlier
            // row with no answer.
            questionContentTv.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

}
