/*
 * Walks a logged-in rider from the service centre through the user guide to the repair manual
 * list, then checks the list and the detail screen against manuals seeded on the in-test server.
 * Two manuals are seeded, one of kind "repair" and one of kind "service", so the list must show
 * the first title and not the second. The detail screen is built by hand from the intent the row's
 * tap started, because Robolectric records a started activity without launching it.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The repair manuals: RiparazioneAty lists the repair manuals (not the maintenance ones); a tap
 * opens RiprazioneDetailAty, which shows the manual's text and the models it is for.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairManualTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void repairManualOpensWithItsText() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        // putManual returns the manual's id, which the detail intent must carry as its "id" extra.
        String repair = ServiceArea.putManual("repair", "", "Replacing the brake pads", "Loosen the two bolts", "M1, M2");
        ServiceArea.putManual("service", "3", "Cleaning the chain", "Use a dry cloth", "M1");

        // the service centre's user guide, its repair row
        ServerAty centre = ServiceCentreTest.serviceCentre(MineTab.logIn(server, "rider@example.com", "secret1"));
        centre.findViewById(R.id.rl_guida_alla).performClick();
        Activity guide = MineTab.open(centre);
        guide.findViewById(R.id.ll_product_maintenance).performClick();
        Activity list = MineTab.open(guide);
        assertEquals(RiparazioneAty.class, list.getClass());
        RecyclerView manuals = list.findViewById(R.id.recyclerview_list);
        // The layout is requested on each check so that rows bound from the server's answer become
        // children of the RecyclerView.
        waitFor(() -> {
            manuals.requestLayout();
            return manuals.getChildCount() > 0;
        });
        assertTrue(shows(list, "Replacing the brake pads"));
        assertFalse(shows(list, "Cleaning the chain"));

        // Only the repair manual is listed, so the first row is the one seeded above.
        manuals.getChildAt(0).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(repair, toDetail.getStringExtra("id"));
        Activity detail = Robolectric.buildActivity(RiprazioneDetailAty.class, toDetail).setup().get();
        waitFor(() -> shows(detail, "Loosen the two bolts") && shows(detail, "M1, M2"));
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT matches any view whose text contains the given
     * string, ignoring case, so a title inside longer text still counts.
     */
    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
