/*
 * Seeds routes for a rider on the in-test server, logs in through the Mine tab, opens the drive
 * history and checks the list rows and the trail screen against each route's figures. The ListView
 * is measured and laid out by hand at a fixed 1080×1920 before its rows are read. The swipe is a
 * raw pair of touch events that opens a row's menu. Intents started from the history are turned
 * into activities with Robolectric.buildActivity, because a started activity is only recorded.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.RouteArea;
import com.weldabex.dlc.activity.SettingsAty;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The route history: a recorded route is listed with its distance and speed, opens on the
 * trail screen with its figures, and a swipe's delete removes it from the server and the list.
 * Then the units: with mph chosen the trail screen gives miles and miles per hour.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteHistoryTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    private static DriveHistoryAty history(MineTab tab) {
        // The history screen is opened by the label of its Mine tab row, taken from the
        // drive_history string of the app's current locale.
        return tab.open(RuntimeEnvironment.getApplication().getString(R.string.drive_history));
    }

    @Test
    public void aRouteIsListedOpenedAndDeleted() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        // The route is 12.00 km in 1800 s: 12.00 / 0.5 h = 24.00 km/h, which the row shows with
        // its unit appended.
        String id = RouteArea.putRoute(server, "rider@example.com", "12.00", 1800,
                "13.4050,52.5200", "13.4100,52.5300", "13.4200,52.6000");

        // the units as installed (km/h)
        DriveHistoryAty history = history(MineTab.logIn(server, "rider@example.com", "secret1"));
        ListView list = history.findViewById(R.id.swipe_menu_listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // The list has no child views until it is measured and laid out, so getChildAt(0) follows
        // layOut.
        View row = layOut(list).getChildAt(0);
        assertEquals("12.00", text(row, R.id.tv_km_length));
        assertEquals("24.00km/h", text(row, R.id.tvSpeed));

        list.performItemClick(row, 0, 0);
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(id, open.getStringExtra("routeId"));
        MyTrailAtyEn trail = Robolectric.buildActivity(MyTrailAtyEn.class, open).setup().get();
        // An empty speed_text means the route's details have not been applied yet.
        waitFor(() -> text(trail.getWindow().getDecorView(), R.id.speed_text).length() > 0);
        // The trail screen's views are checked by content, not by id name. duration_text holds the
        // distance 12.00, distance_text holds the average speed 24.00, and speed_text holds the
        // 1800 s written as 00:30:00.
        assertEquals("12.00", text(trail.getWindow().getDecorView(), R.id.duration_text));
        assertEquals("24.00", text(trail.getWindow().getDecorView(), R.id.distance_text));
        assertEquals("00:30:00", text(trail.getWindow().getDecorView(), R.id.speed_text));

        // The swipe runs along the row's vertical middle from x=1000 to x=100, which is 900 px to
        // the left in 100 ms.
        swipeLeft(list, layOut(list).getChildAt(0)); // laid out again: the window lays it out at its own width
        ViewGroup opened = (ViewGroup) layOut(list).getChildAt(0);
        // The test uses the opened row's last child as the delete button. The deletion is then
        // checked in the adapter, on the server and by the success banner.
        opened.getChildAt(opened.getChildCount() - 1).performClick();
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertTrue(RouteArea.routesOf(server, "rider@example.com").isEmpty());
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_del_success).getVisibility());
    }

    @Test
    public void withMphTheTrailGivesMilesAndMilesPerHour() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        RouteArea.putRoute(server, "rider@example.com", "12.00", 1800, "13.4050,52.5200", "13.4200,52.6000");
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");
        // mph picked in the settings' units
        SettingsAty settings = tab.open(RuntimeEnvironment.getApplication().getString(R.string.settings));
        settings.findViewById(R.id.unit_change_layout).performClick();
        ListView units = MineTab.open(settings).findViewById(R.id.unit_lv);
        units.performItemClick(units.getChildAt(1), 1, 1);
        // Going back leaves the settings before the history is opened, so the history's rows and
        // trail are read after the unit change.
        tab.back();

        DriveHistoryAty history = history(tab);
        ListView list = history.findViewById(R.id.swipe_menu_listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(layOut(list).getChildAt(0), 0, 0);
        MyTrailAtyEn trail = (MyTrailAtyEn) MineTab.open(history);
        View screen = trail.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.speed_text).length() > 0);
        // With mph chosen, 12.00 km / 1.609344 = 7.456, shown as 7.46 miles, and 24.00 km/h /
        // 1.609344 = 14.913, shown as 14.91.
        assertEquals("7.46", text(screen, R.id.duration_text));
        assertEquals("14.91", text(screen, R.id.distance_text));
    }

    /** A route recorded in no time (an aborted recording) lists a speed of 0, not Infinity. */
    @Test
    public void aRouteOfNoTimeListsSpeedZero() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        // This route is 0.05 km over 0 s. In floating point, dividing by zero hours would give
        // Infinity.
        RouteArea.putRoute(server, "rider@example.com", "0.05", 0, "13.4050,52.5200", "13.4050,52.5201");
        ListView list = history(MineTab.logIn(server, "rider@example.com", "secret1")).findViewById(R.id.swipe_menu_listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("0.00km/h", text(layOut(list).getChildAt(0), R.id.tvSpeed));
    }

    /**
     * EXACTLY specs give the list a definite 1080×1920 size in which to place its rows. The same
     * list is returned so that calls can be chained.
     */
    private static ListView layOut(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Both events share the down time t, and the up event comes 100 ms later. No move events are
     * sent in between.
     */
    private static void swipeLeft(ListView list, View row) {
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y, 0));
    }

    /**
     * If the id is missing, findViewById returns null and this throws a NullPointerException. If
     * the view is not a TextView, it throws a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
