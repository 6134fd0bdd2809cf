/*
 * Publishes a post with two gallery photos, a place and two labels, all through the moving tab's
 * publish screen, and checks the server's stored post field by field. A second test checks that
 * the place picker fills its list from a location fix arriving after it starts. The nested Gallery
 * provider stands in for the media store. Real PNG files plus Gallery rows give the album screens
 * something to list. Each activity opened for a result is built by hand, and its result is fed
 * back into the publish screen. The small helpers read the label count by reflection, tap a label
 * tile by its text, and lay views out at a fixed size.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.ImageGridActivity;
import com.weldabex.dlc.activity.PhotoActivity;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Publishing a post with photos, a place and labels from the moving tab's publish button:
 * two photos picked from the gallery (PhotoActivity, ImageGridActivity), a place picked from the
 * places around (SelectAddressAty) and two labels from the label picker (ChooseaLabelFragment);
 * the server holds the post with all of them.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPostTest {

    @Test
    public void aPostWithTwoPhotosAPlaceAndTwoLabelsIsPublished() throws Exception {
        // Three labels are on offer so that picking two can be told apart from picking all. Two
        // places are available nearby.
        AppServer server = AppServer.start();
        server.moving().putLabel("Commute");
        server.moving().putLabel("Night ride");
        server.moving().putLabel("Trail");
        server.moving().putPlace("Harbour Cafe", "Quay Street 3", 45.4410, 12.3190);
        server.moving().putPlace("Old Mill", "Mill Lane 9", 45.4500, 12.3300);
        server.putUser("rider@example.com", "secret1");

        // what the camera app left in the gallery, and the rider's permissions
        Application app = RuntimeEnvironment.getApplication();
        // Registers Gallery under MediaStore's authority, so the app's image queries reach its
        // rows.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        for (String name : new String[]{"bridge.png", "lake.png"}) {
            // Each photo is written as a real 64 by 48 PNG under DCIM/Camera, so the gallery
            // screens have actual files behind the paths.
            File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/" + name);
            photo.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
            ContentValues row = new ContentValues();
            // Both rows share the bucket name Camera, which is why the album shows exactly one
            // folder.
            row.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());
            row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }
        // Granting these up front keeps permission prompts out of the flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);

        // moving tab → publish → a post
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");
        PublishMovingAty publish = MovingTab.publish(tab, R.id.ll_moving);

        // the add tile → from the album → the Camera folder → two photos
        GridView photos = publish.findViewById(R.id.photo_sgv);
        // The grid's last tile is the add tile, so with no photos yet it is position 0 of a count
        // of 1.
        photos.performItemClick(null, photos.getAdapter().getCount() - 1, 0);
        // The dialog's take_photo_tv entry leads to the album screen here.
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_tv).performClick();
        PhotoActivity album = (PhotoActivity) MineTab.open(publish);
        GridView folders = album.findViewById(R.id.gridview);
        // One folder, since both rows carry the same bucket name.
        waitFor(() -> folders.getAdapter().getCount() == 1);
        folders.performItemClick(null, 0, 0);
        ImageGridActivity folder = (ImageGridActivity) MineTab.open(album);
        GridView images = folder.findViewById(R.id.gridview);
        // Without a layout the grid creates no children, and getChildAt would find nothing to tap.
        lay(images);
        assertEquals(2, images.getChildCount());
        images.getChildAt(0).findViewById(R.id.image).performClick();
        images.getChildAt(1).findViewById(R.id.image).performClick();
        // bt returns the picked photos to the publish screen.
        folder.findViewById(R.id.bt).performClick();
        // Two photos plus the add tile make 3 tiles.
        assertEquals(3, photos.getAdapter().getCount());

        // the place row → the places around → Harbour Cafe
        publish.findViewById(R.id.rl_select_location).performClick();
        // The place picker is started for a result, so it is built from that intent, and its
        // result is handed back by hand.
        Intent toPlaces = shadowOf(publish).getNextStartedActivityForResult().intent;
        ActivityController<SelectAddressAty> picker = Robolectric.buildActivity(SelectAddressAty.class, toPlaces);
        // The fix is simulated before setup, so it already exists when the picker starts. It lies
        // about 270 m from Harbour Cafe and about 1.5 km from Old Mill.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.4408);
        here.setLongitude(12.3155);
        here.setTime(System.currentTimeMillis());
        LocationManager gps = picker.get().getSystemService(LocationManager.class);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(gps).simulateLocation(here);
        SelectAddressAty places = picker.setup().get();
        ListView placeList = places.findViewById(R.id.address_list);
        // Both seeded places must be listed.
        waitFor(() -> placeList.getAdapter().getCount() == 2);
        lay(placeList);
        assertEquals("Harbour Cafe", ((TextView) placeList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Selecting a row and idling lets the selection settle before confirm_text reads it.
        placeList.getChildAt(0).findViewById(R.id.ll_click).performClick();
        MineTab.idle();
        places.findViewById(R.id.confirm_text).performClick();
        // Robolectric does not route results between these activities on its own, so the picker's
        // result intent is delivered to the publish screen directly.
        shadowOf(publish).receiveResult(toPlaces, Activity.RESULT_OK, shadowOf(places).getResultIntent());

        // the label row → Commute and Trail
        waitFor(() -> labelsOffered(publish) == 3);
        publish.findViewById(R.id.rl_select_tag).performClick();
        // Running the pending transactions attaches the dialog fragment, so it can be found by its
        // tag "CHANNEL".
        publish.getSupportFragmentManager().executePendingTransactions();
        DialogFragment labelPicker = (DialogFragment) publish.getSupportFragmentManager().findFragmentByTag("CHANNEL");
        RecyclerView labels = labelPicker.getView().findViewById(R.id.recyclerView);
        tapLabel(labels, "Commute");
        tapLabel(labels, "Trail");
        // icon_collapse closes the picker with the two labels chosen.
        labelPicker.getView().findViewById(R.id.icon_collapse).performClick();

        ((EditText) publish.findViewById(R.id.moving_content_et)).setText("Evening by the harbour");
        // right_tv sends the post, and the wait ends when the server stores it.
        publish.findViewById(R.id.right_tv).performClick();
        waitFor(() -> server.movings().size() == 1);
        AppServer.Moving post = server.movings().get(0);
        assertEquals("Evening by the harbour", post.content);
        // addr joins the place's title and address with a dash.
        assertEquals("Harbour Cafe-Quay Street 3", post.fields.get("addr"));
        // The labels come back comma-joined, in the order they were tapped.
        assertEquals(Arrays.asList("Commute", "Trail"), Arrays.asList(post.fields.get("tag").split(",")));
        // imgs joins the uploaded photos with "@@", one entry per photo.
        assertEquals(2, post.fields.get("imgs").split("@@").length);
    }

    /** With no earlier fix, the places around follow the first fix that arrives. */
    @Test
    public void thePlacesFollowTheFirstFix() throws Exception {
        AppServer server = AppServer.start();
        server.moving().putPlace("Harbour Cafe", "Quay Street 3", 45.4410, 12.3190);
        server.putUser("rider@example.com", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");
        PublishMovingAty publish = MovingTab.publish(tab, R.id.ll_moving);

        publish.findViewById(R.id.rl_select_location).performClick();
        Intent toPlaces = shadowOf(publish).getNextStartedActivityForResult().intent;
        ActivityController<SelectAddressAty> picker = Robolectric.buildActivity(SelectAddressAty.class, toPlaces);
        LocationManager gps = picker.get().getSystemService(LocationManager.class);
        // The provider is enabled before setup, but the fix is simulated only after it. The list
        // therefore has to come from the first fix that arrives after the picker starts.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SelectAddressAty places = picker.setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.4408);
        here.setLongitude(12.3155);
        here.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(here);
        ListView placeList = places.findViewById(R.id.address_list);
        // The one seeded place shows once that fix has arrived.
        waitFor(() -> placeList.getAdapter().getCount() == 1);
    }

    @After
    public void close() {
        MineTab.closeLast();
    }

    /** How many labels the publish screen got from the server for its picker. */
    private static int labelsOffered(PublishMovingAty publish) {
        // channelOptions is a private field of the publish screen, so it is read through
        // reflection.
        try {
            java.lang.reflect.Field options = PublishMovingAty.class.getDeclaredField("channelOptions");
            options.setAccessible(true);
            return ((List<?>) options.get(publish)).size();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test with an AssertionError, not a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** Taps the tile of the label in the picker's list. */
    private static void tapLabel(RecyclerView labels, String label) {
        // The list is laid out first so that its tiles exist as children.
        lay(labels);
        for (int i = 0; i < labels.getChildCount(); i++) {
            TextView text = labels.getChildAt(i).findViewById(R.id.tvChannel);
            // Children without a tvChannel view are skipped. The first tile whose text matches is
            // tapped, and the method returns.
            if (text != null && label.contentEquals(text.getText())) {
                text.performClick();
                return;
            }
        }
        // No matching tile fails the test and names the missing label.
        throw new AssertionError("no label " + label);
    }

    /**
     * EXACTLY measure specs force the view to 1080 by 1920, whatever its layout parameters ask.
     */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The device's media store: the pictures other apps saved, newest first. */
    public static final class Gallery extends ContentProvider {
        /**
         * Rows are kept in insertion order, and each inserted ContentValues is stored as given.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns are exactly the requested projection. selection and sortOrder
            // are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows are walked from the last inserted to the first, so the newest picture comes
            // first.
            for (int i = rows.size() - 1; i >= 0; i--) {
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    // A requested column the row lacks reads as null.
                    values[c] = rows.get(i).get(projection[c]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The returned uri ends in the new row count, so the first insert ends in "/1" and the
            // second in "/2".
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports image/png.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is ever deleted, and 0 rows are reported as affected.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Rows are never changed, and 0 is reported.
            return 0;
        }
    }
}
