/*
 * Binds each common question to a row of item_com_problem, writing its title and content into the
 * two text views as given; these rows get no theme styling and register no child clicks.
 */
package com.weldabex.dlc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CommonProblemBean;

import java.util.List;

public class CommonProblemAdapter extends BaseQuickAdapter<CommonProblemBean.QuestionListDTO, BaseViewHolder> {
    public CommonProblemAdapter(List<CommonProblemBean.QuestionListDTO> data) {
        super(R.layout.item_com_problem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonProblemBean.QuestionListDTO item) {
        helper.setText(R.id.tv_com_title, item.getTitle());
        helper.setText(R.id.tv_com_content, item.getContent());
    }
}
