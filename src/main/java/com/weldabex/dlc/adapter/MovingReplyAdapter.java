/*
 * Lists the replies under a post in a list adapter, showing at most three rows unless expanded.
 * Each row's text is a span that ReplySpanBuilder builds from the reply bean. Link movement makes
 * those spans clickable, and span clicks come back through onMovingReplyClick, which hands them to
 * the registered OnReplyClickListener. A long press copies the reply's content to the clipboard
 * and shows a toast.
 */
package com.weldabex.dlc.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingReplyBean;

import java.util.ArrayList;

import unnamed.ListBaseAdapter;
import unnamed.Logger;
import unnamed.ReplySpanBuilder;
import unnamed.ToastUtils;

public class MovingReplyAdapter extends ListBaseAdapter implements ReplySpanBuilder.MovingReplyListener {

    private OnReplyClickListener replyListener;

    private Context replyContext;

    private boolean expanded;   //是否展开程度

    private ReplySpanBuilder textHelper;

    public MovingReplyAdapter(ArrayList<MovingReplyBean> list, Context context) {
        super(list, context);

        this.replyContext = context;
        textHelper = new ReplySpanBuilder();

    }

    @Override
    public void onMovingReplyClick(MovingReplyBean bean, boolean expanded) {
        Logger.debug("-----> 01");
        if (replyListener != null) {
            replyListener.onReplyClick(bean, expanded);
        }
    }

    @Override
    public int getCount() {
        //表明最多展示3条
        if (list != null) {
            // Example: with 5 replies, collapsed gives 3 rows and expanded gives 5; with 2 replies
            // both give 2. The list view reads the count again only when it refreshes, so a call
            // to setExpanded shows once the adapter is notified of a change.
            return expanded   //是否展开状态
                    ? list.size()
                    : list.size() > 3
                    ? 3
                    : list.size();
        }

        // A null list yields no rows.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_moving_reply, null);
        }
        TextView reply = (TextView) findView(convertView, R.id.reply_first_tv);
        MovingReplyBean replyBean = (MovingReplyBean) list.get(position);
        reply.setText(textHelper.buildMovingReplySpan(replyContext, replyBean));
        // Without LinkMovementMethod the clickable spans inside the text would not react to taps.
        reply.setMovementMethod(LinkMovementMethod.getInstance());
        // The shared builder gets this adapter as its listener on each bind, so span clicks from
        // any row come back through onMovingReplyClick.
        textHelper.setMovingReplyListener(this);

        //复制数据
        reply.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) replyContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", replyBean.getContent());
                cm.setPrimaryClip(mClipData);

                ToastUtils.show(replyContext.getString(R.string.copy_success_hint));
                // Returning false leaves the long press unconsumed, so other handling of it can
                // still run.
                return false;
            }
        });

        return convertView;
    }
    public boolean isExpanded() {
        return expanded;
    }

    //设置是否展开
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public interface OnReplyClickListener {
        void onReplyClick(MovingReplyBean bean, boolean expanded);
    }

    public void setReplyListener(OnReplyClickListener listener) {
        this.replyListener = listener;
    }

}
