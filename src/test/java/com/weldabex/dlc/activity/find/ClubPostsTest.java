/*
 * Checks that a club page's posts tab filters by membership. Two accounts each get one post
 * through putMoving, but only the first is added to the club's member list. After the president
 * opens the club through the find tab and clicks the posts tab, the list must hold one item, and
 * its content text must be the member's post.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * A club's page: its posts tab lists the posts of the club's members, not those of riders
 * outside the club.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubPostsTest {

    @Test
    public void theClubsPostsTabListsItsMembersPostsOnly() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("president71@example.com", "secret1");
        Map<String, String> fields = new HashMap<>();
        fields.put("club_name", "River riders");
        fields.put("club_aim", "Ride along the river");
        fields.put("address", "River Road 2");
        String clubId = server.putClub("president71@example.com", fields);
        server.session("13800000172");
        server.session("13800000173");
        // The second account stays outside the club, so its post is the one that must not appear.
        server.club(clubId).members.add(server.user("13800000172").id);
        server.putMoving("13800000172", "Member's ride", false);
        server.putMoving("13800000173", "Outsider's ride", false);

        try (FindTab find = FindTab.open(server, "president71@example.com", "secret1")) {
            ClubDetailsAty2 page = find.club("River riders").get();
            page.findViewById(R.id.tab1).performClick(); // the posts tab
            RecyclerView posts = page.findViewById(R.id.rlDt);
            // Waiting for the first item and then asserting exactly one means an outsider post
            // listed with it fails the test.
            waitFor(() -> posts.getAdapter().getItemCount() > 0);
            assertEquals(1, posts.getAdapter().getItemCount());
            // The list is laid out by hand so the first row has a view to read the content from.
            posts.measure(0, 0);
            posts.layout(0, 0, 1000, 2000);
            assertEquals("Member's ride", ((TextView) posts.getChildAt(0).findViewById(R.id.moving_content_tv)).getText().toString());
        }
    }
}
