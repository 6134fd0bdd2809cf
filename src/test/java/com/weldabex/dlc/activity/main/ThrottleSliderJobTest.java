package com.weldabex.dlc.activity.main;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;

import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sliders (car tab → DeviceSettingActivity → DeviceSeekbarActivity, type 3 throttle strength): the
 * screen reads setting 5 with the 0x8B frame and shows the vehicle's value; a step up writes it, the
 * vehicle keeps the value, and its answer puts that value on the slider with the success toast. The
 * turn-off time (type 0) and the gyroscope angles (type 6) likewise.
 */
@RunWith(RobolectricTestRunner.class)
public class ThrottleSliderJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void throttleStepReachesTheVehicleAndShowsBack() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0004", "AA:BB:CC:DD:EE:04");
        vehicle.settings.put(0x8B05, 37);
        DeviceSeekbarActivity screen = SettingsMenu.row(SettingsMenu.open(), 15);
        waitFor(() -> screen.binding.seekbarVolume.getProgress() == 37);

        screen.binding.seekbarVolume.findViewById(R.id.iv_add).performClick();
        waitFor(() -> vehicle.settings.get(0x8B05) == 38);
        waitFor(() -> screen.getString(R.string.setting_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(38, screen.binding.seekbarVolume.getProgress());
    }

    /** The gyroscope angles (type 6) are signed tenths of a degree; the answer to a write confirms it (AngleAdj_vertical). */
    @Test
    public void gyroscopeAnglesShowSignedAndAStepReachesTheVehicle() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0009", "AA:BB:CC:DD:EE:09");
        vehicle.settings.put(0x8A01, 0xFFF1 - 4); // -1.9°
        vehicle.settings.put(0x8A03, 550); // 55.0°
        DeviceSeekbarActivity screen = SettingsMenu.row(SettingsMenu.open(), 9);
        waitFor(() -> screen.binding.seekbarVolume.getProgress() == -1 && screen.binding.seekbar1.getProgress() == 55);

        screen.binding.seekbarVolume.findViewById(R.id.iv_sub).performClick();
        waitFor(() -> vehicle.settings.get(0x8A01) == 0x10000 - 20);
        // the menu behind toasts the angle too
        waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.setting_success)));
        assertEquals(-2, screen.binding.seekbarVolume.getProgress());
    }

    /** The turn-off time (type 0) is kept in seconds with the 0x3F frame and shown in minutes behind a switch. */
    @Test
    public void turnOffTimeShowsAndAStepReachesTheVehicle() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0005", "AA:BB:CC:DD:EE:05");
        vehicle.turnOffTime = 1800;
        DeviceSeekbarActivity screen = SettingsMenu.row(SettingsMenu.open(), 11);
        waitFor(() -> screen.binding.switchOff.isChecked() && screen.binding.seekbarVolume.getProgress() == 30);

        screen.binding.seekbarVolume.findViewById(R.id.iv_add).performClick();
        waitFor(() -> vehicle.turnOffTime == 31 * 60);
        waitFor(() -> screen.getString(R.string.setting_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
