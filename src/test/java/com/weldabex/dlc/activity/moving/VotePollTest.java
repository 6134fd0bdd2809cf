/*
 * Checks voting on a poll published by another rider. The author's poll with two options is put on
 * the server, and a second rider opens it through the find tab's poll list. That rider votes on
 * the second option, and its count becomes "1". A later vote on the first option by the same rider
 * must change neither count. Counts are read by building fresh rows from the list adapter, so they
 * reflect the adapter's current data.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.find.FindTab;
import com.weldabex.dlc.activity.find.VoteActivitiesAty;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Polls: a poll another rider published (as PublishVoteAty sends it, see MyVoteTest), voted
 * on in VoteDetailAty (opened from the find tab's list of polls): the vote is counted for the
 * option tapped, and a second vote by the same rider is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VotePollTest {

    /**
     * The author and the voter are different accounts, so the first vote is not refused for voting
     * on one's own poll.
     */
    @Test
    public void oneVoteARiderIsCounted() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("author@example.com", "secret2");
        // The poll's two options are "Lake" at position 0 and "Hills" at position 1.
        server.moving().putPoll("author@example.com", "Next ride", "2040/12/31 23:00", "Lake", "Hills");
        server.putUser("voter@example.com", "secret1");

        // Try-with-resources closes the find tab's screens when the block ends, taking the place
        // of an @After step in this class.
        try (FindTab find = FindTab.open(server, "voter@example.com", "secret1")) {
            VoteActivitiesAty polls = find.enter(R.id.rlVotes, VoteActivitiesAty.class);
            RecyclerView list = polls.findViewById(R.id.recycler_view);
            waitFor(() -> list.getAdapter().getItemCount() >= 1);
            // Lays out the poll list by hand so its first row exists as a child view to click.
            MovingTab.lay(list);
            list.getChildAt(0).performClick();
            VoteDetailAty screen = (VoteDetailAty) MineTab.open(polls);
            ListView options = screen.findViewById(R.id.vote_list);
            // Both options must be in the adapter before rows are built for positions 0 and 1.
            waitFor(() -> options.getAdapter() != null && options.getAdapter().getCount() == 2);

            // A fresh row is built for position 1 and clicked, so the click handler that getView
            // sets on the row casts the vote for "Hills".
            options.getAdapter().getView(1, null, options).performClick();
            waitFor(() -> "1".equals(count(options, 1)));
            options.getAdapter().getView(0, null, options).performClick();
            // A refused vote changes nothing there is to wait for, so the test gives the request a
            // fixed 500 ms and then drains pending main-thread work before checking.
            Thread.sleep(500);
            MineTab.idle();
            // Both counts are unchanged after the second tap: "Lake" stays at 0 and "Hills" at 1.
            assertEquals("0", count(options, 0));
            assertEquals("1", count(options, 1));
        }
    }

    /**
     * Returns the count text an option's row would show now. A new row is built from the adapter
     * with no recycled view, so the text comes from the adapter's current data and not from a
     * possibly stale on-screen row.
     */
    private static String count(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return ((TextView) adapter.getView(position, null, list).findViewById(R.id.tvNum1)).getText().toString();
    }
}
