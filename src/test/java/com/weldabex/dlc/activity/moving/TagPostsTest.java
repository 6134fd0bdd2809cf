/*
 * Checks the posts listed under a tag, using two posts stored with comma-separated tag strings on
 * a local AppServer. The test opens the essence page of the moving tab and finds the first label
 * view reading "Touring". Clicking it opens TableActivity, whose list must hold only the post
 * carrying that tag.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.adapter.MainMovingAdp2;
import com.weldabex.dlc.fragment.moving.MovingEssenceFrgm2;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The posts under a tag: posts published with labels (as PublishMovingAty sends them), then
 * TableActivity opened by one label of a post on the moving tab's essence page lists only the
 * posts carrying it.
 */
@RunWith(RobolectricTestRunner.class)
public class TagPostsTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void onlyThePostsUnderTheTagAreListed() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("writer@example.com", "secret2");
        // putMoving returns the post id, and the tag field is then set directly. Its format is
        // labels separated by commas with a trailing comma.
        server.moving(server.putMoving("writer@example.com", "late loop", true)).fields.put("tag", "Touring,Night,");
        server.moving(server.putMoving("writer@example.com", "to work", true)).fields.put("tag", "Commute,");
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        Fragment essence = MovingTab.show(tab).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MovingEssenceFrgm2).findFirst().get();
        RecyclerView posts = essence.getView().findViewById(R.id.recyclerview_list);
        // Both posts, stored with the flag true, are expected on the essence page before any label
        // is looked for.
        waitFor(() -> ((MainMovingAdp2) posts.getAdapter()).getData().size() == 2);
        MovingTab.lay(posts);
        ArrayList<View> labels = new ArrayList<>();
        // findViewsWithText may also match other views, such as post text. Only views with id
        // labelTv are kept, so the click lands on a label.
        posts.findViewsWithText(labels, "Touring", View.FIND_VIEWS_WITH_TEXT);
        labels.removeIf(v -> v.getId() != R.id.labelTv);
        labels.get(0).performClick();
        TableActivity page = (TableActivity) MineTab.open(tab.main);
        MainMovingAdp2 rows = (MainMovingAdp2) ((RecyclerView) page.findViewById(R.id.recyclerview_list)).getAdapter();
        waitFor(() -> !rows.getData().isEmpty());
        // After the first row arrives, sleeping and idling give a wrongly included second post
        // time to appear before the count is asserted.
        Thread.sleep(200);
        MineTab.idle();
        assertEquals(1, rows.getData().size());
        assertEquals("late loop", rows.getData().get(0).getContent());
    }
}
