/*
 * Binds label strings into label_item rows, showing each as "# label" in a yellow or blue style
 * chosen from its row position, and sends a tap on a label to the reply listener with the code 210
 * and the label text. The color index is worked out again from the position each time a row is
 * bound, so binding order or rebinding while scrolling never shifts the pattern. A null listener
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

class AlternatingLabelAdapter extends BaseQuickAdapter {
    private List<String> labels = new ArrayList<>();
    private Context context;
    private MainMovingAdapter.ReplyListener labelListener;
    private int colorIndex = 2;
    public AlternatingLabelAdapter(@Nullable ArrayList<String> data, Context context,MainMovingAdapter.ReplyListener labelListener) {
        super(R.layout.label_item, data);
        this.context = context;
        this.labelListener = labelListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView labelTv = (TextView) helper.getView(R.id.labelTv);
        // The color follows the label's position, not bind order, so labels go yellow, blue, yellow
        // however often or in whatever order they are rebound while scrolling.
        colorIndex = 2 + helper.getLayoutPosition() - getHeaderLayoutCount();
        // Example: with one header, the first label is at layout position 1, so 2 + 1 - 1 = 2 and
        // case 0 applies (yellow); the next label gives 3 and case 1 (blue). Subtracting the
        // header count makes the first label start yellow whatever the header count is.
        switch (colorIndex%2){
            case 0:
                labelTv.setBackground(context.getResources().getDrawable(R.drawable.bg_line_y));
                labelTv.setTextColor(context.getResources().getColor(R.color.yellow));
                break;
            case 1:
                labelTv.setBackground(context.getResources().getDrawable(R.drawable.bg_line_blue));
                labelTv.setTextColor(context.getResources().getColor(R.color.the_blue));
                break;
        }

        labelTv.setText("# " + item.toString());
        labelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(labelListener!=null){
                    labelListener.onReply(210,item.toString());
                }
            }
        });
        colorIndex += 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int positions) {
        super.onBindViewHolder(helper, positions);


    }
}
