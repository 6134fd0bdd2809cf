/*
 * Binds activity list entries to rows of the item_activities_ho layout, with one convert call per
 * row as the list scrolls. Each call loads the first cover image and places the participant-count
 * label according to the size of the participant list. It then picks one status text from the join
 * flag, the status code and whether the activity belongs to the user id kept in preferences. That
 * text is written to both tv_act_state and tv_act_go, whose visibility and colors vary by status,
 * and the title color and some button styles follow the current theme index.
 */
package com.weldabex.dlc.adapter.find;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ActivitityListBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

public class ActivitiesHoAdapter extends BaseQuickAdapter<ActivitityListBean.DataDTO, BaseViewHolder> {

    private String mode;

    public ActivitiesHoAdapter(List<ActivitityListBean.DataDTO> data, String mode) {
        super(AppResources.Layout.item_activities_ho, data);
        this.mode = mode;
    }


    /**
     * The holder may be recycled from another row, so any property that a branch below leaves
     * unset keeps the value from the row bound before.
     */
    @Override
    protected void convert(BaseViewHolder helper, ActivitityListBean.DataDTO item) {
        ImageView ivActImg = helper.getView(AppResources.Id.iv_act_img);
        RoundSimpleImageView rsiImgOne = helper.getView(AppResources.Id.rsi_img_one);
        RoundSimpleImageView rsiImgTwo = helper.getView(AppResources.Id.rsi_img_two);

        // getActivityCover() must be non-null because size() is called on it. With an empty list
        // no load is started, and only the first entry is ever shown.
        if (item.getActivityCover().size() > 0) {
            // The transform gets a radius of 10 dp converted to pixels for this context, and all
            // four corner flags are set to false before the load.
            RoundedCornersTransform round = new RoundedCornersTransform(mContext, ThemeUtils.dp2px(mContext, 10));
            round.setCorners(false, false, false, false);
            new GlideImageLoader().loadObjectDontAnimate(mContext, item.getActivityCover().get(0), ivActImg, round);
        }

        // With exactly one participant, the people label gets new layout params: bottom gravity,
        // 50 dp left margin and 87 dp bottom margin. Other counts get back the label's original params.
        TextView tvActPeople = helper.getView(AppResources.Id.tv_act_people);
        // The label's inflated layout params are stored only once, keyed by the label's own id,
        // the first time this view is bound. Without them, a recycled label that got the
        // one-participant params could not get its original position back.
        if (tvActPeople.getTag(AppResources.Id.tv_act_people) == null) {
            tvActPeople.setTag(AppResources.Id.tv_act_people, tvActPeople.getLayoutParams());
        }
        // getActivityUserList() must be non-null. A fresh params object is built each time, so the
        // stored original is never altered.
        if (item.getActivityUserList().size() == 1) {
            FrameLayout.LayoutParams tp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tp.leftMargin = ThemeUtils.dpToPx(50, mContext);
            tp.bottomMargin = ThemeUtils.dpToPx(87, mContext);
            tp.gravity = Gravity.BOTTOM;
            tvActPeople.setLayoutParams(tp);
        } else {
            tvActPeople.setLayoutParams((ViewGroup.LayoutParams) tvActPeople.getTag(AppResources.Id.tv_act_people));
        }

        String stateText;
        // Locale.US keeps the count's digits in one format whatever the device locale.
        helper.setText(AppResources.Id.tv_act_people, String.format(Locale.US, mContext.getString(AppResources.StringIds.peoples), item.getTotalUserActivity()));
        // This runs before the status switch, so tv_act_go shows on every row unless the switch
        // hides it: in progress, closed, or the current user's own activity.
        helper.setGone(AppResources.Id.tv_act_go, true);
        // isJoin "1" wins over any status: the text is the reviewed string, and the button keeps
        // the visibility set above and whatever background and text color it already had.
        // getIsJoin() must not be null.
        if (item.getIsJoin().equals("1")) {
            stateText = mContext.getString(AppResources.StringIds.reviewed);
        } else {
            // A null or empty status gives empty text for both views and leaves the button
            // visible.
            if (TextUtils.isEmpty(item.getStatus())) {
                stateText = "";
            } else {
                switch (item.getStatus()) {
                    // Status "1": the button is hidden, yet its background and white text color
                    // are still set.
                    case "1":
                        stateText = mContext.getString(AppResources.StringIds.have_in_hand);
                        //隐藏按钮
                        helper.setGone(AppResources.Id.tv_act_go, false);
                        helper.setBackgroundRes(AppResources.Id.tv_act_go, AppResources.Drawable2.shape_btn_act_state_bg1);
                        helper.setTextColor(AppResources.Id.tv_act_go, mContext.getResources().getColor(AppResources.Color2.white));
                        break;
                    // Status "2": the owner of the activity sees neither the state label nor the
                    // button. Anyone else sees both, and the text comes from isJoin; for example,
                    // isJoin "0" gives the enrolling text and isJoin "2" gives the registered
                    // text.
                    case "2":
                        stateText = mContext.getString(AppResources.StringIds.enrolling);
                        helper.setBackgroundRes(AppResources.Id.tv_act_go, AppResources.Drawable2.shape_btn_act_state_bg1);
                        helper.setTextColor(AppResources.Id.tv_act_go, mContext.getResources().getColor(AppResources.Color2.white));
                        // The stored "user_id" preference falls back to an empty string when it is
                        // absent. getUserId() must not be null, since equals is called on it.
                        if (item.getUserId().equals(PreferenceUtil.getString("user_id", ""))) {
                            helper.setGone(AppResources.Id.tv_act_state, false);
                            helper.setGone(AppResources.Id.tv_act_go, false);
                        } else {
                            helper.setGone(AppResources.Id.tv_act_go, true);
                            helper.setGone(AppResources.Id.tv_act_state, true);
                            if (item.getIsJoin().equals("1")) {
                                stateText = mContext.getString(AppResources.StringIds.reviewed);
                            } else {
                                if (item.getIsJoin().equals("0")) {
                                    stateText = mContext.getString(AppResources.StringIds.enrolling);
                                } else {
                                    stateText = mContext.getString(AppResources.StringIds.registered);
                                }
                            }
                        }
                        break;
                    // Status "0": the button is hidden and takes a theme-specific background with
                    // text_86 color. A theme index other than 0 or 1 leaves those unchanged.
                    case "0":
                        stateText = mContext.getString(AppResources.StringIds.closed);
                        helper.setGone(AppResources.Id.tv_act_go, false);
                        int index = ThemeUtils.getThemeIndex();
                        switch (index) {
                            case 0:
                                helper.setBackgroundRes(AppResources.Id.tv_act_go, AppResources.Drawable2.shape_btn_act_state_bg2_1);
                                helper.setTextColor(AppResources.Id.tv_act_go, mContext.getColor(AppResources.Color2.text_86));
                                break;
                            case 1:
                                helper.setBackgroundRes(AppResources.Id.tv_act_go, AppResources.Drawable2.shape_btn_act_state_bg2_2);
                                helper.setTextColor(AppResources.Id.tv_act_go, mContext.getColor(AppResources.Color2.text_86));
                                break;
                        }
                        break;
                    // Any other status code gives empty text and leaves the button visible.
                    default:
                        stateText = "";
                }
            }

        }

        // Both views get the same text, so the button label always matches the state label.
        helper.setText(AppResources.Id.tv_act_state, stateText);
        helper.setText(AppResources.Id.tv_act_go, stateText);
        helper.setText(AppResources.Id.tv_act_sponsor, item.getActivityTitle());
        helper.setText(AppResources.Id.tv_act_location, item.getActivityAddress());

        // Taps on the button reach the adapter's item child click listener rather than the row
        // click listener.
        helper.addOnClickListener(AppResources.Id.tv_act_go);
        // Only theme indices 0 and 1 set the title color; other indices keep the previous one.
        int index = ThemeUtils.getThemeIndex();
        switch (index) {
            case 0:
                helper.setTextColor(AppResources.Id.tv_act_sponsor, mContext.getResources().getColor(AppResources.Color2.color_ce));
                break;
            case 1:
                helper.setTextColor(AppResources.Id.tv_act_sponsor, mContext.getResources().getColor(AppResources.Color2.color_2e));
                break;
        }
    }

}
