package com.weldabex.dlc.fragment.carmanager;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.github.mikephil.charting.data.LineData;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.DeviceInfoModel;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import unnamed.AppDatabase;

/** V3: the vehicle's live data, asked for every second once connected, on the car tab and in its chart. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataTest {

    @Test
    public void theVehiclesSpeedAndBatteryShowOnTheCarTabAndInTheChart() throws Exception {
        AppServer.start().putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        BleManager.getInstance().destroy(); // a link an earlier test left open
        MainFragmentAty.bleService = null;
        MainFragmentAty.deviceBleBean = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0003", "AA:BB:CC:DD:EE:03");
        vehicle.speed = 1250;
        vehicle.battery = 67;

        try (ActivityController<MainFragmentAty> main = Robolectric.buildActivity(MainFragmentAty.class).setup()) {
            MainCarDataFrgm car = (MainCarDataFrgm) main.get().getSupportFragmentManager().getFragments().get(0);
            waitFor(() -> MainFragmentAty.bleService != null);
            car.getView().findViewById(R.id.statusTV).performClick();
            ListView list = car.getView().findViewById(R.id.lv_bluetooth);
            waitFor(() -> list.getAdapter().getCount() == 1);
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            waitFor(() -> MainFragmentAty.bleService.connected && car.bleConnected);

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

            MainFragmentAty.bleService.disConnect(false);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String tile(GridView grid, int position, int id) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
    }
}
