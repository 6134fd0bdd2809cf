package com.weldabex.dlc.activity.main.stopswitch;

import static com.weldabex.dlc.activity.main.DriveSettingsJobTest.idle;
import static com.weldabex.dlc.activity.main.DriveSettingsJobTest.linked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Lift-up stop switch (DeviceSettingActivity → StopSwitchActivity): the vehicle's switch shows on
 * the screen, a tap turns it off on the vehicle, and its report confirms the setting.
 */
@RunWith(RobolectricTestRunner.class)
public class StopSwitchJobTest {

    @Test
    public void switchOffReachesTheVehicleAndShowsBack() throws Exception {
        VehicleStandIn vehicle = linked("KS-S22-0024", "AA:BB:CC:DD:EE:24");
        vehicle.stopSwitch = 1;
        PreferenceUtil.commitString("device_config", "101110");
        StopSwitchActivity screen = Robolectric.buildActivity(StopSwitchActivity.class).setup().get();
        EventBus.getDefault().post(report(vehicle));
        assertTrue(screen.binding.stopSwitch.getChecked());

        screen.binding.stopSwitch.performClick();
        idle(1000);
        assertEquals(0, vehicle.stopSwitch);
        EventBus.getDefault().post(report(vehicle));
        assertFalse(screen.binding.stopSwitch.getChecked());
        assertEquals(screen.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());
    }

    /** The vehicle's switch as the car tab hands it on (no code of the first commit reads it from frames). */
    private static DeviceBleBean report(VehicleStandIn vehicle) {
        DeviceBleBean bean = new DeviceBleBean();
        bean.setWeight_ON_OFF(String.valueOf(vehicle.stopSwitch));
        return bean;
    }
}
