package com.weldabex.dlc.activity.main;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.VehicleStandIn;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/**
 * Drive settings, with the vehicle connected through the car tab and the settings menu open: light
 * thresholds (GmActivity) and weak magnetism (WeakMagneticSpeedActivity), the menu's rows for a model
 * the server configures with them; auxiliary acceleration (AuxiliaryAccelerationActivity, its menu
 * row); and the charging ratio (ChangingRatioAty). Each shows the vehicle's values as it answers
 * them; a step the user takes reaches the vehicle.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveSettingsJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void lightThresholdStepReachesTheVehicle() throws Exception {
        VehicleStandIn vehicle = configured("", "2,8", "KS-S22-0021", "AA:BB:CC:DD:EE:21");
        vehicle.settings.put(0x8B67, 300);
        vehicle.further.put(0x8B67, new int[] {500, 0});
        GmActivity screen = SettingsMenu.row(menu(), 100);
        waitFor(() -> screen.binding.speedSettingView1.getProgress() == 300 && screen.binding.speedSettingView2.getProgress() == 500);

        screen.binding.speedSettingView2.findViewById(R.id.iv_add).performClick();
        waitFor(() -> vehicle.further.get(0x8B67)[0] == 501);
        assertEquals(300, (int) vehicle.settings.get(0x8B67));
    }

    @Test
    public void weakMagneticStepAndSwitchReachTheVehicle() throws Exception {
        VehicleStandIn vehicle = configured("17", "", "KS-S22-0022", "AA:BB:CC:DD:EE:22");
        vehicle.weakMagnetic = 30;
        WeakMagneticSpeedActivity screen = SettingsMenu.row(menu(), 30);
        waitFor(() -> screen.binding.lightSwitch.getChecked() && screen.binding.speedSeekbar.getProgress() == 30);

        screen.binding.speedSeekbar.findViewById(R.id.iv_add).performClick();
        waitFor(() -> vehicle.weakMagnetic == 31);
        screen.binding.lightSwitch.performClick();
        waitFor(() -> vehicle.weakMagnetic == 0);
    }

    @Test
    public void auxiliaryAccelerationStepAndSwitchReachTheVehicle() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0023", "AA:BB:CC:DD:EE:23");
        vehicle.settings.put(0x8A11, 40);
        vehicle.further.put(0x8A11, new int[] {10, 0});
        AuxiliaryAccelerationActivity screen = SettingsMenu.row(SettingsMenu.open(), 202);
        waitFor(() -> screen.binding.seekbarView.getProgress() == 40 && screen.binding.seekbarView2.getProgress() == 10);

        screen.binding.seekbarView.findViewById(R.id.iv_add).performClick();
        waitFor(() -> vehicle.settings.get(0x8A11) == 41);
        assertEquals(10, vehicle.further.get(0x8A11)[0]);
        screen.binding.switchButton2.performClick();
        waitFor(() -> vehicle.further.get(0x8A11)[0] == 0);
        assertEquals(41, (int) vehicle.settings.get(0x8A11));
        assertEquals(0, vehicle.further.get(0x8A11)[0]);
        assertFalse(screen.binding.switchButton2.getChecked());
    }

    @Test
    public void auxiliaryAccelerationFirstSwitchLeavesTheSecondOff() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0027", "AA:BB:CC:DD:EE:27");
        vehicle.settings.put(0x8A11, 40);
        vehicle.further.put(0x8A11, new int[] {10, 0});
        AuxiliaryAccelerationActivity screen = SettingsMenu.row(SettingsMenu.open(), 202);
        waitFor(() -> screen.binding.seekbarView.getProgress() == 40 && screen.binding.seekbarView2.getProgress() == 10);

        screen.binding.switchButton2.performClick();
        waitFor(() -> vehicle.further.get(0x8A11)[0] == 0);
        screen.binding.switchButton1.performClick();
        waitFor(() -> vehicle.settings.get(0x8A11) == 0);
        screen.binding.switchButton1.performClick();
        waitFor(() -> vehicle.settings.get(0x8A11) == 40);
        assertEquals(0, vehicle.further.get(0x8A11)[0]);
        assertFalse(screen.binding.switchButton2.getChecked());
    }

    @Test
    public void chargingRatioDragReachesTheVehicle() throws Exception {
        // nothing in the first commit starts ChangingRatioAty (the menu's and the BMS page's charging
        // ratio open DeviceSeekbarActivity): opened with the extra it reads, the vehicle connected
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0026", "AA:BB:CC:DD:EE:26");
        SettingsMenu.open();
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

    /** The model's configuration on the server (its wheelbarrow and scooter codes), the vehicle on the air. */
    private static VehicleStandIn configured(String wheelbarrow, String scooter, String name, String address) throws Exception {
        AppServer server = AppServer.start();
        server.car().configs.put("KS-S22", Map.of("wheelbarrow", wheelbarrow, "scooter", scooter, "battery_num", ""));
        return SettingsMenu.onAir(server, name, address);
    }

    /**
     * The app started from its launcher, the vehicle connected on the car tab; once its configuration
     * has come (the menu lays out its rows when it opens), the car tab's settings button.
     */
    private static DeviceSettingActivity menu() throws Exception {
        BleService earlier = MainFragmentAty.bleService;
        MainFragmentAty main = MineTab.loggedOut().main;
        // the main screen starts its own link service (an earlier one went with its screen)
        waitFor(() -> MainFragmentAty.bleService != earlier);
        MainCarDataFrgm car = SettingsMenu.connect(main);
        waitFor(() -> !PreferenceUtil.getString("key_machine_config", "").isEmpty());
        car.carManagerOne.getView().findViewById(R.id.rl_setting).performClick();
        return SettingsMenu.started(main);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
