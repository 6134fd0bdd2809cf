/*
 * Shows each label string as plain text in a label_item row and, when a label is tapped, passes
 * the code 210 and that label's text to the follow listener given at construction. A null listener
 * makes taps do nothing.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;

import java.util.ArrayList;
import java.util.List;

class LabelClickAdapter extends BaseQuickAdapter {
    private List<String> labels = new ArrayList<>();
    private Context context;
    private MainMovingAdp2.OnFollowListener labelListener;
    public LabelClickAdapter(@Nullable ArrayList<String> data, Context context,MainMovingAdp2.OnFollowListener labelListener) {
        super(R.layout.label_item, data);
        this.context = context;
        this.labelListener = labelListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView labelTv = (TextView) helper.getView(R.id.labelTv);

        labelTv.setText(item.toString());
        // A new click listener is set on every bind and replaces the one a recycled view held, so
        // a tap always reports the label currently bound to that row.
        labelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(labelListener!=null){
                    labelListener.onFollow(210,item.toString());
                }
            }
        });


    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int positions) {
        super.onBindViewHolder(helper, positions);


    }
}
