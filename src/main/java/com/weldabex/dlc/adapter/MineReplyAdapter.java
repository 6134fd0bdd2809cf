/*
 * Fills the user's own reply list. Each row shows the reply text, the question it answers, whether
 * it was adopted, a read count, how long ago it was updated, and the first attached image. The
 * tv_delete button is registered so the host's child-click listener gets delete taps. The tabType
 * value is stored, and convert does not read it.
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

public class MineReplyAdapter extends BaseQuickAdapter<MineProblemBean.ReplyListDTO, BaseViewHolder> {
    private String tabType;

    public MineReplyAdapter(List<MineProblemBean.ReplyListDTO> data, String tabType) {
        super(AppResources.Layout.item_reply, data);
        this.tabType = tabType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineProblemBean.ReplyListDTO item) {

        // The reply's own content goes in the view named for the title. An empty or null reply
        // hides that line.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setGone(AppResources.Id.tv_latest_title, true);
            helper.setText(AppResources.Id.tv_latest_title, item.getContent());
        } else {
            helper.setGone(AppResources.Id.tv_latest_title, false);
        }


        // The quoted question is shown only when it is present. The view is hidden when the text
        // is null or empty, so no blank line stays behind.
        if (TextUtils.isEmpty(item.getReplyQuestion())) {
            helper.setGone(AppResources.Id.tv_reply_content, false);
        } else {
            helper.setGone(AppResources.Id.tv_reply_content, true);
            helper.setText(AppResources.Id.tv_reply_content, item.getReplyQuestion());
        }


        // getAdoption must not be null. Exactly "1" shows the adopted label, and anything else
        // shows not adopted.
        if (item.getAdoption().equals("1")) {
            helper.setText(AppResources.Id.tv_problem_state, mContext.getString(AppResources.StringIds.adopted));
        } else {
            helper.setText(AppResources.Id.tv_problem_state, mContext.getString(AppResources.StringIds.not_adopted));
        }
        // The read count from the item is shown as is, with no default for a missing value.
        helper.setText(AppResources.Id.tv_count, item.getRead());

        // daysSinceDate returns the day count as a string. "0" shows the today label; otherwise
        // the count is followed by the days-ago suffix. For example, "5" shows 5 and then that
        // suffix.
        if (DateUtils.daysSinceDate(item.getUpdatetime()).equals("0")) {
            helper.setText(AppResources.Id.tv_time, mContext.getString(AppResources.StringIds.today));
        } else {
            helper.setText(AppResources.Id.tv_time, DateUtils.daysSinceDate(item.getUpdatetime()) + mContext.getString(AppResources.StringIds.days_ago));
        }
        ImageView latestImg = helper.getView(AppResources.Id.iv_latest_img);
        // Only the first image is shown, loaded with the login-logo loader. The image view is
        // hidden when the list is null or empty.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            helper.setGone(AppResources.Id.iv_latest_img, true);
            String url = item.getImgs().get(0).getUrl();
            GlideImageLoader imageLoader = new GlideImageLoader();
            imageLoader.loadObjectLoginLogo(mContext, url, latestImg);
        } else {
            helper.setGone(AppResources.Id.iv_latest_img, false);
        }

        // Registers tv_delete so the adapter's item-child click listener receives delete taps with
        // the row position.
        helper.addOnClickListener(AppResources.Id.tv_delete);
    }
}
