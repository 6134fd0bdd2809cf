/*
 * Checks the club members screen against an in-process AppServer. One extra account, given the
 * nickname Lake Ann, is added to a club led by the signed-in president. The members row on
 * ClubDetailsAty2 is clicked until it starts an activity, and FromLauncher.next builds
 * ClubMemberAty from it. The single listed row must show that nickname. Clicking the row's follow
 * control must record a follow on the server, and after relayout the row's text must become the
 * followed string.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.FromLauncher;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The club's members: the club's members row lists its other members, and one is followed from
 * the list, its row then showing it followed.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubMembersTest {

    @Test
    public void membersAreListedAndOneIsFollowed() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("president231@example.com", "secret1");
        Map<String, String> fields = new HashMap<>();
        fields.put("club_name", "Lake riders");
        fields.put("club_aim", "Ride round the lake");
        fields.put("address", "Lake Road 1");
        String clubId = server.putClub("president231@example.com", fields);
        server.session("13800000232");
        server.user("13800000232").nickname = "Lake Ann";
        // Only this one account is added, so the list is expected to hold exactly one row, with
        // the president not listed.
        server.club(clubId).members.add(server.user("13800000232").id);

        try (FindTab find = FindTab.open(server, "president231@example.com", "secret1")) {
            ClubDetailsAty2 details = find.club("Lake riders").get();
            waitFor(() -> {
                // A click before the details have loaded starts nothing, so the click is repeated
                // on each poll.
                details.findViewById(R.id.ll_club_member).performClick();
                return shadowOf(details).peekNextStartedActivity() != null; // once the details say the user belongs
            });
            ClubMemberAty members = FromLauncher.next(details, ClubMemberAty.class);
            RecyclerView list = members.findViewById(R.id.recyclerview_list);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            // Measuring and laying out by hand binds the rows to child views, so getChildAt(0)
            // exists.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            View row = list.getChildAt(0);
            assertEquals("Lake Ann", ((TextView) row.findViewById(R.id.nice_name_tv)).getText().toString());

            row.findViewById(R.id.iv_care).performClick();
            // The follow is checked on the server first, and only then is the row's text checked.
            waitFor(() -> server.follows("president231@example.com", "13800000232"));
            String followed = members.getString(R.string.care_moving_cared);
            waitFor(() -> {
                // Layout is redone on each poll so that a rebound row shows its new text.
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                return followed.contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.iv_care)).getText());
            });
        }
    }
}
