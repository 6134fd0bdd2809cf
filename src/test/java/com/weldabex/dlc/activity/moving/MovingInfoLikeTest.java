package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;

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
 * M2 on the older detail screen (MovingInfoAty, opened by a reply in the comment tab of the Mine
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
        MineTab tab = MineTab.logIn(server, "author@example.com", "secret1");

        MessageAty centre = tab.openView(R.id.msg_layout);
        centre.findViewById(R.id.comment_tv).performClick();
        waitFor(() -> centre.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MsgCommentFrgm && f.getView() != null));
        RecyclerView replies = centre.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MsgCommentFrgm)
                .findFirst().get().getView().findViewById(R.id.message_rv);
        MsgCommentAdp rows = (MsgCommentAdp) replies.getAdapter();
        waitFor(() -> rows.getData().size() == 1);
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        MovingInfoAty screen = (MovingInfoAty) MineTab.open(centre);
        TextView content = screen.findViewById(R.id.content_tv);
        waitFor(() -> "river crossing".contentEquals(content.getText()));
        screen.findViewById(R.id.agree_tv).performClick();
        waitFor(() -> server.moving(postId).likes.contains(server.user("author@example.com").id));
    }
}
