/*
 * Exercises sign-up for offline activities through the find tab's activities list, with activity()
 * building each one with a single place. The first test logs in two riders in turn: the first sees
 * the enrolling label, confirms the dialog and is stored with status "2"; the second is refused
 * because the place is taken; and a past activity shows the closed label and only toasts when
 * tapped. The second test checks the scooter label of an equipment-limited activity in the list
 * and on its detail page. fromList and laidOut find rows by text in a RecyclerView laid out by
 * hand.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.FindArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enrolling in an offline activity: a rider opens it from the list of offline activities (the
 * find tab's activities area) and
 * enrols through its sign-up dialog; with its one place taken a second rider is refused; a closed
 * activity offers no sign-up at all.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineActivityEnrolTest {

    @Test
    public void riderEnrolsUntilTheLimitAndNotAfterClosing() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000051");
        // Days are counted from now: -3 to -2 lies wholly in the past, 1 to 2 wholly in the
        // future.
        String closed = FindArea.putActivity("13800000051", activity("Old ride", -3, -2));
        String open = FindArea.putActivity("13800000051", activity("Night ride", 1, 2));
        server.putUser("rider52@example.com", "secret1");
        server.putUser("rider53@example.com", "secret1");

        // Each try block closes its main screen before the next login, since the tabs' pages allow
        // one main screen at a time.
        try (FindTab find = FindTab.open(server, "rider52@example.com", "secret1")) {
            ActivitiesDetailAty detail = Robolectric.buildActivity(ActivitiesDetailAty.class, fromList(find, "Night ride", open)).setup().get();
            TextView signUp = detail.findViewById(R.id.tv_sign_up);
            // Waiting for the enrolling label shows the detail's answer has arrived before the
            // button is tapped.
            waitFor(() -> detail.getString(R.string.enrolling).contentEquals(signUp.getText()));
            signUp.performClick();
            joinDialog().findViewById(R.id.tv_comfirm).performClick();
            waitFor(() -> detail.getString(R.string.registered).contentEquals(signUp.getText()));
            // With is_checked "0" the sign-up is stored straight as "2", not as "1" awaiting
            // review as in EnrolmentCheckTest.
            assertEquals("2", FindArea.activity(open).enrolled.get(server.user("rider52@example.com").id));
        }

        try (FindTab find = FindTab.open(server, "rider53@example.com", "secret1")) {
            ActivitiesDetailAty full = Robolectric.buildActivity(ActivitiesDetailAty.class, fromList(find, "Night ride", open)).setup().get();
            TextView fullSignUp = full.findViewById(R.id.tv_sign_up);
            waitFor(() -> full.getString(R.string.enrolling).contentEquals(fullSignUp.getText()));
            fullSignUp.performClick();
            joinDialog().findViewById(R.id.tv_comfirm).performClick();
            // A refusal gives no label to wait for, so the test sleeps a second and drains the
            // main looper before checking that nothing was stored.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(FindArea.activity(open).enrolled.containsKey(server.user("rider53@example.com").id));

            ActivitiesDetailAty over = Robolectric.buildActivity(ActivitiesDetailAty.class, fromList(find, "Old ride", closed)).setup().get();
            TextView overSignUp = over.findViewById(R.id.tv_sign_up);
            // An activity whose end has passed shows the closed label, and tapping it only raises
            // a toast with the same text; no dialog is looked for.
            waitFor(() -> over.getString(R.string.closed).contentEquals(overSignUp.getText()));
            overSignUp.performClick();
            assertEquals(over.getString(R.string.closed), ShadowToast.getTextOfLatestToast());
            assertTrue(FindArea.activity(closed).enrolled.isEmpty());
        }
    }

    /** An activity open to scooters alone shows the scooter label on its row in the list and on its detail. */
    @Test
    public void aScooterOnlyActivityShowsItsLimitInTheList() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000051");
        Map<String, String> fields = activity("Harbour loop", 1, 2);
        // These two fields are what the test expects to produce the scooter label in both places.
        fields.put("limit_equipment", "1");
        fields.put("limit_equipment_info", "2");
        FindArea.putActivity("13800000051", fields);
        server.putUser("rider52@example.com", "secret1");

        try (FindTab find = FindTab.open(server, "rider52@example.com", "secret1")) {
            OfflineActivitiesAty list = find.enter(R.id.rl_activities, OfflineActivitiesAty.class);
            RecyclerView rows = laidOut(list, "Harbour loop");
            assertTrue(row(rows, list.getString(R.string.scooter)) != null);
            row(rows, "Harbour loop").performClick();
            ActivitiesDetailAty detail = Robolectric.buildActivity(ActivitiesDetailAty.class, shadowOf(list).getNextStartedActivity()).setup().get();
            TextView equipment = detail.findViewById(R.id.tv_equipment);
            // The detail's equipment text is the scooter label followed by one space.
            waitFor(() -> equipment.getText().toString().equals(detail.getString(R.string.scooter) + " "));
        }
    }

    /** What the list of offline activities (the find tab's activities area) opens for the activity's row. */
    private static Intent fromList(FindTab find, String title, String id) {
        // Opens a fresh list on each call; the started Intent's id extra must be the activity's
        // server id.
        OfflineActivitiesAty list = find.enter(R.id.rl_activities, OfflineActivitiesAty.class);
        row(laidOut(list, title), title).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(id, toDetail.getStringExtra("id"));
        return toDetail;
    }

    /** The list's rows, laid out once the activity titled so is among them. */
    private static RecyclerView laidOut(OfflineActivitiesAty list, String title) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Retrofit answers on OkHttp's thread off Android's VM: the list is laid out here, tall
        // enough for every row.
        waitFor(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 8000);
            // Measure and layout run inside the poll, so rows bound after a late answer are picked
            // up on a later try.
            return row(rows, title) != null;
        });
        return rows;
    }

    /** The sign-up dialog on show. */
    private static android.app.Dialog joinDialog() {
        // Takes the first dialog still showing that has a tv_comfirm button, skipping dialogs that
        // were shown before and dismissed.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.tv_comfirm) != null) {
                return shown;
            }
        }
        throw new AssertionError("no sign-up dialog");
    }

    /** An activity with one place, from days after today to days after today (negative: before). */
    private static Map<String, String> activity(String title, int startDays, int endDays) {
        // Times use the default time zone; a day is 86,400,000 ms, so startDays 1 lands 24 hours
        // from now, and the long literal keeps the product from overflowing int.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
        Map<String, String> fields = new HashMap<>();
        fields.put("activity_title", title);
        fields.put("activity_content", "Meet at the bridge");
        fields.put("activity_address", "Bridge Road 1");
        fields.put("start_time", format.format(new Date(System.currentTimeMillis() + startDays * 86_400_000L)));
        fields.put("end_time", format.format(new Date(System.currentTimeMillis() + endDays * 86_400_000L)));
        // These two fields give the single place that the first test fills with its first rider.
        fields.put("limit_number", "1");
        fields.put("limit_number_info", "1");
        fields.put("is_checked", "0");
        return fields;
    }

    /**
     * A row matches when any of its views has text containing the title; FIND_VIEWS_WITH_TEXT
     * matches substrings without regard to case.
     */
    private static View row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            row.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return row;
            }
        }
        return null;
    }
}
