/*
 * Puts posts and users on the app server, logs a reader in and opens the moving tab. Each page is
 * found by class among the tab's child fragments and read through its MainMovingAdp2 data. Posts
 * are put in order, so later ones are newer. The tests then follow, like, reopen or delete posts
 * through the screens and poll with waitFor until the lists change. The helpers turn the fragment
 * list into a page, the page into its adapter, and the adapter into the posts' texts.
 */
package com.weldabex.dlc.fragment.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.activity.moving.MovingTab;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;
import com.weldabex.dlc.adapter.MainMovingAdp2;
import com.weldabex.dlc.adapter.MovingPersonalAdp;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.fragment.MainMovingFrgm;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The moving tab's three pages as a logged-in rider sees them (MovingEssenceFrgm2,
 * MovingLastFrgm2, MovingCareFrgm2): essence holds the editors' picks, latest every post newest
 * first, following the posts of the riders one follows once one follows a rider from a post's
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MovingFeedTest {

    /**
     * Closes the last activity MineTab opened, after every test.
     */
    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void essenceLatestAndFollowingListsComeFromTheServer() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret2");
        server.putUser("other@example.com", "secret3");
        // Put in this order, so "night ride" is newest and "first ride" oldest; only "mountain
        // pass", with the last argument true, is expected in essence.
        server.putMoving("rider@example.com", "first ride", false);
        server.putMoving("rider@example.com", "mountain pass", true);
        server.putMoving("other@example.com", "city loop", false);
        server.putMoving("rider@example.com", "night ride", false);
        // The reader is a third user who follows no one at first.
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        tab.showTab(R.id.main_moving);
        // The tab's fragment is looked up among the main activity's fragments, and its pages among
        // the tab's child fragments.
        MainMovingFrgm moving = page(tab.main.getSupportFragmentManager().getFragments(), MainMovingFrgm.class);
        MainMovingAdp2 essence = rows(page(moving.getChildFragmentManager().getFragments(), MovingEssenceFrgm2.class));
        waitFor(() -> !essence.getData().isEmpty());
        assertEquals(List.of("mountain pass"), contents(essence));

        // The latest page's adapter is fetched after this tap, once the page is shown.
        moving.getView().findViewById(R.id.last_tv).performClick();
        MainMovingAdp2 latest = rows(page(moving.getChildFragmentManager().getFragments(), MovingLastFrgm2.class));
        waitFor(() -> latest.getData().size() == 4);
        assertEquals(List.of("night ride", "city loop", "mountain pass", "first ride"), contents(latest));
        // "0" means the reader does not yet follow the newest post's rider.
        assertEquals("0", latest.getData().get(0).getIsFollow());

        // the post's detail follows its rider
        latest.getOnItemClickListener().onItemClick(latest, null, 0);
        // MineTab.open returns the activity the main screen started last, here the detail of row
        // 0.
        MovingInfoAty2 detail = (MovingInfoAty2) MineTab.open(tab.main);
        // The detail loads the post from the server; the matching text shows that the right post
        // opened.
        waitFor(() -> "night ride".contentEquals(((TextView) detail.findViewById(R.id.content_tv)).getText()));
        detail.findViewById(R.id.care_tv).performClick();
        // The follow is checked on the server, not on screen.
        waitFor(() -> server.follows("reader@example.com", "rider@example.com"));

        moving.getView().findViewById(R.id.care_tv).performClick();
        MainMovingAdp2 following = rows(page(moving.getChildFragmentManager().getFragments(), MovingCareFrgm2.class));
        waitFor(() -> following.getData().size() == 3);
        // Only the followed rider's three posts appear, newest first; "city loop" by the other
        // rider is left out.
        assertEquals(List.of("night ride", "mountain pass", "first ride"), contents(following));
        // "1" marks these rows as followed now.
        assertEquals("1", following.getData().get(0).getIsFollow());
    }

    @Test
    public void comingBackFromAPostShowsTheLatestPostsAnewAndOnce() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret2");
        // a full page of 50 and one more
        for (int i = 1; i <= 51; i++) {
            // 51 posts, one more than the 50 the first load is expected to bring, with "ride 51"
            // newest.
            server.putMoving("rider@example.com", "ride " + i, false);
        }
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");
        tab.showTab(R.id.main_moving);
        MainMovingFrgm moving = page(tab.main.getSupportFragmentManager().getFragments(), MainMovingFrgm.class);
        moving.getView().findViewById(R.id.last_tv).performClick();
        MainMovingAdp2 latest = rows(page(moving.getChildFragmentManager().getFragments(), MovingLastFrgm2.class));
        waitFor(() -> latest.getData().size() == 50);

        // the rider posts again while the reader reads a post's detail
        latest.getOnItemClickListener().onItemClick(latest, null, 0);
        // Opens the detail of the top row; while it is in front, a 52nd post is added.
        MineTab.open(tab.main);
        server.putMoving("rider@example.com", "ride 52", false);
        // Going back is expected to reload the list from its first page.
        tab.back();
        // Stops at either sign of a reload: a size other than 50, or the new post on top.
        waitFor(() -> latest.getData().size() != 50 || "ride 52".equals(latest.getData().get(0).getContent()));
        List<String> shown = contents(latest);
        // The set of texts is as large as the list, so no post is shown twice after the reload.
        assertEquals(shown.size(), new HashSet<>(shown).size());
        assertEquals("ride 52", shown.get(0));
    }

    @Test
    public void twoLikesInARowCountOnTheirOwnPosts() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret2");
        server.putMoving("rider@example.com", "first ride", false);
        server.putMoving("rider@example.com", "night ride", false);
        server.putUser("reader@example.com", "secret1");
        // The reader already follows the rider, so the following page lists both posts from the
        // start.
        server.putFollow("reader@example.com", "rider@example.com");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");
        tab.showTab(R.id.main_moving);
        MainMovingFrgm moving = page(tab.main.getSupportFragmentManager().getFragments(), MainMovingFrgm.class);
        moving.getView().findViewById(R.id.care_tv).performClick();
        // Here the RecyclerView itself is kept, not just its adapter, because its row views are
        // clicked.
        RecyclerView list = page(moving.getChildFragmentManager().getFragments(), MovingCareFrgm2.class)
                .getView().findViewById(R.id.recyclerview_list);
        MainMovingAdp2 following = (MainMovingAdp2) list.getAdapter();
        waitFor(() -> following.getData().size() == 2);

        // both likes are tapped before either answer arrives
        MovingTab.lay(list);
        // After MovingTab.lay the rows have views; children 0 and 1 are the two posts.
        list.getChildAt(0).findViewById(R.id.agree_tv).performClick();
        list.getChildAt(1).findViewById(R.id.agree_tv).performClick();
        // Waits until the likes total two, then checks that each row got exactly one, so neither
        // answer landed on the other row.
        waitFor(() -> following.getData().stream().mapToInt(m -> Integer.parseInt(m.getLikeCount())).sum() == 2);
        assertEquals("1", following.getData().get(0).getLikeCount());
        assertEquals("1", following.getData().get(1).getLikeCount());
    }

    @Test
    public void aPostDeletedFromTheRidersOwnPageLeavesTheOthersInTheLatest() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        server.putUser("other@example.com", "secret2");
        server.putMoving("rider@example.com", "first ride", false);
        server.putMoving("other@example.com", "city loop", false);
        // Logged in as the rider who owns "first ride".
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");
        tab.showTab(R.id.main_moving);
        MainMovingFrgm moving = page(tab.main.getSupportFragmentManager().getFragments(), MainMovingFrgm.class);
        moving.getView().findViewById(R.id.last_tv).performClick();
        MainMovingAdp2 latest = rows(page(moving.getChildFragmentManager().getFragments(), MovingLastFrgm2.class));
        waitFor(() -> latest.getData().size() == 2);

        // the rider's own page: the own post's detail deletes it
        MineMainPageAty own = tab.showTab(R.id.main_mine).openView(R.id.mine_nike_name);
        // The rider's own page lists only the rider's single post.
        MovingPersonalAdp posts = (MovingPersonalAdp) ((RecyclerView) own.findViewById(R.id.recyclerview_list)).getAdapter();
        waitFor(() -> posts.getData().size() == 1);
        // Opens that post's detail from the personal list; MineTab.open then returns the started
        // detail.
        posts.getOnItemClickListener().onItemClick(posts, null, 0);
        Activity detail = MineTab.open(own);
        // The detail's right action asks to delete the post, and the ok button of the dialog
        // confirms it.
        detail.findViewById(R.id.right_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        // the detail closes once the server has deleted the post
        waitFor(detail::isFinishing);
        // Only "city loop" is left on the server.
        assertEquals(1, server.movings().size());
        // the other rider's post, at the row the list opened on, stays
        assertTrue(contents(latest).contains("city loop"));

        // Goes back from the own page to the moving tab, where the latest list must drop the
        // deleted post.
        tab.back();
        tab.showTab(R.id.main_moving);
        waitFor(() -> latest.getData().size() == 1);
        assertEquals(List.of("city loop"), contents(latest));
    }

    private static <T extends Fragment> T page(List<Fragment> fragments, Class<T> type) {
        // findFirst().get() throws NoSuchElementException when no fragment of the type exists,
        // which fails the test at that point.
        return type.cast(fragments.stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * Each page keeps its posts in the recyclerview_list RecyclerView, whose adapter is a
     * MainMovingAdp2.
     */
    private static MainMovingAdp2 rows(Fragment page) {
        View view = page.getView();
        return (MainMovingAdp2) ((RecyclerView) view.findViewById(R.id.recyclerview_list)).getAdapter();
    }

    /**
     * Returns the posts' texts in adapter order, which the assertions compare with newest-first
     * lists.
     */
    private static List<String> contents(MainMovingAdp2 rows) {
        List<String> texts = new ArrayList<>();
        for (MovingSecondBean2 row : rows.getData()) {
            texts.add(row.getContent());
        }
        return texts;
    }
}
