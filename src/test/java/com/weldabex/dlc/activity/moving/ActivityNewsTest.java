/*
 * Puts two activity messages on the fake server, one addressed to each user, and reads
 * MsgActivity's list as the rider to check that only the rider's message shows. MovingTab.open and
 * MineTab.open turn each started screen into a running one. The row tap is checked through the
 * intent it starts, not by opening the activity screen.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.find.ActivitiesDetailAty;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Activity messages: MyNewsActivity (the moving tab's news icon) opens by its activity entry
 * MsgActivity, which lists the session user's activity messages; a message opens its activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewsTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void anActivityMessageIsListedAndOpensItsActivity() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        server.putUser("host@example.com", "secret2");
        server.moving().putActivityMessage("rider@example.com", "7", server.user("host@example.com").id, "Lake ride", "starts at nine");
        // This message belongs to the host and must not appear in the rider's list.
        server.moving().putActivityMessage("host@example.com", "8", server.user("rider@example.com").id, "Not mine", "other user's");
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");

        MyNewsActivity news = MovingTab.open(tab, R.id.search_pl);
        news.findViewById(R.id.cl_activityMsg).performClick();
        MsgActivity screen = (MsgActivity) MineTab.open(news);
        RecyclerView rows = screen.findViewById(R.id.message_rv);
        // Waiting for any row and then asserting exactly one means an extra row fails the test
        // instead of being waited through.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.no_data_layout).getVisibility());
        // Once laid out, the list has child views, so its first row can be read and tapped.
        MovingTab.lay(rows);
        assertEquals("Lake ride", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_act_sponsor)).getText().toString());

        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivitiesDetailAty.class.getName(), detail.getComponent().getClassName());
        // The extras carry the message's activity id and the host's user id, the values given in
        // the first message.
        assertEquals("7", detail.getStringExtra("id"));
        assertEquals(server.user("host@example.com").id, detail.getStringExtra("otherUserId"));
    }
}
