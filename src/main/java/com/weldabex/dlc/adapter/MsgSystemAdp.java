/*
 * Binds system-message entries into item_msg_system rows; BaseQuickAdapter calls convert once for
 * each visible row, passing that row's bean. Each binding applies the non-zero theme colours and
 * toggles the unread marker. It then strips a fixed set of literal and escaped HTML tags from the
 * content, renders what remains as HTML, and turns the push time into a relative or absolute
 * label. The context passed in supplies the drawables, colours and suffix strings.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.MsgSystemBean;

import java.util.List;

import unnamed.AndroidUtils;
import unnamed.Logger;
import unnamed.ThemeUtils;

public class MsgSystemAdp extends BaseQuickAdapter<MsgSystemBean, BaseViewHolder> {
    private Context context;
    /**
     * The is_read value that marks a message as read. Any other value, null included, shows the
     * unread marker, because equals is called on this constant.
     */
    private String readFlag = "1";

    public MsgSystemAdp(List<MsgSystemBean> sportRankBeanList,Context context) {
        super(AppResources.Layout.item_msg_system,sportRankBeanList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSystemBean item) {
        ImageView is_read_id = helper.getView(AppResources.Id.is_read_id);
        TextView msg_system_title_tv = helper.getView(AppResources.Id.msg_system_title_tv);
        TextView fater_sale_tv = helper.getView(AppResources.Id.fater_sale_tv);
        TextView msg_system_timt_tv = helper.getView(AppResources.Id.msg_system_timt_tvt_tv);
        LinearLayout root_view = helper.getView(AppResources.Id.root_view);
        int theme = ThemeUtils.getThemeType();
        // Only a theme other than 0 restyles the row; with theme 0 the views keep the background
        // and colours they already have.
        if (theme != 0) { //other
            root_view.setBackground(ContextCompat.getDrawable(context, AppResources.Drawable2.bg_corner_other_white));
            msg_system_title_tv.setTextColor(ContextCompat.getColor(context, AppResources.Color2.black_deep));
            fater_sale_tv.setTextColor(ContextCompat.getColor(context, AppResources.Color2.setting_cut_line));
            msg_system_timt_tv.setTextColor(ContextCompat.getColor(context, AppResources.Color2.setting_cut_line));
        }
        if (readFlag.equals(item.getIs_read())){
            is_read_id.setVisibility(View.INVISIBLE);
        }else {
            is_read_id.setVisibility(View.VISIBLE);
        }
        msg_system_title_tv.setText(item.getTitle());
        // Each pattern is a regex, so "\\/" matches "/" and "\\n" matches a newline. For example,
        // "&lt;p&gt;Hi&lt;/p&gt;" becomes "Hi". getContent must not return null.
        String content = item.getContent().replaceAll("<h1>","")
                .replaceAll("</h1>","")
                .replaceAll("&lt;br \\/&gt;\\n","")
                .replaceAll("\\n\\n&lt;p&gt;","")
                .replaceAll("&lt;p&gt;","")
                .replaceAll("&lt;\\/p&gt;","")
                .replaceAll("&lt;\\/strong&gt;","")
                .replaceAll("&lt;strong&gt;","")
                .replaceAll("&lt;h1&gt;","")
                .replaceAll("&lt;\\/h1&gt;","")
                .replaceAll("<p>","")
                .replaceAll("</p>","");
        Logger.log("content = " + content);
        // Html.fromHtml interprets whatever markup survives the replacements above, so only the
        // listed tags are removed literally.
        fater_sale_tv.setText(Html.fromHtml(content));
        String timeString = item.getPushtime();
        int hour = AndroidUtils.hoursSinceDate(timeString);
        // A pushtime 30 hours ago shows the formatted date, and 5 hours ago shows "5" plus the
        // hour_time_ago text. Anything under an hour falls through to the minute branch.
        if (hour != 0) {
            if (hour >= 24) {
                msg_system_timt_tv.setText((AndroidUtils.formatDateFromString(timeString)));
            } else {
                msg_system_timt_tv.setText(hour + context.getString(AppResources.StringIds.hour_time_ago));
            }
        } else {
            int minute = AndroidUtils.minutesSinceDate(timeString);
            // A count of 0 minutes is shown as 1, so a message pushed seconds ago reads as 1 plus
            // the before_min text.
            msg_system_timt_tv.setText("" + (minute == 0 ? 1 : minute) + context.getString(AppResources.StringIds.before_min));
        }
    }
}
