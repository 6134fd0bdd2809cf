package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingReplyBean4;
import com.weldabex.dlc.bean.ReplyList;
import com.weldabex.dlc.bean.VideoDetailbean;

import java.util.List;

/**
 * The nested replies under a comment (item_moving_reply rows), one text a reply built by
 * ReplySpanBuilder: "name reply name: text", the names tappable. The lists hold the reply beans of
 * several screens (ReplyList.DataDTO, a video's replies, MovingReplyBean4.ReplyListDTO); a tap on
 * a name or on the text goes to the listener of that kind, with whether the name was tapped. A tap
 * on a row reports its position, the reply's id and its author's name.
 */
public class ReplyListAdapter extends ListBaseAdapter {

    private final ReplySpanBuilder spanBuilder = new ReplySpanBuilder();
    private OnReplyClickListener replyClickListener;
    private ReplyItemClickListener itemClickListener;
    private OnReplySelectedListener selectedListener;

    public ReplyListAdapter(List<?> list, Context context) {
        super(list, context);
        spanBuilder.setReplyListListener((reply, isUserNameSpan) -> {
            if (replyClickListener != null) {
                replyClickListener.onReplyClick(reply, isUserNameSpan);
            }
        });
        spanBuilder.setVideoReplyListener((reply, isUserNameSpan) -> {
            if (replyClickListener != null) {
                replyClickListener.onReplyClick(reply, isUserNameSpan);
            }
        });
        spanBuilder.setMoving4ReplyListener((reply, isUserNameSpan) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(reply, isUserNameSpan);
            }
        });
    }

    /** The replies under the comment of the given author, at the comment's position. */
    public ReplyListAdapter(List<?> list, Context context, String commentNickname, int commentPosition) {
        this(list, context);
    }

    public interface OnReplyClickListener {
        default void onReplyClick(ReplyList.DataDTO item, boolean isUserNameSpan) {
        }

        default void onReplyClick(VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO item, boolean isUserNameSpan) {
        }
    }

    public interface ReplyItemClickListener {
        void onItemClick(MovingReplyBean4.ReplyListDTO item, boolean isUserNameSpan);
    }

    public interface OnReplySelectedListener {
        void onReplySelected(int position, String replyId, String targetUserName);
    }

    public void setOnReplyClickListener(OnReplyClickListener listener) {
        this.replyClickListener = listener;
    }

    public void setOnItemClickListener(ReplyItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnReplySelectedListener(OnReplySelectedListener listener) {
        this.selectedListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_moving_reply, parent, false);
        }
        TextView replyTv = findView(convertView, R.id.reply_first_tv);
        Object item = list.get(position);
        if (item instanceof ReplyList.DataDTO) {
            replyTv.setText(spanBuilder.buildReplyListSpan(context, (ReplyList.DataDTO) item));
        } else if (item instanceof VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO) {
            replyTv.setText(spanBuilder.buildVideoReplySpan(context, (VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO) item));
        } else if (item instanceof MovingReplyBean4.ReplyListDTO) {
            replyTv.setText(spanBuilder.buildMovingReply4Span(context, (MovingReplyBean4.ReplyListDTO) item));
        }
        replyTv.setMovementMethod(LinkMovementMethod.getInstance());
        convertView.setOnClickListener(v -> {
            if (selectedListener != null && item instanceof ReplyList.DataDTO) {
                ReplyList.DataDTO reply = (ReplyList.DataDTO) item;
                selectedListener.onReplySelected(position, reply.getId(), reply.getNickname());
            }
        });
        return convertView;
    }
}
