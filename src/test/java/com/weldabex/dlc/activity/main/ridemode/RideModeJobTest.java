package com.weldabex.dlc.activity.main.ridemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.DeviceBleBean;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Ride mode (DeviceSettingActivity → RideModeActivityNew, type 0): tapping a mode writes the 0x87
 * mode frame through BleService, the vehicle takes the mode, and its next report marks that mode.
 */
@RunWith(RobolectricTestRunner.class)
public class RideModeJobTest {

    @Test
    public void modeTappedReachesTheVehicleAndIsMarked() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0003", "AA:BB:CC:DD:EE:03");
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

        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RideModeActivityNew.class);
        intent.putExtra("type", 0);
        RideModeActivityNew screen = Robolectric.buildActivity(RideModeActivityNew.class, intent).setup().get();
        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 480, 800);
        screen.binding.recyclerView.getChildAt(1).performClick();
        idle(1000);
        assertEquals(1, vehicle.rideMode);

        DeviceBleBean report = new DeviceBleBean();  // the vehicle's mode as the car tab hands it on
        report.setCurrentMode(vehicle.rideMode);
        report.setSetTheParametersOfTheCyclingMode("0");
        EventBus.getDefault().post(report);
        assertTrue(mode(screen, 1).isHasSelect());
        assertFalse(mode(screen, 0).isHasSelect());
        assertEquals(screen.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());
    }

    private static SelectModeBean mode(RideModeActivityNew screen, int position) {
        return (SelectModeBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) screen.binding.recyclerView.getAdapter()).getItem(position);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
