/*
 * Seeds three riders' places and the device location, then opens NearUserAty from the find tab and
 * checks its list and map hand-off. The list must show the two other riders, the one 0.01 degrees
 * of latitude away before the one 0.10 away, leaving out the logged-in rider. Tapping right_iv
 * must start MapsActivity with those riders as a serializable list under near_user_list, nearest
 * first. The test then builds MapsActivity and checks it has not finished itself.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.NearInnerBean;
import com.weldabex.dlc.googlemap.MapsActivity;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.FindArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Nearby riders: from the find tab, NearUserAty lists the riders around the rider's last known
 * place, the nearest first, and its map button hands them to MapsActivity, which opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NearUserTest {

    @Test
    public void ridersAroundShowNearestFirstAndGoToTheMap() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider131@example.com", "secret1");
        server.session("13800000132");
        server.session("13800000133");
        FindArea.putPlace("rider131@example.com", 22.50, 114.00);
        FindArea.putPlace("13800000132", 22.60, 114.00);
        FindArea.putPlace("13800000133", 22.51, 114.00);

        FindTab.here(22.50, 114.00);

        try (FindTab find = FindTab.open(server, "rider131@example.com", "secret1")) {
            ridersAround(find, server);
        }
    }

    private static void ridersAround(FindTab find, AppServer server) throws Exception {
        NearUserAty near = find.enter(R.id.near_layout, NearUserAty.class);
        RecyclerView riders = near.findViewById(R.id.user_list);
        waitFor(() -> {
            // requestLayout on every poll asks for a new layout pass, so rows appear once the data
            // arrives instead of the child count staying 0.
            riders.requestLayout();
            return riders.getChildCount() == 2;
        });
        assertEquals("13800000133", name(riders.getChildAt(0)));
        assertEquals("13800000132", name(riders.getChildAt(1)));

        near.findViewById(R.id.right_iv).performClick();
        Intent toMap = shadowOf(near).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), toMap.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<NearInnerBean> handed = (List<NearInnerBean>) toMap.getSerializableExtra("near_user_list");
        assertEquals(2, handed.size());
        // Only the first item's id is checked, which shows the handed list keeps the nearest-first
        // order.
        assertEquals(server.user("13800000133").id, handed.get(0).getUserId());
        // the map screen opens
        MapsActivity map = Robolectric.buildActivity(MapsActivity.class, toMap).setup().get();
        // The sleep gives work on other threads time, and idling the main looper runs what the map
        // screen posted before checking it did not finish.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(map.isFinishing());
    }

    /**
     * Reads the shown name from a laid-out row; the cast fails if user_name_tv is not a TextView.
     */
    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.user_name_tv)).getText().toString();
    }
}
