/*
 * Binds nearby club entries to list rows showing ranking, equipment limit info, member count,
 * distance, cover, name and aim. The join button is hidden for clubs already joined. A helper
 * builds small colored tag labels whose style cycles through three looks by index. Name and
 * divider colors follow the current theme index.
 */
package com.weldabex.dlc.adapter.find;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ClubListBean;

import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import unnamed.ThemeUtils;

public class ClubLocationAdapter extends BaseQuickAdapter<ClubListBean.DataDTO, BaseViewHolder> {

    private String mode;

    public ClubLocationAdapter(List<ClubListBean.DataDTO> data, String mode) {
        super(AppResources.Layout.item_location_club, data);
        this.mode = mode;
    }

    /**
     * Appends one tag TextView to the given layout, with the style picked by index % 3: indices 0,
     * 3 and 6 are blue, 1, 4 and 7 are yellow, and 2, 5 and 8 are green. For example, index 5
     * gives 5 % 3 = 2, the green style, and its text goes into the peoples format string instead
     * of being shown as is. A negative index gives a negative remainder in Java, so -1 and -2 also
     * fall to the green default.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void addTagView(LinearLayout linearLayout, String text, int index) {
        TextView view = new TextView(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the left margin is set, 3 dp converted to pixels, which spaces tags apart
        // horizontally.
        layoutParams.leftMargin = ThemeUtils.dpToPx(3, mContext);
        view.setText(text);


        //add背景  色彩 宽高 间距
        switch (index % 3) {
            case 0:
                view.setBackground(mContext.getDrawable(AppResources.Drawable2.bg_act_car_model));
                view.setTextColor(mContext.getResources().getColor(AppResources.Color2.the_blue));
                break;
            case 1:
                view.setBackground(mContext.getDrawable(AppResources.Drawable2.bg_line_y1));
                view.setTextColor(mContext.getResources().getColor(AppResources.Color2.yellow));
                break;
            default:
                view.setBackground(mContext.getDrawable(AppResources.Drawable2.bg_line_28c953));
                view.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_28c953));
                // Replaces the plain text set above, so only this style shows the formatted
                // string.
                view.setText(String.format(Locale.US, mContext.getString(AppResources.StringIds.peoples), text));
                break;
        }


        // Padding values are raw pixels, not dp, so the tag's inner spacing varies with screen
        // density.
        view.setPadding(6, 2, 6, 2);
        view.setLayoutParams(layoutParams);
        linearLayout.addView(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubListBean.DataDTO item) {
        ImageView ivClubImg = helper.getView(AppResources.Id.iv_club_img);

        // Ranking and distance go through format strings with Locale.US, so numbers keep one
        // format on any device locale.
        helper.setText(AppResources.Id.tv1, String.format(Locale.US, mContext.getString(AppResources.StringIds.activity_num), item.getRanking()));
        helper.setText(AppResources.Id.tv2, item.getLimitEquipmentInfo());
        helper.setText(AppResources.Id.tv3, item.getTotalUsers());

        // Unlike the club card adapter, mode plays no part here: only the join flag decides, and
        // "1" hides the button. getIsJoin() must not be null.
        if (item.getIsJoin().equals("1")) {
            helper.setGone(AppResources.Id.tv_club_go, false);
        } else {
            helper.setGone(AppResources.Id.tv_club_go, true);
        }


        RoundedCornersTransform round = new RoundedCornersTransform(mContext, ThemeUtils.dp2px(mContext, 12));
        round.setCorners(false, false, false, false);
        new GlideImageLoader().loadObjectDontAnimate(mContext, item.getClubCover(), ivClubImg, round);
        helper.setText(AppResources.Id.tv_distance, String.format(Locale.US, mContext.getString(AppResources.StringIds.club_km), item.getDistance()));
        helper.setText(AppResources.Id.tv_club_name, item.getClubName());
        helper.setText(AppResources.Id.tv_club_notice, item.getClubAim());


        helper.addOnClickListener(AppResources.Id.tv_club_go);

        //多主题
        TextView tvClubName = helper.getView(AppResources.Id.tv_club_name);
        View v1 = helper.getView(AppResources.Id.v1);
        int index = ThemeUtils.getThemeIndex();
        // Only theme indices 0 and 1 set the name color and divider color; other indices keep the
        // previous values.
        switch (index) {
            case 0:
                tvClubName.setTextColor(ContextCompat.getColor(mContext, AppResources.Color2.color_ce));
                v1.setBackgroundColor(mContext.getResources().getColor(AppResources.Color2.color_2e));
                break;
            case 1:
                tvClubName.setTextColor(ContextCompat.getColor(mContext, AppResources.Color2.color_2e));
                v1.setBackgroundColor(mContext.getResources().getColor(AppResources.Color2.color_e2));
                break;
        }

    }
}
