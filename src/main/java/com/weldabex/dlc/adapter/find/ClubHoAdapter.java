/*
 * Binds club list entries to cards, setting join button visibility, member count, club cover, up
 * to two member avatars and theme colors. The member-count label moves to a fixed bottom position
 * when exactly one avatar is listed. Its inflated layout params are kept in the view's tag so that
 * any other count can put them back. The card background is set to a default first and then
 * replaced per theme index.
 */
package com.weldabex.dlc.adapter.find;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ClubListBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import unnamed.ThemeUtils;

public class ClubHoAdapter extends BaseQuickAdapter<ClubListBean.DataDTO, BaseViewHolder> {

    private String mode;
    public ClubHoAdapter(List<ClubListBean.DataDTO> data, String mode) {
        super(AppResources.Layout.item_club_ho, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubListBean.DataDTO item) {
        ImageView ivClubImg = helper.getView(AppResources.Id.iv_club_img);
        ImageView ivClubHead = helper.getView(AppResources.Id.iv_club_head);
        RoundSimpleImageView rsiImgOne = helper.getView(AppResources.Id.rsi_img_one);
        RoundSimpleImageView rsiImgTwo = helper.getView(AppResources.Id.rsi_img_two);

        // The join button is hidden when mode is "1" or the user has already joined, and shown
        // otherwise. mode and getIsJoin() must not be null.
        if (mode.equals("1") || item.getIsJoin().equals("1")) {

            helper.setGone(AppResources.Id.tv_club_go, false);
        } else {
            helper.setGone(AppResources.Id.tv_club_go, true);
        }

        Locale enUS = Locale.US;
        // Locale.US keeps the count's digits in one format whatever the device locale.
        helper.setText(AppResources.Id.tv_act_people, String.format(enUS, mContext.getString(AppResources.StringIds.peoples), item.getTotalUsers()));
        helper.setText(AppResources.Id.tv_club_name, item.getClubName());

        // Default background; theme indices 0 and 1 replace it below, and other indices keep it.
        helper.setBackgroundRes(AppResources.Id.iv_club_img, AppResources.Drawable2.bg_corner_other_color2);
        RoundedCornersTransform round = new RoundedCornersTransform(mContext, ThemeUtils.dp2px(mContext, 12));
        round.setCorners(false, false, false, false);
        // The club cover goes into iv_club_head with a 12 dp corner radius and all four corner
        // flags set to false.
        new GlideImageLoader().loadObjectDontAnimate(mContext, item.getClubCover(), ivClubHead, round);
        // The first avatar is loaded only when the cover list has an entry and that entry's text
        // is non-empty. getUsersCover() must not be null.
        if (item.getUsersCover().size() > 0) {
            if (!TextUtils.isEmpty((CharSequence) item.getUsersCover().get(0))) {
                new GlideImageLoader().loadObjectDefaultHead(mContext, item.getUsersCover().get(0), rsiImgOne);
            }
        }
        // The second avatar view is shown only for two or more covers; with three covers, for
        // example, the first two are shown and the third is ignored. An empty second URL leaves
        // the view visible without starting a load.
        if (item.getUsersCover().size() > 1) {
            rsiImgTwo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty((CharSequence) item.getUsersCover().get(1))) {
                new GlideImageLoader().loadObjectTransformedAvatar(mContext, item.getUsersCover().get(1), rsiImgTwo);
            }
        } else {
            rsiImgTwo.setVisibility(View.GONE);
        }

        // With exactly one avatar, the label moves to bottom gravity with a 50 dp left margin and
        // a 28 dp bottom margin. Its original params are stored in the unkeyed tag on first use. A
        // new params object is set each time, so the stored one stays unchanged.
        if (item.getUsersCover().size() == 1) {
            FrameLayout.LayoutParams tp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tvActPeople = helper.getView(AppResources.Id.tv_act_people);
            if (tvActPeople.getTag() == null) {
                tvActPeople.setTag(tvActPeople.getLayoutParams());
            }
            tp.leftMargin = ThemeUtils.dpToPx(50, mContext);
            tp.bottomMargin = ThemeUtils.dpToPx(28, mContext);
            tp.gravity = Gravity.BOTTOM;
            tvActPeople.setLayoutParams(tp);
        } else {
            TextView tvActPeople = helper.getView(AppResources.Id.tv_act_people);
            // Zero avatars, or two or more, restore the stored params. If nothing was stored, the
            // label keeps its current params.
            if (tvActPeople.getTag() instanceof ViewGroup.LayoutParams) {
                tvActPeople.setLayoutParams((ViewGroup.LayoutParams) tvActPeople.getTag());
            }
        }

        helper.addOnClickListener(AppResources.Id.tv_club_go);

        //多主题
        int index = ThemeUtils.getThemeIndex();
        // Themes 0 and 1 each set the name color, the label background and color, the arrow icon
        // and the card background.
        switch (index) {
            case 0:
                helper.setTextColor(AppResources.Id.tv_club_name, mContext.getResources().getColor(AppResources.Color2.color_ce));
                helper.setBackgroundRes(AppResources.Id.tv_act_people, AppResources.Drawable2.bg_2e);
                helper.setTextColor(AppResources.Id.tv_act_people, mContext.getResources().getColor(AppResources.Color2.text_86));
                helper.setImageDrawable(AppResources.Id.img2,  mContext.getResources().getDrawable(AppResources.Drawable2.icon_right1));
                helper.setBackgroundRes(AppResources.Id.iv_club_img, AppResources.Drawable2.bg_19);
                break;
            case 1:
                helper.setTextColor(AppResources.Id.tv_club_name, mContext.getResources().getColor(AppResources.Color2.color_2e));
                helper.setBackgroundRes(AppResources.Id.tv_act_people, AppResources.Drawable2.bg_e2);
                helper.setTextColor(AppResources.Id.tv_act_people, mContext.getResources().getColor(AppResources.Color2.color_4f));
                helper.setImageDrawable(AppResources.Id.img2,  mContext.getResources().getDrawable(AppResources.Drawable2.icon_right1));
                helper.setBackgroundRes(AppResources.Id.iv_club_img, AppResources.Drawable2.bg_w);
                break;
        }
    }
}
