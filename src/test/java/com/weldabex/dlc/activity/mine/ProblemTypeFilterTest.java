/*
 * Checks that the Q&A community's model and question-type filter narrows its question lists. Each
 * test builds a server with two types and two models through withModelsAndTypes. It opens the
 * latest or solved tab, follows the filter button to ProblemTypeAty, and picks U1 and Brakes there
 * through pickU1AndBrakes. The finished screen's result is handed back to the community with
 * receiveResult. tap lays a list out and clicks one row, because view holders exist only after
 * layout.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.LatestlsssuesBean;
import com.weldabex.dlc.fragment.mine.LatestIssuesFrg;
import com.weldabex.dlc.fragment.mine.ProblemSolvedFrg;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Q&A community's latest questions filtered on ProblemTypeAty: the model and the question
 * type picked there leave only the questions of that model and type in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProblemTypeFilterTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void pickedModelAndTypeFilterTheLatestQuestions() throws Exception {
        AppServer server = withModelsAndTypes();
        // Types are set directly on the stored questions. Only the first question is both U1 and
        // type "2", the value that picking Brakes is expected to match.
        ServiceArea.question(ServiceArea.putQuestion("asker@example.com", "U1 brakes squeal", "Wet days", "U1", false)).feedbackType = "2";
        ServiceArea.question(ServiceArea.putQuestion("asker@example.com", "U1 battery drains", "Cold nights", "U1", false)).feedbackType = "1";
        ServiceArea.question(ServiceArea.putQuestion("asker@example.com", "M1 brakes squeal", "Downhill", "M1", false)).feedbackType = "2";

        MineTab tab = MineTab.logIn(server, "asker@example.com", "secret1");

        try (ActivityController<MutualQaAty> opened = MineQaTest.qaCommunity(tab)) {
            Activity qa = opened.get();
            qa.findViewById(R.id.tv_latest).performClick();
            MineTab.idle();
            Fragment latest = ((MutualQaAty) qa).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof LatestIssuesFrg).findFirst().get();
            RecyclerView list = latest.getView().findViewById(R.id.recyclerview_list);
            // All three questions must be listed before the filter is applied, so the later drop
            // to one row comes from the filter.
            waitFor(() -> list.getAdapter().getItemCount() == 3);

            latest.getView().findViewById(R.id.tv_select_car_type).performClick();
            // The filter button starts ProblemTypeAty for a result, which Robolectric records
            // rather than running.
            ShadowActivity.IntentForResult toTypes = shadowOf(qa).getNextStartedActivityForResult();
            assertEquals(ProblemTypeAty.class.getName(), toTypes.intent.getComponent().getClassName());
            Activity types = pickU1AndBrakes(toTypes.intent);
            // receiveResult hands the types screen's result code and data back to the community as
            // if ProblemTypeAty had returned.
            shadowOf(qa).receiveResult(toTypes.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());

            waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("U1 brakes squeal", ((LatestlsssuesBean.QuestionListDTO) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getTitle());
        }
    }

    /**
     * The same filter on the solved tab, picked with its first page shown: the community comes back
     * (resumes) with the pick in force, from the picked filter's first page, each question once.
     */
    @Test
    public void pickedModelAndTypeFilterTheSolvedQuestions() throws Exception {
        AppServer server = withModelsAndTypes();
        // Twelve U1 questions titled "U1 brakes 1" to "U1 brakes 12" and one M1 question are put.
        // substring(0, 2) takes the model name from the title, so the model always matches the
        // title.
        for (int i = 1; i <= 13; i++) {
            String title = i < 13 ? "U1 brakes " + i : "M1 brakes";
            String id = ServiceArea.putQuestion("asker@example.com", title, "Wet days", title.substring(0, 2), false);
            ServiceArea.question(id).feedbackType = "2";
            ServiceArea.putReply(id, "asker@example.com", "New pads");
            // Each question gets a reply and an adoption, as the questions listed on the solved
            // tab have.
            ServiceArea.putAdoption(id, id + "-1");
        }

        try (ActivityController<MutualQaAty> opened = MineQaTest.qaCommunity(MineTab.logIn(server, "asker@example.com", "secret1"))) {
            Activity qa = opened.get();
            qa.findViewById(R.id.tv_solved).performClick();
            MineTab.idle();
            Fragment solved = ((MutualQaAty) qa).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ProblemSolvedFrg).findFirst().get();
            // rows is the adapter's data list object. The same object is read at the end, after
            // the filter's reloads.
            List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) solved.getView().findViewById(R.id.recyclerview_list)).getAdapter()).getData();
            // Ten rows are the first page; thirteen questions exist, so the unfiltered tab cannot
            // show them all at once.
            waitFor(() -> rows.size() == 10);

            solved.getView().findViewById(R.id.tv_select_car_type).performClick();
            ShadowActivity.IntentForResult toTypes = shadowOf(qa).getNextStartedActivityForResult();
            // Pausing and stopping the community while the types screen is in front, then
            // restarting it, follows the order Android uses. This means the result arrives before
            // onResume, as it would on a device.
            opened.pause().stop();
            Activity types = pickU1AndBrakes(toTypes.intent);
            opened.restart();
            shadowOf(qa).receiveResult(toTypes.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
            // the result's reload is answered before the resume's
            Thread.sleep(500);
            opened.resume();

            // The test waits a fixed second of wall-clock time, so late responses from either
            // reload can still change rows before the checks.
            long settled = System.currentTimeMillis() + 1000;
            waitFor(() -> System.currentTimeMillis() > settled);
            // "U1 brakes 12", the last U1 question put, is expected at the top of the filtered
            // first page.
            assertEquals("U1 brakes 12", ((LatestlsssuesBean.QuestionListDTO) rows.get(0)).getTitle());
            // Ten distinct ids and a size of ten show that the page was neither added twice by the
            // two reloads nor mixed with the M1 question.
            assertEquals(10, rows.stream().map(r -> ((LatestlsssuesBean.QuestionListDTO) r).getId()).distinct().count());
            assertEquals(10, rows.size());
        }
    }

    /** The server with the question types Battery and Brakes and the catalogue models U1 and M1, and the asker's account. */
    private static AppServer withModelsAndTypes() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("asker@example.com", "secret1");
        server.mine().putOpinionType("Battery");
        server.mine().putOpinionType("Brakes");
        server.putCatalogueVehicle("1", "U1", "", "KS-U1");
        server.putCatalogueVehicle("2", "M1", "", "KS-M1");
        return server;
    }

    /** ProblemTypeAty opened with the given intent, U1 and Brakes picked and confirmed; gives the finished screen. */
    private static Activity pickU1AndBrakes(Intent toTypes) {
        Activity types = Robolectric.buildActivity(ProblemTypeAty.class, toTypes).setup().get();
        RecyclerView models = types.findViewById(R.id.rv_model_selection);
        RecyclerView kinds = types.findViewById(R.id.rv_problem_type);
        // Both lists load from the server. The model list is expected to show three rows for the
        // two catalogue models, and the type list two rows.
        waitFor(() -> models.getAdapter().getItemCount() == 3 && kinds.getAdapter().getItemCount() == 2);
        // Position 1 in each list is tapped. The filtered titles that the callers assert show that
        // this picks U1 and Brakes.
        tap(models, 1);
        tap(kinds, 1);
        types.findViewById(R.id.tv_ok).performClick();
        return types;
    }

    private static void tap(RecyclerView list, int position) {
        // Exact 1080 by 1920 specs and a layout make the RecyclerView create view holders, so
        // findViewHolderForAdapterPosition does not return null for a visible row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
