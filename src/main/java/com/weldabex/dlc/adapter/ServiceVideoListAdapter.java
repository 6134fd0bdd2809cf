/*
 * Binds each service video entry into a list row: a rounded 12dp cover image, title, content,
 * creation time, play count and comment count. A divider and the title are coloured in opposite
 * shades according to the theme type. The cover is loaded without animation through
 * GlideImageLoader, and an empty image string clears the view instead.
 */
package com.weldabex.dlc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ServiceVideoBean;

import java.util.List;

import unnamed.AndroidUtils;
import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import unnamed.ThemeUtils;

public class ServiceVideoListAdapter extends BaseQuickAdapter<ServiceVideoBean.DataDTO.Data, BaseViewHolder> {

    private String source = "";

    /**
     * Stores the caller's source string; the row binding below does not depend on it.
     */
    public ServiceVideoListAdapter(List<ServiceVideoBean.DataDTO.Data> data, String source) {
        super(R.layout.service_vedio_list_item, data);
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceVideoBean.DataDTO.Data data) {
        // The radius is converted from 12dp to pixels for the current screen density before the
        // transform is built.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, ThemeUtils.dp2px(mContext, 12));
        roundedCornersTransform.setCorners(false, false, false, false);
        ImageView img = (ImageView) baseViewHolder.getView(R.id.imgServiceVideoListItem);
        TextView name = (TextView) baseViewHolder.getView(R.id.imgServiceVideoListItemName);
        TextView content = (TextView) baseViewHolder.getView(R.id.imgServiceVideoListItemContent);
        TextView time = (TextView) baseViewHolder.getView(R.id.imgServiceVideoListItemTime);
        TextView tvPlayNum = (TextView) baseViewHolder.getView(R.id.tvPlayNum);
        TextView tvPlNum = (TextView) baseViewHolder.getView(R.id.tvPlNum);
        View v1 = baseViewHolder.getView(R.id.v1);

        // getImage() must not be null. An empty image skips the load and clears the view.
        if (!data.getImage().isEmpty())
            new GlideImageLoader().loadObjectDontAnimate(mContext, data.getImage(), img, roundedCornersTransform);
        else
            img.setImageDrawable(null);
        name.setText(data.getTitle());
        content.setText(data.getContent());
        // The creation time is treated as a count of seconds and formatted by AndroidUtils.
        baseViewHolder.setText(R.id.imgServiceVideoListItemTime, AndroidUtils.formatDateFromSeconds(data.getCreatetime()));
        // The play count is joined directly to the localized "play" string, for example 15
        // followed by that text, with no separator added here.
        tvPlayNum.setText(data.getPlayNum() + mContext.getString(R.string.play));
        tvPlNum.setText(data.getCommentNum());

        // Title and divider swap the same two colours between themes, so the divider always
        // contrasts with the title.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                // 深色
                name.setTextColor(mContext.getResources().getColor(R.color.color_ce));
                v1.setBackgroundColor(mContext.getColor(R.color.color_2e));
                break;
            case 1:
                // 浅色
                name.setTextColor(mContext.getResources().getColor(R.color.color_2e));
                v1.setBackgroundColor(mContext.getColor(R.color.color_ce));
                break;
        }

    }
}
