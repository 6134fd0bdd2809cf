package com.weldabex.dlc.adapter.find;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ActivitityListBean;

import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

/**
 * Row binder for activity entries: text fields, equipment labels, participant avatars, participant
 * count, a state badge, a cover image and theme colors, all recomputed on every bind.
 */
public class OfflineActAdapter extends BaseQuickAdapter<ActivitityListBean.DataDTO, BaseViewHolder> {

    private String extra;

    public OfflineActAdapter(List<ActivitityListBean.DataDTO> data, String tag) {
        super(R.layout.item_offline_act, data);
        extra = tag;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActivitityListBean.DataDTO dataDTO) {
        //四个角圆角
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, ThemeUtils.dpToPx(mContext, 12));
        roundedCornersTransform.setCorners(false, false, false, false);
        ConstraintLayout ll_root = baseViewHolder.getView(R.id.ll_root);

        ImageView iv_vote_img = baseViewHolder.getView(R.id.iv_vote_img);
        ImageView img_one = baseViewHolder.getView(R.id.img_one);
        ImageView img_two = baseViewHolder.getView(R.id.img_two);
        ImageView img_three = baseViewHolder.getView(R.id.img_three);
        LinearLayout ll_heat_grop = baseViewHolder.getView(R.id.ll_heat_grop);

        baseViewHolder.setText(R.id.tv_act_title, dataDTO.getActivityTitle());
        baseViewHolder.setText(R.id.tv_time, dataDTO.getStartTime() + " ~ " + dataDTO.getEndTime());
        baseViewHolder.setText(R.id.tv_location, dataDTO.getActivityAddress());

        // Clearing is required because rows are recycled; without it, labels from earlier bindings
        // would pile up in the container.
        ll_heat_grop.removeAllViews();
        // The info is split at commas. "1,2" gives unicycle and scooter labels, and any other
        // token gives an unrestricted label, so "1,3" gives unicycle plus unrestricted. A single
        // value with no comma, such as "1", gives its one label; empty info gives unrestricted.
        if (!TextUtils.isEmpty(dataDTO.getLimitEquipmentInfo())){
            String[] allEnv = dataDTO.getLimitEquipmentInfo().split(",");
            for (int j = 0; j < allEnv.length; j++) {
               if (allEnv[j].equals("1")){
                   addLimitLabel(ll_heat_grop,R.string.unicycle);
                }else if (allEnv[j].equals("2")){
                   addLimitLabel(ll_heat_grop,R.string.scooter);
               } else {
                   addLimitLabel(ll_heat_grop,R.string.unrestricted);
                }
            }

        }else {
            addLimitLabel(ll_heat_grop,R.string.unrestricted);
        }
        /**
         * 社交默认三张用户头像
         */
        img_one.setVisibility(View.GONE);
        img_two.setVisibility(View.GONE);
        img_three.setVisibility(View.GONE);
        // A null user list leaves all three avatars hidden.
        if (dataDTO.getActivityUserList() != null) {
            if (dataDTO.getActivityUserList().size() >= 3) {

                img_one.setVisibility(View.VISIBLE);
                img_two.setVisibility(View.VISIBLE);
                img_three.setVisibility(View.VISIBLE);
                if (!dataDTO.getActivityUserList().get(0).isEmpty()) {
                    GlideImageLoader imageLoader = new GlideImageLoader();
                    imageLoader.loadObjectDontAnimate(mContext, dataDTO.getActivityUserList().get(0), img_one, roundedCornersTransform);
                }
                if (!dataDTO.getActivityUserList().get(1).isEmpty()) {
                    GlideImageLoader imageLoader = new GlideImageLoader();
                    imageLoader.loadObjectDontAnimate(mContext, dataDTO.getActivityUserList().get(1), img_two, roundedCornersTransform);
                }
                if (!dataDTO.getActivityUserList().get(2).isEmpty()) {
                    GlideImageLoader imageLoader = new GlideImageLoader();
                    imageLoader.loadObjectDontAnimate(mContext, dataDTO.getActivityUserList().get(2), img_three, roundedCornersTransform);

                }


            } else if (dataDTO.getActivityUserList().size() >= 2) {
                img_one.setVisibility(View.VISIBLE);
                img_two.setVisibility(View.VISIBLE);
                img_three.setVisibility(View.GONE);
                if (!dataDTO.getActivityUserList().get(0).isEmpty()) {
                    GlideImageLoader imageLoader = new GlideImageLoader();
                    imageLoader.loadObjectDontAnimate(mContext, dataDTO.getActivityUserList().get(0), img_one, roundedCornersTransform);
                }
                if (!dataDTO.getActivityUserList().get(1).isEmpty()) {
                    GlideImageLoader imageLoader = new GlideImageLoader();
                    imageLoader.loadObjectDontAnimate(mContext, dataDTO.getActivityUserList().get(1), img_two, roundedCornersTransform);
                }

            } else if (dataDTO.getActivityUserList().size() >= 1) {
                img_one.setVisibility(View.VISIBLE);
                img_two.setVisibility(View.GONE);
                img_three.setVisibility(View.GONE);
                if (!dataDTO.getActivityUserList().get(0).isEmpty()) {
                    GlideImageLoader imageLoader = new GlideImageLoader();
                    imageLoader.loadObjectDontAnimate(mContext, dataDTO.getActivityUserList().get(0), img_one, roundedCornersTransform);
                }
            }
        }
        // Locale.US keeps the formatted participant count independent of the device locale.
        baseViewHolder.setText(R.id.tv_have, String.format(Locale.US,mContext.getString(R.string.act_have),dataDTO.getTotalUserActivity() ));
        //状态
        String state ="";
        // The badge is reset with true on every bind; the branches below pass false when the
        // activity's userId equals the stored user_id.
        baseViewHolder.setGone(R.id.tv_act_state, true);
        // getIsJoin and getUserId must not be null here, since equals is called on them directly.
        if (dataDTO.getIsJoin().equals("1")) {
            //已参与
            if (dataDTO.getUserId().equals(PreferenceUtil.getString("user_id", ""))) {
                baseViewHolder.setGone(R.id.tv_act_state, false);
            } else {
                // A joined user who does not own the activity sees the reviewed label; the owner
                // gets an empty label.
                state = mContext.getString(R.string.reviewed);
            }

        } else {
            //状态，0:已结束,1:进行中，2:正在报名
            if (!TextUtils.isEmpty(dataDTO.getStatus())) {
                switch (dataDTO.getStatus()) {
                    case "0":
                        state = mContext.getString(R.string.closed);
                        // Only the closed state changes its background per theme; both themes use
                        // the same text color.
                        switch (ThemeUtils.getThemeMode()) {
                            case 1:
                                baseViewHolder.setBackgroundRes(R.id.tv_act_state, R.drawable.shape_btn_act_state_bg2_2);
                                baseViewHolder.setTextColor(R.id.tv_act_state, mContext.getColor(R.color.text_86));
                                break;
                            case 0:
                                baseViewHolder.setBackgroundRes(R.id.tv_act_state, R.drawable.shape_btn_act_state_bg2_1);
                                baseViewHolder.setTextColor(R.id.tv_act_state, mContext.getColor(R.color.text_86));
                                break;
                        }
                        break;
                    case "1":
                        state = mContext.getString(R.string.have_in_hand);
                        baseViewHolder.setBackgroundRes(R.id.tv_act_state, R.drawable.shape_btn_act_state_bg1);
                        baseViewHolder.setTextColor(R.id.tv_act_state, mContext.getColor(R.color.color_f6));
                        break;
                    case "2":
                        state = mContext.getString(R.string.enrolling);
                        baseViewHolder.setBackgroundRes(R.id.tv_act_state, R.drawable.shape_btn_act_state_bg1);
                        baseViewHolder.setTextColor(R.id.tv_act_state, mContext.getColor(R.color.color_f6));
                        // In the enrolling state the owner's badge gets false; for others, an
                        // isJoin of "0" keeps the enrolling label and any value other than "0" or
                        // "1" gives registered.
                        if (dataDTO.getUserId().equals(PreferenceUtil.getString("user_id", ""))) {
                            baseViewHolder.setGone(R.id.tv_act_state, false);
                        } else {
                            baseViewHolder.setGone(R.id.tv_act_state, true);
                            if (dataDTO.getIsJoin().equals("1")) {
                                state = mContext.getString(R.string.reviewed);
                            } else if (dataDTO.getIsJoin().equals("0")) {
                                state = mContext.getString(R.string.enrolling);
                            } else {
                                state = mContext.getString(R.string.registered);
                            }
                        }
                        break;
                }
            }
        }
        // An empty or unmatched status leaves state as an empty string, so the badge shows no
        // text.
        baseViewHolder.setText(R.id.tv_act_state,state);
        //Glide
        if (dataDTO.getActivityCover().size() > 0) {
            GlideImageLoader glideImageLoader = new GlideImageLoader();
            glideImageLoader.loadObjectDontAnimate(mContext, dataDTO.getActivityCover().get(0), iv_vote_img, roundedCornersTransform);
        } else {
            // Clearing stops a recycled view from showing the cover of the previous row when this
            // entry has none.
            Glide.with(mContext).clear(iv_vote_img);
        }

        // Taps on the state badge go to the adapter's item-child click listener.
        baseViewHolder.addOnClickListener(R.id.tv_act_state);
        //设置颜色
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                ll_root.setBackgroundColor(mContext.getColor(R.color.colorBlackDark));
                baseViewHolder.setTextColor(R.id.tv_act_title, mContext.getResources().getColor(R.color.color_ce));
                baseViewHolder.setBackgroundColor(R.id.v1, mContext.getResources().getColor(R.color.color_2e));

                break;
            case 1:
                ll_root.setBackgroundColor(mContext.getColor(R.color.white));
                baseViewHolder.setTextColor(R.id.tv_act_title, mContext.getResources().getColor(R.color.color_2e));
                baseViewHolder.setBackgroundColor(R.id.v1, mContext.getResources().getColor(R.color.color_ce));

                break;
        }
    }

    /**
     * Builds one label view: the string is padded with three spaces on each side, the padding is
     * in pixels, and setTextSize(12) is in sp.
     */
    private void addLimitLabel(LinearLayout ll_heat_grop, int limitStr) {
        TextView textView_1 = new TextView(mContext);
        textView_1.setText("   "+mContext.getString(limitStr) + "   ");
        textView_1.setBackground(mContext.getDrawable(R.drawable.bg_line_y));
        textView_1.setPadding(8, 2, 8, 2);
        textView_1.setTextSize(12);
        textView_1.setTextColor(mContext.getResources().getColor(R.color.yellow));
        ll_heat_grop.addView(textView_1);
    }


}
