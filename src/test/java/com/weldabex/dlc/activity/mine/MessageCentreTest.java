package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.WebViewAct;
import com.weldabex.dlc.adapter.mine.TroubleListAdapter;
import com.weldabex.dlc.fragment.mine.FaultInfoFrgm;
import com.weldabex.dlc.fragment.mine.MsgAgreeFrgm;
import com.weldabex.dlc.fragment.mine.MsgCommentFrgm;
import com.weldabex.dlc.fragment.mine.MsgSystemFrgm;
import com.weldabex.dlc.adapter.MsgCommentAdp;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.views.NoScrollViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The message centre (MessageAty, opened from the Mine tab's messages): a fault the
 * car tab reported for the user is listed under the fault tab and opens its page; the system tab
 * lists the system messages; the comment tab lists the replies others gave to the user's posts.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void faultAndSystemTabsListWhatTheServerHolds() throws Exception {
        AppServer server = AppServer.start();
        server.mine().putTroubleCode("21", "电机故障", "Motor fault", server.url() + "/index.php/trouble/21");
        server.moving().putNotice("Maintenance", "the server is down at night");
        server.putUser("faults@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "faults@example.com", "secret1");
        // the car tab's report of fault code 21 (CarManagerOneFrgm.uploadTrouble)
        HttpClient.getInstance().postUploadTrouble(MainFragmentAty.bleDeviceName, "21", "0", "60", "0", "30", "30", "", "1").subscribe();
        waitFor(() -> server.mine().troubles().size() == 1);

        MessageAty centre = tab.openView(R.id.msg_layout);
        MineTab.idle(); // its pager fills once laid out
        centre.findViewById(R.id.tv_fault_information).performClick();
        NoScrollViewPager pager = centre.findViewById(R.id.message_pager);
        assertEquals(4, pager.getCurrentItem());

        RecyclerView faults = centre.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FaultInfoFrgm)
                .findFirst().get().getView().findViewById(R.id.message_rv);
        waitFor(() -> ((TroubleListAdapter) faults.getAdapter()).getData().size() == 1);
        faults.measure(0, 0);
        faults.layout(0, 0, 1080, 1920);
        assertEquals("Motor fault", ((TextView) faults.getChildAt(0).findViewById(R.id.tv_trouble_title)).getText().toString());
        faults.getChildAt(0).performClick();
        Intent page = shadowOf(centre).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/index.php/trouble/21", page.getStringExtra("webview_path"));

        centre.findViewById(R.id.system_tv).performClick();
        assertEquals(3, pager.getCurrentItem());
        RecyclerView notices = centre.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MsgSystemFrgm)
                .findFirst().get().getView().findViewById(R.id.message_rv);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) notices.getAdapter()).getData().size() == 1);
    }

    /** The comment tab lists the replies other riders gave to one's posts, with their text. */
    @Test
    public void commentTabListsRepliesToMyPosts() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("author@example.com", "secret1");
        String postId = server.putMoving("author@example.com", "new tyres", false);
        server.putUser("reader@example.com", "secret2");
        server.putReply("reader@example.com", postId, "which brand?");

        MineTab tab = MineTab.logIn(server, "author@example.com", "secret1");
        MessageAty centre = tab.openView(R.id.msg_layout);
        MineTab.idle(); // its pager fills once laid out
        centre.findViewById(R.id.comment_tv).performClick();
        RecyclerView replies = centre.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MsgCommentFrgm)
                .findFirst().get().getView().findViewById(R.id.message_rv);
        MsgCommentAdp rows = (MsgCommentAdp) replies.getAdapter();
        waitFor(() -> rows.getData().size() == 1);
        assertEquals("which brand?", rows.getData().get(0).getCommentContent());
        assertEquals(postId, rows.getData().get(0).getMovingId());
    }

    /** More than a page (20) of replies, on the comment tab and the likes tab: reaching the end of the first page brings the rest. */
    @Test
    public void theCommentAndLikesTabsLoadTheRepliesBeyondTheFirstPage() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("author@example.com", "secret1");
        String postId = server.putMoving("author@example.com", "new tyres", false);
        server.putUser("reader@example.com", "secret2");
        for (int i = 1; i <= 21; i++) {
            server.putReply("reader@example.com", postId, "reply " + i);
        }

        MineTab tab = MineTab.logIn(server, "author@example.com", "secret1");
        MessageAty centre = tab.openView(R.id.msg_layout);
        MineTab.idle(); // its pager fills once laid out
        centre.findViewById(R.id.comment_tv).performClick();
        centre.findViewById(R.id.agree_tv).performClick();
        for (Class<?> page : new Class<?>[] {MsgCommentFrgm.class, MsgAgreeFrgm.class}) {
            RecyclerView replies = centre.getSupportFragmentManager().getFragments().stream().filter(page::isInstance)
                    .findFirst().get().getView().findViewById(R.id.message_rv);
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) replies.getAdapter();
            waitFor(() -> rows.getData().size() == 20);
            // scrolled to the end of the list, again and again until the rest has come
            waitFor(() -> {
                replies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                replies.layout(0, 0, 1080, 20000);
                return rows.getData().size() == 21;
            });
        }
    }
}
