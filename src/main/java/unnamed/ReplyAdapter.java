package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.weldabex.dlc.bean.MovingReplyBean3;
import com.weldabex.dlc.bean.MovingUserBean3;

import java.util.ArrayList;
import java.util.List;

/**
 * MovingReplyAdapter for the later lists' beans (MovingReplyBean3, MovingUserBean3): the same rows
 * in a post's reply dialog, the name and picture from the reply, else from the users the feed sent
 * along; a tap reports the row's position, its author's id and name.
 */
public class ReplyAdapter extends MovingReplyAdapter {

    private final ArrayList<MovingUserBean3> users;

    public ReplyAdapter(List<MovingReplyBean3> replies, ArrayList<MovingUserBean3> users, Context context) {
        super(replies, context);
        this.users = users;
    }

    /** The same tap, for the callers that listen under this name. */
    public interface OnItemClickListener {
        void onItemClick(int position, String userId, String nickname);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setOnReplyClickListener(listener::onItemClick);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MovingReplyBean3 reply = (MovingReplyBean3) list.get(position);
        MovingUserBean3 user = findUser(reply.getUserid());
        String nickname = reply.getNickname() != null ? reply.getNickname()
                : user != null ? user.getNickname() : "";
        String cover = reply.getCover() != null ? reply.getCover() : user != null ? user.getCover() : null;
        return row(position, convertView, parent, reply.getUserid(), nickname, cover, reply.getCreatetime(), reply.getContent());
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
