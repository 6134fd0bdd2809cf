/*
 * Binds vote entries into item_activities_ho2 rows: a cover image, the vote title, the vote count
 * followed by R.string.php, and a status text. That status text is written both to tv_act_state
 * and to the clickable tv_act_go. convert runs on each bind. The item's status, whether the stored
 * user owns the item, and the theme mode decide which of the two status views are visible and how
 * tv_act_go is styled. Taps on tv_act_go are delivered through the adapter's child-click callback.
 */
package com.weldabex.dlc.adapter.find;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MyVoteBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

public class VoteHoAdapter extends BaseQuickAdapter<MyVoteBean.DataDTO, BaseViewHolder> {
    private String source;

    public VoteHoAdapter(List<MyVoteBean.DataDTO> data, String source) {
        super(R.layout.item_activities_ho2, data);
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVoteBean.DataDTO item) {
        ImageView iv_act_img = helper.getView(R.id.iv_act_img);
        RoundSimpleImageView rsi_img_one = helper.getView(R.id.rsi_img_one);
        RoundSimpleImageView rsi_img_two = helper.getView(R.id.rsi_img_two);

        // One transform, with a radius of 10 dp, is created per bind and used for the cover load.
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext,
                ThemeUtils.dp(mContext, 10 / 1));
        transformation.setCorners(false, false, false, false);
        // A null or empty image list loads the launcher icon instead, so recycled rows never keep
        // an old cover.
        if (item.getVoteImgs() != null && item.getVoteImgs().size() > 0) {
            new GlideImageLoader().loadObjectDontAnimate(mContext, item.getVoteImgs().get(0), iv_act_img, transformation);
        } else {
            new GlideImageLoader().loadObjectDontAnimate(mContext, R.drawable.ic_launcher, iv_act_img, transformation);
        }

        String status = "";
        // This runs before the status switch, so tv_act_go shows on every row unless the switch
        // hides it: closed, vote, or the current user's own item.
        helper.setGone(R.id.tv_act_go, true);

        if (!TextUtils.isEmpty(item.getStatus())) {

            String s = item.getStatus();
            switch (s) {
                case "0":
                    status = mContext.getString(R.string.closed);

                    helper.setGone(R.id.tv_act_go, false);

                    switch (ThemeUtils.getThemeMode()) {
                        case 0:
                            helper.setBackgroundRes(R.id.tv_act_go, R.drawable.shape_btn_act_state_bg2_1);
                            helper.setTextColor(R.id.tv_act_go, mContext.getColor(R.color.text_86));
                            break;
                        case 1:
                            helper.setBackgroundRes(R.id.tv_act_go, R.drawable.shape_btn_act_state_bg2_2);
                            helper.setTextColor(R.id.tv_act_go, mContext.getColor(R.color.text_86));
                            break;
                    }
                    break;
                case "1":
                    status = mContext.getString(R.string.vote);

                    // Status "1" styles tv_act_go but hides it, so only tv_act_state shows the
                    // vote text.
                    helper.setGone(R.id.tv_act_go, false);

                    helper.setBackgroundRes(R.id.tv_act_go, R.drawable.shape_btn_act_state_bg1);
                    helper.setTextColor(R.id.tv_act_go, mContext.getResources().getColor(R.color.white));
                    break;
                case "2":
                    status = mContext.getString(R.string.enrolling);
                    helper.setBackgroundRes(R.id.tv_act_go, R.drawable.shape_btn_act_state_bg1);
                    helper.setTextColor(R.id.tv_act_go, mContext.getResources().getColor(R.color.white));

                    // The owner sees neither status view. Other users see both, with text from
                    // isVote: "1" gives reviewed, "0" gives vote, and anything else gives voted2.
                    if (item.getUserId().equals(PreferenceUtil.getString("user_id", ""))) {
                        // This case is the only place where tv_act_state visibility is set in this
                        // method.
                        helper.setGone(R.id.tv_act_state, false);
                        helper.setGone(R.id.tv_act_go, false);
                    } else {
                        helper.setGone(R.id.tv_act_go, true);
                        helper.setGone(R.id.tv_act_state, true);
                        status = item.getIsVote().equals("1") ? mContext.getString(R.string.reviewed) : item.getIsVote().equals("0") ? mContext.getString(R.string.vote) : mContext.getString(R.string.voted2);
                    }
                    break;
            }

        }
        // Both views receive the same text; an empty or unknown status writes an empty string to
        // both.
        helper.setText(R.id.tv_act_state, status);
        helper.setText(R.id.tv_act_go, status);
        helper.setText(R.id.tv_act_sponsor, item.getVoteTitle());
        // The count is joined directly to the php string with no separator; a count of 12 becomes
        // "12" followed by that string.
        helper.setText(R.id.tv_act_location, item.getVoteCount() + mContext.getString(R.string.php));
        // Registering tv_act_go as a child-click view routes taps on it to the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.tv_act_go);

        // Theme mode 0 colours the title with color_ce and mode 1 with color_2e; other modes leave
        // it unchanged.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                helper.setTextColor(R.id.tv_act_sponsor, mContext.getResources().getColor(R.color.color_ce));
                break;
            case 1:
                helper.setTextColor(R.id.tv_act_sponsor, mContext.getResources().getColor(R.color.color_2e));
                break;
        }

    }
}
