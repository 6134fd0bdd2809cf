package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * M3, publishing a post from PublishMovingAty (as the moving tab opens it): a post without text
 * is not sent; a post with text is stored by the server under the rider and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMovingTest {

    @Test
    public void anEmptyPostIsRefusedAndAWrittenOneIsPublished() throws Exception {
        AppServer server = AppServer.start();
        String rider = server.session("13800000111");
        PreferenceUtil.commitString("token", rider);
        PreferenceUtil.commitBoolean("logined", true);
        int before = server.movings().size();

        PublishMovingAty screen = Robolectric.buildActivity(PublishMovingAty.class).setup().get();
        screen.findViewById(R.id.right_tv).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertEquals(before, server.movings().size());

        ((EditText) screen.findViewById(R.id.moving_content_et)).setText("sunrise ride by the lake");
        screen.findViewById(R.id.right_tv).performClick();
        waitFor(screen::isFinishing);
        AppServer.Moving post = server.movings().get(before);
        assertEquals("sunrise ride by the lake", post.content);
        assertEquals(server.user("13800000111").id, post.userId);
    }
}
