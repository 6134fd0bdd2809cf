/*
 * Drives the newer post detail, opened from the latest posts, through a like, an empty send, a
 * comment and a reply to that comment. Each step is checked on the server's stored post and then
 * on the screen. The layout helper sizes the replies list so its rows exist before they are tapped
 * or read.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * A post's detail (MovingInfoAty2, opened from the moving tab's latest posts): it shows the
 * post; a like, a comment and a reply to that comment
 * reach the server, the reply standing under the comment it answers; an empty comment is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MovingDetailTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void likeCommentAndReplyOnAPost() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000101");
        String postId = server.putMoving("13800000101", "mountain pass", true);
        server.putUser("reader@example.com", "secret1");
        // The like list stores users by server id, so the reader's id is what the check looks for.
        String readerId = server.user("reader@example.com").id;
        AppServer.Moving post = server.moving(postId);
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        MovingInfoAty2 screen = MovingTab.latestPost(tab, "mountain pass");

        screen.findViewById(R.id.agree_ll).performClick();
        waitFor(() -> post.likes.contains(readerId));
        // The like must also update the counter text, which is trimmed before comparison.
        waitFor(() -> ((TextView) screen.findViewById(R.id.agree_tv)).getText().toString().trim().equals("1"));

        // The comment button brings up the input box and send button used below.
        screen.findViewById(R.id.moving_bt_hf).performClick();
        EditText input = screen.findViewById(R.id.reply_et);
        // Sending with the box empty, then sleeping and idling, gives any request time to arrive,
        // so a count of 0 really means nothing was sent.
        screen.findViewById(R.id.send_tv).performClick();
        Thread.sleep(300);
        MineTab.idle();
        assertEquals(0, post.replies.size());
        input.setText("nice road");
        screen.findViewById(R.id.send_tv).performClick();
        RecyclerView replies = screen.findViewById(R.id.reply_rv);
        // One row in reply_rv shows the screen reloaded the new comment.
        waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1);
        Map<String, String> comment = post.replies.get(0);
        assertEquals("nice road", comment.get("content"));

        // Reply to the comment: tap its author's name, pick "reply", write into the dialog.
        layout(replies);
        replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply_name_tv).performClick();
        ViewGroup menu = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick();
        // Idling lets the menu click open the reply dialog before it is fetched as the newest
        // dialog.
        MineTab.idle();
        Dialog replyDialog = ShadowDialog.getLatestDialog();
        ((EditText) replyDialog.findViewById(R.id.reply_et)).setText("thanks");
        replyDialog.findViewById(R.id.reply_commit_tv).performClick();
        waitFor(() -> post.replies.size() == 2);
        // The reply's comment_reply_id must be the stored id of the comment it answers.
        assertEquals(comment.get("id"), post.replies.get(1).get("comment_reply_id"));
        // The list is laid out again on every poll because the nested replies under row 0 fill
        // only after the reload. A count of 1 shows the reply standing under its comment.
        waitFor(() -> {
            layout(replies);
            RecyclerView.ViewHolder row = replies.findViewHolderForAdapterPosition(0);
            return row != null && ((android.widget.ListView) row.itemView.findViewById(R.id.reply_lv)).getCount() == 1;
        });
    }

    private static void layout(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }
}
