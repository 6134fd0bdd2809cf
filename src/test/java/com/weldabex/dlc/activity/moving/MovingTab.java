package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.adapter.MainMovingAdp2;
import com.weldabex.dlc.fragment.MainMovingFrgm;
import com.weldabex.dlc.fragment.moving.MovingLastFrgm2;

import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's moving tab as a logged-in user (MineTab.logIn) reaches it: its buttons and
 * the posts of its latest page.
 */
public final class MovingTab {
    private MovingTab() {
    }

    /** Shows the moving tab; gives its page. */
    static MainMovingFrgm show(MineTab tab) {
        tab.showTab(R.id.main_moving);
        for (Fragment page : tab.main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainMovingFrgm) {
                return (MainMovingFrgm) page;
            }
        }
        throw new AssertionError("no moving tab");
    }

    /** Clicks the moving tab's view of the id; gives the screen it opens, set up and laid out. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(MineTab tab, int id) {
        show(tab).getView().findViewById(id).performClick();
        T screen = (T) MineTab.open(tab.main);
        // its pager adds its pages as the first frame lays it out
        MineTab.idle();
        return screen;
    }

    /** The publish button's dialog: the entry of the id (R.id.ll_moving, ll_act, ll_vote); gives the screen it opens. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T publish(MineTab tab, int entry) {
        show(tab).getView().findViewById(R.id.publish_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        return (T) MineTab.open(tab.main);
    }

    /** The latest posts' list once it holds the post with the text. */
    static RecyclerView latest(MineTab tab, String text) {
        MainMovingFrgm page = show(tab);
        page.getView().findViewById(R.id.last_tv).performClick();
        MovingLastFrgm2 latest = null;
        for (Fragment inner : page.getChildFragmentManager().getFragments()) {
            if (inner instanceof MovingLastFrgm2) {
                latest = (MovingLastFrgm2) inner;
            }
        }
        RecyclerView list = latest.getView().findViewById(R.id.recyclerview_list);
        MainMovingAdp2 rows = (MainMovingAdp2) list.getAdapter();
        waitFor(() -> rows.getData().stream().anyMatch(m -> text.equals(m.getContent())));
        return list;
    }

    /** Opens the detail (MovingInfoAty2) of the latest post with the text, shown. */
    public static MovingInfoAty2 latestPost(MineTab tab, String text) {
        MainMovingAdp2 rows = (MainMovingAdp2) latest(tab, text).getAdapter();
        int position = 0;
        while (!text.equals(rows.getData().get(position).getContent())) {
            position++;
        }
        rows.getOnItemClickListener().onItemClick(rows, null, position);
        MovingInfoAty2 detail = (MovingInfoAty2) MineTab.open(tab.main);
        waitFor(() -> text.contentEquals(((TextView) detail.findViewById(R.id.content_tv)).getText()));
        return detail;
    }

    public static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
