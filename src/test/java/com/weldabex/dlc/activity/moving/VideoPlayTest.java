package com.weldabex.dlc.activity.moving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;

import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingSecondBean3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A post's video opened as the post's detail page opens it (extras "video_url" and "danmu"): the
 * player plays that URL, and its back button leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    @Test
    public void playsThePostsVideoAndBackLeaves() {
        String url = "http://127.0.0.1/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
        MovingSecondBean3 post = new Gson().fromJson("{\"reply_group\":[{\"content\":\"nice\"}]}", MovingSecondBean3.class);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayAty2.class);
        intent.putExtra("video_url", url);
        intent.putExtra("danmu", post);
        try (ActivityController<VideoPlayAty2> c = Robolectric.buildActivity(VideoPlayAty2.class, intent).setup()) {
            assertEquals(1, players.size());
            assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

            StandardGSYVideoPlayer player = c.get().findViewById(R.id.video_player);
            player.getBackButton().performClick();
            assertTrue(c.get().isFinishing());
        }
    }
}
