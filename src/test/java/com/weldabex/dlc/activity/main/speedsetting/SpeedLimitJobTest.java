package com.weldabex.dlc.activity.main.speedsetting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Speed limit (car tab → DeviceSettingActivity → SpeedDecodeActivity → SpeedSettingActivity): the
 * terms must be ticked before the speed settings open; they show the vehicle's levels (0x98); raising
 * level 3 writes the 0x85 levels frame, the vehicle takes the new limit keeping the other levels, and
 * its answer confirms the setting.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedLimitJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void unlockedThenLimitRaisedReachesTheVehicle() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0002", "AA:BB:CC:DD:EE:02");
        vehicle.alarm1 = 15;
        vehicle.alarm2 = 20;
        vehicle.speedLimit = 24;
        vehicle.waneSpeed = 40;
        SpeedDecodeActivity decode = SettingsMenu.row(SettingsMenu.open(), 0);
        decode.binding.submitButton.performClick();
        assertNull(shadowOf(decode).getNextStartedActivity());
        decode.binding.agreeCheckBox.setChecked(true);
        decode.binding.submitButton.performClick();
        assertTrue(PreferenceUtil.getBoolean("decoded", false));
        SpeedSettingActivity screen = SettingsMenu.started(decode);
        waitFor(() -> screen.binding.speedSetting13.getProgress() == 24 && screen.binding.speedSetting14.getProgress() == 40);
        assertEquals(15, screen.binding.speedSetting11.getProgress());
        assertEquals(20, screen.binding.speedSetting12.getProgress());

        screen.binding.speedSetting13.findViewById(R.id.iv_add).performClick();
        waitFor(() -> vehicle.speedLimit == 25);
        assertEquals(15, vehicle.alarm1);
        assertEquals(20, vehicle.alarm2);
        assertEquals(40, vehicle.waneSpeed);
        waitFor(() -> screen.getString(R.string.set_successfully).equals(ShadowToast.getTextOfLatestToast()));
    }
}
