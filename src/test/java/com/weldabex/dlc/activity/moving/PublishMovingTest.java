/*
 * Checks the publish screen against a local AppServer with a logged-in session. The test reads the
 * server's post list before and after each click of the title bar's right action. The first click
 * has an empty text box, so the screen must stay open and the list size must not change. After
 * text is entered, the second click must finish the screen and append one post that carries that
 * text and the logged-in user's id.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Publishing a post from PublishMovingAty (the moving tab's publish button, "post"): a post
 * without text is not sent; a post with text is stored by the server under the rider and the
 * screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMovingTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void anEmptyPostIsRefusedAndAWrittenOneIsPublished() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");
        // The size is recorded so the new post can be read at index before, whatever posts the
        // server already held.
        int before = server.movings().size();

        PublishMovingAty screen = MovingTab.publish(tab, R.id.ll_moving);
        screen.findViewById(R.id.right_tv).performClick();
        // A wait cannot prove that nothing was sent. Sleeping and then idling the main looper
        // gives any send a chance to land before the two negative assertions.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertEquals(before, server.movings().size());

        ((EditText) screen.findViewById(R.id.moving_content_et)).setText("sunrise ride by the lake");
        screen.findViewById(R.id.right_tv).performClick();
        // The screen finishing is the signal that the send completed, so the server's list is only
        // read after this.
        waitFor(screen::isFinishing);
        AppServer.Moving post = server.movings().get(before);
        assertEquals("sunrise ride by the lake", post.content);
        // The post must be stored under the logged-in account's server id, not under the login
        // name.
        assertEquals(server.user("rider@example.com").id, post.userId);
    }
}
