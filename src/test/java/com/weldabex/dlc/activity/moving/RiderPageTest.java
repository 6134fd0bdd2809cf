/*
 * Checks a rider's page against a local AppServer, opened from the latest-posts list by the avatar
 * on a given post. The shared helper openRidersPage walks from the main screen through the moving
 * tab's fragments to that row, then returns the started page. Some tests read the page's post
 * list, one checks that a full page is not listed twice, and one follows the follower and followed
 * counts into WatchListActivity. The helpers lay, texts and names lay out a list before reading
 * its rows, because rows exist only after layout.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.adapter.MainMovingAdp2;
import com.weldabex.dlc.fragment.MainMovingFrgm;
import com.weldabex.dlc.fragment.moving.MovingLastFrgm2;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.activity.mine.MineTab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A rider's page (MovingPersionInfoAty2) opened from the moving tab's latest posts by the
 * rider's avatar: it lists the rider's own posts, and its followers and followed counts open the
 * lists of those riders (WatchListActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class RiderPageTest {

    @Test
    public void theRidersPageListsTheirOwnPosts() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000401");
        server.session("13800000402");
        // Rider 401's two posts surround another rider's post. The page must skip that post and
        // list 401's posts newest first, so "lake loop" comes before "hill climb at dawn".
        server.putMoving("13800000401", "hill climb at dawn", false);
        server.putMoving("13800000402", "someone else's ride", false);
        server.putMoving("13800000401", "lake loop", false);
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        MovingPersionInfoAty2 page = openRidersPage(tab.main, "lake loop");
        RecyclerView posts = page.findViewById(R.id.recyclerview_list);
        // Two rows, not three, shows that the other rider's post is left out.
        waitFor(() -> posts.getAdapter().getItemCount() == 2);
        assertEquals(List.of("lake loop", "hill climb at dawn"), texts(posts, R.id.moving_content_tv));
    }

    /** A full first page (10 posts) is asked for at create and again at resume: each post is listed once. */
    @Test
    public void aFullPageOfPostsIsListedOnce() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000421");
        // Ten posts fill the first page exactly, so the same page arrives from both the create
        // request and the resume request.
        for (int i = 1; i <= 10; i++) {
            server.putMoving("13800000421", "ride " + i, false);
        }
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        MovingPersionInfoAty2 page = openRidersPage(tab.main, "ride 10");
        RecyclerView posts = page.findViewById(R.id.recyclerview_list);
        // The wait accepts at least 10 so it also ends if duplicates are appended. The sleep and
        // idle then let the second response land before asserting exactly 10.
        waitFor(() -> posts.getAdapter().getItemCount() >= 10);
        Thread.sleep(500);
        MineTab.idle();
        assertEquals(10, posts.getAdapter().getItemCount());
    }

    @Test
    public void theRidersFollowersAndFollowedAreListed() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000411");
        server.session("13800000412");
        server.session("13800000413");
        server.session("13800000414");
        server.putMoving("13800000411", "gravel day", false);
        // The expected counts mean the first argument follows the second: 412 and 413 follow 411,
        // giving 2 followers, and 411 follows 414, giving 1 followed.
        server.putFollow("13800000412", "13800000411");
        server.putFollow("13800000413", "13800000411");
        server.putFollow("13800000411", "13800000414");
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        MovingPersionInfoAty2 page = openRidersPage(tab.main, "gravel day");
        // the page's binding shows the follower count in tvFun and the followed count in tvGZ
        waitFor(() -> "2".contentEquals(((TextView) page.findViewById(R.id.tvFun)).getText()));
        assertEquals("1", ((TextView) page.findViewById(R.id.tvGZ)).getText().toString());

        page.findViewById(R.id.tvFun).performClick();
        WatchListActivity fans = (WatchListActivity) MineTab.open(page);
        ListView fanList = fans.findViewById(R.id.user_list);
        waitFor(() -> fanList.getAdapter().getCount() == 2);
        // Session users are expected in userTv under their phone ids, in the order the follows
        // were put.
        assertEquals(List.of("13800000412", "13800000413"), names(fanList));

        // The same page is clicked again, and its second started activity is a new
        // WatchListActivity for the followed riders.
        page.findViewById(R.id.tvGZ).performClick();
        WatchListActivity followed = (WatchListActivity) MineTab.open(page);
        ListView followedList = followed.findViewById(R.id.user_list);
        waitFor(() -> followedList.getAdapter().getCount() == 1);
        assertEquals(List.of("13800000414"), names(followedList));
    }

    @After
    public void close() {
        MineTab.closeLast();
    }

    /**
     * From the main screen: the moving tab, its latest posts, and the avatar on the post holding
     * the text, which opens its author's page.
     */
    public static MovingPersionInfoAty2 openRidersPage(MainFragmentAty main, String postText) throws Exception {
        // The fragments are looked up after the clicks. Each one is only attached once its tab or
        // page button has been pressed.
        main.findViewById(R.id.main_moving).performClick();
        MainMovingFrgm tab = (MainMovingFrgm) find(main.getSupportFragmentManager().getFragments(), MainMovingFrgm.class);
        waitFor(() -> tab.getView() != null);
        tab.getView().findViewById(R.id.last_tv).performClick();
        MovingLastFrgm2 latest = (MovingLastFrgm2) find(tab.getChildFragmentManager().getFragments(), MovingLastFrgm2.class);
        RecyclerView list = latest.getView().findViewById(R.id.recyclerview_list);
        MainMovingAdp2 rows = (MainMovingAdp2) list.getAdapter();
        // The test waits on the adapter's data rather than on child views, because rows are only
        // created once the list is laid out.
        waitFor(() -> rows.getData().stream().anyMatch(m -> postText.equals(m.getContent())));
        lay(list);
        View row = null;
        // The loop keeps the last row whose text matches. If none matches, row stays null and the
        // avatar click throws a NullPointerException.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.moving_content_tv);
            if (content != null && postText.contentEquals(content.getText())) {
                row = list.getChildAt(i);
            }
        }
        row.findViewById(R.id.head_img).performClick();
        return (MovingPersionInfoAty2) MineTab.open(main);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        // get() throws NoSuchElementException when no fragment of the requested type is attached.
        return fragments.stream().filter(type::isInstance).findFirst().get();
    }

    private static void lay(View view) {
        // With an exact 1080 by 6000 size the list lays out every row these short test lists hold.
        // getChildCount then covers all of them, not just a screenful.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    private static List<String> texts(RecyclerView list, int id) {
        lay(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every laid-out child must contain the id. A row without it makes findViewById return
            // null and the cast and getText throw.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<String> names(ListView list) {
        lay(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are read top to bottom, so the list order matches the adapter order.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.userTv)).getText().toString());
        }
        return names;
    }
}
