/*
 * Checks the poll list reached from the find tab's polls area, and commenting from a poll's detail
 * screen. Polls are seeded on the server's moving area by other riders, so the logged-in rider
 * took part in none, yet the list must still show them all, newest first. The second test opens
 * the only poll, waits for its two options, writes a reply and expects it as the single item of
 * the reply list.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.VoteDetailAty;
import com.weldabex.dlc.bean.MyVoteBean;
import com.weldabex.dlc.bean.VoteDetailBean;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of all polls (VoteActivitiesAty, opened by the find tab's polls area): it shows every poll on the server, newest first, not only those the rider took part in; a
 * poll opened from it (VoteDetailAty) takes a comment, which then shows under the poll.
 */
@RunWith(RobolectricTestRunner.class)
public class PollListTest {

    @Test
    public void everyPollIsListed() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000461");
        server.session("13800000462");
        server.moving().putPoll("13800000461", "Next ride: lake or hills?", "2040/12/31 23:00", "Lake", "Hills");
        // Seeded after the first poll, and the assertion below expects it first in the list.
        server.moving().putPoll("13800000462", "Club jersey colour", "2040/12/31 23:00", "Red", "Blue");
        server.putUser("rider463@example.com", "secret1");

        try (FindTab find = FindTab.open(server, "rider463@example.com", "secret1")) {
            everyPoll(find.enter(R.id.rlVotes, VoteActivitiesAty.class));
        }
    }

    private static void everyPoll(VoteActivitiesAty polls) throws Exception {
        RecyclerView list = polls.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Titles come from the adapter's data, so unlike comment() no layout is needed.
        waitFor(() -> rows.getData().size() == 2);
        List<String> titles = new ArrayList<>();
        for (Object row : rows.getData()) {
            titles.add(((MyVoteBean.DataDTO) row).getVoteTitle());
        }
        // The order checked is newest first: the later-seeded poll precedes the earlier one.
        assertEquals(List.of("Club jersey colour", "Next ride: lake or hills?"), titles);
    }

    @Test
    public void aCommentOnAPollShowsUnderIt() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000464");
        server.moving().putPoll("13800000464", "Best winter tyre?", "2040/12/31 23:00", "Studded", "All-season");
        server.putUser("rider465@example.com", "secret1");

        try (FindTab find = FindTab.open(server, "rider465@example.com", "secret1")) {
            comment(find.enter(R.id.rlVotes, VoteActivitiesAty.class));
        }
    }

    private static void comment(VoteActivitiesAty polls) throws Exception {
        RecyclerView list = polls.findViewById(R.id.recycler_view);
        // At least one row suffices, since only the first row is opened.
        waitFor(() -> list.getAdapter().getItemCount() >= 1);
        // The list is laid out by hand so getChildAt(0) returns a row view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        VoteDetailAty poll = Robolectric.buildActivity(VoteDetailAty.class, shadowOf(polls).getNextStartedActivity()).setup().get();
        RecyclerView comments = poll.findViewById(R.id.reply_list);
        android.widget.ListView options = poll.findViewById(R.id.vote_list);
        // The options ListView has no adapter until the detail loads; two options show the poll
        // has arrived before replying.
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getCount() == 2);
        // The steps follow the screen: reply_tv first, then the text into repay_edit, then
        // confirm_tv sends it.
        poll.findViewById(R.id.reply_tv).performClick();
        ((EditText) poll.findViewById(R.id.repay_edit)).setText("Studded, no doubt");
        poll.findViewById(R.id.confirm_tv).performClick();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) comments.getAdapter();
        // The reply list starts empty, so one item means the comment came back from the server,
        // and its content must equal the typed text.
        waitFor(() -> rows.getData().size() == 1);
        assertEquals("Studded, no doubt", ((VoteDetailBean.MessageList) rows.getData().get(0)).getContent());
    }
}
