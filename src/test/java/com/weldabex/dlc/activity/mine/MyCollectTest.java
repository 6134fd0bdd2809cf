/*
 * Robolectric tests of collecting a post and finding it in the Mine tab's collection. A writer's
 * posts are put on a started AppServer, and a second account logs in. That account opens the
 * newest post from the moving tab's latest-posts page and taps collect; the test waits until the
 * server lists the reader's id under that post. The collection screen must then hold only that
 * post, and its avatar must start the writer's page with the writer's id. latestPost drives the
 * moving tab to a post's detail, and latestPosts finds the page's fragment inside nested fragment
 * managers.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.adapter.MainMovingAdp2;
import com.weldabex.dlc.fragment.moving.MovingLastFrgm2;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * My collection: a post collected on its detail screen (MovingInfoAty2, opened from the moving
 * tab's latest posts) is listed by MyCollectAty2 (the Mine tab's collections), and only that one.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectTest {

    /**
     * Ends the main screen and clears stored data so the next test starts logged out.
     */
    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void aCollectedPostIsListed() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("writer@example.com", "secret1");
        // Two posts; the later one is expected first in the latest list, so its id is the one
        // kept.
        server.putMoving("writer@example.com", "gravel trail", false);
        String postId = server.putMoving("writer@example.com", "coast road", false);
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        // A count of 2 makes the helper wait until both posts have loaded before it opens the
        // newest.
        MovingInfoAty2 detail = latestPost(tab, 2, "coast road");
        // sc_ll sends the collect request; its arrival is polled on the server's record.
        detail.findViewById(R.id.sc_ll).performClick();
        waitFor(() -> server.moving(postId).collects.contains(server.user("reader@example.com").id));

        // Back on the Mine tab so collect_layout is on screen to click.
        tab.showTab(R.id.main_mine);
        MyCollectAty2 collection = tab.openView(R.id.collect_layout);
        RecyclerView list = collection.findViewById(R.id.collect_rv);
        MainMovingAdp2 rows = (MainMovingAdp2) list.getAdapter();
        // Waits for the server's data, then asserts exactly one entry, which shows the uncollected
        // gravel trail is not listed.
        waitFor(() -> !rows.getData().isEmpty());
        assertEquals(1, rows.getData().size());
        assertEquals("coast road", rows.getData().get(0).getContent());
    }

    @Test
    public void aCollectedPostsAvatarOpensItsWritersPage() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("writer@example.com", "secret1");
        String postId = server.putMoving("writer@example.com", "coast road", false);
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        MovingInfoAty2 detail = latestPost(tab, 1, "coast road");
        detail.findViewById(R.id.sc_ll).performClick();
        waitFor(() -> server.moving(postId).collects.contains(server.user("reader@example.com").id));

        tab.showTab(R.id.main_mine);
        MyCollectAty2 collection = tab.openView(R.id.collect_layout);
        RecyclerView list = collection.findViewById(R.id.collect_rv);
        // Counts child views, not data, because the avatar click needs a bound row view.
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.head_img).performClick();
        // The avatar's click only records a start request; its intent is checked, not launched.
        Intent writer = shadowOf(collection).getNextStartedActivity();
        assertEquals(MovingPersionInfoAty2.class.getName(), writer.getComponent().getClassName());
        // The writer's page learns whose profile to show from the user_id extra.
        assertEquals(server.user("writer@example.com").id, writer.getStringExtra("user_id"));
    }

    /** The moving tab's latest posts (of count): opens the newest, its text as given. */
    static MovingInfoAty2 latestPost(MineTab tab, int count, String text) throws Exception {
        // Switching to the moving tab creates its page and the inner latest-posts fragment.
        tab.showTab(R.id.main_moving);
        RecyclerView latest = latestPosts(tab).getView().findViewById(R.id.recyclerview_list);
        MainMovingAdp2 posts = (MainMovingAdp2) latest.getAdapter();
        // Posts arrive from the server, newest first; count guards against opening before every
        // post has loaded.
        waitFor(() -> posts.getData().size() == count);
        assertEquals(text, posts.getData().get(0).getContent());
        // Calls the adapter's item listener directly for row 0, passing null for the view.
        posts.getOnItemClickListener().onItemClick(posts, null, 0);
        // MineTab.open builds whichever screen the main activity started last; the cast fails if
        // it is not the post detail.
        MovingInfoAty2 detail = (MovingInfoAty2) MineTab.open(tab.main);
        // The detail fetches the post itself, so its text is polled.
        waitFor(() -> text.contentEquals(((TextView) detail.findViewById(R.id.content_tv)).getText()));
        return detail;
    }

    /**
     * The latest-posts fragment sits inside a main-screen page, so each page's child fragment
     * manager is searched; the first MovingLastFrgm2 found is returned.
     */
    private static Fragment latestPosts(MineTab tab) {
        for (Fragment page : tab.main.getSupportFragmentManager().getFragments()) {
            for (Fragment inner : page.getChildFragmentManager().getFragments()) {
                if (inner instanceof MovingLastFrgm2) {
                    return inner;
                }
            }
        }
        // Reached only if no page has created that fragment.
        throw new AssertionError("no latest posts");
    }
}
