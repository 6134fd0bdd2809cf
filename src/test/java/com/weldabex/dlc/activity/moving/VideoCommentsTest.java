package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * M12, a post's video as the older detail page (MovingInfoAty) opens it, with the post's replies
 * as scrolling comments: VideoPlayAty plays the URL, its comment thread runs, and ends with the
 * screen. A video among a post's several pictures, in the detail page MovingInfoAty2, plays too.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentsTest {

    private static boolean commentThreadRuns() {
        return Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(VideoPlayAty.class.getName() + "$")));
    }

    @Test
    public void playsWithCommentsThatStopWithTheScreen() throws Exception {
        String url = "http://127.0.0.1/ride.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
        MovingSecondBean post = new Gson().fromJson("{\"reply_group\":[{\"content\":\"great trail\"}]}", MovingSecondBean.class);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayAty.class);
        intent.putExtra("video_url", url);
        intent.putExtra("danmu", post);
        ActivityController<VideoPlayAty> c = Robolectric.buildActivity(VideoPlayAty.class, intent).setup();
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        waitFor(VideoCommentsTest::commentThreadRuns);
        c.pause().stop().destroy();
        waitFor(() -> !commentThreadRuns());
    }

    @Test
    public void aVideoAmongThePicturesOfAPostPlays() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000331");
        String postId = server.putMoving("13800000331", "two clips", false);
        server.moving(postId).fields.put("imgs", "http://127.0.0.1/a.jpg##a##image##1@@http://127.0.0.1/b.mp4##b##video##2");
        PreferenceUtil.commitString("token", server.session("13800000332"));
        PreferenceUtil.commitBoolean("logined", true);
        DlcApplication.instance.movingId = postId;
        MovingInfoAty2 detail = Robolectric.buildActivity(MovingInfoAty2.class).setup().get();
        RecyclerView media = detail.findViewById(R.id.image_rv);
        waitFor(() -> media.getAdapter() != null && media.getAdapter().getItemCount() == 2);
        media.measure(0, 0);
        media.layout(0, 0, 1080, 1920);
        media.getChildAt(1).findViewById(R.id.rv_adp_img).performClick();

        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayAty2.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1/b.mp4", play.getStringExtra("video_url"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/b.mp4"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Robolectric.buildActivity(VideoPlayAty2.class, play).setup().close();
    }
}
