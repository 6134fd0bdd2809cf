package com.weldabex.dlc.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;
import com.warkiz.widget.IndicatorSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Drive settings opened from DeviceSettingActivity with the extras it builds: light thresholds
 * (GmActivity), weak magnetism (WeakMagneticSpeedActivity), auxiliary acceleration
 * (AuxiliaryAccelerationActivity), and the charging ratio (ChangingRatioAty). The vehicle's values are handed on as a DeviceBleBean, as the car
 * tab hands them on (no code of the first commit reads them from frames); a step the user takes
 * reaches the vehicle.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveSettingsJobTest {

    @Test
    public void lightThresholdStepReachesTheVehicle() throws Exception {
        VehicleStandIn vehicle = linked("KS-S22-0021", "AA:BB:CC:DD:EE:21");
        vehicle.settings.put(0x8B67, 300);
        vehicle.further.put(0x8B67, new int[] {500, 0});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GmActivity.class).putExtra("device_config", "2,8");
        GmActivity screen = Robolectric.buildActivity(GmActivity.class, intent).setup().get();
        DeviceBleBean bean = new DeviceBleBean();
        bean.setLuminousSensitivityThreshold1(vehicle.settings.get(0x8B67));
        bean.setLuminousSensitivityThreshold2(vehicle.further.get(0x8B67)[0]);
        EventBus.getDefault().post(bean);
        assertEquals(300, screen.binding.speedSettingView1.getProgress());
        assertEquals(500, screen.binding.speedSettingView2.getProgress());

        screen.binding.speedSettingView2.findViewById(R.id.iv_add).performClick();
        idle(1000);
        assertEquals(300, (int) vehicle.settings.get(0x8B67));
        assertEquals(501, vehicle.further.get(0x8B67)[0]);
    }

    @Test
    public void weakMagneticStepAndSwitchReachTheVehicle() throws Exception {
        VehicleStandIn vehicle = linked("KS-S22-0022", "AA:BB:CC:DD:EE:22");
        vehicle.weakMagnetic = 30;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeakMagneticSpeedActivity.class).putExtra("device_config", "17");
        WeakMagneticSpeedActivity screen = Robolectric.buildActivity(WeakMagneticSpeedActivity.class, intent).setup().get();
        DeviceBleBean bean = new DeviceBleBean();
        bean.setWeakMagneticSpeed(String.valueOf(vehicle.weakMagnetic));
        EventBus.getDefault().post(bean);
        assertTrue(screen.binding.lightSwitch.getChecked());
        assertEquals(30, screen.binding.speedSeekbar.getProgress());

        screen.binding.speedSeekbar.findViewById(R.id.iv_add).performClick();
        idle(1000);
        assertEquals(31, vehicle.weakMagnetic);
        screen.binding.lightSwitch.performClick();
        idle(1000);
        assertEquals(0, vehicle.weakMagnetic);
    }

    @Test
    public void auxiliaryAccelerationStepAndSwitchReachTheVehicle() throws Exception {
        VehicleStandIn vehicle = linked("KS-S22-0023", "AA:BB:CC:DD:EE:23");
        vehicle.settings.put(0x8A11, 40);
        vehicle.further.put(0x8A11, new int[] {10, 0});
        AuxiliaryAccelerationActivity screen = Robolectric.buildActivity(AuxiliaryAccelerationActivity.class).setup().get();
        DeviceBleBean bean = new DeviceBleBean();
        bean.setAuxiliaryAcceleration1(String.valueOf(vehicle.settings.get(0x8A11)));
        bean.setAuxiliaryAcceleration2(String.valueOf(vehicle.further.get(0x8A11)[0]));
        EventBus.getDefault().post(bean);
        assertEquals(40, screen.binding.seekbarView.getProgress());
        assertEquals(10, screen.binding.seekbarView2.getProgress());

        screen.binding.seekbarView.findViewById(R.id.iv_add).performClick();
        idle(1000);
        assertEquals(41, (int) vehicle.settings.get(0x8A11));
        assertEquals(10, vehicle.further.get(0x8A11)[0]);
        screen.binding.switchButton2.performClick();
        idle(1000);
        assertEquals(41, (int) vehicle.settings.get(0x8A11));
        assertEquals(0, vehicle.further.get(0x8A11)[0]);
        assertFalse(screen.binding.switchButton2.getChecked());
    }

    @Test
    public void chargingRatioDragReachesTheVehicle() throws Exception {
        // nothing in the first commit starts ChangingRatioAty: opened with the extra it reads
        VehicleStandIn vehicle = linked("KS-S22-0026", "AA:BB:CC:DD:EE:26");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangingRatioAty.class).putExtra("ChangingRatio", 50);
        ChangingRatioAty screen = Robolectric.buildActivity(ChangingRatioAty.class, intent).setup().get();
        idle(100);
        IndicatorSeekBar bar = (IndicatorSeekBar) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.seekBarLayout)).getChildAt(0)).getChildAt(0);
        float end = bar.getWidth() - 1;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, end, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, end, 5, 0));
        idle(1000);

        assertEquals(100, (int) vehicle.settings.get(0x8A09));
        assertEquals(100, bar.getProgress());
        assertEquals(screen.getString(R.string.set_successfully), ShadowToast.getTextOfLatestToast());
    }

    /** A vehicle on the air, linked to the app's Bluetooth service as the car tab links it. */
    public static VehicleStandIn linked(String name, String address) throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle(name, address);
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
        return vehicle;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
