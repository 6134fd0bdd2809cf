package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies of a post in its reply dialog (item_moving_info_reply rows): author's picture and
 * name, time and text. The name and picture come from the reply, else from the users the feed
 * sent along. A tap on a row reports its position, its author's id and name, so the dialog can
 * address the next reply to that author.
 */
public class MovingReplyAdapter extends ListBaseAdapter {

    private final ArrayList<MovingUserBean> users;
    private OnReplyClickListener replyClickListener;

    public MovingReplyAdapter(ArrayList<MovingReplyBean> replies, ArrayList<MovingUserBean> users, Context context) {
        super(replies, context);
        this.users = users;
    }

    /** For the adapters of other reply beans, which draw their rows with row(). */
    protected MovingReplyAdapter(List<?> replies, Context context) {
        super(replies, context);
        this.users = null;
    }

    public interface OnReplyClickListener {
        void onReplyClick(int position, String userId, String nickname);
    }

    public void setOnReplyClickListener(OnReplyClickListener listener) {
        this.replyClickListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MovingReplyBean reply = (MovingReplyBean) list.get(position);
        MovingUserBean user = findUser(reply.getUserid());
        String nickname = reply.getNickname() != null ? reply.getNickname()
                : user != null ? user.getNickname() : "";
        String cover = reply.getCover() != null ? reply.getCover() : user != null ? user.getCover() : null;
        return row(position, convertView, parent, reply.getUserid(), nickname, cover, reply.getCreatetime(), reply.getContent());
    }

    /** Draws a row (convertView, inflated when null) and reports a tap on it. */
    protected View row(final int position, View convertView, ViewGroup parent, final String userId,
                       final String nickname, String cover, String createtime, String text) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_moving_info_reply, parent, false);
        }
        ImageView head = findView(convertView, R.id.head_img);
        Glide.with(context).load(cover).placeholder(R.drawable.avatar).into(head);
        TextView name = findView(convertView, R.id.reply_name_tv);
        name.setText(nickname);
        TextView time = findView(convertView, R.id.reply_time_tv);
        time.setText(createtime);
        TextView content = findView(convertView, R.id.reply_content_tv);
        content.setText(text);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyClickListener != null) {
                    replyClickListener.onReplyClick(position, userId, nickname);
                }
            }
        });
        return convertView;
    }

    private MovingUserBean findUser(String userId) {
        if (users == null || userId == null) {
            return null;
        }
        for (MovingUserBean user : users) {
            if (userId.equals(user.getId())) {
                return user;
            }
        }
        return null;
    }
}
