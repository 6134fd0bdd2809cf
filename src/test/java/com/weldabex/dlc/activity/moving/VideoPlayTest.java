/*
 * Checks that tapping a video among a post's media starts VideoPlayAty2 with that URL, and that
 * the player's back button ends the screen. The post holds an image entry and then a video entry.
 * The test lays out the detail's media list, taps the second row, and builds the player screen
 * from the intent the detail started. A create listener records each shadow player, so the test
 * can check that one player was made, for the video's URL. It then checks pause and resume and the
 * back button.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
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
import java.util.List;

/**
 * A video among a post's several pictures, opened from the post's detail (MovingInfoAty2, from the
 * moving tab's latest posts): VideoPlayAty2 plays that URL, and its back button leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    /**
     * Runs after each test, even a failing one, to close the last screen this test opened.
     */
    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void playsThePostsVideoAndBackLeaves() throws Exception {
        String url = "http://127.0.0.1/clip.mp4";
        // Gives the URL a 5000 ms duration and zero preparation delay, so the shadow player
        // accepts it as a source and starts without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
        AppServer server = AppServer.start();
        // Registers this account on the server so it can be named as the post's author on the next
        // line.
        server.session("13800000331");
        String postId = server.putMoving("13800000331", "two clips", false);
        // Two entries joined by "@@": an image first and the video second, so the video sits at
        // adapter position 1.
        server.moving(postId).fields.put("imgs", "http://127.0.0.1/a.jpg##a##image##1@@" + url + "##b##video##2");
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        MovingInfoAty2 detail = MovingTab.latestPost(tab, "two clips");
        RecyclerView media = detail.findViewById(R.id.image_rv);
        // Both entries must have arrived before the list can be laid out and tapped.
        waitFor(() -> media.getAdapter() != null && media.getAdapter().getItemCount() == 2);
        // Lays the list out by hand so its rows exist as child views without an attached window.
        MovingTab.lay(media);
        media.getChildAt(1).findViewById(R.id.rv_adp_img).performClick();
        // Try-with-resources closes the controller when the block ends, so the player screen is
        // torn down even if an assertion fails.
        try (ActivityController<VideoPlayAty2> c = Robolectric.buildActivity(VideoPlayAty2.class,
                shadowOf(detail).getNextStartedActivity()).setup()) {
            // Exactly one player is made: the image entry must not create one.
            assertEquals(1, players.size());
            assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
            waitFor(() -> players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
            // the user leaves for a moment: the video pauses, and plays on when the user is back
            c.pause();
            assertEquals(ShadowMediaPlayer.State.PAUSED, players.get(0).getState());
            c.resume();
            // Resuming must restart the same player, not create a new one, since the same
            // players.get(0) is checked.
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

            StandardGSYVideoPlayer player = c.get().findViewById(R.id.video_player);
            // The standard player's own back button is expected to end the activity, not just
            // leave full screen.
            player.getBackButton().performClick();
            assertTrue(c.get().isFinishing());
        }
    }
}
