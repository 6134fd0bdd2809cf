/*
 * Exercises the older detail screen, MovingInfoAty, reached from the first reply in the Mine tab's
 * message centre comment tab. Tests cover its like, a reply avatar's link to its writer,
 * commenting after answering a reply, and reporting a reply. Each test seeds the post and its
 * replies straight into the server's stored post, then logs in as the author, whose message centre
 * lists replies to their post. The helper postOfTheFirstReply takes the author from the message
 * centre to the detail.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MessageAty;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.adapter.MsgCommentAdp;
import com.weldabex.dlc.fragment.mine.MsgCommentFrgm;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;


/**
 * On the older detail screen (MovingInfoAty, opened by a reply in the comment tab of the Mine
 * tab's message centre): it shows the post, and a like reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MovingInfoLikeTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void theOlderDetailShowsThePostAndLikesIt() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("author@example.com", "secret1");
        server.putUser("reader@example.com", "secret2");
        String postId = server.putMoving("author@example.com", "river crossing", false);
        // the reader's reply, as the server keeps it
        server.moving(postId).replies.add(Map.of("id", postId + "-0", "userid", server.user("reader@example.com").id,
                "content", "which bridge?", "comment_reply_id", "", "createtime", "2026-01-01 10:00:00"));
        // The author logs in, since the reply appears in the message centre of the post's owner.
        MineTab tab = MineTab.logIn(server, "author@example.com", "secret1");

        MovingInfoAty screen = postOfTheFirstReply(tab);
        TextView content = screen.findViewById(R.id.content_tv);
        // The detail loads the post asynchronously, so its text is awaited before the like is
        // tapped.
        waitFor(() -> "river crossing".contentEquals(content.getText()));
        screen.findViewById(R.id.agree_tv).performClick();
        // The like is stored under the logged-in author's id.
        waitFor(() -> server.moving(postId).likes.contains(server.user("author@example.com").id));
    }

    /** A reply's avatar opens its writer's page under the writer's nickname, not the writer's id. */
    @Test
    public void aReplysAvatarOpensItsWritersPageWithTheirName() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("author@example.com", "secret1");
        server.putUser("reader@example.com", "secret2");
        String postId = server.putMoving("author@example.com", "river crossing", false);
        server.moving(postId).replies.add(Map.of("id", postId + "-0", "userid", server.user("reader@example.com").id,
                "content", "which bridge?", "comment_reply_id", "", "createtime", "2026-01-01 10:00:00"));
        // A second reply by the author makes row 1 a reply whose writer differs from the first.
        server.moving(postId).replies.add(Map.of("id", postId + "-1", "userid", server.user("author@example.com").id,
                "content", "the old one", "comment_reply_id", "", "createtime", "2026-01-01 11:00:00"));
        MineTab tab = MineTab.logIn(server, "author@example.com", "secret1");

        MovingInfoAty screen = postOfTheFirstReply(tab);
        RecyclerView replies = screen.findViewById(R.id.reply_rv);
        waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 2);
        // Gives the list a fixed size so rows 0 and 1 get view holders.
        MovingTab.lay(replies);
        // Row 1 is the author's own reply, and its avatar is tapped.
        replies.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.head_img).performClick();
        Intent writer = shadowOf(screen).getNextStartedActivity();
        // The started intent must target the writer's page and carry user_name as the nickname.
        // For this user, that nickname is the same string the user was registered with.
        assertEquals(MovingPersionInfoAty2.class.getName(), writer.getComponent().getClassName());
        assertEquals("author@example.com", writer.getStringExtra("user_name"));
    }

    /** After answering a reply, the comment button writes a comment on the post, not another answer. */
    @Test
    public void aCommentAfterAnsweringAReplyGoesToThePost() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("author@example.com", "secret1");
        server.putUser("reader@example.com", "secret2");
        String postId = server.putMoving("author@example.com", "river crossing", false);
        AppServer.Moving post = server.moving(postId);
        post.replies.add(Map.of("id", postId + "-0", "userid", server.user("reader@example.com").id,
                "content", "which bridge?", "comment_reply_id", "", "createtime", "2026-01-01 10:00:00"));
        MineTab tab = MineTab.logIn(server, "author@example.com", "secret1");

        MovingInfoAty screen = postOfTheFirstReply(tab);
        RecyclerView replies = screen.findViewById(R.id.reply_rv);
        waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1);
        MovingTab.lay(replies);
        // On this screen, tapping the writer's name puts the input straight into reply mode toward
        // that reply, with no menu in between.
        replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply_name_tv).performClick();
        EditText input = screen.findViewById(R.id.reply_et);
        input.setText("the old one");
        screen.findViewById(R.id.send_tv).performClick();
        waitFor(() -> post.replies.size() == 2);
        // The answer points at the reply's id, which was seeded as the post id with "-0" appended.
        assertEquals(postId + "-0", post.replies.get(1).get("comment_reply_id"));

        // The comment button must switch back to commenting on the post, so the third reply's
        // comment_reply_id is empty.
        screen.findViewById(R.id.moving_bt_hf).performClick();
        input.setText("thanks all");
        screen.findViewById(R.id.send_tv).performClick();
        waitFor(() -> post.replies.size() == 3);
        assertEquals("thanks all", post.replies.get(2).get("content"));
        assertEquals("", post.replies.get(2).get("comment_reply_id"));
    }

    /** A reply picked by its writer's name and reported through the more button reports that writer, not the post's author. */
    @Test
    public void aReportedReplyNamesItsWriter() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("author@example.com", "secret1");
        server.putUser("reader@example.com", "secret2");
        String postId = server.putMoving("author@example.com", "river crossing", false);
        server.moving(postId).replies.add(Map.of("id", postId + "-0", "userid", server.user("reader@example.com").id,
                "content", "buy cheap parts here", "comment_reply_id", "", "createtime", "2026-01-01 10:00:00"));
        MineTab tab = MineTab.logIn(server, "author@example.com", "secret1");

        MovingInfoAty screen = postOfTheFirstReply(tab);
        RecyclerView replies = screen.findViewById(R.id.reply_rv);
        waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1);
        MovingTab.lay(replies);
        replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply_name_tv).performClick();
        // With the reply selected, the more button goes straight to the report screen.
        screen.findViewById(R.id.more_iv).performClick();
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(MovingReportAty.class.getName(), report.getComponent().getClassName());
        // reportType "1" and the reply writer's id in user_id mark the report as being about the
        // reply, not the post's author.
        assertEquals("1", report.getStringExtra("reportType"));
        assertEquals(server.user("reader@example.com").id, report.getStringExtra("user_id"));
    }

    /** The Mine tab's message centre, its comment tab, and the first reply there, which opens its post's detail. */
    private static MovingInfoAty postOfTheFirstReply(MineTab tab) throws Exception {
        // Opens the message centre from the Mine tab and switches to its comment tab.
        MessageAty centre = tab.openView(R.id.msg_layout);
        centre.findViewById(R.id.comment_tv).performClick();
        // The comment fragment's view exists only after the tab switch is carried out, so it is
        // awaited before its list is looked up.
        waitFor(() -> centre.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MsgCommentFrgm && f.getView() != null));
        RecyclerView messages = centre.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MsgCommentFrgm)
                .findFirst().get().getView().findViewById(R.id.message_rv);
        MsgCommentAdp rows = (MsgCommentAdp) messages.getAdapter();
        // The messages load from the server, so the rows are awaited before row 0 is clicked.
        waitFor(() -> !rows.getData().isEmpty());
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        // The click starts the detail, which MineTab.open builds and returns.
        return (MovingInfoAty) MineTab.open(centre);
    }
}
