/*
 * Checks the system message list against notices stored on a local AppServer. The path runs from
 * the moving tab's icon to MyNewsActivity, whose system entry opens MsgSystemActivity. The tests
 * then read the list adapter's data rather than its views. One checks that a single notice shows
 * with its title and text. The other checks that scrolling to the end of a full first page of 20
 * loads the remaining 5.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.adapter.moving.SystemMsgAdapter;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * System messages: a message the server holds is listed in MsgSystemActivity (the moving tab's
 * news icon opens MyNewsActivity, whose system entry opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class SystemNewsTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void aSystemMessageIsListed() throws Exception {
        AppServer server = AppServer.start();
        server.moving().putNotice("Maintenance", "the server is down at night");
        server.putUser("rider@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");

        // The icon with id search_pl is the one that opens the news screen here.
        MyNewsActivity news = MovingTab.open(tab, R.id.search_pl);
        news.findViewById(R.id.cl_systemMsg).performClick();
        MsgSystemActivity screen = (MsgSystemActivity) MineTab.open(news);
        SystemMsgAdapter rows = (SystemMsgAdapter) ((RecyclerView) screen.findViewById(R.id.message_rv)).getAdapter();
        // The test waits for any data, then asserts exactly one row, so a duplicated notice would
        // fail.
        waitFor(() -> !rows.getData().isEmpty());
        assertEquals(1, rows.getData().size());
        assertEquals("Maintenance", rows.getData().get(0).getTitle());
        assertEquals("the server is down at night", rows.getData().get(0).getContent());
    }

    /** More than a page (20) of messages: scrolling to the last row lists the older ones too. */
    @Test
    public void olderMessagesFollowAFullPage() throws Exception {
        AppServer server = AppServer.start();
        // Twenty-five notices is one full page of 20 plus 5 older ones.
        for (int i = 1; i <= 25; i++) {
            server.moving().putNotice("Notice " + i, "text " + i);
        }
        server.putUser("rider@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");

        MyNewsActivity news = MovingTab.open(tab, R.id.search_pl);
        news.findViewById(R.id.cl_systemMsg).performClick();
        MsgSystemActivity screen = (MsgSystemActivity) MineTab.open(news);
        RecyclerView list = screen.findViewById(R.id.message_rv);
        SystemMsgAdapter rows = (SystemMsgAdapter) list.getAdapter();
        waitFor(() -> rows.getData().size() == 20);
        // Eight idle passes let pending main-thread work from the first load run before the
        // scroll.
        for (int i = 0; i < 8; i++) {
            MineTab.idle();
        }
        // Row 19 is the last row of the first page. Laying out the list there binds that row,
        // which triggers the next page.
        list.scrollToPosition(19);
        MovingTab.lay(list);
        waitFor(() -> rows.getData().size() == 25);
        // Index 24 holds "Notice 1" and the first row is the newest, so the list runs newest first
        // across both pages.
        assertEquals("Notice 1", rows.getData().get(24).getTitle());
    }
}
