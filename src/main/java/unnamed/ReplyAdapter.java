package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingReplyBean3;
import com.weldabex.dlc.bean.MovingUserBean3;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies of a post (MovingReplyBean3, the later lists' beans) in its reply dialog (item_moving_info_reply rows): author's picture and
 * name, time and text. The name and picture come from the reply, else from the users the feed
 * sent along. A tap on a row reports its position, its author's id and name, so the dialog can
 * address the next reply to that author.
 */
public class ReplyAdapter extends ListBaseAdapter {

    private final ArrayList<MovingUserBean3> users;
    private OnReplyClickListener replyClickListener;

    public ReplyAdapter(List<MovingReplyBean3> replies, ArrayList<MovingUserBean3> users, Context context) {
        super(replies, context);
        this.users = users;
    }

    public interface OnReplyClickListener {
        void onReplyClick(int position, String userId, String nickname);
    }

    public void setOnReplyClickListener(OnReplyClickListener listener) {
        this.replyClickListener = listener;
    }

    /** The same tap, for the callers that listen under this name. */
    public interface OnItemClickListener {
        void onItemClick(int position, String userId, String nickname);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.replyClickListener = listener::onItemClick;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_moving_info_reply, parent, false);
        }
        final MovingReplyBean3 reply = (MovingReplyBean3) list.get(position);
        MovingUserBean3 user = findUser(reply.getUserid());
        final String nickname = reply.getNickname() != null ? reply.getNickname()
                : user != null ? user.getNickname() : "";
        String cover = reply.getCover() != null ? reply.getCover() : user != null ? user.getCover() : null;

        ImageView head = findView(convertView, R.id.head_img);
        Glide.with(context).load(cover).placeholder(R.drawable.avatar).into(head);
        TextView name = findView(convertView, R.id.reply_name_tv);
        name.setText(nickname);
        TextView time = findView(convertView, R.id.reply_time_tv);
        time.setText(reply.getCreatetime());
        TextView content = findView(convertView, R.id.reply_content_tv);
        content.setText(reply.getContent());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyClickListener != null) {
                    replyClickListener.onReplyClick(position, reply.getUserid(), nickname);
                }
            }
        });
        return convertView;
    }

    private MovingUserBean3 findUser(String userId) {
        if (users == null || userId == null) {
            return null;
        }
        for (MovingUserBean3 user : users) {
            if (userId.equals(user.getId())) {
                return user;
            }
        }
        return null;
    }
}
