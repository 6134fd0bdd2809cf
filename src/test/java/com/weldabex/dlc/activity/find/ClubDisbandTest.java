/*
 * Drives the disband screen under Robolectric against an in-process AppServer. A club is seeded
 * with a president account, and the test signs into the find tab as that president. It clicks the
 * disband entry on the settings screen and builds ClubDisbandAty from the Intent that click
 * recorded. Pressing next with no reason must leave the screen open and the server's disbandReason
 * null. After pickReason, the same press must store the picked string and finish the screen.
 * pickReason reads the latest dialog shown, so it must run right after the reason field is
 * clicked.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Disbanding a club: its president opens ClubDisbandAty from the club's page (the find tab's
 * clubs, the club, its settings); nothing is sent without a reason, and the request with the
 * picked reason is taken and waits for approval (the screen closes).
 */
@RunWith(RobolectricTestRunner.class)
public class ClubDisbandTest {

    @Test
    public void thePresidentAsksToDisbandAndAReasonIsNeeded() throws Exception {
        // Each test starts its own server, and the club id that putClub returns is how the asserts
        // later read the server's copy of the club.
        AppServer server = AppServer.start();
        server.putUser("president31@example.com", "secret1");
        Map<String, String> fields = new HashMap<>();
        fields.put("club_name", "Hill riders");
        fields.put("club_aim", "Ride the hills");
        fields.put("address", "Hill Road 4");
        String clubId = server.putClub("president31@example.com", fields);

        try (FindTab find = FindTab.open(server, "president31@example.com", "secret1")) {
            ClubManagersAty settings = FindTab.settings(find.club("Hill riders").get());
            settings.findViewById(R.id.disband_text).performClick();
            // Robolectric records started activities rather than launching them, so the recorded
            // Intent is taken and the disband screen is built from it with the same extras.
            Intent open = shadowOf(settings).getNextStartedActivity();
            ClubDisbandAty disband = Robolectric.buildActivity(ClubDisbandAty.class, open).setup().get();

            disband.findViewById(R.id.btn_next).performClick();
            // Idling the main looper runs the work the click posted, so a refusal has already
            // happened before isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(disband.isFinishing());
            assertNull(server.club(clubId).disbandReason);
            // Index 1 is the second entry of the reason list, and the assert below expects it to
            // be the lack_of_experience string.
            pickReason(disband, 1);
            disband.findViewById(R.id.btn_next).performClick();
            // The request is answered asynchronously, so the test polls until the screen finishes
            // instead of idling once.
            waitFor(disband::isFinishing);
            assertEquals(disband.getString(R.string.lack_of_experience), server.club(clubId).disbandReason);
        }
    }

    /** Opens the reason list and taps the entry at the index. */
    private static void pickReason(ClubDisbandAty screen, int index) {
        screen.findViewById(R.id.tv_select_reason).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        // The dialog's layout is reached through android.R.id.content, and its first child is
        // taken as the container whose children are the reason entries, in list order.
        ViewGroup content = reasons.getWindow().getDecorView().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
