/*
 * Shows each element of a list as one row of the label_item layout, with BaseQuickAdapter creating
 * and recycling the rows and calling convert once per bound row.
 */
package com.weldabex.dlc.adapter.moving;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;

import java.util.ArrayList;
import java.util.List;

class LabelAdapter2 extends BaseQuickAdapter {
    private List<String> labels = new ArrayList<>();
    private Context context;

    public LabelAdapter2(@Nullable ArrayList<String> data, Context context) {
        super(AppResources.Layout.label_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tv_Label = helper.getView(AppResources.Id.labelTv);
        // The adapter is declared without type arguments, so items arrive as Object and toString
        // gives the text; a null item would throw here.
        tv_Label.setText(item.toString());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
