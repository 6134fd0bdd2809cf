/*
 * Lists recent friend conversations. Each row shows the avatar, the nickname and the last-update
 * time, formatted by comparison with today. It also shows a message preview chosen by message
 * type. Preview colour follows the read state, and background and name colour follow the app's
 * theme mode. formatTime is the only helper: convert turns the server time string into
 * milliseconds and hands it to formatTime.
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
import java.util.Locale;

import unnamed.DateUtils;
import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import unnamed.ThemeUtils;

public class FriendMsgAdapter extends BaseQuickAdapter<FriendsNewMsgBean.DataDTO, BaseViewHolder> {

    private String tag;

    public FriendMsgAdapter(List<FriendsNewMsgBean.DataDTO> data) {
        super(R.layout.item_friend_msg);
    }


    /**
     * The timestamp is compared with the start of the current day from DateUtils. Anything earlier
     * shows date and minutes, and anything from today on shows only hours and minutes. For
     * example, 09:15 today gives "09:15", and 22:40 yesterday gives the full "yyyy-MM-dd 22:40"
     * form.
     */
    private String formatTime(Long time) {
        long zeroPointTimeMillis = DateUtils.getDayStartMillis(System.currentTimeMillis());
        if (time < zeroPointTimeMillis) {
            // Locale.US keeps digits and separators fixed regardless of the device locale.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(time);
        } else {
            return new SimpleDateFormat("HH:mm", Locale.US).format(time);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsNewMsgBean.DataDTO item) {

        ImageView imageView = helper.getView(R.id.iv_friend_img);
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ThemeUtils.dp(mContext,12));
        transform.setCorners(false, false, false, false);
        new GlideImageLoader().loadObjectDontAnimate(mContext, item.getCover(), imageView, transform);
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time,item.getUpdatetime());
        // The update time is parsed to seconds and multiplied by 1000L to get the milliseconds
        // that formatTime and SimpleDateFormat expect. The long literal keeps the product in long
        // arithmetic, so 1,700,000,000 seconds becomes 1,700,000,000,000 ms without overflow.
        helper.setText(R.id.tv_time,formatTime(ThemeUtils.parseTimeToSeconds(item.getUpdatetime())*1000L));
        // Read and unread previews get different colours. Both branches set a colour, so a
        // recycled row never keeps the other state's colour.
        if (item.isHasRead()){
            helper.setTextColor(R.id.tv_msg_content,mContext.getResources().getColor(R.color.text_86));
        }else {
            helper.setTextColor(R.id.tv_msg_content,mContext.getResources().getColor(R.color.login_commit_pressed_pink));
        }


        // Type "1" shows the message text itself. Types "2", "3" and "4" show localized
        // placeholders for picture, video and voice. Any other value sets no text, so the view
        // keeps what it last showed.
        switch (item.getType()){
            case "1":
                helper.setText(R.id.tv_msg_content,item.getContent());
                break;
            case "2":
                helper.setText(R.id.tv_msg_content,mContext.getString(R.string.picture));
                break;
            case "3":
                helper.setText(R.id.tv_msg_content,mContext.getString(R.string.video));
                break;
            case "4":
                helper.setText(R.id.tv_msg_content,mContext.getString(R.string.voice_prefix));
                break;
        }

        RelativeLayout relativeLayout = helper.getView(R.id.root_view);

        // Theme mode 0 picks bg_19 with color_ce names, and mode 1 picks bg_w with color_2e names.
        // Any other mode changes neither.
        switch (ThemeUtils.getThemeMode()){
            case 0:
                relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_19));
                helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_ce));
                break;
            case 1:
                relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_w));
                helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_2e));
                break;
        }
    }
}
