/*
 * Checks Settings' about row against a local AppServer. The server's mine area is given HTML under
 * "1005", and Settings is opened from a logged-out Mine tab. A click on the about row must start
 * AboutAppAty. The test builds that activity from the recorded intent and waits until its WebView
 * has loaded data containing the server's text. Teardown closes what MineTab opened last.
 */
package com.weldabex.dlc.activity;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.AboutAppAty;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings, opened from the Mine tab: its "about us" row opens the about page with the
 * server's text (its ride-recording row: RecordActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void aboutRowOpensTheAboutPageWithTheServersText() throws Exception {
        AppServer.start().mine().putAppInfo("1005", "<p>About this app</p>");
        SettingsAty settings = MineTab.loggedOut().open(settingsEntry());

        settings.findViewById(R.id.setting_layout_on).performClick();
        // Robolectric records started activities without launching them, so the intent is taken
        // and checked here.
        Intent toAbout = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutAppAty.class.getName(), toAbout.getComponent().getClassName());
        AboutAppAty about = Robolectric.buildActivity(AboutAppAty.class, toAbout).setup().get();
        WebView page = about.findViewById(R.id.webView);
        // The page text arrives asynchronously, so the test polls the shadow WebView until
        // loadDataWithBaseURL has been called.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("About this app"));
    }

    /**
     * The entry label comes from the app's resources, so the lookup follows the string the Mine
     * tab actually shows.
     */
    private static String settingsEntry() {
        return RuntimeEnvironment.getApplication().getString(R.string.settings);
    }
}
