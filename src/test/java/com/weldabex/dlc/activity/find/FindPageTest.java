/*
 * Checks the find page against seeded data: one store good, four riders with distances ridden
 * today (one also yesterday), three stored places, and the device's last known location set by
 * FindTab.here. The helper shows reads the rendered page: the top-three nickname slots, the nearby
 * riders adapter, the banner and two area taps that must start given screens. The
 * try-with-resources closes the main screen FindTab opened even when an assertion fails.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.WebViewAct;
import com.weldabex.dlc.activity.mine.MyCoinAty;
import com.weldabex.dlc.adapter.FindNearFriendRvAdp;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.FindArea;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * The find tab's page: the server's find answer for the rider's last known place shows a banner
 * per good of the store (opening the good's page), the day's first three riders and the riders
 * around, the nearest first; the coins and polls areas open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPageTest {

    @Test
    public void pageShowsBannersTheDaysTopThreeAndRidersAround() throws Exception {
        AppServer server = AppServer.start();
        server.putGoods("Helmet", "2");
        server.putUser("rider301@example.com", "secret1");
        for (String rider : new String[]{"13800000302", "13800000303", "13800000304"}) {
            server.session(rider);
        }
        // Today's kilometres order the top three as 20, 12, 8; the logged-in rider's 5 comes
        // fourth, and the 50 from yesterday must not count, or that rider would lead with 58.
        FindArea.putRide("rider301@example.com", LocalDate.now(), 5);
        FindArea.putRide("13800000302", LocalDate.now(), 12);
        FindArea.putRide("13800000303", LocalDate.now(), 8);
        FindArea.putRide("13800000303", LocalDate.now().minusDays(1), 50);
        FindArea.putRide("13800000304", LocalDate.now(), 20);
        // Places: the rider at the device's location, one rider 0.10 degrees of latitude away and
        // one 0.01 away; the fourth rider has no place and must not appear among riders around.
        FindArea.putPlace("rider301@example.com", 22.50, 114.00);
        FindArea.putPlace("13800000302", 22.60, 114.00);
        FindArea.putPlace("13800000303", 22.51, 114.00);
        FindTab.here(22.50, 114.00);

        try (FindTab find = FindTab.open(server, "rider301@example.com", "secret1")) {
            // The session id stored under "token" by the login must appear as sid in the good's
            // URL.
            shows(find, server, PreferenceUtil.getString("token", null));
        }
    }

    private static void shows(FindTab find, AppServer server, String sid) throws Exception {
        View page = find.page;
        // The first slot is polled until the answer arrives; the second and third are then read
        // once, expected filled by then.
        waitFor(() -> "13800000304".contentEquals(text(page, R.id.first_nickname_tv)));
        assertEquals("13800000302", text(page, R.id.second_nickname_tv));
        assertEquals("13800000303", text(page, R.id.third_nickname_tv));

        RecyclerView near = page.findViewById(R.id.near_friend_rv);
        FindNearFriendRvAdp riders = (FindNearFriendRvAdp) near.getAdapter();
        // Nearest first: the rider 0.01 degrees away precedes the one 0.10 away, and the logged-in
        // rider is not listed, which leaves two rows.
        waitFor(() -> riders.getItemCount() == 2);
        assertEquals("13800000303", riders.getBeans().get(0).getUser().getNickname());
        assertEquals("13800000302", riders.getBeans().get(1).getUser().getNickname());

        ViewGroup banner = page.findViewById(R.id.banner);
        // The banner is measured and laid out so its pager creates page views; its first child
        // must hold one page for the one store good.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        assertEquals(1, pages.getChildCount());
        pages.getChildAt(0).performClick();
        // Clicking the page starts WebViewAct through the main activity; its webview_path must be
        // the server's goods detail URL carrying the session id and the good's name.
        Intent good = org.robolectric.Shadows.shadowOf(find.main).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), good.getComponent().getClassName());
        assertEquals(server.url() + "/index.php/mobile/store/goodsDetail?sid=" + sid + "&name=Helmet",
                good.getStringExtra("webview_path"));

        // tap checks only which screen is started; neither Intent is turned into an Activity here.
        find.tap(R.id.rl_gold_coin, MyCoinAty.class);
        find.tap(R.id.rlVotes, VoteActivitiesAty.class);
    }

    /**
     * The cast is unchecked, so an id that is not a TextView throws ClassCastException.
     */
    private static CharSequence text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText();
    }
}
