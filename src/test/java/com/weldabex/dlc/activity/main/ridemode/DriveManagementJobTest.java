package com.weldabex.dlc.activity.main.ridemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.SelectModeBean;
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
 * Motor drive management (DeviceSettingActivity → RideModeActivity, type 2): tapping a drive mode
 * writes setting 0x0D of the 0x8B frame, the vehicle keeps it, and its "DriveSettings" report marks
 * that mode (rows go by id: the second row is id 2).
 */
@RunWith(RobolectricTestRunner.class)
public class DriveManagementJobTest {

    @Test
    public void driveModeTappedReachesTheVehicleAndIsMarked() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0007", "AA:BB:CC:DD:EE:07");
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

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RideModeActivity.class).putExtra("type", 2);
        RideModeActivity screen = Robolectric.buildActivity(RideModeActivity.class, intent).setup().get();
        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 480, 800);
        screen.binding.recyclerView.getChildAt(1).performClick();
        idle(1000);
        assertEquals(2, (int) vehicle.settings.get(0x8B0D));

        // the vehicle's drive mode as the car tab hands it on (no code of the first commit reads it from frames)
        EventBus.getDefault().post(new MessageEvent("recode", "DriveSettings", String.valueOf(vehicle.settings.get(0x8B0D))));
        assertTrue(mode(screen, 1).isHasSelect());
        assertFalse(mode(screen, 2).isHasSelect());
        assertEquals(screen.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());
    }

    private static SelectModeBean mode(RideModeActivity screen, int position) {
        return (SelectModeBean) ((BaseQuickAdapter<?, ?>) screen.binding.recyclerView.getAdapter()).getItem(position);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
