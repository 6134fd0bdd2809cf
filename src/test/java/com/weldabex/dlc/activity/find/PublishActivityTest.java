/*
 * Drives the activity-publishing flow in Robolectric against a local AppServer. A rider with a
 * club logs in through MineTab and waits until the publish permission reaches preferences. The
 * test then opens PublishActivitiesAty from the moving tab's publish dialog. Robolectric only
 * records the activities a screen starts, so each child screen (time picker, place picker, album,
 * club list) is built from the intent its parent recorded, and results are handed back with
 * receiveResult. The first test checks the record FindArea holds after publishing; the second
 * checks the club name shown on the form.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.ImageGridActivity;
import com.weldabex.dlc.activity.PhotoActivity;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.activity.moving.PhotoPostTest;
import com.weldabex.dlc.activity.moving.SelectAddressAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.FindArea;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Publishing an offline activity on PublishActivitiesAty (the moving tab's publish button,
 * "activity", open to a club's president): without a title nothing goes on; with title, text,
 * the time picked on SelectTimeActivity and the place on SelectAddressAty, then a cover from the
 * gallery in step two, the activity is published by the rider (its cover uploaded) and the
 * screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {

    @After
    public void close() {
        // Teardown after every test, pass or fail, is handed to MineTab.closeLast.
        MineTab.closeLast();
    }

    @Test
    public void riderPublishesAnActivityWithItsCover() throws Exception {
        // A fresh server per test. The club seeded below makes the rider a president, the only
        // kind of user the publish entry is open to.
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        server.putClub("rider@example.com", Map.of("club_name", "Harbour riders"));
        // One place a few hundred metres from the GPS fix simulated later. The place list waits
        // for exactly one entry, and it must be this one.
        server.moving().putPlace("Harbour Road", "Harbour Road 2", 45.4410, 12.3190);
        // the photo the camera app left in the gallery, and the rider's permissions
        Application app = RuntimeEnvironment.getApplication();
        // Registers PhotoPostTest's gallery provider under the MediaStore authority, so the insert
        // below and the album's queries reach it.
        Robolectric.setupContentProvider(PhotoPostTest.Gallery.class, MediaStore.AUTHORITY);
        // A real 64×48 PNG is written under DCIM/Camera so the album has a file to decode. The row
        // inserted next points at its absolute path and files it in the Camera bucket, the one
        // folder the album waits for.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/harbour.png");
        photo.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // Granted up front so that permission prompts for media, location and notifications never
        // halt the flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");
        // the main screen asks the server whether the rider may publish activities
        waitFor(() -> PreferenceUtil.getBoolean("has_publish_act", false));

        // The publish icon opens a chooser dialog, and its ll_act row starts PublishActivitiesAty.
        // Robolectric only records that start, so the recorded intent is used to build and set up
        // the screen by hand.
        tab.showTab(R.id.main_moving);
        tab.main.findViewById(R.id.publish_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_act).performClick();
        // Idles the main looper so the click's posted work, including the startActivity call, has
        // run before the intent is read.
        MineTab.idle();
        ActivityController<PublishActivitiesAty> screen = Robolectric.buildActivity(PublishActivitiesAty.class,
                shadowOf(tab.main).getNextStartedActivity()).setup();
        PublishActivitiesAty publish = screen.get();

        // Content is filled but the title left empty, so next must stop with the
        // please-activity-title toast. The title is typed only after that check.
        type(publish, R.id.act_content_edit, "Meet at the harbour");
        publish.findViewById(R.id.btn_next).performClick();
        assertEquals(publish.getString(R.string.please_activity_title), ShadowToast.getTextOfLatestToast());
        type(publish, R.id.act_title_edit, "Harbour ride");

        // the time row → start and end as the pickers offer them
        publish.findViewById(R.id.start_time_layout).performClick();
        // The form is paused while the time screen is in front, as the real lifecycle would do.
        // MineTab.open returns the screen publish just started.
        screen.pause();
        Activity times = MineTab.open(publish);
        times.findViewById(R.id.clStartTime).performClick();
        // Each picker dialog is confirmed as offered, keeping its default value.
        confirm(ShadowDialog.getLatestDialog());
        times.findViewById(R.id.clEndTime).performClick();
        confirm(ShadowDialog.getLatestDialog());
        // The start text is captured as shown and later compared with the published start_time, so
        // the test does not depend on the clock's value.
        String start = ((TextView) times.findViewById(R.id.tvStartTime)).getText().toString();
        // Confirming must finish the time screen. resume() then brings the form back to the front.
        times.findViewById(R.id.tv_confirm).performClick();
        assertTrue(times.isFinishing());
        screen.resume();

        // the place row → the places around → Harbour Road
        publish.findViewById(R.id.activity_add_layout).performClick();
        // The intent is kept because receiveResult matches the result to this same request intent.
        Intent toPlaces = shadowOf(publish).getNextStartedActivityForResult().intent;
        ActivityController<SelectAddressAty> picker = Robolectric.buildActivity(SelectAddressAty.class, toPlaces);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.4408);
        here.setLongitude(12.3155);
        here.setTime(System.currentTimeMillis());
        // The provider is enabled and the fix simulated before setup, so the picker already has a
        // location when it starts.
        LocationManager gps = picker.get().getSystemService(LocationManager.class);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(gps).simulateLocation(here);
        SelectAddressAty places = picker.setup().get();
        ListView placeList = places.findViewById(R.id.address_list);
        // The list fills asynchronously from the server. A count of 1 means the single seeded
        // place has arrived.
        waitFor(() -> placeList.getAdapter().getCount() == 1);
        // Robolectric does not lay out views, so without this call getChildAt(0) would return
        // null.
        lay(placeList);
        placeList.getChildAt(0).findViewById(R.id.ll_click).performClick();
        MineTab.idle();
        places.findViewById(R.id.confirm_text).performClick();
        // The picker's own result intent is delivered to the form under the original request.
        shadowOf(publish).receiveResult(toPlaces, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        // With title, time and place set, next now passes and moves the form to step two.
        publish.findViewById(R.id.btn_next).performClick();
        MineTab.idle();

        // step two: the cover from the album's Camera folder
        publish.findViewById(R.id.follow_icon).performClick();
        // The cover icon's dialog row opens PhotoActivity, which lists the gallery's folders.
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_tv).performClick();
        PhotoActivity album = (PhotoActivity) MineTab.open(publish);
        GridView folders = album.findViewById(R.id.gridview);
        // Waits for the single Camera folder from the inserted row. Clicking position 0 then opens
        // ImageGridActivity for it.
        waitFor(() -> folders.getAdapter().getCount() == 1);
        folders.performItemClick(null, 0, 0);
        ImageGridActivity folder = (ImageGridActivity) MineTab.open(album);
        GridView images = folder.findViewById(R.id.gridview);
        // Laid out so the grid has its first image cell. Clicking the cell picks the photo, and bt
        // confirms the choice back to the form.
        lay(images);
        images.getChildAt(0).findViewById(R.id.image).performClick();
        folder.findViewById(R.id.bt).performClick();
        // btn_ok publishes. The wait lasts until the screen finishes, which it does once the cover
        // is uploaded and the activity sent.
        publish.findViewById(R.id.btn_ok).performClick();
        waitFor(publish::isFinishing);

        // The address only has to contain the place name, and the cover URL only the server's
        // upload path, so any formatting around them does not matter.
        FindArea.Activity published = FindArea.activities().get(0);
        assertEquals("Harbour ride", published.fields.get("activity_title"));
        assertTrue(published.fields.get("activity_address"), published.fields.get("activity_address").contains("Harbour Road"));
        assertEquals(start, published.fields.get("start_time"));
        // Ties the activity to the logged-in rider's id on the server.
        assertEquals(server.user("rider@example.com").id, published.ownerId);
        assertTrue(published.fields.get("activity_cover"), published.fields.get("activity_cover").contains("/index.php/upload/"));
    }

    @Test
    public void riderPicksTheClubHeCreated() throws Exception {
        // The same login and publish entry as the first test, but without places or a gallery,
        // since only the club row is used.
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        server.putClub("rider@example.com", Map.of("club_name", "Harbour riders"));
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");
        waitFor(() -> PreferenceUtil.getBoolean("has_publish_act", false));

        tab.showTab(R.id.main_moving);
        tab.main.findViewById(R.id.publish_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_act).performClick();
        MineTab.idle();
        ActivityController<PublishActivitiesAty> screen = Robolectric.buildActivity(PublishActivitiesAty.class,
                shadowOf(tab.main).getNextStartedActivity()).setup();
        PublishActivitiesAty publish = screen.get();

        // the club row → the rider's clubs → "created" → Harbour riders
        publish.findViewById(R.id.club_layout).performClick();
        // Paused while the club list is in front. The wait for two adapter entries ensures the
        // server's answer has loaded before the created tab is chosen.
        screen.pause();
        Activity clubs = MineTab.open(publish);
        RecyclerView created = clubs.findViewById(R.id.recyclerview_list2);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) created.getAdapter()).getData().size() == 2);
        clubs.findViewById(R.id.tvCreated).performClick();
        lay(created);
        // Row 1, not row 0, holds the club name once the created tab is shown.
        assertEquals("Harbour riders", ((TextView) created.getChildAt(1).findViewById(R.id.item_tv)).getText().toString());
        // Picking the club must finish the list. After resume, the form shows the name in
        // club2_text.
        created.getChildAt(1).performClick();
        assertTrue(clubs.isFinishing());
        screen.resume();
        assertEquals("Harbour riders", ((TextView) publish.findViewById(R.id.club2_text)).getText().toString());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The time picker's confirm button, pressed. */
    private static void confirm(Dialog picker) {
        // Relies on confirm being the first Button met in a depth-first walk of the decor view. A
        // Button placed earlier in the tree would be clicked instead.
        button((ViewGroup) picker.getWindow().getDecorView()).performClick();
    }

    /**
     * Depth-first search that returns the first Button in child order, or null if there is none. A
     * subtree containing a Button is searched twice: once to test it and once to return the
     * result.
     */
    private static Button button(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) {
                return (Button) child;
            }
            if (child instanceof ViewGroup && button((ViewGroup) child) != null) {
                return button((ViewGroup) child);
            }
        }
        return null;
    }

    /**
     * Exact 1080×1920 measure specs and a matching layout give lists and grids a size, so their
     * adapters create child views.
     */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
