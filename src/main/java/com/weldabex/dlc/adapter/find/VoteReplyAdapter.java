/*
 * Renders the replies under a vote's comments as rows of clickable styled text in
 * item_moving_reply and routes taps and long-press menu choices to a VoteReplyListener or to the
 * host activity. getView builds the row text with a shared ReplySpanBuilder, registers this
 * adapter as its vote-reply callback, and opens a ReplyDialog on long press. The longPressing flag
 * is set when the menu opens, is cleared by each of the five handled actions, and blocks
 * forwarding of span taps while it is set. The dialog casts the context to Activity and the delete
 * action casts it to VoteDetailAty, so the adapter must be created with that activity.
 */
package com.weldabex.dlc.adapter.find;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.activity.moving.VoteDetailAty;
import com.weldabex.dlc.bean.VoteDetailBean;

import java.util.ArrayList;

import unnamed.ListBaseAdapter;
import unnamed.ReplyDialog;
import unnamed.Logger;
import unnamed.ReplySpanBuilder;
import unnamed.ToastUtils;

public class VoteReplyAdapter extends ListBaseAdapter implements ReplySpanBuilder.VoteReplyListener {

    public int style = 2;
    public int offset = 0;

    private Context context;
    private ReplySpanBuilder textHelper;

    /**
     * Stays null until setListener is called; the tap path and the "replys" action both check it
     * before forwarding.
     */
    private VoteReplyListener listener;

    private boolean enabled;

    /**
     * While true, onVoteReplyClick drops span taps; only a handled menu action resets it.
     */
    private boolean longPressing = false;

    /**
     * ListBaseAdapter keeps the list and context and provides the inflater, list and findView used
     * in getView.
     */
    public VoteReplyAdapter(ArrayList<VoteDetailBean.MessageList.ReplyListDTO> dataList, Context context) {
        super(dataList, context);
        this.context = context;
        this.textHelper = new ReplySpanBuilder();
    }

    /**
     * ReplySpanBuilder invokes this when a span in a row is tapped, passing along whether the
     * first reply was hit.
     */
    @Override
    public void onVoteReplyClick(VoteDetailBean.MessageList.ReplyListDTO reply, boolean isReplyFirst) {
        Logger.log("-----> 01");
        if (listener != null && !longPressing) {
            Logger.log("-----> 02");
            listener.onReplyAction(reply, isReplyFirst);
        }
    }

    @Override
    public int getCount() {
        // A null list is reported as an empty adapter.
        return (list != null) ? list.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a row without a recycled view inflates the layout; recycled rows are rebound in
        // place.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_moving_reply, null);
        }
        TextView replyTextView = findView(convertView, R.id.reply_first_tv);
        VoteDetailBean.MessageList.ReplyListDTO reply = (VoteDetailBean.MessageList.ReplyListDTO) list.get(position);
        // Text is rebuilt on each bind so a recycled view never shows another reply's spans.
        replyTextView.setText(textHelper.buildVoteReplySpan(context, reply));
        // The movement method lets the clickable spans receive taps; without it onVoteReplyClick
        // would not be reached.
        replyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Re-registering this adapter on every bind keeps the builder pointing at the same
        // callback.
        textHelper.setVoteReplyListener(this);
        // A fresh long-click listener per bind captures this row's reply, replacing the one left
        // on a recycled view.
        replyTextView.setOnLongClickListener(new View.OnLongClickListener() {
            // Turns the dialog's action string into an effect; an unlisted action string leaves
            // longPressing set to true.
            private void handleAction(VoteDetailBean.MessageList.ReplyListDTO reply, String action, String extra) {
                switch (action) {
                    case "copy":
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("text", reply.getContent());
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.show(context.getString(R.string.copy_success_hint));
                        longPressing = false;
                        break;
                    case "report":
                        Intent intent = new Intent(context, MovingReportAty.class);
                        intent.putExtra("moving_id", reply.getId());
                        intent.putExtra("moving_content", reply.getContent());
                        // The report screen gets the reply's author id from getUserid, together
                        // with its id, content and nickname, and reportType "0".
                        intent.putExtra("user_id", reply.getUserid());
                        intent.putExtra("reportType", "0");
                        intent.putExtra("reported_user_nickname", reply.getNickname());
                        context.startActivity(intent);
                        longPressing = false;
                        break;
                    case "cancel":
                        longPressing = false;
                        break;
                    // A reply chosen from the menu is forwarded with isReplyFirst false and does
                    // not pass through the longPressing check.
                    case "replys":
                        if (listener != null) {
                            Logger.log("-----> 02");
                            listener.onReplyAction(reply, false);
                        }
                        longPressing = false;
                        break;
                    // Deletion is delegated to VoteDetailAty.deleteComment with the reply's id;
                    // any other host activity makes this cast throw.
                    case "delete":
                        ((VoteDetailAty) context).deleteComment(reply.getId());
                        longPressing = false;
                        break;
                }
            }

            @Override
            public boolean onLongClick(View v) {
                longPressing = true;
                new StringBuilder().append("onCreate: getId\uff1a").append(reply.getId());
                new StringBuilder().append("onCreate: getCommentId\uff1a").append(reply.getCommentId());
                new StringBuilder().append("onCreate: getCommentUserid\uff1a").append(reply.getCommentUserid());
                new StringBuilder().append("onCreate: getDiscussId\uff1a").append(reply.getDiscussId());
                new StringBuilder().append("onCreate: getUserid\uff1a").append(reply.getUserid());
                new StringBuilder().append("onCreate: getVoteId\uff1a").append(reply.getVoteId());
                new StringBuilder().append("onCreate: getVoteUserid\uff1a").append(reply.getVoteUserid());


                // The dialog receives the reply author's user id from getUserid, not the reply id,
                // along with an empty extra string.
                ReplyDialog menu = new ReplyDialog((Activity) context, reply.getUserid(), "");
                menu.setListener((action, extra) -> {
                    handleAction(reply, action, extra);
                });
                if (!menu.isShowing()) {
                    menu.show();
                }
                // Returning true marks the long click as consumed, so no ordinary click is
                // delivered for the same press.
                return true;
            }
        });
        return convertView;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setListener(VoteReplyListener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public interface VoteReplyListener {
        void onReplyAction(VoteDetailBean.MessageList.ReplyListDTO reply, boolean isReplyFirst);
    }
}
