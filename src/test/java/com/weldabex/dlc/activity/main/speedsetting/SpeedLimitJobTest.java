package com.weldabex.dlc.activity.main.speedsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Speed limit (DeviceSettingActivity → SpeedDecodeActivity → SpeedSettingActivity): the terms must be
 * ticked before the speed settings open; raising level 3 writes the 0x85 levels frame through
 * BleService, the vehicle takes the new limit, and the next report of its levels confirms the setting.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedLimitJobTest {

    @Test
    public void unlockedThenLimitRaisedReachesTheVehicle() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0002", "AA:BB:CC:DD:EE:02");
        vehicle.alarm1 = 15;
        vehicle.alarm2 = 20;
        vehicle.waneSpeed = 40;
        BleService service = Robolectric.setupService(BleService.class);
        service.scanLeDevice2(true);
        idle(0);
        service.reConnect(vehicle.address);
        for (int i = 0; i < 60 && !service.connected; i++) {
            Thread.sleep(100);
            idle(100);
        }
        assertTrue(service.connected);
        MainFragmentAty.bleService = service;
        MainFragmentAty.deviceName = vehicle.name;
        PreferenceUtil.commitBoolean("decoded", false);

        SpeedDecodeActivity decode = Robolectric.buildActivity(SpeedDecodeActivity.class).setup().get();
        decode.binding.submitButton.performClick();
        assertNull(shadowOf(decode).getNextStartedActivity());
        decode.binding.agreeCheckBox.setChecked(true);
        decode.binding.submitButton.performClick();
        Intent next = shadowOf(decode).getNextStartedActivity();
        assertTrue(PreferenceUtil.getBoolean("decoded", false));

        SpeedSettingActivity screen = Robolectric.buildActivity(SpeedSettingActivity.class, next).setup().get();
        EventBus.getDefault().post(levels(vehicle));
        assertEquals(25, screen.binding.speedSetting13.getProgress());
        screen.binding.speedSetting13.findViewById(R.id.iv_add).performClick();
        idle(1000);

        assertEquals(26, vehicle.speedLimit);
        assertEquals(15, vehicle.alarm1);
        assertEquals(20, vehicle.alarm2);
        assertEquals(40, vehicle.waneSpeed);
        EventBus.getDefault().post(levels(vehicle));
        assertEquals(screen.getString(R.string.set_successfully), ShadowToast.getTextOfLatestToast());
    }

    /** The vehicle's levels as the car tab hands them on (no code of the first commit reads them from frames). */
    private static DeviceBleBean levels(VehicleStandIn vehicle) {
        DeviceBleBean bean = new DeviceBleBean();
        bean.setSpeedLevel1(String.valueOf(vehicle.alarm1));
        bean.setSpeedLevel2(String.valueOf(vehicle.alarm2));
        bean.setSpeedLevel3(String.valueOf(vehicle.speedLimit));
        bean.setWaneSpeed(String.valueOf(vehicle.waneSpeed));
        return bean;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
