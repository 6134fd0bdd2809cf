/*
 * Renders label strings into label_item rows, writing each item's toString() into the row's
 * labelTv with no styling or click handling. The base adapter keeps the data list and calls
 * convert for each row it binds, so every item must be non-null to supply its text.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;

import java.util.ArrayList;
import java.util.List;

class LabelListAdapter extends BaseQuickAdapter {
    private List<String> labels = new ArrayList<>();
    private Context context;

    public LabelListAdapter(@Nullable ArrayList<String> data, Context context) {
        super(R.layout.label_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView labelTv = (TextView) helper.getView(R.id.labelTv);

        labelTv.setText(item.toString());

    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int positions) {
        super.onBindViewHolder(helper, positions);


    }
}
