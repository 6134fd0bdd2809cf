package com.weldabex.dlc.activity.main.deviceinfo;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.databinding.AtyDeviceInfoBinding;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.RouteArea;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Device info (DeviceSettingActivity → DeviceInfoActivity) of the vehicle connected from the car
 * tab: the meter's name comes from the server (the network BmsService) for a model configured with
 * a meter, and a KS-S22 shows its BMS rows; its details (DeviceInfoAty) list the vehicle's live
 * data; its warranty (ProductWarrantyActivity) shows, to the rider logged in, its serial number,
 * its activation and the rider's mileage the server keeps. The serial number the server hands out
 * (the status row) asks for the firmware name (key_firmware_name), which only the firmware-update
 * fragments of FirmWareUpdateActivity2 store, a screen nothing opens: no case here.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoJobTest {

    @Test
    public void meterNameFromTheServer() throws Exception {
        AppServer server = AppServer.start();
        // a model with a meter
        server.car().configs.put("KS-S22", Map.of("is_instrument", "1", "scooter", "", "battery_capacity", ""));
        VehicleStandIn vehicle = SettingsMenu.onAir(server, "KS-S22-0061", "AA:BB:CC:DD:EE:61");
        // the meter's type the vehicle reports (its answer to 0xE6), and its BMS name (0xE1)
        vehicle.versions[5] = "M3";
        vehicle.versions[0] = "BMS-S22";
        server.car().meterNames.put("M3", "Meter M3");
        DeviceSettingActivity menu = SettingsMenu.open();
        SettingsMenu.waitFor(() -> MainFragmentAty.machineConfig2 != null);
        DeviceInfoActivity screen = SettingsMenu.row(menu, 5);
        // the versions the menu asked for, then the vehicle's live data, fill the screen
        TextView meter = binding(screen).tvBluetooth;
        waitFor(() -> "Meter M3".equals(meter.getText().toString()));
        // a KS-S22 shows its BMS rows though its identity reports no BMS (the car tab's model)
        TextView bms = binding(screen).tvSpeed;
        waitFor(() -> "BMS-S22".equals(bms.getText().toString()));
    }

    @Test
    public void detailsListTheVehiclesLiveData() throws Exception {
        SettingsMenu.onAir("KS-S22-0062", "AA:BB:CC:DD:EE:62");
        DeviceInfoActivity info = SettingsMenu.row(SettingsMenu.open(), 5);
        info.findViewById(R.id.device_connect_s).performClick();
        DeviceInfoAty details = SettingsMenu.started(info);

        RecyclerView rows = details.findViewById(R.id.device_aty_rv);
        StringBuilder shown = new StringBuilder();
        SettingsMenu.waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 5000);
            shown.setLength(0);
            for (int i = 0; i < rows.getChildCount(); i++) {
                collect(rows.getChildAt(i), shown);
            }
            return shown.toString().contains("84.0V");
        });
    }

    @Test
    public void warrantyShowsTheRidersMileage() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        RouteArea.putRoute(server, "rider@example.com", "12.5", 1800, "113.9,22.5", "113.91,22.51");
        // the vehicle was activated under its serial number, which it advertises
        server.car().activations.put("KS-S22-0063", "2026-03-01 09:30:00");
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");
        SettingsMenu.onAir(server, "KS-S22-0063", "AA:BB:CC:DD:EE:63");
        // the user connects the vehicle on the car tab of the main screen the login opened
        MainCarDataFrgm car = SettingsMenu.connect(tab.main);
        car.carManagerOne.getView().findViewById(R.id.rl_setting).performClick();
        DeviceInfoActivity info = SettingsMenu.row(SettingsMenu.started(tab.main), 5);
        info.findViewById(R.id.product_warranty).performClick();
        ProductWarrantyActivity warranty = SettingsMenu.started(info);
        assertEquals("KS-S22-0063", warranty.getIntent().getStringExtra("sn"));
        waitFor(() -> warranty.binding.textView2.getText().toString().endsWith("12.5Km"));
        assertEquals("KS-S22-0063", warranty.binding.textView1.getText().toString());
        assertTrue(warranty.binding.textView4.getText().toString().endsWith("2026-03-01 09:30:00"));
    }

    @After
    public void dropTheLink() {
        SettingsMenu.close();
        MineTab.closeLast();
    }

    private static void collect(View view, StringBuilder into) {
        if (view instanceof TextView) {
            into.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static AtyDeviceInfoBinding binding(DeviceInfoActivity screen) throws Exception {
        Field field = DeviceInfoActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (AtyDeviceInfoBinding) field.get(screen);
    }
}
