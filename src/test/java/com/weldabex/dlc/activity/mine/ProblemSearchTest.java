/*
 * Searches two stored questions from the search screen that the Q&A community's search button
 * opens. The upper-case word "BRAKE" must find exactly one row, whose shown text is the brake
 * question's text. The battery question's text must not appear. Since the stored title reads
 * "Brake", the match cannot depend on letter case.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Searching the questions (ProblemSearchAty as the Q&A screen opens it, type "0"): the typed
 * words find the questions whose title holds them, in any case, and no others (a row shows the
 * question's text).
 */
@RunWith(RobolectricTestRunner.class)
public class ProblemSearchTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void typedWordsFindTheMatchingQuestions() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("asker@example.com", "secret1");
        ServiceArea.putQuestion("asker@example.com", "Brake squeaks downhill", "Since last week", "", false);
        ServiceArea.putQuestion("asker@example.com", "Battery drains overnight", "Parked indoors", "", false);
        MineTab tab = MineTab.logIn(server, "asker@example.com", "secret1");
        try (ActivityController<MutualQaAty> qa = MineQaTest.qaCommunity(tab)) {
            qa.get().findViewById(R.id.fab_search).performClick();
            search(MineTab.open(qa.get()));
        }
    }

    private static void search(Activity search) throws Exception {
        // Idling first lets the search screen's startup work finish before text is typed.
        MineTab.idle();
        ((EditText) search.findViewById(R.id.et_search_text)).setText("BRAKE");
        // Advances the main looper's clock two seconds, so work that typing posted with a delay
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        RecyclerView results = search.findViewById(R.id.rv_problem);
        // The test waits for any results first, then requires exactly one, so a slow response is
        // not read as an empty result.
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        waitFor(() -> {
            // requestLayout on each poll lets the list bind rows for the results that have
            // arrived, so their text can be found.
            results.requestLayout();
            return shows(search, "Since last week");
        });
        // findViewsWithText matches substrings without regard to case.
        assertFalse(shows(search, "Parked indoors"));
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
