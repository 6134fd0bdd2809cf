/*
 * Robolectric tests that drive the service tab's Q&A against an in-process AppServer seeded
 * through ServiceArea with users, questions and replies. Each test starts a server, seeds it, logs
 * in through serviceQa, and then polls with waitFor until the list, which loads asynchronously,
 * reaches the expected size before it touches any row. The first test follows the intents the
 * shadow records, from a row to the detail screen and on to the answer screen. The second runs a
 * search through the editor action, and shows lays out a whole window so text lookups reach every
 * row.
 */
package com.weldabex.dlc.activity.service;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.PostAnswerAty;
import com.weldabex.dlc.activity.mine.ProblemDetailAty2;
import com.weldabex.dlc.bean.LatestlsssuesBean;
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
 * The Q&A screen of the service tab: its hot tab lists the riders' questions, the most
 * answered first with their answer counts, and a question opens on ProblemDetailAty2 with its
 * answers and a reply button that answers it (PostAnswerAty, see PostAnswerTest); the screen's
 * search puts the questions whose title holds the typed words in its lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceQaTest {

    /**
     * Runs after every test, including one that failed an assertion, so a screen it left open does
     * not carry into the next test.
     */
    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    /** The service tab's Q&A of the user logged in. */
    private static Activity serviceQa(AppServer server, String account) {
        Activity qa = MineTab.logIn(server, account, "secret1").showTab(R.id.main_service).openView(R.id.llMainServiceOnline2);
        MineTab.idle();
        return qa;
    }

    @Test
    public void questionsAreListedAndOpenWithTheirAnswers() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("asker@example.com", "secret1");
        server.putUser("helper@example.com", "secret1");
        ServiceArea.putQuestion("asker@example.com", "Brake squeaks downhill", "Since last week", "", false);
        String battery = ServiceArea.putQuestion("asker@example.com", "Battery drains overnight", "Parked indoors", "", false);
        ServiceArea.putReply(battery, "helper@example.com", "Check the charger");
        ServiceArea.putReply(battery, "helper@example.com", "Mine did that in the cold");

        Activity qa = serviceQa(server, "asker@example.com");
        RecyclerView hot = qa.findViewById(R.id.recyclerview_list);
        // Polling until both rows arrive avoids reading an adapter the server response has not yet
        // filled.
        waitFor(() -> hot.getAdapter().getItemCount() == 2);
        // A RecyclerView creates its view holders only when it is laid out; without these two
        // calls findViewHolderForAdapterPosition returns null.
        hot.measure(0, 0);
        hot.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = hot.findViewHolderForAdapterPosition(0);
        assertEquals(battery, ((LatestlsssuesBean.QuestionListDTO) ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getItem(0)).getId());
        // The count label is the number followed by the act_have2 suffix, here "2" for the two
        // replies seeded above.
        assertEquals("2" + qa.getString(R.string.act_have2), ((TextView) first.itemView.findViewById(R.id.tvTLNum)).getText().toString());

        first.itemView.performClick();
        // Robolectric only records the start, so the detail activity is built by hand from that
        // same intent to keep its extras.
        Intent open = shadowOf(qa).getNextStartedActivity();
        assertEquals(ProblemDetailAty2.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ProblemDetailAty2.class, open).setup().get();
        // The detail screen loads its answers asynchronously; shows re-lays out the window on each
        // poll.
        waitFor(() -> shows(detail, "Mine did that in the cold"));
        waitFor(() -> shows(detail, "Battery drains overnight") && shows(detail, "Check the charger"));

        // its reply button answers this question on PostAnswerAty
        ArrayList<View> reply = new ArrayList<>();
        // The reply button is found by its label text, not by id, and the first match is taken.
        detail.getWindow().getDecorView().findViewsWithText(reply, detail.getString(R.string.reply), View.FIND_VIEWS_WITH_TEXT);
        reply.get(0).performClick();
        Intent toAnswer = shadowOf(detail).getNextStartedActivity();
        assertEquals(PostAnswerAty.class.getName(), toAnswer.getComponent().getClassName());
        // The answer screen receives the question through the question_id extra, which must equal
        // the id returned when the question was seeded.
        assertEquals(battery, toAnswer.getStringExtra("question_id"));
    }

    @Test
    public void searchedWordsListTheMatchingQuestions() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("asker@example.com", "secret1");
        ServiceArea.putQuestion("asker@example.com", "Brake squeaks downhill", "Since last week", "", false);
        ServiceArea.putQuestion("asker@example.com", "Battery drains overnight", "Parked indoors", "", false);

        Activity qa = serviceQa(server, "asker@example.com");
        RecyclerView hot = qa.findViewById(R.id.recyclerview_list);
        waitFor(() -> hot.getAdapter().getItemCount() == 2);
        qa.findViewById(R.id.imgServiceQaSearch).performClick();
        EditText words = qa.findViewById(R.id.etSearch);
        assertEquals(View.VISIBLE, qa.findViewById(R.id.llSearch).getVisibility());
        words.setText("brake");
        shadowOf(qa).setCurrentFocus(words); // typing focuses the field
        // Sends the keyboard's search action, the path a user takes after typing.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) hot.getAdapter();
        // Only one seeded title contains the word, and it is capitalized, so a lowercase query
        // must still match it.
        waitFor(() -> rows.getData().size() == 1);
        assertEquals("Brake squeaks downhill", ((LatestlsssuesBean.QuestionListDTO) rows.getItem(0)).getTitle());
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        View all = screen.getWindow().getDecorView();
        // Laying the window out exactly 1080 wide and 10000 tall makes list screens create rows
        // well below a phone-sized viewport, so findViewsWithText can reach their text.
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 10000);
        all.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
