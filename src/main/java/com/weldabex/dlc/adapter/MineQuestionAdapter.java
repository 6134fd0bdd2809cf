/*
 * Fills the user's own question list. Each row shows the title, a solved or unsolved state, how
 * long ago it was updated, and the first attached image if there is one. It also registers the
 * delete button so the host's child-click listener gets taps on it. The tabType value is stored,
 * and convert does not read it.
 */
package com.weldabex.dlc.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.MineProblemBean;

import java.util.List;

import unnamed.DateUtils;
import unnamed.GlideImageLoader;

public class MineQuestionAdapter extends BaseQuickAdapter<MineProblemBean.QuestionListDTO, BaseViewHolder> {
    private String tabType;

    public MineQuestionAdapter(List<MineProblemBean.QuestionListDTO> data, String tabType) {
        super(AppResources.Layout.item_question, data);
        this.tabType = tabType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineProblemBean.QuestionListDTO item) {

        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setGone(AppResources.Id.tv_latest_title, true);
            helper.setText(AppResources.Id.tv_latest_title, item.getTitle());
        } else {
            helper.setGone(AppResources.Id.tv_latest_title, false);
        }

        // getAdoption must not be null. Exactly "1" shows the solved label, and any other value
        // shows unsolved.
        if (item.getAdoption().equals("1")) {
            helper.setText(AppResources.Id.tv_problem_state, mContext.getString(AppResources.StringIds.solved));
        } else {
            helper.setText(AppResources.Id.tv_problem_state, mContext.getString(AppResources.StringIds.unsolved));
        }
        // daysSinceDate returns the day count as a string. "0" shows the today label; otherwise
        // the count is followed by the days-ago suffix. For example, "3" shows 3 and then that
        // suffix. The count is computed a second time for the text.
        if (DateUtils.daysSinceDate(item.getUpdatetime()).equals("0")) {
            helper.setText(AppResources.Id.tv_time, mContext.getString(AppResources.StringIds.today));
        } else {
            helper.setText(AppResources.Id.tv_time, DateUtils.daysSinceDate(item.getUpdatetime()) + mContext.getString(AppResources.StringIds.days_ago));
        }
        ImageView latestImg = helper.getView(AppResources.Id.iv_latest_img);
        // Only the first image is loaded; rows without images hide the image view so the layout
        // collapses.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            helper.setGone(AppResources.Id.iv_latest_img, true);
            String url = item.getImgs().get(0).getUrl();
            GlideImageLoader imageLoader = new GlideImageLoader();
            imageLoader.loadObjectAvatar(mContext, url, latestImg);
        } else {
            helper.setGone(AppResources.Id.iv_latest_img, false);
        }

        // Lets the adapter's item-child click listener receive taps on tv_delete together with the
        // row position.
        helper.addOnClickListener(AppResources.Id.tv_delete);
    }
}
