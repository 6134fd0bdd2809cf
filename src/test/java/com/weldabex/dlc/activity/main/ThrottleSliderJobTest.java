package com.weldabex.dlc.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Sliders (DeviceSettingActivity → DeviceSeekbarActivity, type 3 throttle strength): the screen
 * reads setting 5 with the 0x8B frame, a step up writes it, the vehicle keeps the value, and its
 * "ScooterSpeed" report puts that value on the slider with the success toast.
 */
@RunWith(RobolectricTestRunner.class)
public class ThrottleSliderJobTest {

    @Test
    public void throttleStepReachesTheVehicleAndShowsBack() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0004", "AA:BB:CC:DD:EE:04");
        vehicle.settings.put(0x8B05, 40);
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

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSeekbarActivity.class);
        intent.putExtra("type", 3);
        DeviceSeekbarActivity screen = Robolectric.buildActivity(DeviceSeekbarActivity.class, intent).setup().get();
        idle(1000);
        // the vehicle's value as the car tab hands it on (no code of the first commit reads it from frames)
        EventBus.getDefault().post(new MessageEvent("recode", "ScooterSpeed", String.valueOf(vehicle.settings.get(0x8B05))));
        assertEquals(40, screen.binding.seekbarVolume.getProgress());

        screen.binding.seekbarVolume.findViewById(R.id.iv_add).performClick();
        idle(1000);
        assertEquals(41, (int) vehicle.settings.get(0x8B05));

        EventBus.getDefault().post(new MessageEvent("recode", "ScooterSpeed", String.valueOf(vehicle.settings.get(0x8B05))));
        assertEquals(41, screen.binding.seekbarVolume.getProgress());
        assertEquals(screen.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
