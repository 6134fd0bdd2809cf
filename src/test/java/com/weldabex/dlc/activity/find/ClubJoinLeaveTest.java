package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Browsing, joining and leaving clubs: the club list (the find tab's clubs area) shows the
 * server's club, its GO button
 * makes the rider a member, and "leave" from the club's more menu on ClubDetailsAty2 (confirmed)
 * takes the rider out again and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubJoinLeaveTest {

    @Test
    public void riderJoinsFromTheListAndLeavesFromTheDetails() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000041");
        Map<String, String> fields = new HashMap<>();
        fields.put("club_name", "Valley riders");
        fields.put("club_aim", "Ride the valley");
        fields.put("address", "Valley Road 5");
        String clubId = server.putClub("13800000041", fields);
        server.putUser("rider42@example.com", "secret1");
        String riderId = server.user("rider42@example.com").id;

        try (FindTab find = FindTab.open(server, "rider42@example.com", "secret1")) {
            joinAndLeave(find, server, clubId, riderId);
        }
    }

    private static void joinAndLeave(FindTab find, AppServer server, String clubId, String riderId) throws Exception {
        ClubListAty list = find.enter(R.id.rl_club, ClubListAty.class);
        RecyclerView rows = list.findViewById(R.id.rv_location_club);
        waitFor(() -> rowNamed(rows, "Valley riders") != null);
        rowNamed(rows, "Valley riders").findViewById(R.id.tv_club_go).performClick();
        waitFor(() -> server.club(clubId).members.contains(riderId));
        // the list is refreshed after the join: the rider taps the club's row once it is laid out again
        waitFor(() -> {
            View row = rowNamed(rows, "Valley riders");
            if (row != null) {
                row.performClick();
            }
            return shadowOf(list).peekNextStartedActivity() != null;
        });
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(clubId, open.getStringExtra("id"));
        ClubDetailsAty2 details = Robolectric.buildActivity(ClubDetailsAty2.class, open).setup().get();
        details.findViewById(R.id.iv_more).performClick();
        press(ShadowDialog.getLatestDialog(), "Leave club");
        press(ShadowDialog.getLatestDialog(), details.getString(android.R.string.ok));
        waitFor(details::isFinishing);
        assertFalse(server.club(clubId).members.contains(riderId));
    }

    /** The shown row whose club name is the text, or null. */
    private static View rowNamed(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_club_name);
            if (title != null && name.contentEquals(title.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the dialog's button that shows the text. */
    private static void press(Dialog dialog, String text) {
        ViewGroup content = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        content.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text, found.isEmpty());
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
