package com.weldabex.dlc.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;

import java.util.List;

/**
 * The labels (tags) of a post in a row (label_item); a tap on one reports its position and text
 * to the listener, which opens the posts under that label.
 */
public class MovingTagAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;
    private final MainMovingAdp2.OnFollowListener listener;

    public MovingTagAdp(List<String> tags, Context context, MainMovingAdp2.OnFollowListener listener) {
        super(AppResources.Layout.label_item, tags);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        TextView label = helper.getView(AppResources.Id.labelTv);
        label.setText(item);
        label.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFollow(helper.getAdapterPosition(), item);
            }
        });
    }
}
