package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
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
import unnamed.Logger;
import unnamed.ThemeUtils;

/**
 * Binds like notifications from MsgCommentBean to item_msg_agree rows: avatar, nickname, elapsed
 * time and an unread marker.
 */
public class MsgAgreeAdp extends BaseQuickAdapter<MsgCommentBean, BaseViewHolder> {
    private Context context;
    private String READ_VALUE = "1";

    public MsgAgreeAdp(List<MsgCommentBean> infos, Context context) {
        super(AppResources.Layout.item_msg_agree, infos);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgCommentBean item) {
        RoundSimpleImageView iv = helper.getView(AppResources.Id.head_img);
        TextView nameTv = helper.getView(AppResources.Id.nice_name_tv);
        TextView timeTv = helper.getView(AppResources.Id.time_tv);
        TextView readFlagTv = helper.getView(AppResources.Id.read_flag_tv);
        TextView likeTv = helper.getView(AppResources.Id.tv_like);
        LinearLayout rootView = helper.getView(AppResources.Id.root_view);
        // Theme index 0 keeps the layout's own colors. Any other index switches to a white
        // background, with index 1 using one name color and every higher index the pink one.
        if (ThemeUtils.getThemeIndex() != 0) {
            rootView.setBackgroundColor(ContextCompat.getColor(context, AppResources.Color2.white));
            if (ThemeUtils.getThemeIndex() == 1) {
                nameTv.setTextColor(ContextCompat.getColor(context, AppResources.Color2.login_commit_pressed2));
            } else {
                nameTv.setTextColor(ContextCompat.getColor(context, AppResources.Color2.login_commit_pressed_pink));
            }
            likeTv.setTextColor(ContextCompat.getColor(context, AppResources.Color2.black_deep));
            timeTv.setTextColor(ContextCompat.getColor(context, AppResources.Color2.setting_cut_line));
        }
        new GlideImageLoader().loadUrlAvatar(context, item.getHeadImgUrl(), iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        nameTv.setText(item.getNickName());
        String commentTime = item.getTime();
        Logger.debug("commentTime = " + commentTime);
        // Under an hour, minutes are clamped to at least 1, so a like from seconds ago reads "1"
        // plus the minutes-ago text. At 24 hours or more the formatted date is shown. Each form
        // ends with a full-width comma and the from-moving text.
        int elapsed = AndroidUtils.hoursSinceDate(commentTime);
        Logger.debug("formatMovingTime = " + elapsed);
        if (elapsed != 0) {
            if (elapsed >= 24) {
                String s = AndroidUtils.formatDateFromString(commentTime);
                timeTv.setText(s + "，" + context.getString(AppResources.StringIds.com_from_moving));
            } else {
                timeTv.setText(elapsed + context.getString(AppResources.StringIds.hour_time_ago) + "，" + context.getString(AppResources.StringIds.com_from_moving));
            }
        } else {
            elapsed = AndroidUtils.minutesSinceDate(commentTime);
            timeTv.setText((elapsed == 0 ? 1 : elapsed) + context.getString(AppResources.StringIds.before_min) + "，" + context.getString(AppResources.StringIds.com_from_moving));
        }
        // Only "1" hides the unread marker. Null or any other read value shows it.
        if (READ_VALUE.equals(item.getRead())) {
            readFlagTv.setVisibility(View.GONE);
        } else {
            readFlagTv.setVisibility(View.VISIBLE);
        }
    }
}
