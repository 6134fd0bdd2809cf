/*
 * Tests handing a club to another member. Two accounts are created through server.session and
 * added to the club's member list. The president, signed in through the find tab, then opens
 * ClubReplacePresidentAty from the settings screen. pickAndSubmit treats ChangeClubPresidentAty as
 * an activity-for-result: it builds the picker from the recorded Intent, clicks a row and save,
 * and hands the picker's result code and Intent back to the replace screen by hand. After a reason
 * is picked from the latest dialog and next is pressed, the club's ownerId on the server must be
 * the first added member.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
 * Handing a club over: its president opens ClubReplacePresidentAty from the club's page (the
 * find tab's clubs, the club, its settings); the member picker (ChangeClubPresidentAty) lists the
 * club's other members, and the president's choice, with a reason, becomes the club's president.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubHandOverTest {

    @Test
    public void thePresidentHandsTheClubOverToAListedMember() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("president41@example.com", "secret1");
        Map<String, String> fields = new HashMap<>();
        fields.put("club_name", "Hill riders");
        fields.put("club_aim", "Ride the hills");
        fields.put("address", "Hill Road 4");
        String clubId = server.putClub("president41@example.com", fields);
        // Each session call makes an account, and their ids are then added straight to the
        // server's member list, so the club has two members besides the president.
        server.session("13800000042");
        server.session("13800000043");
        server.club(clubId).members.add(server.user("13800000042").id);
        server.club(clubId).members.add(server.user("13800000043").id);

        try (FindTab find = FindTab.open(server, "president41@example.com", "secret1")) {
            ClubManagersAty settings = FindTab.settings(find.club("Hill riders").get());
            settings.findViewById(R.id.replace_president_text).performClick();
            ClubReplacePresidentAty screen = Robolectric.buildActivity(ClubReplacePresidentAty.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            // Two members are expected in the picker, and the row at index 0 must be the account
            // added first, as the ownerId assert requires.
            pickAndSubmit(screen, 2, 0);
            waitFor(screen::isFinishing);
            assertEquals(server.user("13800000042").id, server.club(clubId).ownerId);
        }
    }

    /** Picks the member at the index in the listed members (of the count shown), a reason, and submits. */
    private static void pickAndSubmit(ClubReplacePresidentAty screen, int listed, int index) {
        screen.findViewById(R.id.tv_new_president).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ChangeClubPresidentAty picker = Robolectric.buildActivity(ChangeClubPresidentAty.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerview_list);
        // The list fills asynchronously; waiting on both the adapter count and the child count
        // makes sure rows exist before they are laid out.
        waitFor(() -> list.getAdapter().getItemCount() >= listed && list.getChildCount() > 0);
        // The list is measured and laid out by hand in a 1000 by 2000 box so that its rows are
        // bound to child views at known indexes.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(index).performClick();
        picker.findViewById(R.id.save).performClick();
        assertTrue(picker.isFinishing());
        // The two activities were built separately, so the picker's result is passed back to the
        // replace screen explicitly rather than delivered by the framework.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The name shown on the replace screen must match the picked row's nickname, which shows
        // the screen read the result.
        assertEquals(((TextView) list.getChildAt(index).findViewById(R.id.nice_name_tv)).getText().toString(),
                ((TextView) screen.findViewById(R.id.tv_new_president)).getText().toString());
        screen.findViewById(R.id.tv_select_reason).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        ViewGroup content = reasons.getWindow().getDecorView().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_next).performClick();
    }
}
