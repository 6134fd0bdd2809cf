/*
 * Checks that a unit picked in the settings reaches another screen. The pick is stored under the
 * "unit" preference, and DriveHistoryAty, opened afterwards, formats with it the one ride the
 * server holds. The route is put before login, and the history is opened only after the pick is
 * stored.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.RouteArea;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The units: miles per hour picked in the unit list is stored, and the drive history then shows
 * its distances in miles and its speeds per hour in mph.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitChangeAtyTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void mphChangesTheUnitsTheDriveHistoryShows() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("units@example.com", "secret1");
        RouteArea.putRoute(server, "units@example.com", "12", 1800, "13.4050,52.5200", "13.4200,52.6000");
        MineTab tab = MineTab.logIn(server, "units@example.com", "secret1");
        SettingsAty settings = tab.open(RuntimeEnvironment.getApplication().getString(R.string.settings));
        settings.findViewById(R.id.unit_change_layout).performClick();
        UnitChangeAty units = (UnitChangeAty) MineTab.open(settings);
        ListView list = units.findViewById(R.id.unit_lv);
        // The list offers two units, and position 1, the second, is the one stored as "mph".
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("mph", PreferenceUtil.getString("unit", ""));

        // Going back from the unit screen returns to the Mine tab, whose drive history entry is
        // opened next.
        tab.back();
        DriveHistoryAty history = tab.open(RuntimeEnvironment.getApplication().getString(R.string.drive_history));
        ListView rides = history.findViewById(R.id.swipe_menu_listview);
        // Rides arrive from the server after the screen opens, so the test waits for the single
        // route put above.
        waitFor(() -> rides.getAdapter().getCount() == 1);
        // The row is built straight from the adapter, so the list needs no layout pass before it
        // is read.
        View row = rides.getAdapter().getView(0, null, rides);
        assertEquals("mi", ((TextView) row.findViewById(R.id.tvUnit)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tvSpeed)).getText().toString().endsWith("mph"));
    }
}
