/*
 * Runs the app under Robolectric against a local AppServer and checks that a poll the rider
 * publishes is listed in the Mine tab's "my vote" screen, while another account's poll is not. The
 * test clicks through the moving tab's publish menu, fills PublishVoteAty and then switches to the
 * Mine tab. movingTab finds the fragment view that holds the publish icon, button finds the
 * picker's button, and shows searches a screen for text. The @After hook runs MineTab.closeLast
 * after each test.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.PublishVoteAty;
import com.weldabex.dlc.fragment.MainMovingFrgm;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Polls: the rider publishes a poll from the moving tab's publish menu; the Mine tab's
 * "my vote" shows it under "initiated"; another rider's poll doesn't show.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVoteTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void aPublishedPollShowsInMyVote() throws Exception {
        AppServer server = AppServer.start();
        String other = server.putUser("other@example.com", "secret1");
        // Another account's poll is created directly through MineService before the rider logs in,
        // so the list has a poll it must leave out.
        RDClient.getService(MineService.class).addVote(other, "", "", "Dune ride", "2040/12/31 23:00", "{\"0\":\"Yes\",\"1\":\"No\"}").execute();
        server.putUser("rider@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");

        // The moving tab is selected and the looper idled first, because movingTab can only return
        // a view once the fragment is attached.
        tab.main.findViewById(R.id.main_moving).performClick();
        MineTab.idle();
        movingTab(tab).findViewById(R.id.publish_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_vote).performClick();
        PublishVoteAty form = (PublishVoteAty) MineTab.open(tab.main);
        ((EditText) form.findViewById(R.id.et_voting_title)).setText("Lake ride");
        ((EditText) form.findViewById(R.id.et_voting_content)).setText("Which lake?");
        form.findViewById(R.id.ll_closing_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        button((ViewGroup) picker.getWindow().getDecorView()).performClick();
        RecyclerView rows = form.findViewById(R.id.recyclerview_list);
        // RecyclerView creates its option rows as children only after measure and layout. The raw
        // ints act as UNSPECIFIED measure specs, and the two getChildAt calls need at least two
        // rows.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_voting_option)).setText("North");
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_voting_option)).setText("South");
        form.findViewById(R.id.tv_submit).performClick();
        // Submitting does not finish the form at once, so the test polls until it does.
        waitFor(form::isFinishing);

        tab.main.findViewById(R.id.main_mine).performClick();
        MineTab.idle();
        Activity votes = tab.open(RuntimeEnvironment.getApplication().getString(R.string.my_vote));
        // Waiting for "Lake ride" shows the list has loaded, so the check for "Dune ride" can run
        // straight after.
        waitFor(() -> shows(votes, "Lake ride"));
        assertFalse(shows(votes, "Dune ride"));
    }

    private static View movingTab(MineTab tab) {
        for (Fragment page : tab.main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainMovingFrgm) {
                return page.getView();
            }
        }
        throw new AssertionError("no moving tab");
    }

    /** The time picker's confirm button. */
    private static Button button(ViewGroup group) {
        // Searches depth-first in child order, so the first Button met is returned before any
        // later sibling's subtree is visited. It returns null when the tree holds no Button.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) {
                return (Button) child;
            }
            if (child instanceof ViewGroup) {
                Button inner = button((ViewGroup) child);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text that contains the string, ignoring case.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
