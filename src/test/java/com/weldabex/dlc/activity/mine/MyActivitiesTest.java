/*
 * Robolectric tests of the Mine tab's my-activities screen. Each test starts an AppServer, holds
 * its activities in FindArea, and logs in with MineTab.logIn. The screen is opened by its
 * localised my_activities text. Its lists and its publish check come from server answers on the
 * main looper, so the tests poll them with MineTab.waitFor instead of asserting once. The @After
 * hook ends the main screen and clears stored data. Two helpers build an activity's fields and
 * search a screen's view tree for a title.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.find.PublishActivitiesAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.FindArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * My activities from the Mine tab: the rider's published activity shows under
 * "published", the one the rider enrolled in under "participated", others' don't show; the
 * publish button opens the activity form for a rider the server lets publish (a club's
 * president, asked when the main screen opens after the login) and shows the server's reason to
 * one it doesn't.
 */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesTest {

    /**
     * MineTab.closeLast destroys the main screen built last and clears PreferenceUtil, so every
     * test begins logged out.
     */
    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void publishedAndEnrolledActivitiesShowAndAPresidentPublishes() throws Exception {
        AppServer server = AppServer.start();
        // Two accounts: host only owns activities, rider is the account that logs in.
        server.putUser("host@example.com", "secret1");
        server.putUser("rider@example.com", "secret1");
        Map<String, String> club = new HashMap<>();
        club.put("club_name", "Harbour riders");
        // Putting a club under the rider's account is what the server's publish check looks at
        // after login.
        server.putClub("rider@example.com", club);
        // Only the first activity's id is kept, because the rider is enrolled in that one alone.
        String joined = FindArea.putActivity("host@example.com", activity("Forest ride"));
        FindArea.putActivity("host@example.com", activity("Desert ride"));
        FindArea.putActivity("rider@example.com", activity("Canal ride"));
        // Enrols the rider directly in the server's data, keyed by the rider's user id; the value
        // "2" is stored as given.
        FindArea.activity(joined).enrolled.put(server.user("rider@example.com").id, "2");
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");

        Activity mine = tab.open(RuntimeEnvironment.getApplication().getString(R.string.my_activities));
        // Both of the rider's entries must have arrived before Desert ride's absence is checked,
        // so that the check does not pass merely because the list is still empty.
        waitFor(() -> shows(mine, "Canal ride") && shows(mine, "Forest ride"));
        assertFalse(shows(mine, "Desert ride"));

        // With a club in place the click starts the form instead of a toast; MineTab.open idles,
        // reads the started intent and builds that screen.
        mine.findViewById(R.id.publish_iv).performClick();
        assertEquals(PublishActivitiesAty.class, MineTab.open(mine).getClass());
    }

    @Test
    public void aRiderWithoutAClubIsToldWhy() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        // No club is put for this rider, so the server refuses publishing.
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");
        Activity mine = tab.open(RuntimeEnvironment.getApplication().getString(R.string.my_activities));

        // The click is repeated inside the poll because the permission answer may arrive after the
        // first click; the loop ends once the refusal is the latest toast.
        waitFor(() -> {
            mine.findViewById(R.id.publish_iv).performClick();
            return "only a club's president publishes activities".equals(ShadowToast.getTextOfLatestToast());
        });
        // A refused rider starts no screen, so the shadow's queue of started activities stays
        // empty.
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    /**
     * Every activity shares content, address and times, so only the title tells them apart.
     */
    private static Map<String, String> activity(String title) {
        Map<String, String> fields = new HashMap<>();
        fields.put("activity_title", title);
        fields.put("activity_content", "Meet at the gate");
        fields.put("activity_address", "Gate Road 1");
        fields.put("start_time", "2030/06/01 09:00");
        fields.put("end_time", "2030/06/01 12:00");
        return fields;
    }

    /**
     * Searches the whole window, so a title in either section counts; FIND_VIEWS_WITH_TEXT matches
     * case-insensitive substrings, so a title inside a longer one also matches.
     */
    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
