package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.CaredFollowAty;
import com.weldabex.dlc.bean.ScreenuserBean;
import com.weldabex.dlc.fragment.MainMineFrgm;
import com.weldabex.dlc.fragment.mine.MyBlckListFrgm;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * M7, blocking: a rider blocked from their page (opened from the moving tab) shows in the Mine
 * tab's block list (CaredFollowAty's MyBlckListFrgm).
 */
@RunWith(RobolectricTestRunner.class)
public class BlockListTest {

    private ActivityController<MainFragmentAty> main;

    @Test
    public void aBlockedRiderShowsInTheBlockList() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000471");
        server.putMoving("13800000471", "canal loop", false);
        RiderPageTest.logIn(server, "13800000472");

        main = Robolectric.buildActivity(MainFragmentAty.class).setup();
        MovingPersionInfoAty2 page = RiderPageTest.openRidersPage(main.get(), "canal loop");
        page.findViewById(R.id.friend_iv).performClick();
        ViewGroup menu = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup confirm = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) confirm.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick();
        waitFor(() -> server.blocks("13800000472", "13800000471"));

        main.get().findViewById(R.id.main_mine).performClick();
        Fragment mine = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainMineFrgm).findFirst().get();
        ArrayList<View> entry = new ArrayList<>();
        mine.getView().findViewsWithText(entry, main.get().getString(R.string.cared), View.FIND_VIEWS_WITH_TEXT);
        entry.get(0).performClick();
        CaredFollowAty lists = Robolectric.buildActivity(CaredFollowAty.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        lists.findViewById(R.id.blacklist_tv).performClick();
        waitFor(() -> lists.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyBlckListFrgm && f.getView() != null));
        Fragment blocked = lists.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyBlckListFrgm).findFirst().get();
        RecyclerView rows = blocked.getView().findViewById(R.id.care_follow_rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // the list ends with an empty row of its own
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals("13800000471", ((ScreenuserBean.DataBean) adapter.getData().get(0)).getNickname());
    }

    @After
    public void close() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }
}
