/*
 * Checks that the model picked on the service tab decides which tutorial videos the list screen
 * shows, and that tapping a video opens a screen with its title. The server gets two catalogue
 * models and three videos; after logging in, the test picks the second model, opens the tutorials
 * entry and waits for rows. The pick() helper is shared with ProductManualTest: it reopens the
 * picker until the catalogue has loaded, then taps the row at the given position.
 */
package com.weldabex.dlc.fragment;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.activity.service.ServiceVedioListAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The service tab's video tutorials by model: the model picked in the tab's model picker is
 * the one whose videos the tutorials entry lists (ServiceVedioListAty, its first tab's only); a tap
 * opens VideoDetailAty2 with that video.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelPickerVideosTest {

    @After
    public void closeMain() {
        // Closes the main screen after each test so none carries over into the next.
        MineTab.closeLast();
    }

    @Test
    public void pickedModelsVideosAreListedAndOneOpensInTheDetail() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider231@example.com", "secret1");
        server.putCatalogueVehicle("1", "M1", "Unicycle", "KS-M1");
        server.putCatalogueVehicle("1", "M2", "Unicycle", "KS-M2");
        // M2 has two videos under different second arguments; the single-item assertion below
        // relies on the list showing only the one under "39".
        ServiceArea.putVideo("M2", "39", "Unboxing the M2", server.url() + "/index.php/video/2.mp4");
        ServiceArea.putVideo("M1", "39", "Unboxing the M1", server.url() + "/index.php/video/1.mp4");
        ServiceArea.putVideo("M2", "40", "Charging the M2", server.url() + "/index.php/video/3.mp4");

        // the app started from its launcher, logged in, on its service tab
        MineTab tab = MineTab.logIn(server, "rider231@example.com", "secret1").showTab(R.id.main_service);
        // The catalogue puts M1 at position 0 and M2 at 1; pick() checks the row's label, so a
        // change in that order fails there.
        pick(tab.main, 1, "M2");
        assertEquals("M2", ((TextView) tab.main.findViewById(R.id.tvMainServiceModel)).getText().toString());

        ServiceVedioListAty list = tab.openView(R.id.tvMainServiceProduct3);
        assertEquals("M2", list.getIntent().getStringExtra("carModel"));
        RecyclerView videos = list.findViewById(R.id.rvVedio);
        // Layout is requested on each poll because the RecyclerView creates child views only on
        // layout, so its child count could stay at 0 after the data arrives.
        MineTab.waitFor(() -> {
            videos.requestLayout();
            return videos.getChildCount() > 0;
        });
        assertEquals(1, videos.getAdapter().getItemCount());
        assertTrue(shows(list, "Unboxing the M2"));
        assertFalse(shows(list, "Unboxing the M1"));

        videos.getChildAt(0).performClick();
        // The screen the list starts on the tap, once opened, must show the same title.
        assertTrue(shows(MineTab.open(list), "Unboxing the M2"));
    }

    /**
     * Searches the whole window; any view whose text contains the string, ignoring case, counts as
     * shown.
     */
    private static boolean shows(Activity screen, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Opens the service tab's model picker once the tab has the catalogue, and taps the model at the position. */
    public static void pick(FragmentActivity main, int position, String model) throws Exception {
        // A one-slot array, because the lambda can only capture effectively final locals yet must
        // hand the list back.
        RecyclerView[] models = new RecyclerView[1];
        // Each poll opens a fresh picker; if it opened before the catalogue loaded, it is
        // dismissed and the next poll tries again.
        waitFor(() -> {
            main.findViewById(R.id.tvMainServiceSelProduct).performClick();
            // Runs the dialog's pending transaction so that findFragmentByTag finds it at once.
            main.getSupportFragmentManager().executePendingTransactions();
            CarModeFragment2 picker = (CarModeFragment2) main.getSupportFragmentManager().findFragmentByTag("CARMODE");
            models[0] = picker.getView().findViewById(R.id.wheelbarrow_rv);
            // The count must exceed the position; position 1, for example, needs at least two
            // models.
            if (models[0].getAdapter() != null && models[0].getAdapter().getItemCount() > position) {
                return true;
            }
            picker.dismiss();
            main.getSupportFragmentManager().executePendingTransactions();
            return false;
        });
        // Measured and laid out by hand so the rows exist; 2000 pixels of height leave room for
        // the rows from the top down to the one at the position.
        models[0].measure(0, 0);
        models[0].layout(0, 0, 480, 2000);
        View row = models[0].getChildAt(position);
        assertEquals(model, ((TextView) row.findViewById(R.id.item_tv)).getText().toString());
        row.performClick();
    }
}
