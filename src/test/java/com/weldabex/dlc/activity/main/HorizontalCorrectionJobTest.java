package com.weldabex.dlc.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Calibration (DeviceSettingActivity → HorizontalCorrectionAct): the button sends the 0x89 correction
 * frame (twice, as BleSender.sendRepeated does) and counts down on its text.
 */
@RunWith(RobolectricTestRunner.class)
public class HorizontalCorrectionJobTest {

    @Test
    public void correctionReachesTheVehicleAndCountsDown() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0006", "AA:BB:CC:DD:EE:06");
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

        HorizontalCorrectionAct screen = Robolectric.buildActivity(HorizontalCorrectionAct.class).setup().get();
        screen.binding.positionButton.performClick();
        Thread.sleep(300);
        idle(1000);

        assertEquals(2, vehicle.calibrations);
        assertEquals(screen.getString(R.string.start_correction, "10"), screen.binding.positionButton.getText().toString());
        screen.timer.cancel();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
