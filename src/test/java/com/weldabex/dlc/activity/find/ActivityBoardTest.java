/*
 * Exercises an activity's message board against a local AppServer and its FindArea. Each test
 * creates an activity owned by one phone session and puts a second rider on the server, enrolled
 * in it. The rider logs in through MineTab, opens "my activities" and waits for the participated
 * fragment's list. It taps the one row and builds ActivitiesDetailAty from the started intent. The
 * first test posts a message with the Enter key and checks both the board's adapter and FindArea's
 * board. The second seeds a message with one reply, answers the reply from its long-press menu,
 * and checks that the new entry points at the reply.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.activity.mine.MyActivitiesAty;
import com.weldabex.dlc.bean.BoardListBean;
import com.weldabex.dlc.fragment.mine.ParticipateActivitiesFrg;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.FindArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * An activity's message board: a rider enrolled in an activity opens it from the Mine tab's
 * "my activities" (participated) and leaves a message, which the board then lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityBoardTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void anEnrolledRiderLeavesAMessage() throws Exception {
        AppServer server = AppServer.start();
        // Opens a session for this phone number, the same number passed to putActivity as the
        // activity's owner.
        server.session("13800000481");
        Map<String, String> fields = new HashMap<>();
        fields.put("activity_title", "Coast ride");
        fields.put("activity_content", "Meet at the pier");
        fields.put("activity_address", "Pier 2");
        fields.put("start_time", "2031/07/01 09:00");
        fields.put("end_time", "2031/07/01 12:00");
        // The returned id is the key used afterwards to reach this activity's enrolments and board
        // in FindArea.
        String id = FindArea.putActivity("13800000481", fields);
        server.putUser("rider482@example.com", "secret1");
        // the rider's enrolment, taken
        FindArea.activity(id).enrolled.put(server.user("rider482@example.com").id, "2");

        // Logs in as the enrolled rider, not as the owner whose session created the activity.
        MineTab tab = MineTab.logIn(server, "rider482@example.com", "secret1");
        MyActivitiesAty mine = tab.open(tab.main.getString(R.string.my_activities));
        // The fragment may not exist or have a view right after the screen opens, so the test
        // waits for a participated fragment with a view before searching it.
        waitFor(() -> mine.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ParticipateActivitiesFrg && f.getView() != null));
        RecyclerView joined = recycler(mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ParticipateActivitiesFrg).findFirst().get().getView());
        waitFor(() -> joined.getAdapter().getItemCount() == 1);
        // Without a measure and layout pass the RecyclerView has no child rows, and getChildAt(0)
        // would return null.
        lay(joined);
        joined.getChildAt(0).performClick();
        ActivitiesDetailAty detail = Robolectric.buildActivity(ActivitiesDetailAty.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // The detail screen loads asynchronously; it counts as ready once the title text is
        // somewhere in the window and the message box is shown.
        waitFor(() -> {
            ArrayList<View> title = new ArrayList<>();
            detail.getWindow().getDecorView().findViewsWithText(title, "Coast ride", View.FIND_VIEWS_WITH_TEXT);
            return !title.isEmpty() && detail.findViewById(R.id.et_message).isShown();
        });
        // the activity's place is shown, with its copy action
        assertTrue(detail.findViewById(R.id.ll_address).isShown());

        EditText message = detail.findViewById(R.id.et_message);
        message.setText("Bring lights, we ride back at dusk");
        // Focus puts the message box in the key event's path, so the Enter press reaches it and
        // sends the message.
        message.requestFocus();
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        BaseQuickAdapter<?, ?> board = (BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.rv_message)).getAdapter();
        // The new message reaches the board's adapter only after a server round trip.
        waitFor(() -> board.getData().size() == 1);
        assertEquals("Bring lights, we ride back at dusk", ((BoardListBean.DataDTO) board.getData().get(0)).getContent());
        assertEquals(1, FindArea.activity(id).board.size());
    }

    /** A reply on the board is answered from its long-press menu: the menu's reply opens the answer box and sends it. */
    @Test
    public void aReplyIsAnsweredFromItsMenu() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000483");
        Map<String, String> fields = new HashMap<>();
        fields.put("activity_title", "Hill ride");
        fields.put("start_time", "2031/07/02 09:00");
        fields.put("end_time", "2031/07/02 12:00");
        String id = FindArea.putActivity("13800000483", fields);
        server.putUser("rider484@example.com", "secret1");
        String rider = server.user("rider484@example.com").id;
        FindArea.activity(id).enrolled.put(rider, "2");
        // Seeds a top-level message (pid "0") and a reply whose pid is the message's id; both
        // share the message id as discuss_id, so the board shows one row with the reply nested
        // inside it.
        FindArea.activity(id).board.add(boardEntry(id + "-m", rider, "Who brings water?", "0", id + "-m"));
        FindArea.activity(id).board.add(boardEntry(id + "-r", rider, "I can", id + "-m", id + "-m"));

        MineTab tab = MineTab.logIn(server, "rider484@example.com", "secret1");
        MyActivitiesAty mine = tab.open(tab.main.getString(R.string.my_activities));
        waitFor(() -> mine.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ParticipateActivitiesFrg && f.getView() != null));
        RecyclerView joined = recycler(mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ParticipateActivitiesFrg).findFirst().get().getView());
        waitFor(() -> joined.getAdapter().getItemCount() == 1);
        lay(joined);
        joined.getChildAt(0).performClick();
        ActivitiesDetailAty detail = Robolectric.buildActivity(ActivitiesDetailAty.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView board = detail.findViewById(R.id.rv_message);
        // One row is expected because the seeded reply is shown inside its message's row.
        waitFor(() -> board.getAdapter() != null && board.getAdapter().getItemCount() == 1);
        lay(board);
        ViewGroup replies = board.getChildAt(0).findViewById(R.id.recyclerview_list);
        // The nested reply list is a separate view group and needs its own layout pass before its
        // first child exists.
        lay(replies);
        replies.getChildAt(0).findViewById(R.id.reply_first_tv).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_replys).performClick();

        Dialog answer = ShadowDialog.getLatestDialog();
        assertTrue(answer.isShowing() && answer.findViewById(R.id.reply_et) != null);
        ((EditText) answer.findViewById(R.id.reply_et)).setText("Thanks");
        answer.findViewById(R.id.reply_commit_tv).performClick();
        // Three entries are the two seeded ones plus the new answer.
        waitFor(() -> FindArea.activity(id).board.size() == 3);
        // The answer's pid is the reply's id ("<id>-r"), showing that it answers the reply rather
        // than the top-level message.
        assertEquals(id + "-r", FindArea.activity(id).board.get(2).get("pid"));
    }

    /**
     * Builds one board row as a string map in the shape FindArea's board holds, with a fixed
     * creation time.
     */
    private static Map<String, String> boardEntry(String id, String userId, String content, String pid, String discussId) {
        Map<String, String> m = new HashMap<>();
        m.put("id", id);
        m.put("user_id", userId);
        m.put("content", content);
        m.put("pid", pid);
        m.put("discuss_id", discussId);
        m.put("createtime", "2031-06-30 10:00:00");
        return m;
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, the view itself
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
     * Measures exactly at 1080×1920 and lays the view out at that size, so a RecyclerView binds
     * and attaches its visible rows.
     */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
