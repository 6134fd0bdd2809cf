package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Creating a club on CreateClubAty, opened from the find tab's club list: the preview is refused without a logo; with the cropped
 * logo (uploaded), a name, a profile and a place, then the contact fields, the club is made with
 * the rider as its president and the screen closes; a logo whose upload fails or is refused is
 * told, and the preview asks for a logo again.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubCreateTest {

    @Test
    public void riderCreatesAClubWithLogoAndPlace() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider81@example.com", "secret1");
        try (FindTab find = FindTab.open(server, "rider81@example.com", "secret1")) {
            create(find, server);
        }
    }

    @Test
    public void aLogoWhoseUploadFailsIsToldAndThePreviewAsksForALogoAgain() throws Exception {
        // the cropped logo's file is gone before the upload reads it: the upload fails, as with a
        // dropped network
        File logo = File.createTempFile("logo", ".png");
        logo.delete();
        logoFails("rider82@example.com", logo);
    }

    @Test
    public void aLogoTheServerRefusesIsToldAndThePreviewAsksForALogoAgain() throws Exception {
        // the cropped logo's file is empty: the server refuses it and gives back no image
        logoFails("rider83@example.com", File.createTempFile("logo", ".png"));
    }

    /** A new rider picks a logo whose upload gives no image: it is told, and preview asks for a logo. */
    private static void logoFails(String rider, File logo) throws Exception {
        AppServer server = AppServer.start();
        server.putUser(rider, "secret1");
        try (FindTab find = FindTab.open(server, rider, "secret1")) {
            CreateClubAty create = form(find);
            shadowOf(create).callOnActivityResult(6, Activity.RESULT_OK, new Intent().putExtra("Logo", logo.getPath()));
            shadowOf(create).callOnActivityResult(99, Activity.RESULT_OK, new Intent().putExtra("addr", "Lake Road 7")
                    .putExtra("latLonPoint", "22.5,114.0"));
            String failed = create.getString(R.string.connect_failuer_toast);
            waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
            create.findViewById(R.id.btn_next).performClick();
            assertEquals(create.getString(R.string.please_club_head_portrait), ShadowToast.getTextOfLatestToast());
        }
    }

    private static void create(FindTab find, AppServer server) throws Exception {
        CreateClubAty create = form(find);
        create.findViewById(R.id.btn_next).performClick();
        assertEquals(create.getString(R.string.please_club_head_portrait), ShadowToast.getTextOfLatestToast());

        File logo = File.createTempFile("logo", ".png");
        Files.write(logo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(create).callOnActivityResult(6, Activity.RESULT_OK, new Intent().putExtra("Logo", logo.getPath()));
        shadowOf(create).callOnActivityResult(99, Activity.RESULT_OK, new Intent().putExtra("addr", "Lake Road 7")
                .putExtra("latLonPoint", "22.5,114.0"));
        Thread.sleep(1500);
        create.findViewById(R.id.btn_next).performClick();
        type(create, R.id.et_club_email, "lake@riders.example");
        type(create, R.id.et_full_name, "Lee Lake");
        type(create, R.id.et_wechat_number, "lakeriders");
        type(create, R.id.et_reason, "We ride every week");
        create.findViewById(R.id.btn_commit).performClick();
        waitFor(create::isFinishing);

        AppServer.Club club = server.club("1");
        assertEquals("Lake riders", club.name);
        assertEquals("Lake Road 7", club.address);
        assertEquals(server.user("rider81@example.com").id, club.ownerId);
        assertTrue(club.cover, club.cover.contains("/index.php/upload/"));
    }

    /** The club list's create form, with the club's title and profile typed in. */
    private static CreateClubAty form(FindTab find) {
        ClubListAty list = find.enter(R.id.rl_club, ClubListAty.class);
        Intent[] next = new Intent[1];
        // the button opens the form once the server has said the rider may create a club
        waitFor(() -> {
            list.findViewById(R.id.btn_created_club).performClick();
            next[0] = shadowOf(list).getNextStartedActivity();
            return next[0] != null;
        });
        assertEquals(CreateClubAty.class.getName(), next[0].getComponent().getClassName());
        CreateClubAty create = Robolectric.buildActivity(CreateClubAty.class, next[0]).setup().get();

        type(create, R.id.et_club_title, "Lake riders");
        type(create, R.id.et_club_content, "Ride round the lake");
        return create;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
