package com.weldabex.dlc.activity.main.stopswitch;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;

import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Lift-up stop switch (car tab → DeviceSettingActivity → StopSwitchActivity): the vehicle's switch
 * (0x81) shows on the screen, a tap turns it off on the vehicle, and its answer confirms the setting.
 */
@RunWith(RobolectricTestRunner.class)
public class StopSwitchJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void switchOffReachesTheVehicleAndShowsBack() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0024", "AA:BB:CC:DD:EE:24");
        vehicle.stopSwitch = 1;
        StopSwitchActivity screen = SettingsMenu.row(SettingsMenu.open(), 8);
        waitFor(() -> screen.binding.stopSwitch.getChecked());

        screen.binding.stopSwitch.performClick();
        waitFor(() -> vehicle.stopSwitch == 0);
        waitFor(() -> !screen.binding.stopSwitch.getChecked()
                && screen.getString(R.string.setting_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
