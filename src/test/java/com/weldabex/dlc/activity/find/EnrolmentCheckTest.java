/*
 * Drives the organiser's flow against AppServer and FindArea: it seeds an organiser, two riders
 * and one published activity with both riders enrolled, then logs in through MineTab. It walks my
 * activities, the activity's detail page and its enrolment management screen by clicking views,
 * and builds each next Activity from the Intent the previous one started. Each screen's data
 * arrives asynchronously, so every step polls with waitFor before it reads adapters. Approving a
 * rider must move that row from the pending list to the passed list and change their stored status
 * from "1" to "2".
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.activity.mine.MyActivitiesAty;
import com.weldabex.dlc.bean.EnrollementBean;
import com.weldabex.dlc.fragment.mine.PublishActivitiesFrg;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.FindArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The organiser's side of an offline activity that checks its enrolments: from the Mine tab's
 * "my activities", the activity's page opens the enrolment management (ActEnrollmentManageAty),
 * which lists the two riders waiting for review; passing one moves them to the passed list.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrolmentCheckTest {

    @After
    public void closeMain() {
        // JUnit runs @After even when the test fails, so the main screen MineTab opened is always
        // closed before the next test.
        MineTab.closeLast();
    }

    @Test
    public void theOrganiserSeesTheEnrolledRidersAndPassesOne() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("organiser441@example.com", "secret1");
        // Opens a session for each rider id; server.user looks up those same ids just below to set
        // nicknames and to read user ids.
        for (String rider : new String[]{"13800000442", "13800000443"}) {
            server.session(rider);
        }
        server.user("13800000442").nickname = "Anna";
        server.user("13800000443").nickname = "Bruno";
        // the organiser's activity (published earlier), which holds each enrolment for review
        Map<String, String> fields = new HashMap<>();
        fields.put("activity_title", "Sunday hill ride");
        fields.put("activity_content", "Meet at the station");
        fields.put("activity_address", "Station Square 1");
        fields.put("start_time", "2031/06/01 09:00");
        fields.put("end_time", "2031/06/01 12:00");
        // Set to "1" here, while OfflineActivityEnrolTest uses "0", where a sign-up is stored
        // straight as status "2" with no review step.
        fields.put("is_checked", "1");
        String id = FindArea.putActivity("organiser441@example.com", fields);
        // the two riders enrolled
        FindArea.activity(id).enrolled.put(server.user("13800000442").id, "1");
        FindArea.activity(id).enrolled.put(server.user("13800000443").id, "1");

        MineTab tab = MineTab.logIn(server, "organiser441@example.com", "secret1");
        MyActivitiesAty mine = tab.open(tab.main.getString(R.string.my_activities));
        // The published list lives in a fragment of MyActivitiesAty, whose getView() stays null
        // until the fragment is created, so wait for it first.
        waitFor(() -> mine.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PublishActivitiesFrg && f.getView() != null));
        // The list is located by type with a depth-first search of the fragment's view tree, not
        // by id.
        RecyclerView published = recycler(mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PublishActivitiesFrg).findFirst().get().getView());
        waitFor(() -> published.getAdapter().getItemCount() == 1);
        // getChildAt only returns rows that have been laid out, so the list is measured and laid
        // out first; otherwise getChildAt(0) could be null.
        lay(published);
        published.getChildAt(0).performClick();
        // Robolectric records started Intents instead of launching them; the recorded Intent goes
        // to buildActivity, and setup() creates and resumes the detail screen with its extras.
        ActivitiesDetailAty detail = Robolectric.buildActivity(ActivitiesDetailAty.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // The detail loads asynchronously; the title text appearing anywhere in the window shows
        // it has arrived before the enrolment count is tapped.
        waitFor(() -> {
            ArrayList<View> title = new ArrayList<>();
            detail.getWindow().getDecorView().findViewsWithText(title, "Sunday hill ride", View.FIND_VIEWS_WITH_TEXT);
            return !title.isEmpty();
        });
        detail.findViewById(R.id.tv_enroll_count).performClick();
        ActEnrollmentManageAty manage = Robolectric.buildActivity(ActEnrollmentManageAty.class, shadowOf(detail).getNextStartedActivity()).setup().get();

        RecyclerView pending = manage.findViewById(R.id.reviewed_list);
        RecyclerView passed = manage.findViewById(R.id.passed_list);
        // Both riders must be loaded before names are read, in adapter order.
        waitFor(() -> pending.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Anna", "Bruno"), names(pending));
        assertEquals(0, passed.getAdapter().getItemCount());

        lay(pending);
        // Row 1 is the second rider in adapter order, so its tv_yes approves that rider; the list
        // was laid out first so the row view exists.
        pending.getChildAt(1).findViewById(R.id.tv_yes).performClick();
        waitFor(() -> passed.getAdapter().getItemCount() == 1 && pending.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Bruno"), names(passed));
        assertEquals(List.of("Anna"), names(pending));
        // The approval must also reach the server: the approved rider's stored status now reads
        // "2".
        assertEquals("2", FindArea.activity(id).enrolled.get(server.user("13800000443").id));
    }

    /**
     * Reads nicknames from the adapter's data rather than the views, so rows need not be laid out;
     * every item is cast to EnrollementBean.DataDTO and any other type throws ClassCastException.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((EnrollementBean.DataDTO) row).getNickname());
        }
        return names;
    }

    /**
     * Depth-first search that returns the first RecyclerView in the tree, the view itself
     * included, or null when there is none.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Forces an exact 1080x1920 measure and layout so the RecyclerView binds the rows that fit;
     * rows beyond that height would still have no child view.
     */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
