package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/**
 * C2, a club's notice from ClubEditNoticeAty: an empty notice is refused by the screen, a rider
 * who isn't the president is refused by the server (the screen stays open), and the president's
 * notice becomes the club's notice and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubEditNoticeTest {

    @Test
    public void onlyThePresidentPostsANoticeAndItMustSaySomething() throws Exception {
        AppServer server = AppServer.start();
        String president = server.session("13800000021");
        Map<String, String> fields = new HashMap<>();
        fields.put("club_name", "Coast riders");
        fields.put("club_aim", "Ride the coast");
        fields.put("address", "Coast Road 3");
        String clubId = server.putClub("13800000021", fields);
        String rider = server.session("13800000022");

        PreferenceUtil.commitString("token", rider);
        ActivityController<ClubEditNoticeAty> byRider = open(clubId);
        post(byRider, "Ride at eight");
        waitFor(() -> server.club(clubId).notices.isEmpty() && !byRider.get().isFinishing());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(byRider.get().isFinishing());
        assertEquals("", server.club(clubId).notice);

        PreferenceUtil.commitString("token", president);
        ActivityController<ClubEditNoticeAty> byPresident = open(clubId);
        post(byPresident, "");
        assertFalse(byPresident.get().isFinishing());
        post(byPresident, "Ride at eight");
        waitFor(() -> byPresident.get().isFinishing());
        assertEquals("Ride at eight", server.club(clubId).notice);
        assertEquals(1, server.club(clubId).notices.size());
    }

    private static ActivityController<ClubEditNoticeAty> open(String clubId) {
        Intent intent = new Intent().putExtra("id", clubId);
        return Robolectric.buildActivity(ClubEditNoticeAty.class, intent).setup();
    }

    private static void post(ActivityController<ClubEditNoticeAty> screen, String text) {
        EditText notice = screen.get().findViewById(R.id.et_notes_content);
        notice.setText(text);
        screen.get().findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
