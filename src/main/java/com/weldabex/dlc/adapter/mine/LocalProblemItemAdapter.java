/*
 * Shows each reply-list entry as a single row holding only its title text.
 */
package com.weldabex.dlc.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ReplyListBean;

import java.util.List;

public class LocalProblemItemAdapter extends BaseQuickAdapter<ReplyListBean.DataDTO, BaseViewHolder> {


    public LocalProblemItemAdapter(List<ReplyListBean.DataDTO> data) {
        super(R.layout.item_local_problem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyListBean.DataDTO item) {
        // No child clicks are registered, so taps reach only the base adapter's item listener.
        helper.setText(R.id.tv_item_local_problem,item.getTitle());
    }
}
