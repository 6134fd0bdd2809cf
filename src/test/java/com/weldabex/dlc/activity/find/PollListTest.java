package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MyVoteBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * M4, the list of all polls (VoteActivitiesAty; no screen of the app opens it, so the test starts
 * it): it shows every poll on the server, newest first, not only those the rider took part in.
 */
@RunWith(RobolectricTestRunner.class)
public class PollListTest {

    @Test
    public void everyPollIsListed() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000461");
        server.session("13800000462");
        server.moving().putPoll("13800000461", "Next ride: lake or hills?", "2040/12/31 23:00", "Lake", "Hills");
        server.moving().putPoll("13800000462", "Club jersey colour", "2040/12/31 23:00", "Red", "Blue");
        PreferenceUtil.commitString("token", server.session("13800000463"));
        PreferenceUtil.commitBoolean("logined", true);

        VoteActivitiesAty polls = Robolectric.buildActivity(VoteActivitiesAty.class).setup().get();
        RecyclerView list = polls.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> rows.getData().size() == 2);
        List<String> titles = new ArrayList<>();
        for (Object row : rows.getData()) {
            titles.add(((MyVoteBean.DataDTO) row).getVoteTitle());
        }
        assertEquals(List.of("Club jersey colour", "Next ride: lake or hills?"), titles);
    }
}
