package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A club's president manages the club from its page (the find tab's clubs, the club, its
 * settings: ClubManagersAty): renames it, and the club's page shows the new name; limits it to a
 * vehicle model picked from the catalogue's models, and the club's page names the model allowed;
 * renames it and picks a new address, and both are saved; renames a club limited to a model, which
 * keeps its limit; a cover whose upload fails or is refused is told.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubManageTest {

    @Test
    public void thePresidentRenamesTheClubAndItsPageShowsTheName() throws Exception {
        AppServer server = AppServer.start();
        String clubId = clubOf(server, "president61@example.com");
        try (FindTab find = FindTab.open(server, "president61@example.com", "secret1")) {
            ActivityController<ClubDetailsAty2> details = find.club("Hill riders");
            ClubManagersAty manage = manage(details.get());
            assertEquals(manage.getString(R.string.club_management),
                    ((TextView) manage.findViewById(R.id.title_tv)).getText().toString());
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
            ActivityController<ClubDetailsAty2> details = find.club("Hill riders");
            ClubManagersAty manage = manage(details.get());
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

            details.pause().resume(); // back on the club's page
            TextView allowed = details.get().findViewById(R.id.tv_add_car_model);
            String text = details.get().getString(R.string.allow_to_join, "S22");
            waitFor(() -> text.contentEquals(allowed.getText()));
        }
    }

    @Test
    public void anAddressPickedAfterAnEditIsSavedWithTheEdit() throws Exception {
        AppServer server = AppServer.start();
        String clubId = clubOf(server, "president63@example.com");
        try (FindTab find = FindTab.open(server, "president63@example.com", "secret1")) {
            ClubDetailsAty2 details = find.club("Hill riders").get();
            waitFor(() -> details.findViewById(R.id.iv_setting).getVisibility() == View.VISIBLE);
            details.findViewById(R.id.iv_setting).performClick();
            ActivityController<ClubManagersAty> form = Robolectric.buildActivity(ClubManagersAty.class,
                    shadowOf(details).getNextStartedActivity()).setup();
            ClubManagersAty manage = form.get();
            EditText name = manage.findViewById(R.id.et_club_name);
            waitFor(() -> "Hill riders".contentEquals(name.getText()));
            name.setText("Peak riders");

            // the address picker opens over the form and answers; the form comes back
            form.pause().stop();
            shadowOf(manage).callOnActivityResult(99, Activity.RESULT_OK, new Intent()
                    .putExtra("addr", "Lake Road 7").putExtra("latLonPoint", "22.5,114.0").putExtra("city", "Lakeside"));
            form.restart().resume();
            Thread.sleep(1000);
            MineTab.idle();
            manage.findViewById(R.id.help).performClick();
            waitFor(manage::isFinishing);
            assertEquals("Peak riders", server.club(clubId).name);
            assertEquals("Lake Road 7", server.club(clubId).address);
            assertEquals("22.5", server.club(clubId).lat);
        }
    }

    @Test
    public void aClubLimitedToAModelKeepsItsLimitWhenRenamed() throws Exception {
        AppServer server = AppServer.start();
        server.putCatalogueVehicle("2", "S18", "light", "KS-S18");
        String s22 = server.putCatalogueVehicle("2", "S22", "fast", "KS-S22");
        server.putUser("president64@example.com", "secret1");
        Map<String, String> fields = new HashMap<>();
        fields.put("club_name", "Hill riders");
        fields.put("club_aim", "Ride the hills");
        fields.put("address", "Hill Road 4");
        fields.put("limit_equipment", "1");
        fields.put("limit_equipment_info", s22);
        String clubId = server.putClub("president64@example.com", fields);
        try (FindTab find = FindTab.open(server, "president64@example.com", "secret1")) {
            ClubManagersAty manage = manage(find.club("Hill riders").get());
            RecyclerView models = manage.findViewById(R.id.equipment_list);
            waitFor(() -> models.getAdapter().getItemCount() == 2);
            ((EditText) manage.findViewById(R.id.et_club_name)).setText("Peak riders");
            manage.findViewById(R.id.help).performClick();
            waitFor(manage::isFinishing);
            assertEquals("Peak riders", server.club(clubId).name);
            assertEquals("1", server.club(clubId).limitEquipment);
            assertEquals(s22, server.club(clubId).limitEquipmentInfo);
        }
    }

    @Test
    public void aCoverWhoseUploadFailsIsTold() throws Exception {
        // the cropped cover's file is gone before the upload reads it: the upload fails, as with a
        // dropped network
        File cover = File.createTempFile("cover", ".png");
        cover.delete();
        coverFails("president65@example.com", cover);
    }

    @Test
    public void aCoverTheServerRefusesIsTold() throws Exception {
        // the cropped cover's file is empty: the server refuses it and gives back no image
        coverFails("president66@example.com", File.createTempFile("cover", ".png"));
    }

    /** The president of a new club picks a cover whose upload gives no image: it is told. */
    private static void coverFails(String president, File cover) throws Exception {
        AppServer server = AppServer.start();
        clubOf(server, president);
        try (FindTab find = FindTab.open(server, president, "secret1")) {
            ClubManagersAty manage = manage(find.club("Hill riders").get());
            shadowOf(manage).callOnActivityResult(6, Activity.RESULT_OK, new Intent().putExtra("Logo", cover.getPath()));
            String failed = manage.getString(R.string.connect_failuer_toast);
            waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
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

    /** The club's settings, the form showing the club as the server has it. */
    private static ClubManagersAty manage(ClubDetailsAty2 details) {
        ClubManagersAty manage = FindTab.settings(details);
        // the form shows the club as the server has it before the president edits it
        EditText name = manage.findViewById(R.id.et_club_name);
        waitFor(() -> "Hill riders".contentEquals(name.getText()));
        return manage;
    }
}
