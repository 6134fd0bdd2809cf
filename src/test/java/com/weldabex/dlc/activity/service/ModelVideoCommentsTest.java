/*
 * Checks comments on a model's tutorial video. openVideo logs a rider in, opens the service tab's
 * tutorial list, taps the first video, and returns the data binding of the detail screen. The
 * binding gives the test direct access to the page's views. The first test posts a comment, likes
 * it, and deletes it through its menu. The second test seeds one top-level comment with three
 * replies below it, one of them a reply to a reply. The row first shows two replies with a count
 * of "3", "more" loads the rest, and a reply from the commenter's picture is stored against the
 * top comment.
 */
package com.weldabex.dlc.activity.service;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.bean.VideoDetailbean.DataDTO.CommentListDTO;
import com.weldabex.dlc.databinding.ActVideoDetail2Binding;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The comments on a model's tutorial video (VideoDetailAty2, opened from the service tab's
 * tutorials): a rider's comment is listed under the video, liked and deleted by its author; a
 * comment shows its first two replies and the rest on "more", and a rider replies to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelVideoCommentsTest {

    /**
     * Runs after each test, even a failing one, to close the last screen opened.
     */
    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    /** The logged-in rider's service tab, its tutorials, the first video. */
    private static ActVideoDetail2Binding openVideo(AppServer server, String account) {
        // Logs in with the password every test account here shares, then opens the tutorial list
        // from the service tab.
        Activity list = MineTab.logIn(server, account, "secret1").showTab(R.id.main_service).openView(R.id.tvMainServiceProduct3);
        RecyclerView videos = list.findViewById(R.id.rvVedio);
        // Layout is requested again on each check, so the list builds its rows once its data has
        // arrived. Otherwise getChildCount() would stay 0.
        waitFor(() -> {
            videos.requestLayout();
            return videos.getChildCount() > 0;
        });
        videos.getChildAt(0).performClick();
        Activity detail = MineTab.open(list);
        // Data binding tags the root view of its layout with R.id.dataBinding. The root is the
        // first child of the content frame, so its tag is the screen's binding.
        ViewGroup content = detail.findViewById(android.R.id.content);
        return (ActVideoDetail2Binding) content.getChildAt(0).getTag(R.id.dataBinding);
    }

    @Test
    public void aRidersCommentIsListedLikedAndDeleted() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        // The video's URL points at the test server, so the detail screen loads from it and not
        // from an outside host.
        String video = ServiceArea.putVideo("", "39", "Unboxing", server.url() + "/index.php/video/1.mp4");
        ActVideoDetail2Binding page = openVideo(server, "rider@example.com");
        BaseQuickAdapter<?, ?> comments = (BaseQuickAdapter<?, ?>) page.rvReply.getAdapter();
        // the video's detail has come (its share count; the comment count shows the list's until then)
        waitFor(() -> "0".contentEquals(page.tvShare.getText()));
        // No comment exists yet, so the count shows "0".
        assertEquals("0", page.tvCommentNum.getText().toString());

        page.etReply.setText("Great unboxing");
        page.tvAction.performClick();
        // Posting goes to the server and the list reloads, so the test waits for the one row.
        waitFor(() -> comments.getData().size() == 1);
        assertEquals("Great unboxing", ((CommentListDTO) comments.getItem(0)).getContent());
        // The comment count follows the list, and becomes "1".
        assertEquals("1", page.tvCommentNum.getText().toString());
        String comment = ((CommentListDTO) comments.getItem(0)).getId();

        // Lays the list out so the new row exists as a child view.
        lay(page.rvReply);
        TextView likes = page.rvReply.getChildAt(0).findViewById(R.id.iv_reply_praise);
        assertEquals("0", likes.getText().toString());
        likes.performClick();
        // The server records the like against the rider's id.
        waitFor(() -> ServiceArea.likesOfVideoComment(comment).contains(server.user("rider@example.com").id));
        // The row is rebound after the like, so each check lays the list out again and reads the
        // row afresh.
        waitFor(() -> {
            lay(page.rvReply);
            return "1".contentEquals(((TextView) page.rvReply.getChildAt(0).findViewById(R.id.iv_reply_praise)).getText());
        });

        // the author's menu on the comment deletes it
        page.rvReply.getChildAt(0).findViewById(R.id.root_view).performClick();
        // The newest dialog is the comment's menu, and its delete entry removes the comment.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitFor(() -> comments.getData().isEmpty());
        // The comment is gone from the server as well as from the page.
        assertTrue(ServiceArea.commentsOnVideo(video).isEmpty());
    }

    @Test
    public void repliesShowTwoThenMoreAndARiderReplies() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        server.putUser("asker@example.com", "secret1");
        server.putUser("fan@example.com", "secret1");
        String video = ServiceArea.putVideo("", "39", "Charging", server.url() + "/index.php/video/1.mp4");
        // A null parent makes this a top-level comment, and its id is the parent of the replies
        // below.
        String question = ServiceArea.putVideoComment(video, "asker@example.com", null, "Which charger?");
        ServiceArea.putVideoComment(video, "fan@example.com", question, "The 2A one");
        String fast = ServiceArea.putVideoComment(video, "fan@example.com", question, "The fast one");
        // A reply to a reply. It is still counted under the top comment, which brings the total to
        // three.
        ServiceArea.putVideoComment(video, "asker@example.com", fast, "Thanks, the third reply");

        ActVideoDetail2Binding page = openVideo(server, "rider@example.com");
        BaseQuickAdapter<?, ?> comments = (BaseQuickAdapter<?, ?>) page.rvReply.getAdapter();
        // Only the top-level comment becomes a row: replies are held inside it.
        waitFor(() -> comments.getData().size() == 1);
        CommentListDTO row = (CommentListDTO) comments.getItem(0);
        assertEquals(2, row.getReplyList().size());
        // Two replies are carried, but the count reports all three.
        assertEquals("3", row.getReplyCount());
        lay(page.rvReply);
        // textView23 is the row's "more" control.
        TextView more = page.rvReply.getChildAt(0).findViewById(R.id.textView23);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        waitFor(() -> ((CommentListDTO) comments.getItem(0)).getReplyList().size() == 3);
        // The reply to a reply comes third, after the two direct replies.
        assertEquals("Thanks, the third reply", ((CommentListDTO) comments.getItem(0)).getReplyList().get(2).getContent());

        // the commenter's picture opens the reply box
        lay(page.rvReply);
        page.rvReply.getChildAt(0).findViewById(R.id.iv_reply_head).performClick();
        android.app.Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.reply_et)).setText("Any 42 V one");
        box.findViewById(R.id.reply_commit_tv).performClick();
        // The new reply is the fifth comment on the server: one top-level comment, three replies
        // and this one.
        waitFor(() -> ServiceArea.commentsOnVideo(video).size() == 5);
        Map<String, String> reply = ServiceArea.commentsOnVideo(video).get(4);
        // The reply is filed under the top comment, and is addressed to the asker whose picture
        // was tapped.
        assertEquals(question, reply.get("discuss_id"));
        assertEquals(server.user("asker@example.com").id, reply.get("reply_user_id"));
        assertEquals(server.user("rider@example.com").id, reply.get("user_id"));
        // The page still has one row, and its count becomes "4".
        waitFor(() -> comments.getData().size() == 1 && "4".equals(((CommentListDTO) comments.getItem(0)).getReplyCount()));
    }

    /**
     * Measures exactly 1080 by 1920 pixels and lays out at the origin, so the windowless
     * RecyclerView creates and binds its rows.
     */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
