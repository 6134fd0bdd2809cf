/*
 * Drives the suggestion screen end to end against the fake AppServer. The server's opinion kinds
 * fill the kind dialog, the screen's send button posts to the server, and the assertions read back
 * what the server stored. The kinds are put before the screen opens, and the teardown closes what
 * the test left open.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A suggestion from the Mine tab's help entry: its kind picked from the server's list, a
 * short text refused, then sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionJobTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void suggestionOfAKindIsSent() throws Exception {
        AppServer server = AppServer.start();
        server.mine().putOpinionType("App");
        server.mine().putOpinionType("Vehicle");
        server.putUser("idea@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "idea@example.com", "secret1");

        SuggestionAty screen = tab.open(RuntimeEnvironment.getApplication().getString(R.string.help_suggest));
        // the kinds arrive, then the dialog offers them
        waitFor(() -> {
            screen.findViewById(R.id.question_type_layout).performClick();
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.address_lv) != null;
        });
        Dialog kinds = ShadowDialog.getLatestDialog();
        ListView list = kinds.findViewById(R.id.address_lv);
        // Position 1 of the kinds put above (App, then Vehicle) is Vehicle, the kind the stored
        // row must carry.
        list.performItemClick(list.getChildAt(1), 1, 1);
        kinds.findViewById(R.id.ok_tv).performClick();

        EditText text = screen.findViewById(R.id.content_et);
        text.setText("too short");
        screen.findViewById(R.id.right_tv).performClick();
        assertEquals(screen.getString(R.string.suggestion_error), ShadowToast.getTextOfLatestToast());

        text.setText("The range shown could update more often");
        screen.findViewById(R.id.right_tv).performClick();
        // The screen finishing marks the send as done, so the server's opinions are read only
        // after it.
        waitFor(screen::isFinishing);
        assertEquals(1, server.mine().opinions().size());
        // The row holds the user's id, the picked kind and the text, in that order.
        assertArrayEquals(new String[]{server.user("idea@example.com").id, "Vehicle", "The range shown could update more often", ""},
                server.mine().opinions().get(0));
    }
}
