/*
 * Checks that a post's video plays with its replies as scrolling comments, and that the comment
 * work stops when the player screen is torn down. The test logs in as the post's author and opens
 * the reader's reply from the message centre's comment list. That reply leads to the post's
 * detail, whose video area starts VideoPlayAty. The screen is driven through pause, resume and
 * destroy. A recording listener catches each Robolectric shadow player as it is created, and a
 * scan of live thread stacks tells whether VideoPlayAty's comment work is running.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A post's video as the older detail page (MovingInfoAty, opened by a reply in the Mine tab's
 * message centre) opens it, with the post's replies as scrolling comments: VideoPlayAty plays the
 * URL, its comment thread runs, and ends with the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentsTest {

    /**
     * Runs after each test, even a failing one, so a screen left open by this test does not carry
     * into the next.
     */
    @After
    public void close() {
        MineTab.closeLast();
    }

    /**
     * Reports whether any live thread is executing code of a nested or anonymous class of
     * VideoPlayAty. Such classes have binary names of the form VideoPlayAty$…, so the "$" suffix
     * matches them and not VideoPlayAty's own methods. All thread stacks are read at the moment of
     * the call, so a thread that has just ended no longer counts.
     */
    private static boolean commentThreadRuns() {
        return Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(VideoPlayAty.class.getName() + "$")));
    }

    @Test
    public void playsWithCommentsThatStopWithTheScreen() throws Exception {
        // The host is the local loopback address, and the media is served by the shadow player,
        // not fetched.
        String url = "http://127.0.0.1/ride.mp4";
        // Registers a 5000 ms duration and no preparation delay for this URL, so the shadow player
        // knows the source and reaches its started state without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects every shadow player in the order it is created, so players.get(0) below is the
        // first player made after this line.
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
        AppServer server = AppServer.start();
        server.putUser("author@example.com", "secret1");
        server.putUser("reader@example.com", "secret2");
        // The author is the post's owner, so the reader's reply below shows up in the author's
        // message centre.
        String postId = server.putMoving("author@example.com", "one clip", false);
        // A single media entry whose third "##" part is "video", so the detail page offers it as a
        // video.
        server.moving(postId).fields.put("imgs", url + "##ride##video##2");
        // the reader's reply, as the server keeps it
        server.moving(postId).replies.add(Map.of("id", postId + "-0", "userid", server.user("reader@example.com").id,
                "content", "great trail", "comment_reply_id", "", "createtime", "2026-01-01 10:00:00"));
        // The test logs in as the author, whose message centre lists replies to the author's
        // posts.
        MineTab tab = MineTab.logIn(server, "author@example.com", "secret1");

        MessageAty centre = tab.openView(R.id.msg_layout);
        // Switches the message centre to its comment list. MsgCommentFrgm's view is created only
        // after this, so the next line waits for it.
        centre.findViewById(R.id.comment_tv).performClick();
        // The fragment and its view come up asynchronously, and findViewById on a null view would
        // fail.
        waitFor(() -> centre.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MsgCommentFrgm && f.getView() != null));
        RecyclerView replies = centre.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MsgCommentFrgm)
                .findFirst().get().getView().findViewById(R.id.message_rv);
        MsgCommentAdp rows = (MsgCommentAdp) replies.getAdapter();
        // The list fills only after the server's answer arrives. Exactly one row is expected, the
        // reader's reply.
        waitFor(() -> rows.getData().size() == 1);
        // Calls the row listener directly with a null view at position 0, so the listener must
        // work from the adapter's data alone.
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        MovingInfoAty detail = (MovingInfoAty) MineTab.open(centre);
        // The post's text appearing marks that the detail has loaded its post, including the video
        // entry the next tap needs.
        waitFor(() -> "one clip".contentEquals(((TextView) detail.findViewById(R.id.content_tv)).getText()));

        detail.findViewById(R.id.video_layout).performClick();
        // Builds the player screen from the intent the detail started, and setup() takes it
        // through create, start and resume.
        ActivityController<VideoPlayAty> c = Robolectric.buildActivity(VideoPlayAty.class, shadowOf(detail).getNextStartedActivity()).setup();
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
        // Playback starts asynchronously after preparation, so the test waits rather than
        // asserting at once.
        waitFor(() -> players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        waitFor(VideoCommentsTest::commentThreadRuns);
        // the user leaves for a moment: the video pauses, and plays on when the user is back
        c.pause();
        // Pausing the activity must pause the player at once, with no wait.
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.get(0).getState());
        c.resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Tears the screen fully down. The next wait then shows that destroy, and not merely
        // pause, ends the comment thread.
        c.pause().stop().destroy();
        waitFor(() -> !commentThreadRuns());
    }
}
