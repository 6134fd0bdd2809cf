package com.weldabex.dlc.activity.main.lightsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.bean.CommonBean;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Lights (DeviceSettingActivity → LightSettingActivity): the night light row opens the light modes
 * (ModeSettingActivity, type 3); choosing "open night light" writes the 0x73 frame through
 * BleService to the vehicle, which turns its light on (18), and the row shows as chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class NightLightJobTest {

    @Test
    public void nightLightChosenTurnsTheVehicleLightOn() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0001", "AA:BB:CC:DD:EE:01");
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

        LightSettingActivity lights = Robolectric.buildActivity(LightSettingActivity.class).setup().get();
        lights.binding.rowSevenLayout.performClick();
        Intent next = shadowOf(lights).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("mCurrentType", -1));
        ModeSettingActivity screen = Robolectric.buildActivity(ModeSettingActivity.class, next).setup().get();
        // the vehicle's state as the car tab hands it on: the night light off (19)
        DeviceBleBean state = new DeviceBleBean();
        state.setBluemode(19);
        EventBus.getDefault().post(state);
        assertEquals("true", row(screen, 0).getStatus());

        screen.binding.listView.performItemClick(null, 1, 0);
        idle(1000);

        assertEquals(18, vehicle.light);
        assertEquals("true", row(screen, 1).getStatus());
        assertEquals("false", row(screen, 0).getStatus());
    }

    private static CommonBean row(ModeSettingActivity screen, int position) {
        return (CommonBean) screen.binding.listView.getAdapter().getItem(position);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
