package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.WatchListActivity;
import com.weldabex.dlc.fragment.MainMineFrgm;
import com.weldabex.dlc.fragment.mine.MyCaredFrgm;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * M7, the follow lists: a rider followed from their page lists the follower among the rider's
 * followers (WatchListActivity), and is in the Mine tab's "Cared" list, whose button unfollows.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {
    private AppServer server;

    @Test
    public void followerIsListedAmongTheRidersFollowers() throws Exception {
        MovingPersionInfoAty2 page = followRider();

        page.findViewById(R.id.tvFun).performClick();
        Intent toFollowers = shadowOf(page).getNextStartedActivity();
        assertEquals(WatchListActivity.class.getName(), toFollowers.getComponent().getClassName());
        WatchListActivity followers = Robolectric.buildActivity(WatchListActivity.class, toFollowers).setup().get();
        ListView list = followers.findViewById(R.id.user_list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("Reader Ann", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.userTv)).getText().toString());
    }

    @Test
    public void caredListShowsTheFollowedRiderAndUnfollows() throws Exception {
        followRider();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainMineFrgm()).commitNow();
        ArrayList<View> entry = new ArrayList<>();
        host.findViewById(android.R.id.content).findViewsWithText(entry, host.getString(R.string.cared), View.FIND_VIEWS_WITH_TEXT);
        entry.get(0).performClick();
        Intent toCared = shadowOf(host).getNextStartedActivity();
        assertEquals(CaredFollowAty.class.getName(), toCared.getComponent().getClassName());
        CaredFollowAty screen = Robolectric.buildActivity(CaredFollowAty.class, toCared).setup().get();
        screen.findViewById(R.id.cared_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyCaredFrgm cared = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCaredFrgm) {
                cared = (MyCaredFrgm) f;
            }
        }
        RecyclerView rows = cared.getView().findViewById(R.id.care_follow_rv);
        waitFor(() -> rows.getAdapter().getItemCount() >= 2); // the rider and the list's footer
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        View rider = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.nice_name_tv);
            if (name != null && "13800000131".contentEquals(name.getText())) {
                rider = rows.getChildAt(i);
            }
        }
        rider.findViewById(R.id.care_tv).performClick();
        waitFor(() -> !server.follows("13800000132", "13800000131"));
    }

    /** The reader follows the rider from the rider's page, as a post's detail opens it. */
    private MovingPersionInfoAty2 followRider() throws Exception {
        server = AppServer.start();
        server.session("13800000131");
        String reader = server.session("13800000132");
        server.user("13800000132").nickname = "Reader Ann";
        PreferenceUtil.commitString("token", reader);
        PreferenceUtil.commitString("user_id", server.user("13800000132").id);
        PreferenceUtil.commitBoolean("logined", true);

        Intent intent = new Intent().putExtra("user_id", server.user("13800000131").id)
                .putExtra("user_name", "13800000131").putExtra("head_img", "")
                .putExtra("isFllow", "").putExtra("sign_name", "").putExtra("isFriend", "");
        MovingPersionInfoAty2 page = Robolectric.buildActivity(MovingPersionInfoAty2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.friend_iv).performClick();
        ViewGroup menu = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick(); // follow
        waitFor(() -> server.follows("13800000132", "13800000131"));
        assertFalse(server.follows("13800000131", "13800000132"));
        return page;
    }
}
