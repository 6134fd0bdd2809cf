package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.LatestlsssuesBean;
import com.weldabex.dlc.fragment.mine.ProblemSolvedFrg;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The Q&A community's solved tab (from the Mine tab's my Q&A) (it needs a login): it lists only the questions whose asker adopted an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SolvedQuestionsTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void onlyQuestionsWithAnAdoptedAnswerAreListed() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("helper@example.com", "secret1");
        server.session("13800000232");
        String solved = ServiceArea.putQuestion("13800000232", "Charger light stays red", "Since today", "", false);
        ServiceArea.putReply(solved, "helper@example.com", "Reset it by unplugging");
        ServiceArea.putAdoption(solved, solved + "-1");
        String open = ServiceArea.putQuestion("13800000232", "Horn too quiet", "Barely heard", "", false);
        ServiceArea.putReply(open, "helper@example.com", "Try a louder one");

        // the Q&A community from the Mine tab's "my Q&A" entry (its screen is destroyed at the end)
        try (ActivityController<MutualQaAty> opened = MineQaTest.qaCommunity(MineTab.logIn(server, "helper@example.com", "secret1"))) {
            MutualQaAty qa = opened.get();
            qa.findViewById(R.id.tv_solved).performClick();
            MineTab.idle(); // the pager fills its page once laid out (frames come as the clock moves)
            Fragment tab = qa.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ProblemSolvedFrg).findFirst().get();
            RecyclerView list = tab.getView().findViewById(R.id.recyclerview_list);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("Charger light stays red", ((LatestlsssuesBean.QuestionListDTO) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getTitle());
        }
    }
}
