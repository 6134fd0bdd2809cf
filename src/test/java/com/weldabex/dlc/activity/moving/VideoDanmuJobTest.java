package com.weldabex.dlc.activity.moving;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.bean.MovingSecondBean3;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A post's single video, opened from the post's detail (MovingInfoAty2, from the moving tab's
 * latest posts): the player screen gets the post, with its replies for the scrolling comments.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDanmuJobTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void thePostsRepliesReachThePlayerScreen() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("author@example.com", "secret1");
        server.putUser("reader@example.com", "secret2");
        String postId = server.putMoving("author@example.com", "one clip", false);
        server.moving(postId).fields.put("imgs", "http://127.0.0.1/ride.mp4##ride##video##2");
        server.putReply("author@example.com", postId, "great trail");
        MovingInfoAty2 detail = MovingTab.latestPost(MineTab.logIn(server, "reader@example.com", "secret2"), "one clip");

        detail.findViewById(R.id.video_layout).performClick();
        // the system carries the intent to the new screen as a parcel
        Parcel parcel = Parcel.obtain();
        shadowOf(detail).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(parcel);
        sent.setExtrasClassLoader(MovingSecondBean3.class.getClassLoader());
        MovingSecondBean3 danmu = sent.getParcelableExtra("danmu");
        assertEquals("great trail", danmu.getReplyGroup().get(0).getContent());
    }
}
