/*
 * Binds FeedbackBean entries as a line of text with a checkbox whose checked state comes from
 * isHasSelect(). Taps on the checkbox go to the adapter's child-click listener.
 */
package com.weldabex.dlc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.FeedbackBean;

import java.util.List;

/**
 * 举报列表
 */
public class FeedbackAdapter extends BaseQuickAdapter<FeedbackBean, BaseViewHolder> {
    public FeedbackAdapter(List<FeedbackBean> list) {
        super(R.layout.item_feedback, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedbackBean bean) {
        baseViewHolder.setText(R.id.tv_content, bean.getContent());
        baseViewHolder.setChecked(R.id.checkbox, bean.isHasSelect());
        baseViewHolder.addOnClickListener(R.id.checkbox);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }
}
