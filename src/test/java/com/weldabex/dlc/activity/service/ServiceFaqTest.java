/*
 * Checks the FAQ list and its detail screen. Questions put on the server with the last putQuestion
 * argument true are expected in ServiceProblemAty's list, and those with false are not. Tapping a
 * row must start RecommendProblemDetailAty with the question's id. The detail screen is built from
 * that intent, and the test searches its view tree for the question and the answer text. The
 * second test covers a listed question with no answer, which must still open and show its own
 * text.
 */
package com.weldabex.dlc.activity.service;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.RecommendProblemDetailAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;
import com.weldabex.dlc.activity.mine.MineTab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The FAQ: ServiceProblemAty lists the editors' picked questions (not the others); a tap opens
 * RecommendProblemDetailAty, which shows the question and its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFaqTest {

    /**
     * Runs after each test, even a failing one, to close the last screen opened.
     */
    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void pickedQuestionOpensWithItsAnswer() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        server.putUser("asker@example.com", "secret1");
        // Put with false, so this question must not be listed.
        ServiceArea.putQuestion("asker@example.com", "Does it ride in rain?", "Asking", "", false);
        String picked = ServiceArea.putQuestion("asker@example.com", "How long does charging take?", "From empty", "", true);
        // The answer the detail screen must show under the listed question.
        ServiceArea.putReply(picked, "rider@example.com", "About four hours from empty");

        // the service tab's common questions
        ServiceProblemAty faq = MineTab.logIn(server, "rider@example.com", "secret1").showTab(R.id.main_service).openView(R.id.tvMainServiceQ);
        ListView list = faq.findViewById(R.id.lvServiceProblem);
        // Waits for the list to fill, then asserts exactly one row, so the question put with false
        // is not listed.
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        // The item click is given a freshly built row for position 0, with 0 as the row id.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent toDetail = shadowOf(faq).getNextStartedActivity();
        // The intent carries the listed question's id under "question_id", which the detail screen
        // loads.
        assertEquals(picked, toDetail.getStringExtra("question_id"));

        // Builds the detail screen from the intent the list started, through create, start and
        // resume.
        Activity detail = Robolectric.buildActivity(RecommendProblemDetailAty.class, toDetail).setup().get();
        waitFor(() -> shows(detail, "How long does charging take?") && shows(detail, "About four hours from empty"));
    }

    @Test
    public void pickedQuestionWithoutAnswerOpens() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        server.putUser("asker@example.com", "secret1");
        // A listed question with no reply. The detail screen must still load, with the question's
        // own text and no answer.
        ServiceArea.putQuestion("asker@example.com", "Can I fold it?", "Not answered yet", "", true);

        ServiceProblemAty faq = MineTab.logIn(server, "rider@example.com", "secret1").showTab(R.id.main_service).openView(R.id.tvMainServiceQ);
        ListView list = faq.findViewById(R.id.lvServiceProblem);
        waitFor(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity detail = Robolectric.buildActivity(RecommendProblemDetailAty.class, shadowOf(faq).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(detail, "Can I fold it?") && shows(detail, "Not answered yet"));
    }

    /**
     * Looks through the screen's whole view tree for views whose text contains the given string.
     * Android matches this case-insensitively and skips views that are not visible. The result is
     * true once at least one view matches.
     */
    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
