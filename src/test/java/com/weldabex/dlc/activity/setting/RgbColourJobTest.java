package com.weldabex.dlc.activity.setting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.lightsetting.LightSettingActivity;
import com.weldabex.dlc.databinding.AtyLightSettingBinding;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.fragment.carmanager.RgbLightSelectColorFragment;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The RGB lights' colour (car tab → DeviceSettingActivity → LightSettingActivity → RgbSetActivity):
 * the colour row opens the colour picker; the colour touched on its wheel and confirmed is the
 * vehicle's RGB colour, its power, mode and brightness kept.
 */
@RunWith(RobolectricTestRunner.class)
public class RgbColourJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void colourPickedOnTheWheelIsSetOnTheVehicle() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0034", "AA:BB:CC:DD:EE:34");
        vehicle.rgbPower = 1;
        vehicle.rgbMode = 3;
        vehicle.rgbBrightness = 60;
        vehicle.blue = 200;
        RgbLightSelectColorFragment picker = openPicker();
        View wheel = picker.getView().findViewById(R.id.color_picker);
        wheel.layout(0, 0, 400, 400);
        // right of the centre, on the rim: pure red
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 420, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 420, 200, 0));
        picker.getView().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> vehicle.red == 255);
        assertEquals(0, vehicle.green);
        assertEquals(0, vehicle.blue);
        assertEquals(1, vehicle.rgbPower);
        assertEquals(3, vehicle.rgbMode);
        assertEquals(60, vehicle.rgbBrightness);
    }

    @Test
    public void confirmingWithoutAPickKeepsTheVehiclesColour() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0035", "AA:BB:CC:DD:EE:35");
        vehicle.rgbPower = 1;
        vehicle.rgbBrightness = 60;
        vehicle.red = 10;
        vehicle.blue = 200;
        RgbLightSelectColorFragment picker = openPicker();
        picker.getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(10, vehicle.red);
        assertEquals(200, vehicle.blue);
    }

    /** The colour row of the RGB screen, opened from the settings menu once the vehicle's lights show. */
    private static RgbLightSelectColorFragment openPicker() throws Exception {
        LightSettingActivity lights = SettingsMenu.row(SettingsMenu.open(), 1);
        Field binding = LightSettingActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        ((AtyLightSettingBinding) binding.get(lights)).rowTwelveLayout.performClick();
        RgbSetActivity screen = SettingsMenu.started(lights);
        // the screen reads the RGB lights on opening; the vehicle's answer shows
        waitFor(() -> "60".equals(((TextView) screen.findViewById(R.id.rgbBrightnessValue)).getText().toString()));

        screen.findViewById(R.id.clRgbColor).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        return (RgbLightSelectColorFragment) screen.getSupportFragmentManager().findFragmentByTag("COLOR");
    }
}
