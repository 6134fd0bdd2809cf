/*
 * Blocks a rider through two dialogs on their page, waits for the fake server to record the block,
 * then reads the block list in the Mine tab. The dialogs' buttons are reached by their position in
 * the content view, not by id. The rider's page comes from RiderPageTest.openRidersPage, which
 * finds it through the moving post put here.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.CaredFollowAty;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.bean.ScreenuserBean;
import com.weldabex.dlc.fragment.mine.MyBlckListFrgm;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * Blocking: a rider blocked from their page (opened from the moving tab) shows in the Mine
 * tab's block list (CaredFollowAty's MyBlckListFrgm).
 */
@RunWith(RobolectricTestRunner.class)
public class BlockListTest {

    @Test
    public void aBlockedRiderShowsInTheBlockList() throws Exception {
        AppServer server = AppServer.start();
        // The rider to be blocked has a session and one moving post, "canal loop", by which their
        // page is found.
        server.session("13800000471");
        server.putMoving("13800000471", "canal loop", false);
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        MovingPersionInfoAty2 page = RiderPageTest.openRidersPage(tab.main, "canal loop");
        page.findViewById(R.id.friend_iv).performClick();
        ViewGroup menu = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(2).performClick();
        // Idling lets the confirm dialog appear before it is read as the latest dialog.
        MineTab.idle();
        ViewGroup confirm = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) confirm.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick();
        // The list is opened only once the server holds the block, so the block is there when the
        // list loads.
        waitFor(() -> server.blocks("reader@example.com", "13800000471"));

        tab.showTab(R.id.main_mine);
        CaredFollowAty lists = tab.open(tab.main.getString(R.string.cared));
        lists.findViewById(R.id.blacklist_tv).performClick();
        // The block list fragment appears after the tab tap, and its view exists only once the
        // fragment is created, so the test waits for both.
        waitFor(() -> lists.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyBlckListFrgm && f.getView() != null));
        Fragment blocked = lists.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyBlckListFrgm).findFirst().get();
        RecyclerView rows = blocked.getView().findViewById(R.id.care_follow_rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // the list ends with an empty row of its own
        waitFor(() -> adapter.getData().size() == 2);
        // The first row is the blocked rider, named by the number the session was started with.
        assertEquals("13800000471", ((ScreenuserBean.DataBean) adapter.getData().get(0)).getNickname());
    }

    @After
    public void close() {
        // Closes the screens the test opened.
        MineTab.closeLast();
    }
}
