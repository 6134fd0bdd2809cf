/*
 * Drives the comments screen through Robolectric against an in-process AppServer. Each test seeds
 * users and a post on the server, logs in as a second user, and reaches the post's comments from a
 * search row. It then taps views and waits on the server's stored replies, not on the screen. The
 * helper commentsOfTheOnlyMatch builds the comments activity from the intent the search screen
 * started. The helper layout gives a RecyclerView a size, so row view holders exist before one is
 * tapped.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Map;

/**
 * A post's comments (CommentOnAty, opened from a searched post's reply count): a reply to a
 * comment stands under that comment, and a comment written next stands under the post.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentOnJobTest {

    /**
     * JUnit runs this after every test, even one whose assertion failed, so MineTab.closeLast is
     * never skipped.
     */
    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void aCommentAfterAReplyGoesToThePost() throws Exception {
        AppServer server = AppServer.start();
        // The writer owns the post and its one comment. The reader, registered next, is the user
        // who logs in and answers.
        server.putUser("writer@example.com", "secret1");
        String postId = server.putMoving("writer@example.com", "valley loop", false);
        String commentId = server.putReply("writer@example.com", postId, "come along");
        server.putUser("reader@example.com", "secret1");
        // The post as the server stores it. Its replies list is polled below to see what the
        // screen actually sent.
        AppServer.Moving post = server.moving(postId);
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        CommentOnAty screen = commentsOfTheOnlyMatch(tab, "valley");

        // reply to the comment: tap its author's name, pick "reply", write, send
        RecyclerView comments = screen.findViewById(R.id.recyclerView);
        // The adapter may still be null while the comments load, so it is checked before its count
        // is read. A count of 1 is the seeded comment.
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        // findViewHolderForAdapterPosition gives null for rows never bound, so the list is
        // measured and laid out first to create row 0.
        layout(comments);
        // Tapping the author's name opens a dialog menu, not the reply box directly.
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply_name_tv).performClick();
        // The menu's entries sit in order under the content view's first child, and entry 0 is
        // taken as reply.
        ViewGroup menu = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick();
        ((EditText) screen.findViewById(R.id.moving_et_hf)).setText("on my way");
        // The answer becomes the post's second reply. Its comment_reply_id must carry the seeded
        // comment's id.
        screen.findViewById(R.id.moving_iv_fs).performClick();
        waitFor(() -> post.replies.size() == 2);
        assertEquals(commentId, post.replies.get(1).get("comment_reply_id"));

        // then a comment on the post itself
        waitFor(() -> screen.findViewById(R.id.moving_bt_hf).isShown());
        // The comment button is awaited with isShown because it must be visible again after the
        // answer was sent. Tapping it has to leave reply mode.
        screen.findViewById(R.id.moving_bt_hf).performClick();
        ((EditText) screen.findViewById(R.id.moving_et_hf)).setText("great loop");
        screen.findViewById(R.id.moving_iv_fs).performClick();
        waitFor(() -> post.replies.size() == 3);
        Map<String, String> comment = post.replies.get(2);
        assertEquals("great loop", comment.get("content"));
        // An empty comment_reply_id, not the earlier comment's id, marks a comment on the post
        // itself. This is the case the test guards.
        assertEquals("", comment.get("comment_reply_id"));
    }

    @Test
    public void theFirstCommentOnAPostIsListed() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("writer@example.com", "secret1");
        String postId = server.putMoving("writer@example.com", "quiet lanes", false);
        server.putUser("reader@example.com", "secret1");
        AppServer.Moving post = server.moving(postId);
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        CommentOnAty screen = commentsOfTheOnlyMatch(tab, "quiet");
        // With no comments yet, the screen shows its empty-state view. Waiting for it ensures the
        // first load has finished before writing.
        waitFor(() -> screen.findViewById(R.id.moving_tv_null).getVisibility() == View.VISIBLE);

        // the first comment: write, send; the post comes back with it
        screen.findViewById(R.id.moving_bt_hf).performClick();
        ((EditText) screen.findViewById(R.id.moving_et_hf)).setText("lovely roads");
        screen.findViewById(R.id.moving_iv_fs).performClick();
        // The server holding one reply proves the send. The list below proves the screen reloaded
        // it.
        waitFor(() -> post.replies.size() == 1);
        RecyclerView comments = screen.findViewById(R.id.recyclerView);
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, comments.getVisibility());
        // Once a comment exists, the empty-state view must be gone and scrollView2 must carry no
        // touch listener.
        assertEquals(View.GONE, screen.findViewById(R.id.moving_tv_null).getVisibility());
        assertNull(shadowOf((View) screen.findViewById(R.id.scrollView2)).getOnTouchListener());
    }

    /** Share and the report icon, on the comments of a post its writer deleted meanwhile (no post comes), do nothing instead of crashing. */
    @Test
    public void shareAndReportOnADeletedPostDoNothing() throws Exception {
        AppServer server = AppServer.start();
        // The value putUser returns is used below as the sid of the delete request.
        String writer = server.putUser("writer@example.com", "secret1");
        String postId = server.putMoving("writer@example.com", "ferry crossing", false);
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");
        SearchActivity search = MovingTab.open(tab, R.id.search_iv);
        RecyclerView rows = SearchPostsTest.search(search, "ferry");
        // The search row is taken while the post still exists, so there is a row to tap after the
        // post is gone.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The post is deleted through the server's comment/del endpoint as its writer, bypassing
        // the app. The comments screen then opens with no post to load.
        new URL(server.url() + "/index.php/api/comment/del?sid=" + writer + "&comment_id=" + postId).openStream().close();
        // Confirms the deletion took effect before the screen is opened.
        assertNull(server.moving(postId));
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply_tv).performClick();
        CommentOnAty screen = Robolectric.buildActivity(CommentOnAty.class, shadowOf(search).getNextStartedActivity()).setup().get();
        // A short sleep and an idle give the screen's load of the missing post a chance to finish
        // before the taps.
        Thread.sleep(300);
        MineTab.idle();

        // The more button reveals the report icon. Neither tap may crash, and the report icon must
        // start no activity.
        screen.findViewById(R.id.more_ll).performClick();
        screen.findViewById(R.id.imgReport).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Searches the posts for the word and opens the comments of the one post found. */
    private static CommentOnAty commentsOfTheOnlyMatch(MineTab tab, String word) {
        SearchActivity search = MovingTab.open(tab, R.id.search_iv);
        RecyclerView rows = SearchPostsTest.search(search, word);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply_tv).performClick();
        return Robolectric.buildActivity(CommentOnAty.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    /**
     * Measures and lays the list out at a fixed 1080 by 1920 so its visible rows get view holders.
     */
    private static void layout(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }
}
