/*
 * Binds vote entries into item_offline_act rows for a BaseQuickAdapter, showing the title, date
 * range, up to three participant avatars, vote count, a status badge and a cover image. convert
 * runs on each bind, and the theme mode from ThemeUtils picks colours and backgrounds. The status
 * badge's text comes from the item's status, and for status "2" it also depends on whether the
 * stored user is the owner and on the item's isVote value. Taps on the badge are registered as
 * child clicks, so the owner of the adapter handles them through the child-click callback.
 */
package com.weldabex.dlc.adapter.find;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MyVoteBean;

import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

public class VoteActAdapter extends BaseQuickAdapter<MyVoteBean.DataDTO, BaseViewHolder> {
    private String source;

    public VoteActAdapter(List<MyVoteBean.DataDTO> data, String source) {
        super(R.layout.item_offline_act, data);
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVoteBean.DataDTO item) {
        // One transform, with a radius of 12 dp, is created per bind and shared by the avatar and
        // cover loads.
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext,
                ThemeUtils.dp(mContext, 12 / 1));
        transformation.setCorners(false, false, false, false);
        ImageView imageView = helper.getView(R.id.iv_vote_img);
        ImageView img_one = helper.getView(R.id.img_one);
        ImageView img_two = helper.getView(R.id.img_two);
        ImageView img_three = helper.getView(R.id.img_three);
        helper.setText(R.id.tv_act_title, item.getVoteTitle());
        // The start and end values are joined as given, with " ~ " between them, and are not
        // reformatted.
        helper.setText(R.id.tv_time, item.getCreatetime() + " ~ " + item.getEndTime());

        // Only the first three userImgs are shown. The 3+, 2 and 1 branches each set all three
        // avatar visibilities. A null or empty list leaves all three avatar views hidden.
        img_one.setVisibility(View.GONE);
        img_two.setVisibility(View.GONE);
        img_three.setVisibility(View.GONE);
        if (item.getUserImgs() != null) {
            if (item.getUserImgs().size() >= 3) {
                img_one.setVisibility(View.VISIBLE);
                img_two.setVisibility(View.VISIBLE);
                img_three.setVisibility(View.VISIBLE);

                // An empty cover string skips the load for that slot, so that avatar view keeps
                // whatever image it already held.
                if (!item.getUserImgs().get(0).getCover().isEmpty()) {
                    new GlideImageLoader().loadObjectDontAnimate(mContext, item.getUserImgs().get(0).getCover(), img_one, transformation);
                }
                if (!item.getUserImgs().get(1).getCover().isEmpty()) {
                    new GlideImageLoader().loadObjectDontAnimate(mContext, item.getUserImgs().get(1).getCover(), img_two, transformation);
                }
                if (!item.getUserImgs().get(2).getCover().isEmpty()) {
                    new GlideImageLoader().loadObjectDontAnimate(mContext, item.getUserImgs().get(2).getCover(), img_three, transformation);
                }
            } else {
                // A list of exactly two lands here, so img_three stays hidden while the first two
                // covers load.
                if (item.getUserImgs().size() >= 2) {
                    img_one.setVisibility(View.VISIBLE);
                    img_two.setVisibility(View.VISIBLE);
                    img_three.setVisibility(View.GONE);
                    if (!item.getUserImgs().get(0).getCover().isEmpty()) {
                        new GlideImageLoader().loadObjectDontAnimate(mContext, item.getUserImgs().get(0).getCover(), img_one, transformation);
                    }
                    if (!item.getUserImgs().get(1).getCover().isEmpty()) {
                        new GlideImageLoader().loadObjectDontAnimate(mContext, item.getUserImgs().get(1).getCover(), img_two, transformation);
                    }
                } else {
                    // A list of exactly one shows only img_one.
                    if (item.getUserImgs().size() >= 1) {
                        img_one.setVisibility(View.VISIBLE);
                        img_two.setVisibility(View.GONE);
                        img_three.setVisibility(View.GONE);
                        if (!item.getUserImgs().get(0).getCover().isEmpty()) {
                            new GlideImageLoader().loadObjectDontAnimate(mContext, item.getUserImgs().get(0).getCover(), img_one, transformation);
                        }
                    }
                }
            }
        }
        // Locale.US formats the vote count with the same digits whatever the device locale is.
        helper.setText(R.id.tv_have, String.format(Locale.US, mContext.getString(R.string.act_have), item.getVoteCount()));

        String status = "";
        // The badge is shown by default and is hidden only for the owner's own item when the
        // status is "2".
        helper.setGone(R.id.tv_act_state, true);
        // An empty or unrecognised status leaves the text empty and does not change the badge's
        // background or colour.
        if (!TextUtils.isEmpty(item.getStatus())) {
            String s = item.getStatus();
            switch (s) {
                case "0":
                    status = mContext.getString(R.string.closed);
                    // Theme modes 0 and 1 choose different closed-state backgrounds; any other
                    // mode leaves the background unchanged.
                    switch (ThemeUtils.getThemeMode()) {
                        case 0:
                            helper.setBackgroundRes(R.id.tv_act_state, R.drawable.shape_btn_act_state_bg2_1);
                            helper.setTextColor(R.id.tv_act_state, mContext.getColor(R.color.text_86));
                            break;
                        case 1:
                            helper.setBackgroundRes(R.id.tv_act_state, R.drawable.shape_btn_act_state_bg2_2);
                            helper.setTextColor(R.id.tv_act_state, mContext.getColor(R.color.text_86));
                            break;
                    }
                    break;
                case "1":
                    status = mContext.getString(R.string.have_in_hand);
                    helper.setBackgroundRes(R.id.tv_act_state, R.drawable.shape_btn_act_state_bg1);
                    helper.setTextColor(R.id.tv_act_state, mContext.getColor(R.color.color_f6));
                    break;
                case "2":
                    status = mContext.getString(R.string.enrolling);
                    helper.setBackgroundRes(R.id.tv_act_state, R.drawable.shape_btn_act_state_bg1);
                    helper.setTextColor(R.id.tv_act_state, mContext.getColor(R.color.color_f6));
                    // The item's user id is compared with the "user_id" preference, so getUserId
                    // must not return null for status "2".
                    if (item.getUserId().equals(PreferenceUtil.getString("user_id", ""))) {
                        helper.setGone(R.id.tv_act_state, false);
                    } else {
                        helper.setGone(R.id.tv_act_state, true);
                        // For other users the badge text comes from isVote: "1" gives reviewed,
                        // "0" gives enrolling, and any other value, for example "2", gives
                        // registered. getIsVote must not be null here.
                        status = item.getIsVote().equals("1") ? mContext.getString(R.string.reviewed) : item.getIsVote().equals("0") ? mContext.getString(R.string.enrolling) : mContext.getString(R.string.registered);
                    }
                    break;
            }
        }
        // The text is written after the switch, so every path, including the empty default,
        // overwrites the recycled badge text.
        helper.setText(R.id.tv_act_state, status);

        // Only the first vote image is used as the cover. An empty list or URL clears the cover.
        if (item.getVoteImgs().size() > 0 && !item.getVoteImgs().get(0).isEmpty()) {
            new GlideImageLoader().loadObjectDontAnimate(mContext, item.getVoteImgs().get(0), imageView, transformation);
        } else {
            imageView.setImageDrawable(null);
        }

        // Registering the badge as a child-click view makes taps on it reach the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.tv_act_state);
        // The two theme modes swap colours: mode 0 uses color_ce for the title and color_2e for
        // the v1 divider, and mode 1 uses the reverse.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                helper.setTextColor(R.id.tv_act_title, mContext.getResources().getColor(R.color.color_ce));
                helper.setBackgroundColor(R.id.v1, mContext.getResources().getColor(R.color.color_2e));
                break;
            case 1:
                helper.setTextColor(R.id.tv_act_title, mContext.getResources().getColor(R.color.color_2e));
                helper.setBackgroundColor(R.id.v1, mContext.getResources().getColor(R.color.color_ce));
                break;
        }
    }
}
