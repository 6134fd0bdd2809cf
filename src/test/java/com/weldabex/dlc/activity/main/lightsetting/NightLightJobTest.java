package com.weldabex.dlc.activity.main.lightsetting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;

import com.weldabex.dlc.bean.CommonBean;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Lights (car tab → DeviceSettingActivity → LightSettingActivity): the screen shows the vehicle's
 * night-light flashing (0x5B read); the night light row opens the
 * light modes (ModeSettingActivity, type 3), which mark the vehicle's light (off, 19); choosing "open
 * night light" writes the 0x73 frame to the vehicle, which turns its light on (18), and the row shows
 * as chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class NightLightJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void nightLightChosenTurnsTheVehicleLightOn() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0036", "AA:BB:CC:DD:EE:36");
        vehicle.flashing = 1;
        LightSettingActivity lights = SettingsMenu.row(SettingsMenu.open(), 1);
        waitFor(() -> lights.binding.switchOne.getChecked());
        lights.binding.rowSevenLayout.performClick();
        ModeSettingActivity screen = SettingsMenu.started(lights);
        waitFor(() -> "true".equals(row(screen, 0).getStatus()));

        screen.binding.listView.performItemClick(null, 1, 0);
        waitFor(() -> vehicle.light == 18);
        waitFor(() -> "true".equals(row(screen, 1).getStatus()));
        assertEquals("false", row(screen, 0).getStatus());
    }

    private static CommonBean row(ModeSettingActivity screen, int position) {
        return (CommonBean) screen.binding.listView.getAdapter().getItem(position);
    }
}
