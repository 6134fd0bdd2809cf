/*
 * Stores two HTML texts on the server under two content ids and opens settings from a logged-out
 * Mine tab. The about page must show the first text in a text view. The terms page must load the
 * second text into a web view. Both pages are started from the settings screen with MineTab.open.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.StatementAty;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The about page and the terms of the Mine tab's settings: the server's text shown ("about us": SettingsRowsTest). */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesJobTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void aboutAndTermsShowTheServersText() throws Exception {
        AppServer server = AppServer.start();
        server.mine().putAppInfo("1005", "<p>About this app</p>");
        server.mine().putAppInfo("1006", "<p>Terms of use</p>");
        // No login is needed: the settings row is found by its label on the logged-out Mine tab.
        SettingsAty settings = MineTab.loggedOut().open(RuntimeEnvironment.getApplication().getString(R.string.settings));

        settings.findViewById(R.id.about_layout).performClick();
        Activity about = MineTab.open(settings);
        assertTrue(about instanceof StatementAty);
        // The id terms_wv is a text view on this page but a web view on the terms page.
        TextView text = about.findViewById(R.id.terms_wv);
        waitFor(() -> text.getText().toString().contains("About this app"));

        // the terms: the page's content id comes from its text resource (none there: "1006")
        settings.findViewById(R.id.user_layout).performClick();
        Activity terms = MineTab.open(settings);
        WebView termsPage = terms.findViewById(R.id.terms_wv);
        // The web view's content arrives through loadDataWithBaseURL, which the shadow records;
        // null means the server's text has not come yet.
        waitFor(() -> shadowOf(termsPage).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(termsPage).getLastLoadDataWithBaseURL().data.contains("Terms of use"));
    }
}
