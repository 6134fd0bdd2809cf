package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ModelUserRouteBean;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.server.AppServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.LinkedList;

import unnamed.DriveHistoryAdapter;

/**
 * P2, the units: miles per hour picked in the unit list is stored, and the drive history then shows
 * its distances in miles and its speeds per hour in mph.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitChangeAtyTest {

    /** The app's server is its stand-in on this machine. */
    @Before
    public void startServer() throws IOException {
        AppServer.start();
    }

    @Test
    public void mphChangesTheUnitsTheDriveHistoryShows() {
        Activity units = Robolectric.buildActivity(UnitChangeAty.class).setup().get();
        ListView list = units.findViewById(R.id.unit_lv);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("mph", PreferenceUtil.getString("unit", ""));

        LinkedList<ModelUserRouteBean.DataDTO.DataDTOS> rides = new LinkedList<>();
        rides.add(new Gson().fromJson("{\"mileage\":\"12\",\"totalMinutes\":\"1800\",\"createtime\":\"2026-01-02\"}",
                ModelUserRouteBean.DataDTO.DataDTOS.class));
        DriveHistoryAdapter history = new DriveHistoryAdapter(units, rides, 0);
        View row = history.getView(0, null, new FrameLayout(units));
        assertEquals("mi", ((TextView) row.findViewById(R.id.tvUnit)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tvSpeed)).getText().toString().endsWith("mph"));
    }
}
