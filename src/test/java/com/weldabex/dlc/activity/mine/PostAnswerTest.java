/*
 * Has a second rider answer a question that the asker put on the server. The rider reaches
 * PostAnswerAty through the service tab's Q&A list, the question's detail screen and its reply
 * button. The test first submits an empty answer and checks that the screen stays open. It then
 * submits a typed answer and reads the stored question back from ServiceArea. shows lays out the
 * whole window before searching, so list rows exist when the text is looked up.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;


/**
 * Answering a question on PostAnswerAty (opened with the question's id and text): an empty
 * answer isn't sent; the typed answer becomes the question's one answer, by the rider, and the
 * screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PostAnswerTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void typedAnswerIsAddedToTheQuestion() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("asker@example.com", "secret1");
        server.putUser("helper@example.com", "secret1");
        // putQuestion returns the new question's id, which is used later to read back its replies.
        String question = ServiceArea.putQuestion("asker@example.com", "Tyre pressure?", "For the front tyre", "", false);
        MineTab tab = MineTab.logIn(server, "helper@example.com", "secret1");

        // the service tab's Q&A, the question, its reply button
        Activity qa = tab.showTab(R.id.main_service).openView(R.id.llMainServiceOnline2);
        MineTab.idle();
        RecyclerView hot = qa.findViewById(R.id.recyclerview_list);
        // The list fills after a server response, so the test waits for exactly the one question.
        waitFor(() -> hot.getAdapter().getItemCount() == 1);
        // The RecyclerView only has a view holder for position 0 after layout; measure(0, 0)
        // passes UNSPECIFIED specs.
        hot.measure(0, 0);
        hot.layout(0, 0, 1080, 1920);
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = MineTab.open(qa);
        waitFor(() -> shows(detail, "Tyre pressure?"));
        ArrayList<View> reply = new ArrayList<>();
        // The reply button is found by its label text, and the first match is clicked.
        detail.getWindow().getDecorView().findViewsWithText(reply, detail.getString(R.string.reply), View.FIND_VIEWS_WITH_TEXT);
        reply.get(0).performClick();
        PostAnswerAty answer = (PostAnswerAty) MineTab.open(detail);
        answer.findViewById(R.id.tv_submit).performClick();
        // The 500 ms pause and the looper idle give any response to the empty submit time to land
        // before the screen is checked.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answer.isFinishing());

        ((EditText) answer.findViewById(R.id.et_content)).setText("Two and a half bar");
        answer.findViewById(R.id.tv_submit).performClick();
        waitFor(answer::isFinishing);
        ServiceArea.Question asked = ServiceArea.question(question);
        assertEquals(1, asked.replies.size());
        assertEquals("Two and a half bar", asked.replies.get(0).get("content"));
        // The reply's userid must be the helper's account id, not the asker's.
        assertEquals(server.user("helper@example.com").id, asked.replies.get(0).get("userid"));
    }

    private static boolean shows(Activity screen, String text) {
        View all = screen.getWindow().getDecorView();
        // Exact specs of 1080 by 10000 pixels give the content room to lay out, so views further
        // down exist as well.
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 10000);
        ArrayList<View> found = new ArrayList<>();
        all.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
