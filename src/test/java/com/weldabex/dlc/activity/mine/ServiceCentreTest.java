/*
 * Seeds six contact values on the in-test server and opens the service centre while logged out.
 * For each of three rows, it checks that the tap started the expected page and that the built page
 * shows its two matching values. The contacts arrive from the server after the page is built, so
 * each check runs inside waitFor.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The service centre: its product, website and social channel rows open pages showing the server's contacts. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCentreTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    /** The service centre: the service tab's "more" of its common questions. */
    static ServerAty serviceCentre(MineTab tab) {
        // The repair-manual and service-call tests also use this helper to reach the centre. It
        // switches to the service tab and opens the view with id tvMainServiceMore.
        return tab.showTab(R.id.main_service).openView(R.id.tvMainServiceMore);
    }

    @Test
    public void pagesShowTheServersContacts() throws Exception {
        AppServer server = AppServer.start();
        // The values are paired by page: product_cn and product_en, official_web_cn and
        // official_web_en, then qq_number and facebook.
        server.mine().putContact("product_cn", "Folding scooter");
        server.mine().putContact("product_en", "Range 40 km");
        server.mine().putContact("official_web_cn", "www.example.cn");
        server.mine().putContact("official_web_en", "www.example.com");
        server.mine().putContact("qq_number", "12345");
        server.mine().putContact("facebook", "fb/example");

        Activity centre = serviceCentre(MineTab.loggedOut());
        Activity product = open(centre, R.id.project_explain_layout, ProjectIntorAty.class);
        waitFor(() -> shows(product, "Folding scooter") && shows(product, "Range 40 km"));
        Activity web = open(centre, R.id.offcical_website_layout, OfficialWebAty.class);
        waitFor(() -> shows(web, "www.example.cn") && shows(web, "www.example.com"));
        Activity channels = open(centre, R.id.commun_channal_layout, SocialChannelAty.class);
        waitFor(() -> shows(channels, "12345") && shows(channels, "fb/example"));
    }

    /**
     * The intent's target class is asserted before the page is built. A row that starts a
     * different page therefore fails here rather than timing out in waitFor.
     */
    private static Activity open(Activity centre, int row, Class<? extends Activity> page) {
        centre.findViewById(row).performClick();
        Intent intent = shadowOf(centre).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /**
     * This is a case-insensitive substring match, so a contact shown inside a longer label still
     * counts.
     */
    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
