/*
 * Checks post search against a local AppServer. The helper search types a word into
 * SearchActivity's box, fires the keyboard's search action and returns the list of the posts page,
 * found among the activity's fragments. One test checks which posts match and their order. The
 * other opens the second result's comments screen, deletes the post from its title bar and expects
 * it to disappear from both the server and the results.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.adapter.MainMovingAdp2;
import com.weldabex.dlc.fragment.moving.MovingLastFrgm_new;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * Searching posts in SearchActivity (opened from the moving tab's search box): the posts page
 * lists the posts whose text holds the word searched for, and no others.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPostsTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void postsHoldingTheWordAreListed() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        // Two of the three posts hold "zebra". The expected order puts the later post first, so
        // results run newest first.
        server.putMoving("rider@example.com", "zebra crossing at dawn", false);
        server.putMoving("rider@example.com", "city commute", false);
        server.putMoving("rider@example.com", "zebra stripes on the trail", false);
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");

        SearchActivity screen = MovingTab.open(tab, R.id.search_iv);
        RecyclerView list = search(screen, "zebra");
        MainMovingAdp2 rows = (MainMovingAdp2) list.getAdapter();
        // The test waits on the adapter's data, because the search response arrives
        // asynchronously.
        waitFor(() -> rows.getData().size() == 2);
        assertEquals("zebra stripes on the trail", rows.getData().get(0).getContent());
        assertEquals("zebra crossing at dawn", rows.getData().get(1).getContent());
    }

    @Test
    public void aPostDeletedFromItsCommentsLeavesTheResults() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        server.putMoving("rider@example.com", "zebra crossing at dawn", false);
        server.putMoving("rider@example.com", "zebra stripes on the trail", false);
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");

        SearchActivity screen = MovingTab.open(tab, R.id.search_iv);
        RecyclerView list = search(screen, "zebra");
        MainMovingAdp2 rows = (MainMovingAdp2) list.getAdapter();
        waitFor(() -> rows.getData().size() == 2);

        // the second post's comments, from its reply count; the title bar's action deletes it
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the older post, "zebra crossing at dawn", the one that is deleted.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.reply_tv).performClick();
        // The reply count click only started an intent. The comments activity is built from that
        // intent and set up so its views exist.
        CommentOnAty comments = Robolectric.buildActivity(CommentOnAty.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        comments.findViewById(R.id.right_tv).performClick();
        // The delete action asks for confirmation, and the post is only removed after the dialog's
        // ok is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        // The server is checked first, then the list, which must drop the deleted row without a
        // new search.
        waitFor(() -> server.movings().size() == 1);
        waitFor(() -> rows.getData().size() == 1);
        assertEquals("zebra stripes on the trail", rows.getData().get(0).getContent());
    }

    /** Searches the posts for the word on the search screen; gives the result list. */
    static RecyclerView search(SearchActivity screen, String word) {
        EditText box = screen.findViewById(R.id.et_mainMoving_search);
        box.setText(word);
        // onEditorAction with IME_ACTION_SEARCH stands in for pressing search on the keyboard,
        // which starts the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = null;
        // If more than one MovingLastFrgm_new is attached, the last one's list is returned. If
        // none is, the result is null.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof MovingLastFrgm_new) {
                list = page.getView().findViewById(R.id.recyclerview_list);
            }
        }
        return list;
    }
}
