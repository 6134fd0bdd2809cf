/*
 * Checks that a club's president can post a notice and that an empty one is refused, using an
 * in-process AppServer and Robolectric-built activities. The path goes from the club's details
 * page to ClubNoticeAty, whose edit icon must be visible to the president, and then to
 * ClubEditNoticeAty. Each screen is built from the Intent its predecessor recorded. post fills the
 * text field, presses next and idles the main looper. The empty post must leave the screen open,
 * and the second must become the club's notice, with exactly one notice stored.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * A club's notice: its president opens the notices from the club's page (the find tab's
 * clubs, the club) and edits (ClubEditNoticeAty); an empty notice is refused by the screen, the
 * notice becomes the club's notice and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubEditNoticeTest {

    @Test
    public void thePresidentPostsANoticeAndItMustSaySomething() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("president21@example.com", "secret1");
        Map<String, String> fields = new HashMap<>();
        fields.put("club_name", "Coast riders");
        fields.put("club_aim", "Ride the coast");
        fields.put("address", "Coast Road 3");
        String clubId = server.putClub("president21@example.com", fields);

        try (FindTab find = FindTab.open(server, "president21@example.com", "secret1")) {
            ClubDetailsAty2 page = find.club("Coast riders").get();
            // the notices open once the club's details say the user belongs
            waitFor(() -> {
                // The click is repeated on each poll because a click before membership is known
                // starts nothing. peek leaves the Intent in place for getNextStartedActivity
                // below.
                page.findViewById(R.id.tv_notice).performClick();
                return shadowOf(page).peekNextStartedActivity() != null;
            });
            ClubNoticeAty notices = Robolectric.buildActivity(ClubNoticeAty.class, shadowOf(page).getNextStartedActivity()).setup().get();
            View edit = notices.findViewById(R.id.iv_edit);
            // Visibility is checked because performClick fires on hidden views too, so the click
            // alone would not show that the icon is offered to the president.
            assertEquals(View.VISIBLE, edit.getVisibility());
            edit.performClick();
            Intent open = shadowOf(notices).getNextStartedActivity();
            ClubEditNoticeAty editor = Robolectric.buildActivity(ClubEditNoticeAty.class, open).setup().get();

            post(editor, "");
            assertFalse(editor.isFinishing());
            post(editor, "Ride at eight");
            waitFor(editor::isFinishing);
            assertEquals("Ride at eight", server.club(clubId).notice);
            // A count of 1 shows that the refused empty post stored nothing on the server.
            assertEquals(1, server.club(clubId).notices.size());
        }
    }

    private static void post(ClubEditNoticeAty screen, String text) {
        EditText notice = screen.findViewById(R.id.et_notes_content);
        notice.setText(text);
        screen.findViewById(R.id.btn_next).performClick();
        // Idling runs the work the click posted before the caller checks isFinishing; a save can
        // still finish later, which is why the caller then uses waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
