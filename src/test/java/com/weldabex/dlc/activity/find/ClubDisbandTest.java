package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * C2, disbanding a club from ClubDisbandAty: nothing is sent without a reason, a rider who isn't
 * the president is refused, and the president's request with the picked reason is taken and waits
 * for approval (the screen closes).
 */
@RunWith(RobolectricTestRunner.class)
public class ClubDisbandTest {

    @Test
    public void onlyThePresidentAsksToDisbandAndAReasonIsNeeded() throws Exception {
        AppServer server = AppServer.start();
        String president = server.session("13800000031");
        Map<String, String> fields = new HashMap<>();
        fields.put("club_name", "Hill riders");
        fields.put("club_aim", "Ride the hills");
        fields.put("address", "Hill Road 4");
        String clubId = server.putClub("13800000031", fields);
        String rider = server.session("13800000032");

        PreferenceUtil.commitString("token", rider);
        ClubDisbandAty byRider = open(clubId);
        pickReason(byRider, 1);
        byRider.findViewById(R.id.btn_next).performClick();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(byRider.isFinishing());
        assertNull(server.club(clubId).disbandReason);

        PreferenceUtil.commitString("token", president);
        ClubDisbandAty byPresident = open(clubId);
        byPresident.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(byPresident.isFinishing());
        pickReason(byPresident, 1);
        byPresident.findViewById(R.id.btn_next).performClick();
        waitFor(byPresident::isFinishing);
        assertEquals(byPresident.getString(R.string.lack_of_experience), server.club(clubId).disbandReason);
    }

    private static ClubDisbandAty open(String clubId) {
        return Robolectric.buildActivity(ClubDisbandAty.class, new Intent().putExtra("id", clubId)).setup().get();
    }

    /** Opens the reason list and taps the entry at the index. */
    private static void pickReason(ClubDisbandAty screen, int index) {
        screen.findViewById(R.id.tv_select_reason).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        ViewGroup content = reasons.getWindow().getDecorView().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
