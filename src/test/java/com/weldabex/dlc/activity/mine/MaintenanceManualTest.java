/*
 * Walks from the service centre's user guide to the maintenance list and then into one manual,
 * against a local AppServer. It then taps the solved control and checks both the feedback the
 * server records and the toast shown. ServiceArea seeds one service type and one manual before
 * login. Each later screen is built by hand from the intent the previous one started. waitFor
 * polls until the asynchronous loads show their text.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.ActManutenzioneDetailBinding;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The maintenance manuals: the user guide's maintenance row opens ManutenzioneAty, one tab per
 * service type listing its manuals; a tap opens ManutenzioneDetailAty with the manual's text, where
 * the reader tells whether it solved the problem.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceManualTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void maintenanceManualOpensWithItsText() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        String chain = ServiceArea.putServiceType("Chain");
        // putManual returns the manual's id, which the detail intent must carry under "id". The
        // last two strings are texts the detail screen is expected to show.
        String manual = ServiceArea.putManual("service", chain, "Cleaning the chain", "Use a dry cloth", "M1, M3");

        // the service centre's user guide
        ServerAty centre = ServiceCentreTest.serviceCentre(MineTab.logIn(server, "rider@example.com", "secret1"));
        centre.findViewById(R.id.rl_guida_alla).performClick();
        Activity guide = MineTab.open(centre);
        guide.findViewById(R.id.ll_product_riparazione).performClick();
        Intent toList = shadowOf(guide).getNextStartedActivity();
        assertEquals(ManutenzioneAty.class.getName(), toList.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(ManutenzioneAty.class, toList).setup().get();
        // Runs pending main-looper work before polling, so the tabs built from the service types
        // can appear.
        MineTab.idle();
        // Both the "Chain" tab title and the list must exist: the RecyclerView is not in the
        // hierarchy until the tab's page is created.
        waitFor(() -> shows(list, "Chain") && list.findViewById(R.id.recyclerView) != null);
        RecyclerView manuals = list.findViewById(R.id.recyclerView);
        waitFor(() -> {
            // Requests a layout on each round so the list binds rows that arrived since the last
            // poll. Without a layout pass, getChildCount stays at 0.
            manuals.requestLayout();
            return manuals.getChildCount() > 0 && shows(list, "Cleaning the chain");
        });

        // Row 0 is the only manual seeded under Chain.
        manuals.getChildAt(0).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(manual, toDetail.getStringExtra("id"));
        Activity detail = Robolectric.buildActivity(ManutenzioneDetailAty.class, toDetail).setup().get();
        waitFor(() -> shows(detail, "Use a dry cloth") && shows(detail, "M1, M3"));

        // "solved": the server keeps the reader's feedback on this manual and the screen thanks
        ViewGroup content = detail.findViewById(android.R.id.content);
        ((ActManutenzioneDetailBinding) content.getChildAt(0).getTag(R.id.dataBinding)).llSolved.performClick();
        // The feedback is sent asynchronously, so its count is polled. Exactly one entry shows
        // that a single click records a single answer.
        waitFor(() -> ServiceArea.feedbackOn(manual).size() == 1);
        // The solved control sends "1", which is compared here as a string.
        assertEquals("1", ServiceArea.feedbackOn(manual).get(0).get("solve_status"));
        assertEquals(server.user("rider@example.com").id, ServiceArea.feedbackOn(manual).get(0).get("userid"));
        // The thank-you toast appears only after the server answers, so it is polled too.
        waitFor(() -> detail.getString(R.string.thank_feedback).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Searches the whole window, from the decor view down, for a view whose text contains the
     * given text; findViewsWithText matches without regard to case.
     */
    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
