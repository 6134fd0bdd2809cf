/*
 * Follows and then blocks a rider from the rider's page by driving its menu dialog, checking each
 * step against the server's follow and block records. RiderPageTest.openRidersPage reaches the
 * page from the main screen. The choose helper taps a menu entry by position and idles, so the
 * click's request has gone out before the test waits on the server.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * A rider's page (MovingPersionInfoAty2, opened by the avatar on the rider's post in the moving
 * tab's latest posts): its menu follows the rider, then blocks them after the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowBlockTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void followThenBlockFromTheRidersPage() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret2");
        server.putMoving("rider@example.com", "hill climb", false);
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        MovingPersionInfoAty2 page = RiderPageTest.openRidersPage(tab.main, "hill climb");
        page.findViewById(R.id.friend_iv).performClick();
        // Entry 0 of the page's menu is the follow entry.
        choose(0);
        waitFor(() -> server.follows("reader@example.com", "rider@example.com"));

        // Following alone must not also create a block.
        assertFalse(server.blocks("reader@example.com", "rider@example.com"));
        page.findViewById(R.id.friend_iv).performClick();
        // Entry 2 is the block entry, and it asks for confirmation.
        choose(2);
        ViewGroup confirm = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) confirm.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick();
        waitFor(() -> server.blocks("reader@example.com", "rider@example.com"));
    }

    /** Taps the entry at the index of the menu shown last. */
    private static void choose(int index) {
        ViewGroup content = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(index).performClick();
        // Idling the main looper runs the work the click posted before the caller checks the
        // server.
        MineTab.idle();
    }
}
