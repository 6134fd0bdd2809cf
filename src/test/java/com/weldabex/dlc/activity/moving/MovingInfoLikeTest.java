package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.Waits.waitFor;

import android.content.Intent;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * M2 on the older detail screen (MovingInfoAty, opened with the post id in "moving_id" as a push
 * message opens it): it shows the post, and a like reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MovingInfoLikeTest {

    @Test
    public void theOlderDetailShowsThePostAndLikesIt() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000201");
        String postId = server.putMoving("13800000201", "river crossing", false);
        PreferenceUtil.commitString("token", server.session("13800000202"));
        PreferenceUtil.commitString("user_id", server.user("13800000202").id);
        PreferenceUtil.commitBoolean("logined", true);

        MovingInfoAty screen = Robolectric.buildActivity(MovingInfoAty.class, new Intent().putExtra("moving_id", postId)).setup().get();
        TextView content = screen.findViewById(R.id.content_tv);
        waitFor(() -> "river crossing".contentEquals(content.getText()));
        screen.findViewById(R.id.agree_tv).performClick();
        waitFor(() -> server.moving(postId).likes.contains(server.user("13800000202").id));
    }
}
