/*
 * Fills the rows of a question list. Each row has the asker's name, avatar, title, content, view
 * count, reply count and an optional first image. The listType passed at construction changes the
 * content line: for "2" the content line always shows the best-answer label instead of the
 * question text. The row's background and title color follow the theme mode, and only modes 0 and
 * 1 are styled.
 */
package com.weldabex.dlc.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.LatestlsssuesBean;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;

public class LatestlssuesAdapter extends BaseQuickAdapter<LatestlsssuesBean.QuestionListDTO, BaseViewHolder> {
    /**
     * Compared with "2" on every bind, so it must not be null.
     */
    private String listType;
    public LatestlssuesAdapter(List<LatestlsssuesBean.QuestionListDTO> data, String listType) {
        super(AppResources.Layout.item_latest_lssues, data);
        this.listType = listType;
    }

    @Override
    protected void convert(BaseViewHolder helper, LatestlsssuesBean.QuestionListDTO item) {

        helper.setText(AppResources.Id.tv_user_name,item.getNickname());
        helper.setText(AppResources.Id.tv_latest_count,item.getReplyCount());

        if (!TextUtils.isEmpty(item.getTitle())){
            // With BaseViewHolder setGone, true makes the view visible and false removes it from
            // the layout. Empty or null titles hide the title line.
            helper.setGone(AppResources.Id.tv_latest_title,true);
            helper.setText(AppResources.Id.tv_latest_title,item.getTitle());
        }else {
            helper.setGone(AppResources.Id.tv_latest_title,false);
        }

        if (!TextUtils.isEmpty(item.getContent())){
            helper.setGone(AppResources.Id.tv_latest_content,true);
            helper.setText(AppResources.Id.tv_latest_content,item.getContent());
        }else {
            helper.setGone(AppResources.Id.tv_latest_content,false);
        }

        // Runs after the content check above. For "2" it forces the content line visible with the
        // label even when the item has no content. For other types it only sets the text again and
        // keeps the visibility chosen above.
        if (listType.equals("2")) {
            helper.setGone(AppResources.Id.tv_latest_content, true);
            helper.setText(AppResources.Id.tv_latest_content, mContext.getString(AppResources.StringIds.best_answer));
        }else {
            helper.setText(AppResources.Id.tv_latest_content, item.getContent());
        }
        ImageView userHeadImg = helper.getView(AppResources.Id.iv_user_head);
        ImageView latestImg = helper.getView(AppResources.Id.iv_latest_img);
        TextView num_visitors = helper.getView(AppResources.Id.tvLookNum);
        TextView view_the_number_of_comments = helper.getView(AppResources.Id.tvTLNum);
        // A null or empty view count is shown as "0".
        if (item.getLook_count() != null && !item.getLook_count().isEmpty()){
            num_visitors.setText(item.getLook_count());
        }else {
            num_visitors.setText("0");
        }

        // The reply count is joined to a localized suffix, so the shown text is the count followed
        // by that string.
        view_the_number_of_comments.setText(item.getReplyCount() +mContext.getString(AppResources.StringIds.act_have2));
        GlideImageLoader glideImageLoader = new GlideImageLoader();
        glideImageLoader.loadObjectDefaultHead(mContext,item.getCover(),userHeadImg);
        // Only the first image is shown; when there are none, the image view is hidden so the row
        // collapses.
        if (item.getImgs() != null&&item.getImgs().size()>0){
                helper.setGone(AppResources.Id.iv_latest_img,true);
                String url =item.getImgs().get(0).getUrl();
                GlideImageLoader imageLoader = new GlideImageLoader();
                imageLoader.loadObjectLoginLogo(mContext,url,latestImg);
        }else {
            helper.setGone(AppResources.Id.iv_latest_img,false);
        }
        LinearLayout linearLayout = helper.getView(AppResources.Id.root_view);
        TextView textView = helper.getView(AppResources.Id.tv_latest_title);
        // Theme styling is applied on every bind, so recycled rows pick up the current mode.
        switch (ThemeUtils.getThemeMode()){
            case 0:
                linearLayout.setBackground(mContext.getResources().getDrawable(AppResources.Drawable2.bg_2e));
                textView.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_ce));
                break;
            case 1:
                linearLayout.setBackground(mContext.getResources().getDrawable(AppResources.Drawable2.bg_w));
                textView.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_2e));
                break;

        }
    }
}
