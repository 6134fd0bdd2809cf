/*
 * Lists nearby users with avatar, nickname, follow state and distance. Tapping the avatar opens
 * the current user's own page or the other user's info page. Tapping the follow label only reports
 * the row position to a CareClickListener, which must do the follow work and refresh the data. The
 * follow style depends on the "skin" preference, and the distance unit depends on the "unit"
 * preference.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty;
import com.weldabex.dlc.bean.FindRankInner;
import com.weldabex.dlc.bean.NearInnerBean;
import com.weldabex.dlc.events.FindManager;
import com.weldabex.dlc.util.LogShow;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.ArrayList;

public class FindNearFriendAdp extends AppBaseAdp {

    /**
     * Optional; when it is null, taps on the follow label do nothing.
     */
    private CareClickListener careClickListener;

    public void setCareClickListener(CareClickListener careClickListener) {
        this.careClickListener = careClickListener;
    }

    public FindNearFriendAdp(ArrayList<NearInnerBean> dataList, Context context) {
        super(dataList, context);
    }

    /**
     * An isFollow value equal to this string marks the user as already followed.
     */
    private final String ensureFlag = "1";

    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_find_near_friend, null);
        }

        RoundSimpleImageView nearIv = getAdapterView(convertView, R.id.near_friend_riv);
        TextView nearNameTv = getAdapterView(convertView, R.id.near_friend_iv);
        TextView disTv = getAdapterView(convertView, R.id.near_dis_tv);
        TextView careTv = getAdapterView(convertView, R.id.near_care_tv);

        NearInnerBean nearInnerBean = (NearInnerBean) dataList.get(position);
        final FindRankInner findRankInner = nearInnerBean.getUser();

        LogShow.e("nearName = " + findRankInner.getNickname());


        Glide.with(context).load(findRankInner.getCover()).placeholder(R.drawable.defaultheadimage)
                .error(R.drawable.defaultheadimage).into(nearIv);

        /**
         * 点击头像
         */
        nearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The id saved under "user_id" in preferences decides whether the tapped row
                // belongs to the current user.
                String mineUserid = PreferenceUtil.getString("user_id", "");

                /**
                 * 当为自己的信息则点击跳进自己的主页
                 */
                if (mineUserid != null && mineUserid.equals(findRankInner.getId()))
                {
                    Intent intent = new Intent(context, MineMainPageAty.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, MovingPersionInfoAty.class);
                    intent.putExtra("user_id", findRankInner.getId());
                    String userName;
                    userName = findRankInner.getNickname();
                    // A missing nickname is sent as an empty string. The cover URL below is passed
                    // on as it is, even when null.
                    if (userName == null) {
                        userName = "";

                    }
                    intent.putExtra("user_name", userName);
                    String userHeadimgUrl;
                    userHeadimgUrl = findRankInner.getCover();
                    intent.putExtra("head_img", userHeadimgUrl);
                    context.startActivity(intent);
                }

            }
        });

        nearNameTv.setText(findRankInner.getNickname());
        LogShow.e("---------------001");

        // 设置关注情况
        if (ensureFlag.equals(nearInnerBean.getIsFollow())) {
            careTv.setBackgroundResource(R.drawable.bg_near_care_yes);
            careTv.setTextColor(context.getResources().getColor(R.color.moving_time));
            careTv.setText(R.string.care_moving_cared);
        } else {
            careTv.setText("+ " + context.getString(R.string.care_moving));
            // Skins 0 and 1 share the same style and 2 uses the pink one. Any other value leaves
            // the background and color from the view's last use.
            int skinType = getSkinType();
            switch (skinType) {
                case 0:
                case 1:
                    careTv.setBackgroundResource(R.drawable.bg_near_care_no);
                    careTv.setTextColor(context.getResources().getColor(R.color.moving_reply_commit));
                    break;
                case 2:
                    careTv.setBackgroundResource(R.drawable.bg_near_care_no_pink);
                    careTv.setTextColor(context.getResources().getColor(R.color.moving_reply_commit_pink));
                    break;
            }
        }

        // 设置距离
        String length = nearInnerBean.getDist();
        // An empty distance clears the text, so a recycled row does not keep the previous
        // distance.
        if (!StringUtil.isStringNull(length)) {
            double lengthDouble = StringUtil.str2Double(length);
            // The preference default is "km/h", so distance shows in kilometres unless another
            // unit has been saved. The stored value is treated as kilometres and converted to
            // miles when the unit is not "km/h".
            String unit = PreferenceUtil.getString("unit", "km/h");
            if ("km/h".equals(unit)) {
                disTv.setText(FindManager.getTwoDecimal(lengthDouble) + "km");
            } else {
                disTv.setText(String.valueOf(FindManager.kmTomi(lengthDouble)) + "mi");
            }
        } else {
            disTv.setText("");
        }

        /**
         * 关注
         */
        careTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (careClickListener != null) {
                    // The position is captured at bind time, so the listener gets the row this
                    // view currently shows.
                    careClickListener.onCareClick(position);
                }
            }
        });

        return convertView;
    }

    public interface CareClickListener {
        void onCareClick(int position);
    }

    /**
     * Reads the "skin" preference, default 0, each time a row is bound.
     */
    public int getSkinType() {
        return PreferenceUtil.getInt("skin", 0);
    }

}
