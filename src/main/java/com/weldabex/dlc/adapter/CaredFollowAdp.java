/*
 * Binds each user row of a follow or fan list: theme colours, avatar, nickname, signature and a
 * follow label, plus two click handlers. Tapping the avatar opens either the current user's own
 * page or the other user's profile. Taps on the follow label go to the listener set through
 * setCareListener, so the host decides what a follow toggle does. The source string given at
 * construction is compared with "member.focus" both to pick the follow label and to pick which
 * count text to build. A row whose id is null is hidden and only used to build a count from the
 * list size.
 */
package com.weldabex.dlc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.bean.CaredFollowBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
public class CaredFollowAdp extends BaseQuickAdapter<CaredFollowBean, BaseViewHolder> {
    private Activity activity;
    /**
     * Optional; while it is null, taps on the follow label do nothing.
     */
    private CareClickListener careListener;
    /**
     * Compared with "member.focus" in convert; any other value, including null, takes the fans
     * branch.
     */
    private String source;

    public interface CareClickListener {
        void onCareClick(CaredFollowBean bean);
    }

    public void setCareListener(CareClickListener careListener) {
        this.careListener = careListener;
    }

    public CaredFollowAdp(List<CaredFollowBean> data, Activity activity, String fromJS) {
        super(R.layout.item_care_follow, data);
        this.activity = activity;
        this.source = fromJS;
    }

    private final String fixedTag = "1";

    @Override
    protected void convert(BaseViewHolder helper, CaredFollowBean bean) {
        LinearLayout allLayout = helper.getView(R.id.all_layout);
        RoundSimpleImageView headImg = helper.getView(R.id.head_img);
        TextView nickName = helper.getView(R.id.nice_name_tv);
        TextView sign = helper.getView(R.id.sign_tv);
        TextView tvCare = helper.getView(R.id.care_tv);
        TextView countTv = helper.getView(R.id.count_tv);

        // Only modes 0 and 1 are styled; any other value leaves the colours the recycled view
        // already had.
        int currentMode = ThemeUtils.getThemeMode();
        switch (currentMode) {
            case 0:
                allLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_2e));
                nickName.setTextColor(activity.getResources().getColor(R.color.color_ce));
                break;
            case 1:
                allLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_w));
                nickName.setTextColor(activity.getResources().getColor(R.color.color_2e));
                break;
        }

        String headImgStr = bean.getCover();
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(6, 0, RoundedCornersTransformation.CornerType.ALL);//圆角
        // With a cover string the avatar is loaded from it, otherwise from the bundled default
        // head image; both loads are skipped once the activity is finishing.
        if (!StringUtil.isStringNull(headImgStr)) {
            if (!activity.isFinishing()) {
                new GlideImageLoader().loadObjectDefaultHead(activity, headImgStr, headImg);
            }
        } else {
            if (!activity.isFinishing()) {
                new GlideImageLoader().loadObjectDefaultHead(activity, R.drawable.defaultheadimage, headImg);
            }
        }

        nickName.setText(bean.getNickname());

        String signStr = bean.getAutograph();
        sign.setText(StringUtil.isStringNull(signStr) ? activity.getString(R.string.no_sign_data) : signStr);

        String isFollow = bean.getIs_focus();
        String isFriend = bean.getIs_friend();
        Logger.debug("isFollow = " + isFollow);
        // A value of "1" in is_focus shows the followed label; any other value, including null,
        // falls through to the source check.
        if ("1".equals(isFollow)) {
            tvCare.setText(R.string.care_moving_cared);
            tvCare.setTextColor(activity.getColor(R.color.yellow));
            tvCare.setBackgroundResource(R.drawable.bg_line_y);
        } else {
            int model = ThemeUtils.getThemeMode();
            // Both theme branches set the same label, so when the user is not followed only the
            // source decides it: "member.focus" shows the followed label, anything else shows the
            // plain follow label in text_86.
            if (model == 0) {
                //黑
                if ("member.focus".equals(source)) {
                    tvCare.setText(R.string.care_moving_cared);
                    tvCare.setTextColor(activity.getColor(R.color.yellow));
                    tvCare.setBackgroundResource(R.drawable.bg_line_y);
                } else {
                    tvCare.setText(R.string.care_moving);
                    tvCare.setTextColor(activity.getColor(R.color.text_86));
                    tvCare.setBackgroundResource(R.drawable.bg_line_86);
                }

            } else {
                if ("member.focus".equals(source)) {
                    tvCare.setText(R.string.care_moving_cared);
                    tvCare.setTextColor(activity.getColor(R.color.yellow));
                    tvCare.setBackgroundResource(R.drawable.bg_line_y);
                } else {
                    tvCare.setText(R.string.care_moving);
                    tvCare.setTextColor(activity.getColor(R.color.text_86));
                    tvCare.setBackgroundResource(R.drawable.bg_line_86);
                }
            }
        }


        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the stored user_id with this row's id; a match means the user tapped
                // their own avatar and gets the own-page screen instead of the profile screen.
                String userId = PreferenceUtil.getString("user_id", "");
                if (userId != null && userId.equals(bean.getId())) {
                    activity.startActivity(new Intent(activity, MineMainPageAty.class));
                } else {
                    String userName;
                    // A null nickname is sent as an empty string; the other extras are the values
                    // read when the row was bound and are passed even when null.
                    if (bean.getNickname() != null) {
                        userName = bean.getNickname();
                    } else {
                        userName = "";
                    }
                    Intent intent = new Intent(activity, MovingPersionInfoAty2.class);
                    intent.putExtra("user_id", bean.getId());
                    intent.putExtra("user_name", userName);
                    intent.putExtra("head_img", headImgStr);
                    intent.putExtra("isFllow", isFollow);
                    intent.putExtra("sign_name", signStr);
                    intent.putExtra("isFriend", isFriend);
                    activity.startActivity(intent);
                }
            }
        });

        tvCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole bean is passed so the host can read the id and current follow state.
                if (careListener != null) {
                    careListener.onCareClick(bean);
                }
            }
        });


        // A null id marks a placeholder row: its layout is hidden and the count excludes it, e.g.
        // a list of 11 entries with one placeholder puts "10" into the care_count or fans_count
        // string.
        if (bean.getId() == null) {
            allLayout.setVisibility(View.GONE);
            countTv.setVisibility(View.GONE);
            if ("member.focus".equals(source)) {
                countTv.setText(String.format(activity.getString(R.string.care_count), "" + (mData.size() - 1)));
            } else {
                countTv.setText(String.format(activity.getString(R.string.fans_count), "" + (mData.size() - 1)));
            }
        } else {
            // Rows are recycled, so visibility is reset here; otherwise a view last used for the
            // placeholder would stay hidden.
            allLayout.setVisibility(View.VISIBLE);
            countTv.setVisibility(View.GONE);
        }
    }
}
