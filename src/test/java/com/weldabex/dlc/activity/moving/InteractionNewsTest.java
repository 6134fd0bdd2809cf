/*
 * Checks the interaction messages of a post's author: a reply seeded straight into the server
 * shows in Interactivectivity. Tapping that message opens MovingInfoAty2 on the same post. The
 * path runs from the moving tab's search_pl view to MyNewsActivity, its interaction entry, and
 * then the list.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.adapter.mine.MsgAdapter;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Interaction messages: a reply another rider gave to one's post is listed in
 * Interactivectivity (the moving tab's news icon opens MyNewsActivity, whose interaction entry
 * opens it), and tapping it opens the post's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionNewsTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void aReplyToMyPostIsListedAndOpensThePost() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("author@example.com", "secret1");
        server.putUser("reader@example.com", "secret2");
        String postId = server.putMoving("author@example.com", "new tyres", false);
        // the reader's reply, as the server keeps it
        server.moving(postId).replies.add(Map.of("id", postId + "-0", "userid", server.user("reader@example.com").id,
                "content", "which brand?", "comment_reply_id", "", "createtime", "2026-01-01 10:00:00"));
        // The author logs in, since the interaction list belongs to the user whose post received
        // the reply.
        MineTab tab = MineTab.logIn(server, "author@example.com", "secret1");

        // search_pl on the moving tab starts MyNewsActivity. Its cl_hdMsg entry then starts
        // Interactivectivity, which MineTab.open picks up.
        MyNewsActivity news = MovingTab.open(tab, R.id.search_pl);
        news.findViewById(R.id.cl_hdMsg).performClick();
        Interactivectivity screen = (Interactivectivity) MineTab.open(news);
        RecyclerView list = screen.findViewById(R.id.message_rv);
        MsgAdapter rows = (MsgAdapter) list.getAdapter();
        // The message list fills after a server request, so its rows are awaited before being
        // read.
        waitFor(() -> !rows.getData().isEmpty());
        assertEquals("which brand?", rows.getData().get(0).getContent());
        // The message's comment id equals the post id, which ties the message to that post.
        assertEquals(postId, rows.getData().get(0).getCommentId());

        // The item click listener is invoked directly for position 0 with a null view, in place of
        // tapping a row.
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        MovingInfoAty2 detail = (MovingInfoAty2) MineTab.open(screen);
        // Waiting for the detail to show the post's text proves it opened the right post.
        waitFor(() -> "new tyres".contentEquals(((TextView) detail.findViewById(R.id.content_tv)).getText()));
    }
}
