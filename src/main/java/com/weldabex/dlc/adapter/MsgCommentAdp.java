package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.MsgCommentBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.List;

import unnamed.AndroidUtils;
import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;

/**
 * Binds comment notifications to item_msg_comment rows, adding the comment text and a thumbnail of
 * the commented post.
 */
public class MsgCommentAdp extends BaseQuickAdapter<MsgCommentBean, BaseViewHolder> {
    private Context context;
    /**
     * These are the values of imgFlag. TYPE_NONE and any unlisted value fall to the branch that
     * hides the thumbnail.
     */
    private int TYPE_NONE = 0;    //无图
    private int TYPE_IMAGE = 1;   //图片
    private int TYPE_VIDEO = 2;   //视频
    private String READ_VALUE = "1";    //阅读

    public MsgCommentAdp(List<MsgCommentBean> infos, Context context) {
        super(AppResources.Layout.item_msg_comment, infos);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgCommentBean item) {
        RoundSimpleImageView iv = helper.getView(AppResources.Id.head_img);
        TextView nameTv = helper.getView(AppResources.Id.nice_name_tv);
        TextView timeTv = helper.getView(AppResources.Id.time_tv);
        TextView commentTv = helper.getView(AppResources.Id.msg_comment_tv);
        RelativeLayout layout = helper.getView(AppResources.Id.img_layout);
        ImageView movingImgIv = helper.getView(AppResources.Id.moving_img_iv);
        ImageView videoImgIv = helper.getView(AppResources.Id.video_img_iv);
        TextView readFlagTv = helper.getView(AppResources.Id.read_flag_tv);
        LinearLayout rootView = helper.getView(AppResources.Id.root_view);
        // A non-zero theme index swaps in the white rounded background and darker text colors.
        // Index 0 keeps the layout colors.
        if (ThemeUtils.getThemeIndex() != 0) {
            rootView.setBackground(ContextCompat.getDrawable(context, AppResources.Drawable2.bg_corner_other_white));
            nameTv.setTextColor(ContextCompat.getColor(context, AppResources.Color2.black_deep));
            commentTv.setTextColor(ContextCompat.getColor(context, AppResources.Color2.setting_cut_line));
            timeTv.setTextColor(ContextCompat.getColor(context, AppResources.Color2.setting_cut_line));
        }
        new GlideImageLoader().loadUrlAvatar(context, item.getHeadImgUrl(), iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        nameTv.setText(item.getNickName());
        int imgFlag = item.getImgFlag();
        // Image and video both load getImgVideoUrl into the same thumbnail view, and video only
        // adds the overlay icon. Every branch sets all three views, so a recycled row keeps
        // nothing from its previous item.
        if (imgFlag == TYPE_IMAGE) {
            layout.setVisibility(View.VISIBLE);
            movingImgIv.setVisibility(View.VISIBLE);
            videoImgIv.setVisibility(View.GONE);
            new GlideImageLoader().loadUrlImage(context, item.getImgVideoUrl(), movingImgIv);
        } else if (imgFlag == TYPE_VIDEO) {
            layout.setVisibility(View.VISIBLE);
            movingImgIv.setVisibility(View.VISIBLE);
            videoImgIv.setVisibility(View.VISIBLE);
            new GlideImageLoader().loadUrlImage(context, item.getImgVideoUrl(), movingImgIv);
        } else {
            layout.setVisibility(View.GONE);
            movingImgIv.setVisibility(View.GONE);
            videoImgIv.setVisibility(View.GONE);
        }
        String time = item.getTime();
        commentTv.setText(item.getCommentContent());
        // Under an hour, minutes are clamped to at least 1. From 1 to 23 hours the hour count is
        // shown, and from 24 hours the formatted date. For example, 3 hours gives "3" plus the
        // hours-ago text. The separator before the from-moving text here is an ASCII comma.
        int elapsed = AndroidUtils.hoursSinceDate(time);
        if (elapsed != 0) {
            if (elapsed >= 24) {
                String s = AndroidUtils.formatDateFromString(time);
                timeTv.setText(s + "," + context.getString(AppResources.StringIds.com_from_moving));
            } else {
                timeTv.setText(elapsed + context.getString(AppResources.StringIds.hour_time_ago) + "," + context.getString(AppResources.StringIds.com_from_moving));
            }
        } else {
            elapsed = AndroidUtils.minutesSinceDate(time);
            timeTv.setText((elapsed == 0 ? 1 : elapsed) + context.getString(AppResources.StringIds.before_min) + "," + context.getString(AppResources.StringIds.com_from_moving));
        }
        // Only the exact value "1" marks the comment as read and hides the marker.
        if (READ_VALUE.equals(item.getRead())) {
            readFlagTv.setVisibility(View.GONE);
        } else {
            readFlagTv.setVisibility(View.VISIBLE);
        }
    }
}
