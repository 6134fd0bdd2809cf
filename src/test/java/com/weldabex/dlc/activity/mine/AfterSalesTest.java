/*
 * Both tests log a user in and store the after-sales text on the server under key 1004. They reach
 * the service centre through ServiceCentreTest.serviceCentre and tap its after-sales entry.
 * AfterSalesAty is built from the started intent, and the last data loaded into its WebView is
 * polled until the expected text appears. The second test stores escaped markup and expects
 * headings and strong text to arrive as bold, with a line break after the heading.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The service centre: ServerAty's after-sales entry opens AfterSalesAty, which shows the
 * server's after-sales text.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {

    /**
     * Closes the main screen that MineTab's login opened.
     */
    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void afterSalesEntryShowsTheServersText() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        server.mine().putAppInfo("1004", "Two years of warranty on the frame");

        Activity centre = ServiceCentreTest.serviceCentre(MineTab.logIn(server, "rider@example.com", "secret1"));
        centre.findViewById(R.id.after_buy_layout).performClick();
        Intent toAfterSales = shadowOf(centre).getNextStartedActivity();
        assertEquals(AfterSalesAty.class.getName(), toAfterSales.getComponent().getClassName());

        // The entry's click only records the intent; setup builds the screen and runs its
        // lifecycle.
        Activity afterSales = Robolectric.buildActivity(AfterSalesAty.class, toAfterSales).setup().get();
        WebView page = findWebView(afterSales.getWindow().getDecorView());
        // Nothing has been loaded until the server's answer arrives, so null is checked before the
        // data is read.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Two years of warranty on the frame"));
    }

    @Test
    public void headingsAndBoldOfTheServersTextShowAsSuch() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        server.mine().putAppInfo("1004", "&lt;h1&gt;Warranty&lt;/h1&gt;&lt;strong&gt;Frame&lt;/strong&gt;: two years");

        Activity centre = ServiceCentreTest.serviceCentre(MineTab.logIn(server, "rider@example.com", "secret1"));
        centre.findViewById(R.id.after_buy_layout).performClick();
        Activity afterSales = Robolectric.buildActivity(AfterSalesAty.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        WebView page = findWebView(afterSales.getWindow().getDecorView());
        // The escaped h1 Warranty and strong Frame are expected as
        // <b>Warranty</b><br><b>Frame</b>, with the rest of the text kept.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<b>Warranty</b><br><b>Frame</b>: two years"));
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found in pre-order, or null
     * if the tree has none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
