package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.adapter.mine.MsgAdapter;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * M9, interaction messages: a reply another rider gave to one's post is listed in
 * Interactivectivity (opened from MyNewsActivity), and tapping it opens the post's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionNewsTest {

    @Test
    public void aReplyToMyPostIsListedAndOpensThePost() throws Exception {
        AppServer server = AppServer.start();
        String author = server.session("13800000161");
        String postId = server.putMoving("13800000161", "new tyres", false);
        PreferenceUtil.commitString("token", server.session("13800000162"));
        AtomicReference<String> status = new AtomicReference<>();
        HttpClient.getInstance().requestReply(postId, null, "which brand?").subscribe(r -> status.set(r.getStatus()), e -> { });
        waitFor(() -> status.get() != null);
        assertEquals("1", status.get());

        PreferenceUtil.commitString("token", author);
        PreferenceUtil.commitBoolean("logined", true);
        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class).setup().get();
        news.findViewById(R.id.cl_hdMsg).performClick();
        Intent started = shadowOf(news).getNextStartedActivity();
        Interactivectivity screen = Robolectric.buildActivity(Interactivectivity.class, started).setup().get();
        RecyclerView list = screen.findViewById(R.id.message_rv);
        MsgAdapter rows = (MsgAdapter) list.getAdapter();
        waitFor(() -> !rows.getData().isEmpty());
        assertEquals("which brand?", rows.getData().get(0).getContent());
        assertEquals(postId, rows.getData().get(0).getCommentId());

        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        assertEquals(MovingInfoAty2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(postId, DlcApplication.instance.movingId);
    }
}
