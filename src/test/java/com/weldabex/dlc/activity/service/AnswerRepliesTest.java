/*
 * Checks the replies under an answer on a question's page. The server holds one question with one
 * answer, and three replies to that answer. A third rider opens the page from the service tab's
 * Q&A. The answer's row first carries two replies and a count of "3", and "more" loads the third.
 * A reply written from the answer author's picture must be stored as the answer's fourth reply,
 * addressed to that author. The question must still have a single answer. The same adapter
 * instance is read before and after each step, so its items show what the page holds.
 */
package com.weldabex.dlc.activity.service;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.bean.ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * The replies under an answer on a question's page (ProblemDetailAty2, from the service tab's
 * Q&A): an answer shows its first two replies and the rest on "more"; a rider replies to the
 * answer from its author's picture, and the reply is listed under that answer, not as an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerRepliesTest {

    /**
     * Runs after each test, even a failing one, to close the last screen opened.
     */
    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void anAnswersRepliesShowTwoThenMoreAndARiderReplies() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("asker@example.com", "secret1");
        server.putUser("helper@example.com", "secret1");
        server.putUser("rider@example.com", "secret1");
        String question = ServiceArea.putQuestion("asker@example.com", "Tyre pressure for gravel?", "Front and rear", "", false);
        ServiceArea.putReply(question, "helper@example.com", "Two bar front, 2.2 rear");
        // The answer's id is the question id with "-1", which is the id the server gives the
        // question's first reply.
        String answer = question + "-1";
        // Three replies to the answer, so the row's two shown replies are fewer than the total,
        // and "more" has something to load.
        ServiceArea.putAnswerReply(answer, "asker@example.com", "Thanks");
        ServiceArea.putAnswerReply(answer, "asker@example.com", "Tubeless too?");
        ServiceArea.putAnswerReply(answer, "helper@example.com", "Yes, the same");

        // the service tab's Q&A, the question's page
        Activity qa = MineTab.logIn(server, "rider@example.com", "secret1").showTab(R.id.main_service).openView(R.id.llMainServiceOnline2);
        // Drains pending main-thread work so the Q&A list can receive its data.
        MineTab.idle();
        RecyclerView questions = qa.findViewById(R.id.recyclerview_list);
        waitFor(() -> questions.getAdapter().getItemCount() == 1);
        // The list is laid out by hand, since findViewHolderForAdapterPosition returns null for
        // rows that were never laid out.
        lay(questions);
        questions.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity page = MineTab.open(qa);
        RecyclerView answers = page.findViewById(R.id.rv_reply);
        waitFor(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() == 1);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) answers.getAdapter();
        ReplyGroundDTO shown = (ReplyGroundDTO) rows.getItem(0);
        // The row holds only the first two replies, while its count reports all three.
        assertEquals(2, shown.getReplyList().size());
        assertEquals("3", shown.getReplyCount());

        // Lays the answer list out again so its first row exists as a child view to search.
        lay(answers);
        View more = answers.getChildAt(0).findViewById(R.id.more_comment_tv);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // Loading "more" appends the remaining reply to the same item, giving three in server
        // order, with the helper's reply last.
        waitFor(() -> ((ReplyGroundDTO) rows.getItem(0)).getReplyList().size() == 3);
        assertEquals("Yes, the same", ((ReplyGroundDTO) rows.getItem(0)).getReplyList().get(2).getContent());

        // The row was rebound with new data, so it is laid out again before its views are used.
        lay(answers);
        // The answer author's picture opens the reply box, and the reply is addressed to that
        // author.
        answers.getChildAt(0).findViewById(R.id.iv_reply_head).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.reply_et)).setText("Mine holds 2 bar fine");
        box.findViewById(R.id.reply_commit_tv).performClick();
        // The reply appears as the answer's fourth reply on the server.
        waitFor(() -> ServiceArea.question(question).answerReplies.get(answer).size() == 4);
        List<Map<String, String>> replies = ServiceArea.question(question).answerReplies.get(answer);
        assertEquals(server.user("rider@example.com").id, replies.get(3).get("userid"));
        // The reply is addressed to the helper, the answer's author, and not to the asker who
        // wrote the earlier replies.
        assertEquals(server.user("helper@example.com").id, replies.get(3).get("reply_userid"));
        // Still one answer: the reply did not become a new answer to the question.
        assertEquals(1, ServiceArea.question(question).replies.size());
        // The page shows the new total of "4" on the same single row.
        waitFor(() -> rows.getItemCount() == 1 && "4".equals(((ReplyGroundDTO) rows.getItem(0)).getReplyCount()));
    }

    /**
     * Measures the view at exactly 1080 by 1920 pixels and lays it out at the origin. A
     * RecyclerView with no window creates and binds its rows only after this.
     */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
