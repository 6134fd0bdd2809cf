package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * M8, reporting a post from MovingReportAty (opened as a post's detail opens it, reportType "0"):
 * without a reason nothing is sent; with one the server keeps the report and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportPostTest {

    @Test
    public void aReportNeedsAReason() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000141");
        String postId = server.putMoving("13800000141", "buy cheap parts here", false);
        String reader = server.session("13800000142");
        PreferenceUtil.commitString("token", reader);
        PreferenceUtil.commitBoolean("logined", true);
        int before = server.reports().size();

        Intent intent = new Intent().putExtra("moving_id", postId).putExtra("moving_content", "buy cheap parts here")
                .putExtra("user_id", server.user("13800000141").id).putExtra("reportType", "0")
                .putExtra("reported_user_nickname", "13800000141");
        MovingReportAty screen = Robolectric.buildActivity(MovingReportAty.class, intent).setup().get();
        screen.findViewById(R.id.tvCommit).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertEquals(before, server.reports().size());

        screen.findViewById(R.id.report_cb1).performClick();
        screen.findViewById(R.id.tvCommit).performClick();
        waitFor(screen::isFinishing);
        Map<String, String> report = server.reports().get(before);
        assertEquals(postId, report.get("comment_id"));
        assertEquals(server.user("13800000142").id, report.get("userid"));
        assertEquals(((TextView) screen.findViewById(R.id.tv1)).getText().toString(), report.get("content"));
    }

    /** A reply is reported as the post's screen opens the report (reportType "1": the post's id, the reply's text). */
    @Test
    public void aReplyIsReportedWithItsText() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000141");
        String postId = server.putMoving("13800000141", "nice ride", false);
        String reader = server.session("13800000142");
        PreferenceUtil.commitString("token", reader);
        PreferenceUtil.commitBoolean("logined", true);
        int before = server.reports().size();

        Intent intent = new Intent().putExtra("moving_id", postId).putExtra("moving_content", "buy cheap parts here")
                .putExtra("user_id", server.user("13800000141").id).putExtra("reportType", "1")
                .putExtra("reported_user_nickname", "13800000141");
        MovingReportAty screen = Robolectric.buildActivity(MovingReportAty.class, intent).setup().get();
        screen.findViewById(R.id.report_cb1).performClick();
        screen.findViewById(R.id.tvCommit).performClick();
        waitFor(screen::isFinishing);
        Map<String, String> report = server.reports().get(before);
        assertEquals(postId, report.get("reply_id"));
        assertEquals("buy cheap parts here", report.get("content"));
        assertEquals(server.user("13800000142").id, report.get("userid"));
    }
}
