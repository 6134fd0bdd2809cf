/*
 * Binds question entries into item_problem_search rows, showing the content text, or the title
 * when the content is empty, plus the first image if there is one.
 */
package com.weldabex.dlc.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.LatestlsssuesBean;

import java.util.List;

import unnamed.GlideImageLoader;

public class ProblemSearchAdapter extends BaseQuickAdapter<LatestlsssuesBean.QuestionListDTO, BaseViewHolder> {
    public ProblemSearchAdapter(List<LatestlsssuesBean.QuestionListDTO> data) {
        super(AppResources.Layout.item_problem_search, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LatestlsssuesBean.QuestionListDTO item) {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the title.
        if(TextUtils.isEmpty(item.getContent())){
            holder.setText(AppResources.Id.tv_content,item.getTitle());
        }else{
            holder.setText(AppResources.Id.tv_content, item.getContent());
        }
        ImageView pImg = holder.getView(AppResources.Id.iv_problem_img);
        // BaseViewHolder.setGone shows the view when passed true and removes it from layout when
        // passed false. Only the first image URL in the list is loaded.
        if (item.getImgs() != null && item.getImgs().size()>0){
            holder.setGone(AppResources.Id.iv_problem_img, true);
            String resUrl = item.getImgs().get(0).getUrl();
            new GlideImageLoader().loadObjectAvatar(mContext, resUrl, pImg);
        }else {
            holder.setGone(AppResources.Id.iv_problem_img, false);
        }
    }
}
