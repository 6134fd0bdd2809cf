/*
 * Binds each label string to label_item through BaseQuickAdapter, which inflates the rows and
 * calls convert once for each row shown, so the adapter only has to set the text.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;

import java.util.List;

/**
 * The labels picked for a post being written, in a row (label_item).
 */
public class LabelRVAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;

    public LabelRVAdapter(Context context, List<String> labels) {
        super(R.layout.label_item, labels);
        this.context = context;
    }

    /**
     * Only the text is set, with no click handling; a recycled row is refreshed fully because its
     * text is always overwritten.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView labelTv = helper.getView(R.id.labelTv);
        labelTv.setText(item);
    }
}
