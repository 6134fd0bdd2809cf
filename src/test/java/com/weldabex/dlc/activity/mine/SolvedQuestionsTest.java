package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.LatestlsssuesBean;
import com.weldabex.dlc.fragment.mine.ProblemSolvedFrg;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Q2, the Q&A community's solved tab (it needs a login): it lists only the questions whose asker adopted an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SolvedQuestionsTest {

    @Test
    public void onlyQuestionsWithAnAdoptedAnswerAreListed() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000231"));
        PreferenceUtil.commitBoolean("logined", true);
        server.session("13800000232");
        String solved = ServiceArea.putQuestion("13800000232", "Charger light stays red", "Since today", "", false);
        ServiceArea.putReply(solved, "13800000231", "Reset it by unplugging");
        ServiceArea.putAdoption(solved, solved + "-1");
        String open = ServiceArea.putQuestion("13800000232", "Horn too quiet", "Barely heard", "", false);
        ServiceArea.putReply(open, "13800000231", "Try a louder one");

        // MutualQaAty's pages are shared (static) fragments: the screen is destroyed at the end
        try (ActivityController<MutualQaAty> opened = Robolectric.buildActivity(MutualQaAty.class, new Intent()).setup()) {
            MutualQaAty qa = opened.get();
            qa.findViewById(R.id.tv_solved).performClick();
            Fragment tab = qa.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ProblemSolvedFrg).findFirst().get();
            RecyclerView list = tab.getView().findViewById(R.id.recyclerview_list);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("Charger light stays red", ((LatestlsssuesBean.QuestionListDTO) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getTitle());
        }
    }
}
