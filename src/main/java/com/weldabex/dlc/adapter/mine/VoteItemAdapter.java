/*
 * Binds one vote entry per row: avatar, name, time, a heat figure with a row of flame icons, the
 * vote count, an open or closed state line with a colored title, an optional cover image and a
 * corner label for participation. The heat figure is recomputed on each bind from the vote count
 * and a random factor. numberOfHot then maps it to one to five icons, which go into a container
 * that is cleared first.
 */
package com.weldabex.dlc.adapter.mine;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.MyVoteBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.List;
import java.util.Locale;
import java.util.Random;

import jp.shts.android.library.TriangleLabelView;

import unnamed.DeviceUtils;
import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;

public class VoteItemAdapter extends BaseQuickAdapter<MyVoteBean.DataDTO, BaseViewHolder> {
    private String voteTag;
    public VoteItemAdapter(List<MyVoteBean.DataDTO> datas,String voteTag) {
        super(AppResources.Layout.item_vote, datas);
        this.voteTag = voteTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVoteBean.DataDTO item) {
        LinearLayout layout = helper.getView(AppResources.Id.ll_heat_grop);
        // Rows are recycled, so icons added by an earlier bind must be removed here or they would
        // pile up on top of the new ones.
        layout.removeAllViews();
        RoundSimpleImageView iv_feed_head = helper.getView(AppResources.Id.head_img);
        new GlideImageLoader().loadObjectDefaultHead(mContext, item.getCover(), iv_feed_head);
        helper.setText(AppResources.Id.vote_nice_name_tv, item.getNickname());
        helper.setText(AppResources.Id.tv_time, item.getCreatetime());
        // Stays 100 when the vote count is not a number, and numberOfHot turns 100 into one icon.
        int degree = 100;
       try {
           // The heat is rerolled on every bind, so one row can show a different number and icon
           // count after scrolling away and back.
           int voteCount = Integer.parseInt(item.getVoteCount());
           if (voteCount==0){
               // With no votes the heat lands between 100 and 199. A roll of 0 gives 100 (one
               // icon) and a roll of 40 gives 140 (two icons).
               degree = 100 + new Random().nextInt(100);
           }else {
               // Each vote scales a factor of 100 to 199. For 3 votes and a roll of 50, degree is
               // 3 * 150 = 450, which maps to four icons.
               degree = voteCount * (100 + new Random().nextInt(100));
           }
        } catch (NumberFormatException e) {
            e.printStackTrace();
       };

        int level = numberOfHot(degree);
        for (int j = 0; j < level; j++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageDrawable(mContext.getResources().getDrawable(AppResources.Drawable2.icon_heat));
            layout.addView(imageView);
        }

        helper.setText(AppResources.Id.tv_heat, String.format(Locale.US, mContext.getString(AppResources.StringIds.degree_of_heat), degree + ""));
        helper.setText(AppResources.Id.tv_voted, String.format(Locale.US,mContext.getString(AppResources.StringIds.voted),item.getVoteCount()));

        long currentTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(item.getVoteTitle())) {
            String votingActivities = "";
            // Only a status of exactly "0" shows the ended text and the closed label. Any other
            // value, including empty or null, is treated as in progress.
            if (!TextUtils.isEmpty(item.getStatus())&&item.getStatus().equals("0")) {
                votingActivities = String.format(Locale.US, mContext.getString(AppResources.StringIds.voting_activity_has_ended), item.getVoteTitle());
                helper.setText(AppResources.Id.tv_vote_state, mContext.getString(AppResources.StringIds.closed));
                helper.setTextColor(AppResources.Id.tv_vote_state,  mContext.getResources().getColor(AppResources.Color2.moving_time));
            } else  {
                votingActivities = String.format(Locale.US, mContext.getString(AppResources.StringIds.oting_activity_progress), item.getVoteTitle());
                helper.setText(AppResources.Id.tv_vote_state, mContext.getString(AppResources.StringIds.have_in_hand));
                helper.setTextColor(AppResources.Id.tv_vote_state,  mContext.getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
            }


            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(votingActivities);
            ForegroundColorSpan pinkSpan = new ForegroundColorSpan( mContext.getResources().getColor(AppResources.Color2.vedio_selected));
            int start = votingActivities.indexOf(mContext.getString(AppResources.StringIds.voting_activities));
            // The span colors the first title-length characters of the formatted sentence, counted
            // from index 0 of the localized template output.
            spannableStringBuilder.setSpan(pinkSpan, 0, item.getVoteTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            helper.setText(AppResources.Id.tv_progress,spannableStringBuilder);
        } else {
            helper.setText(AppResources.Id.tv_progress, "");
        }
        ImageView iv_vote_img = helper.getView(AppResources.Id.iv_vote_img);
        // Only the first image is loaded. setGone with true shows the view and with false hides
        // it, so rows without images collapse the cover area.
        if (item.getVoteImgs() != null && item.getVoteImgs().size() > 0) {
            new GlideImageLoader().loadObjectAvatar(mContext, item.getVoteImgs().get(0), iv_vote_img);
            helper.setGone(AppResources.Id.iv_vote_img, true);
        } else {
            helper.setGone(AppResources.Id.iv_vote_img, false);
        }

        TriangleLabelView triangleLabelView = helper.getView(AppResources.Id.tlv_lab);
        if (DeviceUtils.isTablet()){
            triangleLabelView.setLabelTopPadding(ThemeUtils.dpToPx(2, mContext));
            triangleLabelView.setLabelCenterPadding(ThemeUtils.dpToPx(5, mContext));
        }else {
            triangleLabelView.setLabelTopPadding(ThemeUtils.dpToPx(6, mContext));
        }
        // An isVote of "0" gives the not-participated text and color, and every other value shows
        // participated.
        if (item.getIsVote().equals("0")) {
            triangleLabelView.setTriangleBackgroundColor(mContext.getResources().getColor(AppResources.Color2.vedio_selected));
            triangleLabelView.setPrimaryText(mContext.getString(AppResources.StringIds.no_participated));
        } else {
            triangleLabelView.setTriangleBackgroundColor(mContext.getResources().getColor(AppResources.Color2.moving_time));
            triangleLabelView.setPrimaryText(mContext.getString(AppResources.StringIds.participated));
        }




    }


    /**
     * Checks strict thresholds from the top: above 1000 gives 5, above 400 gives 4, above 300
     * gives 3, above 100 gives 2, and 100 or less gives 1. A boundary value falls to the lower
     * level, so exactly 400 gives 3.
     */
    private int numberOfHot(int degree) {
        int level = 1;
        if (degree > 1000) {
            level = 5;
        } else if (degree > 400) {
            level = 4;
        } else if (degree > 300) {
            level = 3;
        } else if (degree > 100) {
            level = 2;
        } else {
            level = 1;
        }

        return level;
    }
}
