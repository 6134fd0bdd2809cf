/*
 * Shows nearby users as cards with an avatar, nickname, follow label and distance. Colours are set
 * once for each holder from the theme. Each bind reads a NearInnerBean and its nested
 * FindRankInner user. A tap on the avatar compares the stored user_id preference with the user's
 * id and opens either the current user's own page or another user's profile. The follow label
 * passes its bind position to a listener set from outside, and the distance text follows the
 * stored unit preference.
 */
package com.weldabex.dlc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.bean.FindRankInner;
import com.weldabex.dlc.bean.NearInnerBean;

import java.util.ArrayList;

import unnamed.GlideImageLoader;
import unnamed.DistanceUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
public class FindNearFriendRvAdp extends RecyclerView.Adapter<FindNearFriendRvAdp.ViewHolder> {
    /**
     * The inner ViewHolder reads it for theme resources, and binding uses it to start activities.
     * It must be set before the first holder is created.
     */
    public Context context;
    /**
     * getBeans returns this list and setBeans replaces it. setBeans only swaps the reference, so
     * rows change only after a notify call.
     */
    protected ArrayList<NearInnerBean> beans;

    private final String initialFlag = "1";

    public FindNearFriendRvAdp(ArrayList<NearInnerBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ArrayList<NearInnerBean> getBeans() {
        return beans;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NearInnerBean weldaBexUserPositionInfoItem = beans.get(position);
        // getUser() is used throughout the bind without a null check, so each bean needs a user
        // object.
        FindRankInner findRankInner = weldaBexUserPositionInfoItem.getUser();

        GlideImageLoader glideImageLoader = new GlideImageLoader();
        glideImageLoader.loadObjectTransformedAvatar(context, findRankInner.getCover(), holder.avatarView);

        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String myUserId = PreferenceUtil.getString("user_id","");
                // Matching ids mean the avatar belongs to the logged-in user, whose own page opens
                // with no extras.
                if(myUserId != null && myUserId.equals(findRankInner.getId())){
                    Intent intent = new Intent(context, MineMainPageAty.class);
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context, MovingPersionInfoAty2.class);
                    intent.putExtra("user_id", findRankInner.getId());

                    new StringBuilder().append("onClick() returned: findRankInner.getId() =").append(findRankInner.getId());
                    String name;
                    String name1 = findRankInner.getNickname();
                    // A null nickname becomes an empty string, so the profile screen never gets a
                    // null user_name extra.
                    if(name1 == null){
                        name = "";
                    }else{
                        name = name1;
                    }
                    intent.putExtra("user_name", name);
                    intent.putExtra("head_img", findRankInner.getCover());
                    // Follow, signature and friend status are all passed as empty strings from
                    // this list.
                    intent.putExtra("isFllow","");
                    intent.putExtra("sign_name","");
                    intent.putExtra("isFriend","");

                    context.startActivity(intent);
                }
            }
        });

        holder.nicknameView.setText(findRankInner.getNickname());
        // Only the exact string "1" counts as followed. Null or any other value shows the follow
        // prompt.
        if ("1".equals(weldaBexUserPositionInfoItem.getIsFollow())) {
            holder.careView.setText(R.string.care_moving_cared);
        }else{
            holder.careView.setText(context.getString(R.string.care_moving));
        }

        String dist = weldaBexUserPositionInfoItem.getDist();
        // When the distance is empty, the distance text is cleared.
        if(!StringUtil.isStringNull(dist)){
            double distanceDou = StringUtil.str2Double(dist);
            // The unit defaults to km/h. Any stored value other than exactly "km/h" selects miles:
            // for example, unit "mph" with dist "3" shows the result of DistanceUtils.toMiles(3.0)
            // followed by "mi".
            String unit = PreferenceUtil.getString("unit","km/h");
            if("km/h".equals(unit)){ //km/h
                holder.distanceView.setText(DistanceUtils.formatKilometers(distanceDou)  + "km"); //km
            } else {
                holder.distanceView.setText(DistanceUtils.toMiles(distanceDou) + "mi"); //mi
            }
        } else {
            holder.distanceView.setText("");
        }
        // The listener is created again on every bind and reports the position from that bind. If
        // no listener is set, taps do nothing.
        holder.careView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(careListener != null){
                    careListener.onCareClick(position);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView add the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_near_friend, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Typed with NearFriendAdapter's listener interface. It is set through setCareListener and may
     * stay null.
     */
    private NearFriendAdapter.OnCareClickListener careListener;

    public void setCareListener(NearFriendAdapter.OnCareClickListener careListener) {
        this.careListener = careListener;
    }

    @Override
    public int getItemCount() {
        // beans must not be null, though it may be empty.
        return beans.size();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setBeans(ArrayList<NearInnerBean> beans) {
        this.beans = beans;
    }

    /**
     * Not static, so the constructor can read the adapter's context. Styling runs only here and
     * not in onBindViewHolder, so a theme change reaches rows only when new holders are created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView; //头像
        private TextView nicknameView; //昵称
        private TextView distanceView; //距离
        private TextView careView; //关注 或者是已关注
        private ConstraintLayout rootLayout;

        public ViewHolder(View view) {
            super(view);
            avatarView = (ImageView) view.findViewById(R.id.near_friend_riv);
            nicknameView = (TextView) view.findViewById(R.id.near_friend_iv);
            distanceView = (TextView) view.findViewById(R.id.near_dis_tv);
            careView = (TextView) view.findViewById(R.id.near_care_tv);
            rootLayout = (ConstraintLayout) view.findViewById(R.id.clRootView);

            int theme = ThemeUtils.getThemeType();
            // 0 深色主题，1 浅色主题
            switch (theme) {
                case 0:
                    rootLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_other_color_19));
                    nicknameView.setTextColor(context.getResources().getColor(R.color.color_ce));
                    careView.setBackground(context.getResources().getDrawable(R.drawable.bg_2e));
                    careView.setTextColor(context.getResources().getColor(R.color.color_f6));
                    break;
                case 1:
                    rootLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_other_color2));
                    nicknameView.setTextColor(context.getResources().getColor(R.color.color_2e));
                    careView.setBackground(context.getResources().getDrawable(R.drawable.bg_ce));
                    careView.setTextColor(context.getResources().getColor(R.color.color_4f));
                  break;
                // Other theme values keep the layout's own background and colours.
                default:
            }


        }
    }

    /**
     * This is a position callback, but careListener uses NearFriendAdapter's interface. An object
     * that implements only this interface cannot be passed to setCareListener.
     */
    public interface OnCareClickListener {
        void onCareClick(int position);
    }
}
