package com.weldabex.dlc.activity;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.bean.SelectModeBean;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.VehicleStandIn;
import com.weldabex.dlc.views.SeekbarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Gear adjustment (car tab → DeviceSettingActivity → GearAdjustmentActivity): the vehicle's three gear
 * caps show on the sliders, a step on P2 writes all three caps, and the vehicle's answer confirms the
 * setting; picking the P1/ECO gear sets the vehicle's mode, which its live data marks.
 */
@RunWith(RobolectricTestRunner.class)
public class GearAdjustmentJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void gearCapStepReachesTheVehicle() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0025", "AA:BB:CC:DD:EE:25");
        vehicle.settings.put(0x8B0B, 2); // the gear speed limit: code 2, 25 km/h
        vehicle.settings.put(0x18B0B, 20); // the caps (written with byte 3 = 1)
        // The caps register holds P1 in settings, and P2 then P3 in further, which is how the
        // slider checks below read them.
        vehicle.further.put(0x18B0B, new int[] {22, 25});
        GearAdjustmentActivity screen = SettingsMenu.row(SettingsMenu.open(), 10);
        SeekbarView p1 = screen.findViewById(R.id.seekbar_p1);
        SeekbarView p2 = screen.findViewById(R.id.seekbar_p2);
        SeekbarView p3 = screen.findViewById(R.id.seekbar_p3);
        // The values come from the vehicle on other threads, so the test polls rather than
        // asserting at once.
        waitFor(() -> p1.getProgress() == 20 && p2.getProgress() == 22 && p3.getProgress() == 25);

        p2.findViewById(R.id.iv_add).performClick();
        // One step on P2 takes it from 22 to 23; all three caps are written together, so P1 must
        // stay 20 and P3 must stay 25.
        waitFor(() -> vehicle.further.get(0x18B0B)[0] == 23);
        assertEquals(20, (int) vehicle.settings.get(0x18B0B));
        assertEquals(25, vehicle.further.get(0x18B0B)[1]);
        waitFor(() -> screen.getString(R.string.setting_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(23, p2.getProgress());

        RecyclerView gears = screen.findViewById(R.id.rv);
        // Position 1 is P1, after pedestrian at position 0; choosing it should bring the vehicle's
        // ride mode to 2.
        gears.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> vehicle.rideMode == 2);
        waitFor(() -> ((SelectModeBean) ((BaseQuickAdapter) gears.getAdapter()).getItem(1)).isHasSelect());
    }

    @Test
    public void gearScreenOpensForAModelWhoseConfigurationHasNoTopSpeed() throws Exception {
        AppServer server = AppServer.start();
        server.car().configs.put("KS-S22", Map.of("scooter", "", "gear", "0", "battery_capacity", "1800Wh", "max_speed", ""));
        SettingsMenu.onAir(server, "KS-S22-0026", "AA:BB:CC:DD:EE:26");
        DeviceSettingActivity menu = SettingsMenu.open();
        // The test waits for the model configuration to load so that the gear screen opens with it
        // rather than before it.
        waitFor(() -> MainFragmentAty.machineConfig2 != null);
        GearAdjustmentActivity screen = SettingsMenu.row(menu, 10);
        RecyclerView gears = screen.findViewById(R.id.rv);
        assertEquals(4, gears.getAdapter().getItemCount()); // pedestrian, P1, P2, P3
    }
}
