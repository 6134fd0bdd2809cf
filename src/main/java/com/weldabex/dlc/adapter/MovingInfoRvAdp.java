/*
 * Shows the replies to a post as RecyclerView rows, one row per reply, with the author's avatar,
 * nickname, a relative update time and the quoted reply text. Replies and users come in as two
 * separate lists, and each row finds its author's nickname and cover by matching the reply's user
 * id in the user list through one ReplySpanBuilder. Taps are routed by view: the row reports its
 * position to ItemClickListener, the name and time report reply details to ReplyClickListener, and
 * the avatar opens the author's profile screen. A long press on the text copies it to the
 * clipboard.
 */
package com.weldabex.dlc.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.ArrayList;

import unnamed.GlideImageLoader;
import unnamed.ReplySpanBuilder;
import unnamed.AndroidUtils;
import unnamed.ToastUtils;

public class MovingInfoRvAdp extends RecyclerView.Adapter<MovingInfoRvAdp.ReplyViewHolder> {
    private Context context;
    private ArrayList<MovingReplyBean> replyList;
    private ItemClickListener itemClickListener;
    /**
     * One helper serves every row; it resolves nicknames and cover urls by user id, builds the
     * quoted reply span and returns cached user data for the profile screen.
     */
    private ReplySpanBuilder userInfoHelper = new ReplySpanBuilder();

    /**
     * The row count is the reply list's size, so the user list can be any length.
     */
    public int getItemCount() {
        String.valueOf(this.replyList.size());
        return this.replyList.size();
    }

    public Context getContext() {
        return this.context;
    }

    private LayoutInflater inflater;

    /**
     * Users that replies point to by user id; a reply whose author is not here gets its nickname
     * and cover from whatever the helper returns for a miss.
     */
    private ArrayList<MovingUserBean> userList;

    private ReplyClickListener replyClickListener;
    private IndexListener indexListener;

    public ArrayList<MovingReplyBean> getReplyList() {
        return this.replyList;
    }

    public ArrayList<MovingUserBean> getUserList() {
        return this.userList;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setIndexListener(IndexListener indexListener) {
        this.indexListener = indexListener;
    }

    public void setReplyClickListener(ReplyClickListener replyClickListener) {
        this.replyClickListener = replyClickListener;
    }

    /**
     * The listeners set here keep the bind-time position and call replyList.get(position) again
     * when fired, so they read the reply at that index in the list held at click time.
     */
    public void onBindViewHolder(final ReplyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MovingReplyBean reply = this.replyList.get(position);
        String updatetime;
        int hours;
        updatetime = this.replyList.get(position).getUpdatetime();
        // The hour count alone picks the time format below.
        hours = AndroidUtils.hoursSinceDate(updatetime);
        final String username = userInfoHelper.getNicknameById(this.replyList.get(position).getUserid(), userList);
        // Minutes ago within the first hour, hours ago within a day, the date after that
        if (hours == 0) {
            int m = AndroidUtils.minutesSinceDate(updatetime);
            // Example: a reply updated 30 seconds ago gives 0 minutes, which is raised to 1, so
            // the row reads 1 followed by the before_min text instead of 0.
            if (m == 0) {
                m = 1;
            }
            holder.timeView.setText(m + context.getString(AppResources.StringIds.before_min));
        } else if (hours >= 24) {
            holder.timeView.setText(AndroidUtils.formatDateFromString(updatetime));
        } else {
            // Example: 5 hours gives 5 followed by the hour_time_ago text.
            holder.timeView.setText(hours + context.getString(AppResources.StringIds.hour_time_ago));
        }
        holder.nameView.setText(username);
        holder.contentView.setText(userInfoHelper.buildMovingReplyQuoteSpan(context, this.replyList.get(position)));
        // Copies the reply's raw content as plain text, not the quoted span shown in the row;
        // returning false reports the long press as not consumed.
        holder.contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", replyList.get(position).getContent());
                clipboard.setPrimaryClip(clip);
                ToastUtils.showToast(context.getString(AppResources.StringIds.copy_success_hint));
                return false;
            }
        });
        // Kept in a final variable so the avatar click can pass the same url, which may be null,
        // to the profile screen.
        String coverById = userInfoHelper.getCoverById(this.replyList.get(position).getUserid(), userList);
        final String headImgUrl = coverById;
        // With no cover for the user, an empty url is loaded so the row shows the default head.
        if (coverById != null) {
            new GlideImageLoader().loadUrlDefaultHeadPriority(context, coverById, holder.avatarView);
        } else {
            new GlideImageLoader().loadUrlDefaultHeadPriority(context, "", holder.avatarView);
        }
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The profile screen gets the author's id, nickname, cover url and the autograph
                // of the cached user with that id; isFllow and isFriend are sent as empty strings.
                Intent intent = new Intent(context, MovingPersionInfoAty2.class);
                intent.putExtra("user_id", replyList.get(position).getUserid());
                String userid = reply.getUserid();
                // The user_name extra carries the author's nickname, or an empty string when the
                // nickname is null.
                intent.putExtra("user_name", username == null ? "" : username);
                intent.putExtra("head_img", headImgUrl);
                intent.putExtra("sign_name", userInfoHelper.findCachedUser(replyList.get(position).getUserid()).getAutograph());
                intent.putExtra("isFllow", "");
                intent.putExtra("isFriend", "");
                context.startActivity(intent);
            }
        });
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Reports the position of the tapped row.
                    itemClickListener.onItemClick(position);
                }
            }
        });
        // The name and the time both fire the same callback with the reply's position, id, author
        // nickname and raw content.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (replyClickListener != null) {
                    replyClickListener.onReplyClick(position, replyList.get(position).getId(), username, replyList.get(position).getContent());
                }
            }
        });
        holder.timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (replyClickListener != null) {
                    replyClickListener.onReplyClick(position, replyList.get(position).getId(), username, replyList.get(position).getContent());
                }
            }
        });
    }

    /**
     * The adapter keeps the caller's list references, so later changes the caller makes to those
     * lists are what it reads.
     */
    public MovingInfoRvAdp(ArrayList<MovingReplyBean> replyList, Context context, ArrayList<MovingUserBean> userList) {
        this.replyList = replyList;
        this.context = context;
        this.userList = userList;
    }

    /**
     * Looks up the five row views once per inflated layout so binding can reuse them.
     */
    static class ReplyViewHolder extends RecyclerView.ViewHolder {

    public ReplyViewHolder(View itemView) {
        super(itemView);
        this.avatarView = (RoundSimpleImageView) itemView.findViewById(AppResources.Id.head_img);
        this.nameView = (TextView) itemView.findViewById(AppResources.Id.reply_name_tv);
        this.timeView = (TextView) itemView.findViewById(AppResources.Id.reply_time_tv);
        this.contentView = (TextView) itemView.findViewById(AppResources.Id.reply_content_tv);
        this.itemLayout = (ConstraintLayout) itemView.findViewById(AppResources.Id.item_rl);
    }
    RoundSimpleImageView avatarView;
    TextView nameView;
    TextView timeView;
    TextView contentView;
    ConstraintLayout itemLayout;}

    /**
     * Swaps the reply list reference; rows already bound keep their text until they are bound
     * again.
     */
    public void setReplyList(ArrayList<MovingReplyBean> replyList) {
        this.replyList = replyList;
    }

    /**
     * Nicknames and covers from the new user list appear only when rows are bound again.
     */
    public void setUserList(ArrayList<MovingUserBean> userList) {
        this.userList = userList;
    }

    public ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters but not attached to, because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout.item_moving_info_reply, parent, false);
        ReplyViewHolder holder = new ReplyViewHolder(view);
        return holder;
    }

    public interface IndexListener {
        void onIndexSelected(int index);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Carries the tapped reply's position, id, author nickname and content.
     */
    public interface ReplyClickListener {
        void onReplyClick(int position, String replyId, String replyUserName, String replyContent);
    }
}
