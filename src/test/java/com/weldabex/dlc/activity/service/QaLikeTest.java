package com.weldabex.dlc.activity.service;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.ProblemDetailAty2;
import com.weldabex.dlc.fragment.MainServiceFrgm;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Q2, likes in the Q&A: from the service tab's Q&A, a question's page (ProblemDetailAty2) likes an
 * answer and the question; the server counts both likes and the page shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class QaLikeTest {

    private ActivityController<MainFragmentAty> main;

    @Test
    public void aRiderLikesAnAnswerAndTheQuestion() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000451");
        server.session("13800000452");
        String question = ServiceArea.putQuestion("13800000451", "Tyre pressure for gravel?", "Front and rear", "", false);
        ServiceArea.putReply(question, "13800000452", "Two bar front, 2.2 rear");
        PreferenceUtil.commitString("token", server.session("13800000453"));
        String me = server.user("13800000453").id;
        PreferenceUtil.commitString("user_id", me);
        PreferenceUtil.commitBoolean("logined", true);

        main = Robolectric.buildActivity(MainFragmentAty.class).setup();
        main.get().findViewById(R.id.main_service).performClick();
        Fragment tab = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainServiceFrgm).findFirst().get();
        tab.getView().findViewById(R.id.llMainServiceOnline2).performClick();
        ServiceQaAty qa = Robolectric.buildActivity(ServiceQaAty.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        RecyclerView questions = qa.findViewById(R.id.recyclerview_list);
        waitFor(() -> questions.getAdapter().getItemCount() == 1);
        lay(questions);
        questions.getChildAt(0).performClick();
        Intent open = shadowOf(qa).getNextStartedActivity();
        ProblemDetailAty2 page = Robolectric.buildActivity(ProblemDetailAty2.class, open).setup().get();

        RecyclerView answers = page.findViewById(R.id.rv_reply);
        waitFor(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() == 1);
        lay(answers);
        TextView answerLikes = answers.getChildAt(0).findViewById(R.id.iv_reply_praise);
        assertEquals("0", answerLikes.getText().toString());
        answerLikes.performClick();
        waitFor(() -> ServiceArea.question(question).replyLikes.getOrDefault(question + "-1", java.util.Set.of()).contains(me));
        waitFor(() -> {
            lay(answers);
            RecyclerView.ViewHolder row = answers.findViewHolderForAdapterPosition(0);
            return row != null && "1".contentEquals(((TextView) row.itemView.findViewById(R.id.iv_reply_praise)).getText());
        });

        // the question's like icon (the binding's shareButton) and its count (titleText, on iv_report)
        TextView questionLikes = page.findViewById(R.id.iv_report);
        waitFor(() -> "0".contentEquals(questionLikes.getText()));
        page.findViewById(R.id.share_button).performClick();
        waitFor(() -> ServiceArea.question(question).likes.contains(me));
        waitFor(() -> "1".contentEquals(questionLikes.getText()));
        assertTrue(ServiceArea.question(question).likes.size() == 1);
    }

    @After
    public void close() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
