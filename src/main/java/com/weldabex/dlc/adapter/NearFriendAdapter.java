/*
 * Fills the nearby-users list, where each row shows a user's avatar, nickname, follow button and
 * distance. Tapping the avatar opens the user's own main page when the stored user_id matches this
 * user, and otherwise opens the other user's info screen with the id, nickname and cover as
 * extras. The follow button's look depends on the bean's follow flag and, when the user is not
 * followed, on the theme type from getCareType. A tap on the button reports only the row position
 * to the OnCareClickListener.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.bean.FindRankInner;
import com.weldabex.dlc.bean.NearInnerBean;

import java.util.ArrayList;

import unnamed.DistanceUtils;
import unnamed.GlideImageLoader;
import unnamed.ListBaseAdapter;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;

public class NearFriendAdapter extends ListBaseAdapter {

    /**
     * Value of isFollow that marks the user as already followed. Any other value, null included,
     * counts as not followed, because equals is called on this constant.
     */
    private final String defaultFollowFlag = "1";//是否是关注
    private OnCareClickListener careListener;


    public NearFriendAdapter(ArrayList<NearInnerBean> list, Context context) {
        super(list, context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when there is none to reuse. Every field below is set again
            // on each bind because a reused view keeps the previous row's state.
            convertView = inflater.inflate(R.layout.item_find_near_friend, null);
        }
        ImageView iv_icon = (ImageView) findView(convertView,R.id.near_friend_riv);
        TextView tv_name = (TextView) findView(convertView, R.id.near_friend_iv);

        TextView btn_care = (TextView) findView(convertView, R.id.near_care_tv);
        TextView tv_dis = (TextView) findView(convertView, R.id.near_dis_tv);

        final NearInnerBean bean = (NearInnerBean) list.get(position);
        FindRankInner user = bean.getUser();
        Logger.debug("nearName = "+user.getNickname());

        new GlideImageLoader().loadObjectDefaultHead(context,user.getCover(), iv_icon);
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = PreferenceUtil.getString("user_id", "");
                // user_id defaults to an empty string, so with no stored id the tap takes the
                // other-user branch unless the user's id is also empty.
                if(userId != null && userId.equals(user.getId())){
                    Intent intent = new Intent(context, MineMainPageAty.class);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, MovingPersionInfoAty2.class);
                    intent.putExtra("user_id", user.getId());
                    String nickname = user.getNickname();
                    // A null nickname is sent as an empty string, so the extra is never null.
                    if(nickname == null){
                        nickname = "";
                    }
                    intent.putExtra("user_name", nickname);
                    intent.putExtra("head_img", user.getCover());
                    intent.putExtra("isFllow", "");
                    intent.putExtra("sign_name", "");
                    intent.putExtra("isFriend", "");
                    context.startActivity(intent);
                }

            }
        });

        tv_name.setText(user.getNickname());
        Logger.debug("---------------001");
        if (defaultFollowFlag.equals(bean.getIsFollow())) {
            btn_care.setBackgroundResource(R.drawable.bg_near_care_yes);
            btn_care.setTextColor(context.getResources().getColor(R.color.moving_time));
            btn_care.setText(R.string.care_moving_cared);
        } else {
            btn_care.setText("+ " + context.getString(R.string.care_moving));
            // Theme types 0 and 1 share the default style and 2 uses the pink one. Any other value
            // sets neither, so the button keeps the background and color the recycled view last
            // had.
            switch (getCareType()) {
                case 0:
                case 1:
                    btn_care.setBackgroundResource(R.drawable.bg_near_care_no);
                    btn_care.setTextColor(context.getResources().getColor(R.color.moving_reply_commit));
                    break;

                case 2:
                    btn_care.setBackgroundResource(R.drawable.bg_near_care_no_pink);
                    btn_care.setTextColor(context.getResources().getColor(R.color.moving_reply_commit_pink));
                    break;
            }
        }
        String dist = bean.getDist();
        if (!StringUtil.isStringNull(dist)) {
            // When the unit preference is "km/h" (also the default when unset), the distance shows
            // in km. Any other setting shows miles. The text is cleared when dist is empty.
            double distD = StringUtil.str2Double(dist);
            if ("km/h".equals(PreferenceUtil.getString("unit", "km/h"))) {
                tv_dis.setText(DistanceUtils.formatKilometers(distD) + "km");
            } else {
                tv_dis.setText(DistanceUtils.toMiles(distD) + "mi");
            }
        } else {
            tv_dis.setText("");
        }

        btn_care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (careListener != null) {
                    // The position captured at bind time is the only data passed, so the listener
                    // has to map it back to the list entry itself.
                    careListener.onCareClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Reads the current theme type each time a row is bound, so a theme change shows on the button
     * once rows are bound again.
     */
    public int getCareType() {
        return ThemeUtils.getThemeType();
    }

    public interface OnCareClickListener {
        void onCareClick(int position);
    }

    public void setCareListener(OnCareClickListener listener) {
        this.careListener = listener;
    }

}
