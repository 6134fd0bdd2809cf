package com.weldabex.dlc.activity.main.update;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;

import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.WheelState;

/**
 * The vehicle's versions (car tab → DeviceSettingActivity → FirmwareUpdateActivity): the firmware row,
 * while the versions are unknown, asks the vehicle for them (0xE1-0xE6) and opens the screen; opened
 * again, the screen shows the BMS version the vehicle answered and the newer firmware the server
 * offers for its BMS.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleVersionsJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void theFirmwareScreenShowsTheVehiclesVersions() throws Exception {
        AppServer server = AppServer.start();
        server.putFirmware("S20BMS", "105", new byte[20000]);
        VehicleStandIn vehicle = SettingsMenu.onAir(server, "KS-S22-0040", "AA:BB:CC:DD:EE:40");
        vehicle.versions[0] = "S20BMS";
        vehicle.versions[1] = "1.00";
        vehicle.versions[2] = "2.10";
        vehicle.versions[3] = "2.20";
        DeviceSettingActivity menu = SettingsMenu.open();
        FirmwareUpdateActivity first = SettingsMenu.row(menu, 6);
        assertEquals("V", first.binding.versionText.getText().toString());
        first.binding.backFrameLayout.performClick();
        waitFor(() -> "1.00".equals(WheelState.getInstance().getText(30000)));

        FirmwareUpdateActivity screen = SettingsMenu.row(menu, 6);
        assertEquals("V1.00", screen.binding.versionText.getText().toString());
        waitFor(() -> "V1.05".equals(screen.binding.latestVersionText.getText().toString()));
    }
}
