package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/**
 * C3, a club's president manages the club from its page (the find tab's clubs, the club, its
 * settings: ClubManagersAty): renames it, and the club's page shows the new name; limits it to a
 * vehicle model picked from the catalogue's models.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubManageTest {

    @Test
    public void thePresidentRenamesTheClubAndItsPageShowsTheName() throws Exception {
        AppServer server = AppServer.start();
        String clubId = clubOf(server, "president61@example.com");
        try (FindTab find = FindTab.open(server, "president61@example.com", "secret1")) {
            ActivityController<ClubDetailsAty2> details = details(find);
            ClubManagersAty manage = manage(details.get());
            ((EditText) manage.findViewById(R.id.et_club_name)).setText("Peak riders");
            manage.findViewById(R.id.help).performClick(); // the title bar's save icon
            waitFor(manage::isFinishing);
            assertEquals("Peak riders", server.club(clubId).name);
            assertEquals("Ride the hills", server.club(clubId).aim);

            details.pause().resume(); // back on the club's page
            TextView name = details.get().findViewById(R.id.tv_club_name);
            waitFor(() -> "Peak riders".contentEquals(name.getText()));
        }
    }

    @Test
    public void thePresidentLimitsTheClubToAModelOfTheCatalogue() throws Exception {
        AppServer server = AppServer.start();
        server.putCatalogueVehicle("2", "S18", "light", "KS-S18");
        String s22 = server.putCatalogueVehicle("2", "S22", "fast", "KS-S22");
        String clubId = clubOf(server, "president62@example.com");
        try (FindTab find = FindTab.open(server, "president62@example.com", "secret1")) {
            ClubManagersAty manage = manage(details(find).get());
            manage.findViewById(R.id.limit_equipment_switch).performClick();
            RecyclerView models = manage.findViewById(R.id.equipment_list);
            waitFor(() -> models.getAdapter().getItemCount() == 2);
            models.scrollToPosition(1); // a row fills the list's width
            models.measure(0, 0);
            models.layout(0, 0, 1000, 400);
            View row = models.getLayoutManager().findViewByPosition(1);
            assertEquals("S22", ((TextView) row.findViewById(R.id.tv_item_option)).getText().toString());
            row.performClick();
            manage.findViewById(R.id.help).performClick();
            waitFor(manage::isFinishing);
            assertEquals("1", server.club(clubId).limitEquipment);
            assertEquals(s22, server.club(clubId).limitEquipmentInfo);
        }
    }

    /** A club led by a new account (password secret1). */
    private static String clubOf(AppServer server, String president) {
        server.putUser(president, "secret1");
        Map<String, String> fields = new HashMap<>();
        fields.put("club_name", "Hill riders");
        fields.put("club_aim", "Ride the hills");
        fields.put("address", "Hill Road 4");
        return server.putClub(president, fields);
    }

    /** The club's page, opened from the find tab's club list. */
    private static ActivityController<ClubDetailsAty2> details(FindTab find) {
        ClubListAty list = find.enter(R.id.rl_club, ClubListAty.class);
        RecyclerView rows = list.findViewById(R.id.rv_location_club);
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ClubDetailsAty2.class, open).setup();
    }

    /** The club's settings, which its page shows its president once the club's details came. */
    private static ClubManagersAty manage(ClubDetailsAty2 details) {
        View settings = details.findViewById(R.id.iv_setting);
        waitFor(() -> settings.getVisibility() == View.VISIBLE);
        settings.performClick();
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals(ClubManagersAty.class.getName(), open.getComponent().getClassName());
        ClubManagersAty manage = Robolectric.buildActivity(ClubManagersAty.class, open).setup().get();
        // the form shows the club as the server has it before the president edits it
        EditText name = manage.findViewById(R.id.et_club_name);
        waitFor(() -> "Hill riders".contentEquals(name.getText()));
        return manage;
    }
}
