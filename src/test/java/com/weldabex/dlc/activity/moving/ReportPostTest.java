/*
 * Checks reporting against a local AppServer while logged in as a reader who did not write the
 * reported content. One test reports a post from the detail screen's report icon. It first submits
 * with no reason ticked and expects no change, then ticks the first reason and expects one new
 * report. The other test reports a reply through the menu on its author's name. Each test compares
 * the server's report list at index before with the ids and text it expects.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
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
 * Reporting from a post's detail (MovingInfoAty2, opened from the moving tab's latest posts):
 * its report icon opens MovingReportAty on the post (reportType "0"); without a reason nothing is
 * sent, with one the server keeps the report and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportPostTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void aReportNeedsAReason() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000141");
        // The post belongs to a separate session user, so the reader reports someone else's
        // content. The returned id is kept to compare with the report.
        String postId = server.putMoving("13800000141", "buy cheap parts here", false);
        server.putUser("reader@example.com", "secret1");
        // New reports are appended, so index before will hold the one this test sends.
        int before = server.reports().size();
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        MovingInfoAty2 detail = MovingTab.latestPost(tab, "buy cheap parts here");
        detail.findViewById(R.id.imgReport).performClick();
        // The icon click only starts the report screen. The test then obtains that screen from the
        // detail activity and drives it.
        MovingReportAty screen = (MovingReportAty) MineTab.open(detail);
        screen.findViewById(R.id.tvCommit).performClick();
        // Sleeping then idling lets any send complete before the test asserts that nothing was
        // stored and the screen is still open.
        Thread.sleep(300);
        MineTab.idle();
        assertFalse(screen.isFinishing());
        assertEquals(before, server.reports().size());

        // The report's content is expected to equal tv1's text, which ties the first reason
        // checkbox to that label.
        screen.findViewById(R.id.report_cb1).performClick();
        screen.findViewById(R.id.tvCommit).performClick();
        waitFor(screen::isFinishing);
        Map<String, String> report = server.reports().get(before);
        // A post report is keyed by comment_id, which holds the post's id.
        assertEquals(postId, report.get("comment_id"));
        assertEquals(server.user("reader@example.com").id, report.get("userid"));
        assertEquals(((TextView) screen.findViewById(R.id.tv1)).getText().toString(), report.get("content"));
    }

    /** A reply is reported from its author's name in the post's replies (reportType "1": the reply's text). */
    @Test
    public void aReplyIsReportedWithItsText() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000141");
        // The reply is added straight into the server's stored map for the post, bypassing the
        // app. Its id is the post id plus "-0", and its text is the content expected in the
        // report.
        String postId = server.putMoving("13800000141", "nice ride", false);
        // another rider's reply, as the server keeps it
        server.moving(postId).replies.add(Map.of("id", postId + "-0", "userid", server.user("13800000141").id,
                "content", "buy cheap parts here", "comment_reply_id", "", "createtime", "2026-01-01 10:00:00"));
        server.putUser("reader@example.com", "secret1");
        int before = server.reports().size();
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        MovingInfoAty2 detail = MovingTab.latestPost(tab, "nice ride");
        RecyclerView replies = detail.findViewById(R.id.reply_rv);
        // The rows are only looked up once the adapter holds exactly the one reply. Before that,
        // findViewHolderForAdapterPosition(0) could be null.
        waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1);
        // Giving the list a size makes it lay out and bind its rows, so the row's views exist for
        // the click.
        MovingTab.lay(replies);
        replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply_name_tv).performClick();
        // The name click opens a dialog. The entry at index 1 of the first child of its content
        // view is the one that leads to the report screen.
        ViewGroup menu = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(1).performClick();
        MovingReportAty screen = (MovingReportAty) MineTab.open(detail);
        screen.findViewById(R.id.report_cb1).performClick();
        screen.findViewById(R.id.tvCommit).performClick();
        waitFor(screen::isFinishing);
        Map<String, String> report = server.reports().get(before);
        // For a reply, the server stores the post's id under reply_id, not the reply's own postId
        // + "-0" id.
        assertEquals(postId, report.get("reply_id"));
        assertEquals("buy cheap parts here", report.get("content"));
        assertEquals(server.user("reader@example.com").id, report.get("userid"));
    }
}
