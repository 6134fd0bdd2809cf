/*
 * Sets up a rider with one post and a reader, then has the reader follow the rider from the
 * rider's page. followRider stores the server and tab in fields that the tests then use. The first
 * test opens the rider's followers list and expects the reader's nickname in it. The second finds
 * the rider in the reader's Cared list and unfollows. A third, for a reader who follows nobody,
 * checks the empty-list text. The server's follow relation is the final check each time.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.WatchListActivity;
import com.weldabex.dlc.fragment.mine.MyCaredFrgm;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The follow lists: a rider followed from their page lists the follower among the rider's
 * followers (WatchListActivity), and is in the Mine tab's "Cared" list, whose button unfollows.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {
    /**
     * Also the rider's shown name in the Cared list, because only the reader gets a nickname.
     */
    private static final String RIDER = "rider@example.com";
    private static final String READER = "reader@example.com";
    /**
     * Set again by each test, either through followRider or directly, before any use.
     */
    private AppServer server;
    private MineTab tab;

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void followerIsListedAmongTheRidersFollowers() throws Exception {
        MovingPersionInfoAty2 page = followRider();

        // This counter on the rider's page opens the followers list; the asserted class name
        // checks where it leads.
        page.findViewById(R.id.tvFun).performClick();
        Intent toFollowers = shadowOf(page).getNextStartedActivity();
        assertEquals(WatchListActivity.class.getName(), toFollowers.getComponent().getClassName());
        WatchListActivity followers = Robolectric.buildActivity(WatchListActivity.class, toFollowers).setup().get();
        ListView list = followers.findViewById(R.id.user_list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // getView with no recycled view inflates the first row straight from the adapter, so its
        // name is readable without laying out the ListView.
        assertEquals("Reader Ann", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.userTv)).getText().toString());
    }

    @Test
    public void caredListShowsTheFollowedRiderAndUnfollows() throws Exception {
        followRider();

        tab.showTab(R.id.main_mine);
        CaredFollowAty screen = tab.open(RuntimeEnvironment.getApplication().getString(R.string.cared));
        // Switches the screen to its cared page; idle lets the fragment transaction commit before
        // the fragments are searched.
        screen.findViewById(R.id.cared_tv).performClick();
        MineTab.idle();
        MyCaredFrgm cared = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCaredFrgm) {
                cared = (MyCaredFrgm) f;
            }
        }
        RecyclerView rows = cared.getView().findViewById(R.id.care_follow_rv);
        waitFor(() -> rows.getAdapter().getItemCount() >= 2); // the rider and the list's footer
        // The RecyclerView creates its row views only in a layout pass, so it is measured and laid
        // out in a 1000 by 2000 box before the rows are searched.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        View rider = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.nice_name_tv);
            // The rider has no nickname, so the row is matched on the email.
            if (name != null && RIDER.contentEquals(name.getText())) {
                rider = rows.getChildAt(i);
            }
        }
        // The row's button unfollows; the server's relation is polled until it is gone.
        rider.findViewById(R.id.care_tv).performClick();
        waitFor(() -> !server.follows(READER, RIDER));
    }

    @Test
    public void anEmptyCaredListSaysSo() throws Exception {
        // followRider is skipped here, so this reader follows nobody.
        server = AppServer.start();
        server.putUser(READER, "secret1");
        tab = MineTab.logIn(server, READER, "secret1");

        tab.showTab(R.id.main_mine);
        CaredFollowAty screen = tab.open(RuntimeEnvironment.getApplication().getString(R.string.cared));
        screen.findViewById(R.id.cared_tv).performClick();
        MineTab.idle();
        // findFirst().get() fails the test if the cared fragment never attached.
        Fragment cared = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyCaredFrgm).findFirst().get();
        TextView empty = cared.getView().findViewById(R.id.no_care_follow_tv);
        waitFor(() -> screen.getString(R.string.no_cared_data).contentEquals(empty.getText()));
    }

    /** The reader follows the rider from the rider's page, as a post's detail opens it. */
    private MovingPersionInfoAty2 followRider() throws Exception {
        server = AppServer.start();
        server.putUser(RIDER, "secret1");
        server.putUser(READER, "secret1");
        // Only the reader gets a nickname; the followers list is expected to show it.
        server.user(READER).nickname = "Reader Ann";
        server.putMoving(RIDER, "coast road", false);
        tab = MineTab.logIn(server, READER, "secret1");

        // the moving tab's latest post, its author's picture
        MovingInfoAty2 detail = MyCollectTest.latestPost(tab, 1, "coast road");
        detail.findViewById(R.id.head_img).performClick();
        MovingPersionInfoAty2 page = (MovingPersionInfoAty2) MineTab.open(detail);
        // Lets the rider's page load before its menu is opened.
        MineTab.idle();
        page.findViewById(R.id.friend_iv).performClick();
        // The dialog's content holds the menu layout as its first child; ChatJobsTest clicks index
        // 1 of the same menu for the chat.
        ViewGroup menu = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick(); // follow
        waitFor(() -> server.follows(READER, RIDER));
        // Following is one-way: the rider must not end up following the reader.
        assertFalse(server.follows(RIDER, READER));
        return page;
    }
}
