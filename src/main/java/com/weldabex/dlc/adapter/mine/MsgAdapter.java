/*
 * Lists friend messages much like FriendMsgAdapter. Here the creation time is shown exactly as
 * received, and the message content is shown whatever its type. Read previews use the moving_time
 * colour. The theme mode picks the row background and the name colour.
 */
package com.weldabex.dlc.adapter.mine;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.FriendsNewMsgBean;

import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.DateUtils;
import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import unnamed.ThemeUtils;

public class MsgAdapter extends BaseQuickAdapter<FriendsNewMsgBean.DataDTO, BaseViewHolder> {

    private String tag;

    public MsgAdapter(List<FriendsNewMsgBean.DataDTO> data) {
        super(R.layout.item_friend_msg);
    }


    /**
     * Same rule as FriendMsgAdapter's formatTime: earlier than today's start gives date and
     * minutes, today gives only hours and minutes. No Locale is given, so digits follow the
     * device's default locale.
     */
    private String formatTime(Long time) {
        long zeroPointTimeMillis = DateUtils.getDayStartMillis(System.currentTimeMillis());
        if (time < zeroPointTimeMillis) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } else {
            return new SimpleDateFormat("HH:mm").format(time);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsNewMsgBean.DataDTO item) {

        ImageView imageView = helper.getView(R.id.iv_friend_img);
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ThemeUtils.dp(mContext,12));
        transform.setCorners(false, false, false, false);
        new GlideImageLoader().loadObjectDontAnimate(mContext, item.getCover(), imageView, transform);
        helper.setText(R.id.tv_name, item.getNickname());
        // The creation time is shown as the raw server string, with no formatting.
        helper.setText(R.id.tv_time,item.getCreatetime());
        if (item.isHasRead()){
            helper.setTextColor(R.id.tv_msg_content,mContext.getResources().getColor(R.color.moving_time));
        }else {
            helper.setTextColor(R.id.tv_msg_content,mContext.getResources().getColor(R.color.login_commit_pressed_pink));
        }
        // Content is written directly, so picture, video or voice entries show whatever text the
        // server sent.
        helper.setText(R.id.tv_msg_content,item.getContent());

        RelativeLayout relativeLayout = helper.getView(R.id.root_view);

        // Theme mode 0 gives bg_19 with color_ce names, and mode 1 gives bg_w with color_2e names.
        // Other modes leave both as they were.
        switch (ThemeUtils.getThemeMode()){
            case 0:
                relativeLayout.setBackground(mContext.getDrawable(R.drawable.bg_19));
                helper.setTextColor(R.id.tv_name,mContext.getColor(R.color.color_ce));
                break;
            case 1:
                relativeLayout.setBackground(mContext.getDrawable(R.drawable.bg_w));
                helper.setTextColor(R.id.tv_name,mContext.getColor(R.color.color_2e));
                break;
        }
    }
}
