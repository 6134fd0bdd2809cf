/*
 * Binds nearby-user entries into item_near_friend_simple rows through convert, which runs once for
 * each visible row. From the entry's nested user it fills the avatar, the nickname with a drawable
 * picked by the sex field, and a relative last-login label. From the entry itself it fills a
 * distance, shown in kilometres or miles according to the stored unit preference. The theme type
 * then sets the row background and the name colour.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.FindRankInner;
import com.weldabex.dlc.bean.NearInnerBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.ArrayList;

import unnamed.AndroidUtils;
import unnamed.DistanceUtils;
import unnamed.GlideImageLoader;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;

public class NearFriendSimpleAdp extends BaseQuickAdapter<NearInnerBean, BaseViewHolder> {

    public NearFriendSimpleAdp(ArrayList<NearInnerBean> mListtemp, Context context) {
        super(AppResources.Layout.item_near_friend_simple, mListtemp);
        // mContext is the context field inherited from BaseQuickAdapter; convert reads it for
        // image loading, drawables and strings.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NearInnerBean item) {
        RoundSimpleImageView ivHead = holder.getView(AppResources.Id.head_img);
        TextView tvName = holder.getView(AppResources.Id.user_name_tv);
        TextView tvTime = holder.getView(AppResources.Id.time_tv);
        TextView tv_distance = holder.getView(AppResources.Id.distance_tv);
        LinearLayout rootView = holder.getView(AppResources.Id.root_view);
        FindRankInner user = item.getUser();
        // Without a nested user the method returns before touching any view, so the row keeps what
        // it showed at its previous binding.
        if (user == null) return;
        // When StringUtil.isStringNull reports the cover as missing, the bundled defaultheadimage
        // is loaded into the avatar instead.
        if (!StringUtil.isStringNull(user.getCover())) {
            new GlideImageLoader().loadObjectDefaultHead(mContext, user.getCover(), ivHead);
        } else {
            new GlideImageLoader().loadObjectDefaultHead(mContext, AppResources.Drawable2.defaultheadimage, ivHead);
        }
        tvName.setText(user.getNickname());
        // Only the values "1" and "2" attach a drawable to the right of the name. Any other value
        // clears all compound drawables, which also removes one left over from a recycled row.
        if ("1".equals(user.getSex())) {
            Drawable drawable = mContext.getResources().getDrawable(AppResources.Drawable2.nan);
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if ("2".equals(user.getSex())) {
            Drawable drawable = mContext.getResources().getDrawable(AppResources.Drawable2.nv);
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }


        String timeString = item.getUser().getLogintime();
        int hour = AndroidUtils.hoursSinceDate(timeString);
        // At 24 hours or more a formatted date is shown, and from 1 to 23 the hour count is shown.
        // At 0 it falls to minutes, with 0 shown as 1; for example, 3 hours gives "3" plus
        // hour_time_ago.
        if (hour != 0) {
            if (hour >= 24) {
                tvTime.setText((AndroidUtils.formatDateFromString(timeString)));
            } else {
                tvTime.setText(hour + mContext.getString(AppResources.StringIds.hour_time_ago));
            }
        } else {
            int minute = AndroidUtils.minutesSinceDate(timeString);
            tvTime.setText((minute == 0 ? 1 : minute) + mContext.getString(AppResources.StringIds.before_min));
        }

        String dis = item.getDist();
        new StringBuilder().append("distance: ").append(dis);
        // With an empty dist, the distance text is cleared.
        if (!StringUtil.isStringNull(dis)) {
            double disance = StringUtil.str2Double(dis);
            // The "unit" preference defaults to "km/h". Only that exact value keeps kilometres;
            // every other stored value switches the label to miles via DistanceUtils.toMiles.
            String type = PreferenceUtil.getString("unit", "km/h");
            if ("km/h".equals(type)) {
                new StringBuilder().append("11111: ").append(DistanceUtils.formatKilometers(disance)).append("km");
                tv_distance.setText((DistanceUtils.formatKilometers(disance)+"km"));
            } else {
                new StringBuilder().append("22222: ").append(DistanceUtils.formatKilometers(disance)).append("km");
                tv_distance.setText((DistanceUtils.toMiles(disance)+"mi"));
            }


        } else {
            tv_distance.setText("");
        }

        int theme = ThemeUtils.getThemeType();
        // Themes 0 and 1 each set a background and a name colour; any other theme value leaves
        // both as they were.
        if (theme == 0) {
            rootView.setBackground(mContext.getResources().getDrawable(AppResources.Drawable2.bg_2e));
            tvName.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_ce));
        } else if (theme == 1) {
            rootView.setBackground(mContext.getResources().getDrawable(AppResources.Drawable2.bg_w));
            tvName.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_2e));
        }
    }

}
