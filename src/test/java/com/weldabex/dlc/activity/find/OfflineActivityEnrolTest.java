package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.Waits.waitFor;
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
import com.weldabex.dlc.util.PreferenceUtil;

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
 * C3, enrolling in an offline activity: a rider opens it from the list of offline activities (the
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
        String closed = FindArea.putActivity("13800000051", activity("Old ride", -3, -2));
        String open = FindArea.putActivity("13800000051", activity("Night ride", 1, 2));

        String first = signIn(server, "13800000052");
        try (FindTab find = FindTab.open()) {
            enrol(find, server, closed, open, first);
        }
    }

    private static void enrol(FindTab find, AppServer server, String closed, String open, String first) throws Exception {
        OfflineActivitiesAty list = find.enter(R.id.rl_activities, OfflineActivitiesAty.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Retrofit answers on OkHttp's thread off Android's VM: the list's layout is asked for here.
        waitFor(() -> {
            rows.requestLayout();
            return row(rows, "Night ride") != null;
        });
        row(rows, "Night ride").performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(open, toDetail.getStringExtra("id"));

        ActivitiesDetailAty detail = Robolectric.buildActivity(ActivitiesDetailAty.class, toDetail).setup().get();
        TextView signUp = detail.findViewById(R.id.tv_sign_up);
        waitFor(() -> detail.getString(R.string.enrolling).contentEquals(signUp.getText()));
        signUp.performClick();
        joinDialog().findViewById(R.id.tv_comfirm).performClick();
        waitFor(() -> detail.getString(R.string.registered).contentEquals(signUp.getText()));
        assertEquals("2", FindArea.activity(open).enrolled.get(first));

        String second = signIn(server, "13800000053");
        ActivitiesDetailAty full = Robolectric.buildActivity(ActivitiesDetailAty.class, toDetail).setup().get();
        TextView fullSignUp = full.findViewById(R.id.tv_sign_up);
        waitFor(() -> full.getString(R.string.enrolling).contentEquals(fullSignUp.getText()));
        fullSignUp.performClick();
        joinDialog().findViewById(R.id.tv_comfirm).performClick();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(FindArea.activity(open).enrolled.containsKey(second));

        Intent toClosed = new Intent().putExtra("id", closed);
        ActivitiesDetailAty over = Robolectric.buildActivity(ActivitiesDetailAty.class, toClosed).setup().get();
        TextView overSignUp = over.findViewById(R.id.tv_sign_up);
        waitFor(() -> over.getString(R.string.closed).contentEquals(overSignUp.getText()));
        overSignUp.performClick();
        assertEquals(over.getString(R.string.closed), ShadowToast.getTextOfLatestToast());
        assertTrue(FindArea.activity(closed).enrolled.isEmpty());
    }

    /** The sign-up dialog on show. */
    private static android.app.Dialog joinDialog() {
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.tv_comfirm) != null) {
                return shown;
            }
        }
        throw new AssertionError("no sign-up dialog");
    }

    /** An activity with one place, from days after today to days after today (negative: before). */
    private static Map<String, String> activity(String title, int startDays, int endDays) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
        Map<String, String> fields = new HashMap<>();
        fields.put("activity_title", title);
        fields.put("activity_content", "Meet at the bridge");
        fields.put("activity_address", "Bridge Road 1");
        fields.put("start_time", format.format(new Date(System.currentTimeMillis() + startDays * 86_400_000L)));
        fields.put("end_time", format.format(new Date(System.currentTimeMillis() + endDays * 86_400_000L)));
        fields.put("limit_number", "1");
        fields.put("limit_number_info", "1");
        fields.put("is_checked", "0");
        return fields;
    }

    /** Logs the account in; gives its user id. */
    private static String signIn(AppServer server, String mobile) {
        PreferenceUtil.commitString("token", server.session(mobile));
        PreferenceUtil.commitString("user_id", server.user(mobile).id);
        return server.user(mobile).id;
    }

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
