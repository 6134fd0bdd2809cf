package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * C2, handing a club over from ClubReplacePresidentAty: the member picker (ChangeClubPresidentAty)
 * lists the club's members; a member who isn't the president is refused, the president's choice
 * becomes the club's president.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubHandOverTest {

    @Test
    public void thePresidentHandsTheClubOverToAListedMember() throws Exception {
        AppServer server = AppServer.start();
        String president = server.session("13800000041");
        Map<String, String> fields = new HashMap<>();
        fields.put("club_name", "Hill riders");
        fields.put("club_aim", "Ride the hills");
        fields.put("address", "Hill Road 4");
        String clubId = server.putClub("13800000041", fields);
        String member = server.session("13800000042");
        server.session("13800000043");
        server.club(clubId).members.add(server.user("13800000042").id);
        server.club(clubId).members.add(server.user("13800000043").id);
        String old = server.club(clubId).ownerId;

        PreferenceUtil.commitString("token", member);
        ClubReplacePresidentAty byMember = pickAndSubmit(clubId, 1, 1);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(byMember.isFinishing());
        assertEquals(old, server.club(clubId).ownerId);

        PreferenceUtil.commitString("token", president);
        ClubReplacePresidentAty byPresident = pickAndSubmit(clubId, 2, 0);
        waitFor(byPresident::isFinishing);
        assertEquals(server.user("13800000042").id, server.club(clubId).ownerId);
    }

    /** Opens the screen, picks the member at the index in the listed members (of the count shown), a reason, and submits. */
    private static ClubReplacePresidentAty pickAndSubmit(String clubId, int listed, int index) throws Exception {
        ClubReplacePresidentAty screen = Robolectric.buildActivity(ClubReplacePresidentAty.class,
                new Intent().putExtra("id", clubId)).setup().get();
        screen.findViewById(R.id.tv_new_president).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ChangeClubPresidentAty picker = Robolectric.buildActivity(ChangeClubPresidentAty.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerview_list);
        waitFor(() -> list.getAdapter().getItemCount() >= listed && list.getChildCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(index).performClick();
        picker.findViewById(R.id.save).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(((TextView) list.getChildAt(index).findViewById(R.id.nice_name_tv)).getText().toString(),
                ((TextView) screen.findViewById(R.id.tv_new_president)).getText().toString());
        screen.findViewById(R.id.tv_select_reason).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        ViewGroup content = reasons.getWindow().getDecorView().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_next).performClick();
        return screen;
    }
}
