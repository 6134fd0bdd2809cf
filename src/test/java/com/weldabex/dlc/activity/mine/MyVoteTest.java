package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * C7, my votes (MyVoteAty from the Mine tab): the rider's own poll shows under "initiated", the
 * poll the rider voted in under "involved"; another's poll the rider left alone doesn't show.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVoteTest {

    @Test
    public void ownAndVotedPollsShow() throws Exception {
        AppServer server = AppServer.start();
        String other = server.session("13800000162");
        String mine = server.session("13800000161");
        MineService votes = RDClient.getService(MineService.class);
        votes.addVote(other, "", "", "Hill ride", "2040/12/31 23:00", "{\"0\":\"Yes\",\"1\":\"No\"}").execute();
        votes.addVote(other, "", "", "Dune ride", "2040/12/31 23:00", "{\"0\":\"Yes\",\"1\":\"No\"}").execute();
        votes.addVote(mine, "", "", "Lake ride", "2040/12/31 23:00", "{\"0\":\"Yes\",\"1\":\"No\"}").execute();
        votes.userAddVote(mine, "1", "2").execute();
        PreferenceUtil.commitString("token", mine);
        PreferenceUtil.commitBoolean("logined", true);

        Activity screen = Robolectric.buildActivity(MyVoteAty.class).setup().get();
        waitFor(() -> shows(screen, "Lake ride") && shows(screen, "Hill ride"));
        assertFalse(shows(screen, "Dune ride"));
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
