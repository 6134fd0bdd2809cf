/*
 * Drives the rider's Q&A screens against a local AppServer. Questions and replies are seeded
 * through ServiceArea. The Mine tab opens the Q&A community, its my-Q&A icon opens MineQaAty, and
 * a question opens ProblemDetailAty. qaCommunity does the first step for every test and returns
 * the community's controller, which each try block closes; each test destroys MineQaAty by hand
 * before leaving. The tests cover counts and lists, sharing, loading past the first 10 items, and
 * deletions whose answers arrive after the screen is gone. shows lays out the whole window before
 * searching it for text.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.ActProblemDetailBinding;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;
import com.weldabex.dlc.fragment.MainMineFrgm;
import com.weldabex.dlc.fragment.mine.MineQuestionsFrg;
import com.weldabex.dlc.fragment.mine.MineReplyFrg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * My Q&A (MutualQaAty's my-Q&A icon → MineQaAty): the counts of the rider's questions and
 * answers, the rider's questions listed (others' not), and a question opening on ProblemDetailAty
 * with its answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MineQaTest {

    @After
    public void closeMain() {
        // Runs after each test, whether it passed or failed.
        MineTab.closeLast();
    }

    /**
     * The Q&A community from the Mine tab's "my Q&A" entry. Its pages are shared (static)
     * fragments: the test destroys the screen at its end.
     */
    static ActivityController<MutualQaAty> qaCommunity(MineTab tab) {
        // The entry is found by its label from the app's strings.
        String text = RuntimeEnvironment.getApplication().getString(R.string.my_q_a);
        // Only the view of MainMineFrgm is searched, and the first view with the label is clicked.
        // If no view has it, found.get(0) throws and the test fails here.
        for (Fragment page : tab.main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainMineFrgm) {
                ArrayList<View> found = new ArrayList<>();
                page.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                found.get(0).performClick();
            }
        }
        // Runs posted work so that the click's started intent is recorded before it is read.
        MineTab.idle();
        // setup takes the community through create, start and resume.
        ActivityController<MutualQaAty> qa = Robolectric.buildActivity(MutualQaAty.class, shadowOf(tab.main).getNextStartedActivity()).setup();
        // Lets the community's pages run their first loads before the controller is returned.
        MineTab.idle();
        return qa;
    }

    @Test
    public void myQuestionsAndAnswersAreCountedAndOpen() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("asker@example.com", "secret1");
        server.putUser("other@example.com", "secret1");
        // putQuestion returns the question's id, which the replies need.
        String mine = ServiceArea.putQuestion("asker@example.com", "Seat creaks", "On bumps", "", false);
        ServiceArea.putQuestion("asker@example.com", "Kickstand loose", "Rattles", "", false);
        String other = ServiceArea.putQuestion("other@example.com", "Mirror fogs", "In rain", "", false);
        // The asker answers the other rider's question, which gives an answer count of 1. The
        // asker's question gets a reply from the other rider, which the detail must show.
        ServiceArea.putReply(other, "asker@example.com", "Anti-fog spray helps");
        ServiceArea.putReply(mine, "other@example.com", "Grease the rails");
        MineTab tab = MineTab.logIn(server, "asker@example.com", "secret1");

        try (ActivityController<MutualQaAty> opened = qaCommunity(tab)) {
            Activity qa = opened.get();
            qa.findViewById(R.id.iv_my_qa).performClick();
            Intent toMine = shadowOf(qa).getNextStartedActivity();
            assertEquals(MineQaAty.class.getName(), toMine.getComponent().getClassName());
            ActivityController<MineQaAty> myQa = Robolectric.buildActivity(MineQaAty.class, toMine).setup();
            Activity my = myQa.get();
            // The asker asked two questions ("2") and gave one answer ("1").
            waitFor(() -> "2".equals(((TextView) my.findViewById(R.id.tv_questions_count)).getText().toString()));
            assertEquals("1", ((TextView) my.findViewById(R.id.tv_Reply_count)).getText().toString());
            waitFor(() -> shows(my, "Seat creaks") && shows(my, "Kickstand loose"));
            // the questions' page (the first) lists my two questions only
            assertEquals(2, ((RecyclerView) my.findViewById(R.id.recyclerview_list)).getAdapter().getItemCount());

            // The row that holds the title is the title view's parent, so clicking that parent
            // opens the question.
            ArrayList<View> rows = new ArrayList<>();
            my.getWindow().getDecorView().findViewsWithText(rows, "Seat creaks", View.FIND_VIEWS_WITH_TEXT);
            ((View) rows.get(0).getParent()).performClick();
            Intent open = shadowOf(my).getNextStartedActivity();
            assertEquals(ProblemDetailAty.class.getName(), open.getComponent().getClassName());
            Activity detail = Robolectric.buildActivity(ProblemDetailAty.class, open).setup().get();
            // The detail shows the question's body and the reply the other rider gave.
            waitFor(() -> shows(detail, "On bumps") && shows(detail, "Grease the rails"));
            // Destroys the screen so its shared fragments do not carry over into the next test.
            myQa.pause().stop().destroy();
        }
    }

    /** The question's share icon offers the question to share; it does not open the report screen. */
    @Test
    public void aQuestionIsSharedFromItsShareIcon() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("sharer@example.com", "secret1");
        ServiceArea.putQuestion("sharer@example.com", "Brake squeals", "When wet", "", false);
        MineTab tab = MineTab.logIn(server, "sharer@example.com", "secret1");

        try (ActivityController<MutualQaAty> opened = qaCommunity(tab)) {
            Activity qa = opened.get();
            qa.findViewById(R.id.iv_my_qa).performClick();
            // its pages are shared (static) fragments too: the screen is destroyed at the end
            ActivityController<MineQaAty> myQa = Robolectric.buildActivity(MineQaAty.class, shadowOf(qa).getNextStartedActivity()).setup();
            Activity my = myQa.get();
            waitFor(() -> shows(my, "Brake squeals"));
            ArrayList<View> rows = new ArrayList<>();
            my.getWindow().getDecorView().findViewsWithText(rows, "Brake squeals", View.FIND_VIEWS_WITH_TEXT);
            ((View) rows.get(0).getParent()).performClick();
            ProblemDetailAty detail = Robolectric.buildActivity(ProblemDetailAty.class, shadowOf(my).getNextStartedActivity()).setup().get();
            waitFor(() -> shows(detail, "When wet"));

            // binding is a private field, so it is read by reflection to reach the share icon.
            Field binding = ProblemDetailAty.class.getDeclaredField("binding");
            binding.setAccessible(true);
            ((ActProblemDetailBinding) binding.get(detail)).shareIcon.performClick();
            // The share icon starts a chooser, not another screen of the app.
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
            myQa.pause().stop().destroy();
        }
    }

    /** More than a page (10) of my questions: reaching the end of the first page brings the rest. */
    @Test
    public void myQuestionsBeyondTheFirstPageLoadAtTheEnd() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("asker@example.com", "secret1");
        // This question is added first. With 11 questions, it should only show once the rest
        // beyond the first page of 10 has loaded.
        ServiceArea.putQuestion("asker@example.com", "Oldest question", "First asked", "", false);
        for (int i = 2; i <= 11; i++) {
            ServiceArea.putQuestion("asker@example.com", "Question " + i, "Later", "", false);
        }
        try (ActivityController<MutualQaAty> opened = qaCommunity(MineTab.logIn(server, "asker@example.com", "secret1"))) {
            Activity qa = opened.get();
            qa.findViewById(R.id.iv_my_qa).performClick();
            ActivityController<MineQaAty> myQa = Robolectric.buildActivity(MineQaAty.class, shadowOf(qa).getNextStartedActivity()).setup();
            // shows lays the window out 10000 px tall, which brings the list's end into view and
            // so asks for the next page.
            waitFor(() -> shows(myQa.get(), "Oldest question"));
            myQa.pause().stop().destroy();
        }
    }

    /** More than a page (10) of my answers: reaching the end of the first page on the answers tab brings the rest. */
    @Test
    public void myAnswersBeyondTheFirstPageLoadAtTheEnd() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("helper@example.com", "secret1");
        server.putUser("asker@example.com", "secret1");
        String asked = ServiceArea.putQuestion("asker@example.com", "Tyre pressure", "How much?", "", false);
        // As with questions: the oldest answer should only show once more than a page of 10
        // answers has loaded.
        ServiceArea.putReply(asked, "helper@example.com", "Oldest answer");
        for (int i = 2; i <= 11; i++) {
            ServiceArea.putReply(asked, "helper@example.com", "Answer " + i);
        }
        try (ActivityController<MutualQaAty> opened = qaCommunity(MineTab.logIn(server, "helper@example.com", "secret1"))) {
            Activity qa = opened.get();
            qa.findViewById(R.id.iv_my_qa).performClick();
            ActivityController<MineQaAty> myQa = Robolectric.buildActivity(MineQaAty.class, shadowOf(qa).getNextStartedActivity()).setup();
            ((TabLayout) myQa.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
            // The answer is polled on the answers tab, which is tab index 1.
            waitFor(() -> shows(myQa.get(), "Oldest answer"));
            myQa.pause().stop().destroy();
        }
    }

    /** A question and an answer deleted just before the rider leaves my Q&A: the deletions' answers, arriving after the screen is gone, do not crash the app. */
    @Test
    public void aQuestionAndAnAnswerDeletedJustBeforeLeavingDoNotCrash() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("asker@example.com", "secret1");
        server.putUser("other@example.com", "secret2");
        String asked = ServiceArea.putQuestion("asker@example.com", "Bell rattles", "On cobbles", "", false);
        String answered = ServiceArea.putQuestion("other@example.com", "Tyre pressure", "How much?", "", false);
        ServiceArea.putReply(answered, "asker@example.com", "Two bar");
        try (ActivityController<MutualQaAty> opened = qaCommunity(MineTab.logIn(server, "asker@example.com", "secret1"))) {
            Activity qa = opened.get();
            qa.findViewById(R.id.iv_my_qa).performClick();
            ActivityController<MineQaAty> myQa = Robolectric.buildActivity(MineQaAty.class, shadowOf(qa).getNextStartedActivity()).setup();
            waitFor(() -> shows(myQa.get(), "Bell rattles"));
            ((TabLayout) myQa.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
            waitFor(() -> shows(myQa.get(), "Two bar"));
            // Clicks delete on the first row of both lists, the questions and the answers.
            for (Fragment page : myQa.get().getSupportFragmentManager().getFragments()) {
                if (page instanceof MineQuestionsFrg || page instanceof MineReplyFrg) {
                    ((RecyclerView) page.getView().findViewById(R.id.recyclerview_list)).getChildAt(0).findViewById(R.id.tv_delete).performClick();
                }
            }
            // The screen is destroyed right after the clicks, before the server has answered
            // either deletion.
            myQa.pause().stop().destroy();
            // The server shows that both deletions went through: the question is gone and the
            // other rider's question has no replies left.
            waitFor(() -> ServiceArea.question(asked) == null && ServiceArea.question(answered).replies.isEmpty());
            // Fifty rounds of 10 ms on the main looper give the late answers time to be handled
            // after the screen is gone. A crash while handling them fails the test.
            for (int i = 0; i < 50; i++) {
                MineTab.idle();
                Thread.sleep(10);
            }
        }
    }

    /**
     * Measures the decor view 1080 wide and 10000 tall so that lists lay out all their loaded
     * rows, not only those a phone screen holds, before the text search.
     */
    private static boolean shows(Activity screen, String text) {
        View all = screen.getWindow().getDecorView();
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 10000);
        ArrayList<View> found = new ArrayList<>();
        all.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
