/*
 * Checks likes on a question's page reached from the service tab's Q&A. One question with one
 * answer is put on the server under two accounts. A third rider opens the question. The rider
 * likes the answer, and the server records the rider in that answer's likes while the row's count
 * becomes "1". The rider then likes the question, and the server holds exactly that one like while
 * the page shows "1".
 */
package com.weldabex.dlc.activity.service;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.activity.mine.ProblemDetailAty2;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Likes in the Q&A: from the service tab's Q&A, a question's page (ProblemDetailAty2) likes an
 * answer and the question; the server counts both likes and the page shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class QaLikeTest {

    @Test
    public void aRiderLikesAnAnswerAndTheQuestion() throws Exception {
        AppServer server = AppServer.start();
        // Registers two accounts, which the next lines name as the question's asker and the
        // answer's author.
        server.session("13800000451");
        server.session("13800000452");
        String question = ServiceArea.putQuestion("13800000451", "Tyre pressure for gravel?", "Front and rear", "", false);
        ServiceArea.putReply(question, "13800000452", "Two bar front, 2.2 rear");
        server.putUser("me@example.com", "secret1");
        // The rider's server id, looked for in the like sets below.
        String me = server.user("me@example.com").id;

        // the service tab's Q&A
        MainFragmentAty main = MineTab.logIn(server, "me@example.com", "secret1").showTab(R.id.main_service).main;
        // Tapping the Q&A entry starts ServiceQaAty, and MineTab.open picks that started screen
        // up.
        main.findViewById(R.id.llMainServiceOnline2).performClick();
        ServiceQaAty qa = (ServiceQaAty) MineTab.open(main);
        RecyclerView questions = qa.findViewById(R.id.recyclerview_list);
        // The question list fills from the server, so the test waits for its single row.
        waitFor(() -> questions.getAdapter().getItemCount() == 1);
        // Lays the list out so its row exists as a child view to tap.
        lay(questions);
        questions.getChildAt(0).performClick();
        ProblemDetailAty2 page = (ProblemDetailAty2) MineTab.open(qa);

        RecyclerView answers = page.findViewById(R.id.rv_reply);
        // The answers list gets its adapter and its single answer only after the page loads.
        waitFor(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() == 1);
        lay(answers);
        TextView answerLikes = answers.getChildAt(0).findViewById(R.id.iv_reply_praise);
        // The answer starts with no likes.
        assertEquals("0", answerLikes.getText().toString());
        answerLikes.performClick();
        // The answer's id is the question id with "-1". getOrDefault covers the moment before the
        // answer has any like set.
        waitFor(() -> ServiceArea.question(question).replyLikes.getOrDefault(question + "-1", java.util.Set.of()).contains(me));
        // The row is rebound after the like. findViewHolderForAdapterPosition may return null
        // until the list is laid out again, hence the null check.
        waitFor(() -> {
            lay(answers);
            RecyclerView.ViewHolder row = answers.findViewHolderForAdapterPosition(0);
            return row != null && "1".contentEquals(((TextView) row.itemView.findViewById(R.id.iv_reply_praise)).getText());
        });

        // the question's like icon (the binding's shareButton) and its count (titleText, on iv_report)
        TextView questionLikes = page.findViewById(R.id.iv_report);
        // The question's count reading "0" marks that the page has loaded the question.
        waitFor(() -> "0".contentEquals(questionLikes.getText()));
        page.findViewById(R.id.share_button).performClick();
        waitFor(() -> ServiceArea.question(question).likes.contains(me));
        waitFor(() -> "1".contentEquals(questionLikes.getText()));
        // One tap gives exactly one like on the question.
        assertTrue(ServiceArea.question(question).likes.size() == 1);
    }

    /**
     * Runs after each test, even a failing one, to close the last screen opened.
     */
    @After
    public void close() {
        MineTab.closeLast();
    }

    /**
     * Measures exactly 1080 by 1920 pixels and lays out at the origin, so the windowless
     * RecyclerView builds its rows.
     */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
