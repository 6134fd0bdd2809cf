package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.FindArea;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * C7, my activities (MyActivitiesAty from the Mine tab): the rider's published activity shows
 * under "published", the one the rider enrolled in under "participated"; others' don't show.
 */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesTest {

    @Test
    public void publishedAndEnrolledActivitiesShow() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000101");
        PreferenceUtil.commitString("token", server.session("13800000102"));
        String joined = FindArea.putActivity("13800000101", activity("Forest ride"));
        FindArea.putActivity("13800000101", activity("Desert ride"));
        FindArea.putActivity("13800000102", activity("Canal ride"));
        FindArea.activity(joined).enrolled.put(server.user("13800000102").id, "2");

        Activity mine = Robolectric.buildActivity(MyActivitiesAty.class).setup().get();
        waitFor(() -> shows(mine, "Canal ride") && shows(mine, "Forest ride"));
        assertFalse(shows(mine, "Desert ride"));
    }

    private static Map<String, String> activity(String title) {
        Map<String, String> fields = new HashMap<>();
        fields.put("activity_title", title);
        fields.put("activity_content", "Meet at the gate");
        fields.put("activity_address", "Gate Road 1");
        fields.put("start_time", "2030/06/01 09:00");
        fields.put("end_time", "2030/06/01 12:00");
        return fields;
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
