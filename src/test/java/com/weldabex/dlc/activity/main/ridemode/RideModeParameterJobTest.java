package com.weldabex.dlc.activity.main.ridemode;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;

import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ride mode's parameter (car tab → DeviceSettingActivity → RideModeActivityNew, type 0): the bars
 * show the vehicle's value (0x87 0x9C read), and a step on a bar writes it (0x87 0x9C 1) and reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class RideModeParameterJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void parameterShownAndStepReachesTheVehicle() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0056", "AA:BB:CC:DD:EE:56");
        vehicle.rideModeParameter = 40;
        RideModeActivityNew screen = SettingsMenu.row(SettingsMenu.open(), 4);
        waitFor(() -> screen.binding.firstSeekbar.getProgress() == 40 && screen.binding.thirdSeekbar.getProgress() == 40);

        screen.binding.secondSeekbar.findViewById(R.id.iv_add).performClick();
        waitFor(() -> vehicle.rideModeParameter == 41);
        waitFor(() -> screen.binding.firstSeekbar.getProgress() == 41);
    }
}
