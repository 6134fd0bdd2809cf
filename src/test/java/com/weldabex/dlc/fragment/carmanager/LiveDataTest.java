package com.weldabex.dlc.fragment.carmanager;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import com.github.mikephil.charting.data.LineData;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.bean.DeviceInfoModel;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.AppDatabase;

/** V3: the vehicle's live data, asked for every second once connected, on the car tab and in its chart. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataTest {

    @After
    public void dropTheLink() {
        SettingsMenu.close();
        MineTab.closeLast();
    }

    @Test
    public void theVehiclesSpeedAndBatteryShowOnTheCarTabAndInTheChart() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0003", "AA:BB:CC:DD:EE:03");
        vehicle.speed = 1250;
        vehicle.battery = 67;
        MainCarDataFrgm car = SettingsMenu.connect(MineTab.loggedOut().main);

        waitFor(() -> MainFragmentAty.deviceBleBean != null && "67".equals(MainFragmentAty.deviceBleBean.getKwh()));
        assertEquals("12.5", MainFragmentAty.deviceBleBean.getSpeed());
        assertEquals("84.0", MainFragmentAty.deviceBleBean.getVoltage());
        assertEquals("1.234", MainFragmentAty.deviceBleBean.getTotalDist());
        assertEquals("12.5", tile(car.carManagerTwo.binding.carDataGridView, 0, R.id.tv_value));
        assertEquals("67%", tile(car.carManagerTwo.binding.carTwoGridView, 0, R.id.tv_value));

        List<DeviceInfoModel> rows = AppDatabase.getInstance().queryDeviceInfoFromDay("AABBCCDDEE03");
        assertEquals("12.5", rows.get(0).getSpeed());
        assertEquals("67", rows.get(0).getElectricity());
        LineData chart = (LineData) car.carManagerThree.binding.lineChart.getData();
        waitFor(() -> chart.getDataSetCount() > 0 && !chart.getDataSetByIndex(0).getEntries().isEmpty());
        assertEquals(12.5f, chart.getDataSetByIndex(0).getEntries().get(0).getY(), 0.001);
    }

    private static String tile(GridView grid, int position, int id) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
    }
}
