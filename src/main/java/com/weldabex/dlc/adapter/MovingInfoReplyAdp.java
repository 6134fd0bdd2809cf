/*
 * Lists replies to a post. Each reply's author id is resolved through MovingManager against the
 * user list passed in, to get the nickname and avatar. Rows use a ViewHolder and show the name
 * colored by skin, the avatar, a relative time and the reply text. A name tap goes to a
 * ReplyNameClickListener. An avatar tap opens the author's info page. A long press on the text
 * copies it to the clipboard.
 */
package com.weldabex.dlc.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.events.MovingManager;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.ToastUtil;
import unnamed.AndroidUtils;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.ArrayList;

/**
 * @ClassName: MovingInfoReplyAdp
 */
public class MovingInfoReplyAdp extends BaseAdapter {

    private ArrayList<MovingReplyBean> dataList;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Reply authors are looked up here by user id; a reply whose author is not in this list can
     * still have its name and avatar resolved to null.
     */
    private ArrayList<MovingUserBean> userList;
    private ReplyNameClickListener replyNameClickListener;

    public void setReplyNameClickListener(ReplyNameClickListener replyNameClickListener) {
        this.replyNameClickListener = replyNameClickListener;
    }

    /**
     * Created once per adapter and reused for every lookup and for formatting the reply text.
     */
    private MovingManager movingManager;

    public MovingInfoReplyAdp(ArrayList<MovingReplyBean> dataList,
                              ArrayList<MovingUserBean> userList, Context context) {
        this.dataList = dataList;
        this.userList = userList;
        inflater = LayoutInflater.from(context);
        mContext = context;
        movingManager = new MovingManager();
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem still reads the list directly.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The four child views are looked up once per new row and cached in the tag. Recycled
            // rows reuse them through getTag.
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_moving_info_reply, null);
            holder.headImg = (RoundSimpleImageView) convertView.findViewById(R.id.head_img);
            holder.nickNameTv = (TextView) convertView.findViewById(R.id.reply_name_tv);
            holder.replayTimeTv = (TextView) convertView.findViewById(R.id.reply_time_tv);
            holder.replayContentTv = (TextView) convertView.findViewById(R.id.reply_content_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String userName = movingManager.getUserNickname(dataList.get(position).getUserid(), userList);
        holder.nickNameTv.setText(userName);

        int skinType = getSkinType();
        // Skin 0, 1 and 2 each pick a name color. Any other value leaves the color from the view's
        // last use.
        switch (skinType) {
            case 0:
                holder.nickNameTv.setTextColor(mContext.getResources().getColor(R.color.login_commit_pressed));
                break;
            case 1:
                holder.nickNameTv.setTextColor(mContext.getResources().getColor(R.color.login_commit_pressed2));
                break;
            case 2:
                holder.nickNameTv.setTextColor(mContext.getResources().getColor(R.color.login_commit_pressed_pink));
                break;
        }

        holder.nickNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (replyNameClickListener != null) {
                    // Passes the resolved name, which may be null, together with the reply's
                    // author id.
                    replyNameClickListener.onNameClick(position,
                            dataList.get(position).getUserid(), userName);
                }
            }
        });

        final String headImgUrl = movingManager.getUserHeadImgUrl(dataList.get(position).getUserid(), userList);
        // With no avatar URL the default head image is loaded in its place.
        if (headImgUrl != null)
            Glide.with(mContext).load(headImgUrl).placeholder(R.drawable.defaultheadimage)
                    .error(R.drawable.defaultheadimage).into(holder.headImg);
        else
            Glide.with(mContext).load(R.drawable.defaultheadimage).into(holder.headImg);

        holder.headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MovingPersionInfoAty.class);
                intent.putExtra("user_id", dataList.get(position).getUserid());

                // The nickname is looked up again at tap time, and null becomes an empty string
                // for the intent.
                String userName = movingManager.getUserNickname(dataList.get(position).getUserid(), userList);
                if (userName == null) {
                    userName = "";

                }
                intent.putExtra("user_name", userName);
                intent.putExtra("head_img", headImgUrl);

                // Unlike the lookups above, this one takes only the author id and not the
                // adapter's user list. Its autograph is sent as "sign_name".
                MovingUserBean movingUserBean=movingManager.getUserBean2( dataList.get(position).getUserid());
                intent.putExtra("sign_name", movingUserBean.getAutograph());

                mContext.startActivity(intent);
            }
        });

        String movingTime = dataList.get(position).getUpdatetime();
        // A non-zero hour count of 24 or more shows a formatted date, for example 30 gives the
        // date. Below that it shows hours, for example 5 gives "5" plus the hours-ago text. At 0
        // hours it falls back to minutes.
        int formatMovingTime = AndroidUtils.hoursSinceDate(movingTime);
        if (formatMovingTime != 0) {
            if (formatMovingTime >= 24) {
                holder.replayTimeTv.setText(AndroidUtils.formatDateFromString(movingTime));
            } else {
                holder.replayTimeTv.setText(formatMovingTime
                        + mContext.getString(R.string.hour_time_ago));
            }
        } else {
            int formatMovingTimeM = AndroidUtils.minutesSinceDate(movingTime);
            // A zero minute count is shown as 1, so a brand-new reply reads as one minute ago
            // instead of zero.
            holder.replayTimeTv.setText((formatMovingTimeM == 0 ? 1 : formatMovingTimeM) + mContext.getString(R.string.before_min));
        }

        holder.replayContentTv.setText(movingManager.SpannableString2(mContext,
                dataList.get(position)));

        holder.replayContentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 长按复制回复内容
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", dataList.get(position).getContent()));
                ToastUtil.showMsg( mContext.getString(R.string.copy_success_hint));
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });

        return convertView;
    }

    class ViewHolder {
        RoundSimpleImageView headImg;
        TextView nickNameTv;
        TextView replayTimeTv;
        TextView replayContentTv;
    }

    /**
     * Reads the "skin" preference, default 0, on every bind.
     */
    public int getSkinType() {
        return PreferenceUtil.getInt("skin", 0);
    }

    public interface ReplyNameClickListener {
        void onNameClick(int position, String userId, String userName);
    }
}
