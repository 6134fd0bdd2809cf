/*
 * Robolectric tests of the profile screen opened from the Mine tab. Before each test a new
 * AppServer gets one account, and MineTab.logIn signs it in; after each test, closeLast ends the
 * main screen and clears stored data. A test clicks a profile row, builds the screen that row
 * started from the recorded intent, drives it and polls for the server's answer. Where the profile
 * must show the change, the test hands the sub-screen's result back to MyInfoAty by hand. The
 * head-image tests feed the gallery and crop results directly, and the two failing cases share one
 * helper.
 */
package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The profile screen (MyInfoAty, opened from the Mine tab): changing the password and
 * changing the nickname, the gender and the head image (an upload that fails or is refused is
 * told), against the server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInfoJobsTest {
    /**
     * Kept in a field so tests can read the account's stored password, nickname and profile after
     * each change.
     */
    private AppServer server;

    private MineTab tab;

    /**
     * Runs before each test, so no account or change carries over between tests.
     */
    @Before
    public void logIn() throws Exception {
        server = AppServer.start();
        server.putUser("me@example.com", "secret1");
        tab = MineTab.logIn(server, "me@example.com", "secret1");
    }

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void changePasswordNeedsTheConfirmationThenTheOldPassword() {
        Activity modify = open(profile(), R.id.modify_psd_layout, ModifyPsdAty.class);
        // The new entries differ, so the screen refuses before any request and the toast can be
        // read at once.
        fill(modify, "secret1", "newpass1", "newpass2");
        modify.findViewById(R.id.submit_button).performClick();
        assertEquals(modify.getString(R.string.new_psd_not_equal), ShadowToast.getTextOfLatestToast());

        // Matching new entries but a wrong current password reach the server; its refusal returns
        // as a toast, hence the wait.
        fill(modify, "wrong11", "newpass1", "newpass1");
        modify.findViewById(R.id.submit_button).performClick();
        waitFor(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));

        // Valid entries: the screen finishes on success and the server holds the new password.
        fill(modify, "secret1", "newpass1", "newpass1");
        modify.findViewById(R.id.submit_button).performClick();
        waitFor(modify::isFinishing);
        assertEquals("newpass1", server.user("me@example.com").password);
    }

    @Test
    public void newNicknameIsSavedAndShownOnTheProfile() {
        // the main screen has bound the vehicle's service by now; the new name is sent on to it
        MyInfoAty info = profile();
        // The nickname row starts MyInfoModifyAty with a plain start, and the editor is built from
        // that intent.
        info.findViewById(R.id.nick_name_layout).performClick();
        Intent edit = shadowOf(info).getNextStartedActivity();
        Activity modify = Robolectric.buildActivity(MyInfoModifyAty.class, edit).setup().get();
        // The editor starts with the name the profile shows, which for this account is its email.
        assertEquals("me@example.com", ((EditText) modify.findViewById(R.id.content_edit)).getText().toString());

        ((EditText) modify.findViewById(R.id.content_edit)).setText("Rider Ann");
        modify.findViewById(R.id.yes_button).performClick();
        waitFor(modify::isFinishing);
        // The name is saved on the server and in the stored preferences under nick_name.
        assertEquals("Rider Ann", server.user("me@example.com").nickname);
        assertEquals("Rider Ann", PreferenceUtil.getString("nick_name", ""));

        // The profile updates only from the result handed back here, since the two built
        // activities are not linked.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        assertEquals("Rider Ann", ((TextView) info.findViewById(R.id.nick_name_tv)).getText().toString());
    }

    @Test
    public void genderIsSavedAndShownOnTheProfile() {
        MyInfoAty info = profile();
        info.findViewById(R.id.gender_layout).performClick();
        Intent edit = shadowOf(info).getNextStartedActivity();
        Activity gender = Robolectric.buildActivity(MyInfoSetGenderAty.class, edit).setup().get();
        // Female, then help, which submits; the server stores the string "2" for this choice.
        gender.findViewById(R.id.tvFemale).performClick();
        gender.findViewById(R.id.help).performClick();
        waitFor(gender::isFinishing);
        assertEquals("2", server.user("me@example.com").profile.get("sex"));

        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, shadowOf(gender).getResultIntent());
        // Shown as the localised female string once the result is delivered.
        assertEquals(info.getString(R.string.female), ((TextView) info.findViewById(R.id.sex_tv)).getText().toString());
    }

    @Test
    public void headImagePickedAndCroppedBecomesTheCover() throws Exception {
        MyInfoAty info = profile();
        // Granting both names covers the newer and the older storage permission, so the picker
        // opens without asking.
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        info.findViewById(R.id.mine_head_iv).performClick();
        // take_photo_tv in the head dialog starts a GET_CONTENT gallery pick, as the next assert
        // checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_tv).performClick();
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The picked content URI is not read; it is only passed on to the crop screen as path2.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        // the crop screen gets the picture and gives back the cropped file
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MyHeadImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("content://media/external/images/media/7", crop.getStringExtra("path2"));
        // An 8x8 PNG in the cache is the file the crop screen hands back, under the Logo extra.
        File cropped = new File(info.getCacheDir(), "head.png");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(cropped));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("Logo", cropped.getPath()));

        // The upload is done once the server's profile has a cover entry.
        waitFor(() -> server.user("me@example.com").profile.containsKey("cover"));
        String cover = server.user("me@example.com").profile.get("cover");
        // The cover URL sits under the server's upload path and ends in default.jpg; the message
        // shows the URL on failure.
        assertTrue(cover, cover.startsWith(server.url() + "/index.php/upload/") && cover.endsWith("default.jpg"));
        // The same URL is stored locally under headimg.
        assertEquals(cover, PreferenceUtil.getString("headimg", ""));
    }

    @Test
    public void aHeadImageWhoseUploadFailsIsTold() {
        // the crop screen saved no picture: its upload fails, as with a dropped network
        headImageFails(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png"));
    }

    @Test
    public void aHeadImageTheServerRefusesIsTold() throws Exception {
        // the crop screen saved an empty picture: the server refuses it and gives back no image
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.png");
        // A zero-byte file: it exists but holds no image.
        empty.createNewFile();
        headImageFails(empty);
    }

    /** A head image picked and cropped to a file whose upload gives no image: it is told. */
    private void headImageFails(File cropped) {
        MyInfoAty info = profile();
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        info.findViewById(R.id.mine_head_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_tv).performClick();
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The crop result is handed straight back; the test never builds the crop screen.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("Logo", cropped.getPath()));
        // Both failing cases end in the same connect-failure toast, so one expected string serves
        // both callers.
        String failed = info.getString(R.string.connect_failuer_toast);
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The profile, from the Mine tab's entry. */
    private MyInfoAty profile() {
        // Found by its visible text, so it follows the app's localised string.
        return tab.open(RuntimeEnvironment.getApplication().getString(R.string.my_personal_info));
    }

    /** Clicks one of the profile's rows; gives the screen it opens. */
    static Activity open(Activity info, int row, Class<? extends Activity> screen) {
        // The started screen's class is asserted before the screen is built, so a wrong row fails
        // here rather than at a later cast.
        info.findViewById(row).performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The fields in screen order: the current password, the new one, the new one again. */
    private static void fill(Activity modify, String current, String password, String again) {
        ((EditText) modify.findViewById(R.id.confirm_password_input)).setText(current);
        ((EditText) modify.findViewById(R.id.new_password_input)).setText(password);
        ((EditText) modify.findViewById(R.id.old_password_input)).setText(again);
        // Idles the main looper briefly so anything the text changes posted runs before submit is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Lets the answer of the server arrive on the main looper. */
    public static void waitFor(BooleanSupplier done) {
        // Up to 30 s, longer than MineTab.waitFor's 10 s; each round runs 50 ms of main-looper
        // time, then parks the thread 10 ms so server threads can answer.
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
        }
        // The message carries the last toast, so a time-out shows what the screen last said.
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }
}
