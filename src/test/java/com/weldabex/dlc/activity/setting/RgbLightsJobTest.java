package com.weldabex.dlc.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DisplayTextJobTest;
import com.weldabex.dlc.activity.main.ridemode.RideModeActivity;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.BleCommandBuilder;
import unnamed.ThemeUtils;

/**
 * Lights (LightSettingActivity → RgbSetActivity): the screen shows the RGB lights the vehicle
 * reports; the power switch sends them back with power on, the vehicle turns its RGB lights on
 * keeping mode and brightness, and its answer, read back, shows the switch on. The mode row opens
 * the modes (RideModeActivity, type 4) with those values; the mode tapped is set on the vehicle.
 */
@RunWith(RobolectricTestRunner.class)
public class RgbLightsJobTest {

    @Test
    public void rgbLightsTurnedOnAndShownBack() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0032", "AA:BB:CC:DD:EE:32");
        vehicle.rgbMode = 3;
        vehicle.rgbBrightness = 60;
        MainFragmentAty.bleService = DisplayTextJobTest.connect(vehicle);
        RgbSetActivity screen = Robolectric.buildActivity(RgbSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RgbSetActivity.class)).setup().get();
        Switch power = screen.findViewById(R.id.switchRGB);
        readBack(vehicle);
        assertFalse(power.isChecked());
        assertEquals(screen.getString(R.string.rgb_mode3), ((TextView) screen.findViewById(R.id.rgbModelvalue)).getText().toString());
        assertEquals("60", ((TextView) screen.findViewById(R.id.rgbBrightnessValue)).getText().toString());

        power.performClick();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(1, vehicle.rgbPower);
        assertEquals(3, vehicle.rgbMode);
        assertEquals(60, vehicle.rgbBrightness);
        readBack(vehicle);
        assertTrue(power.isChecked());

        screen.findViewById(R.id.clRgbModel).performClick();
        Intent modes = shadowOf(screen).getNextStartedActivity();
        assertEquals(3, modes.getIntExtra("mode", 0));
        RideModeActivity modeScreen = Robolectric.buildActivity(RideModeActivity.class, modes).setup().get();
        RecyclerView list = modeScreen.findViewById(R.id.rv);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(4).performClick();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(5, vehicle.rgbMode);
        assertEquals(1, vehicle.rgbPower);
        readBack(vehicle);
        assertEquals(screen.getString(R.string.rgb_mode5), ((TextView) screen.findViewById(R.id.rgbModelvalue)).getText().toString());
    }

    /** The vehicle's answer to the RGB read, as the car tab hands it on (no code of the first commit decodes it). */
    private static void readBack(VehicleStandIn vehicle) {
        String answer = ThemeUtils.bytesToHex(vehicle.answer(BleCommandBuilder.buildRgbReadCmd()));
        EventBus.getDefault().post(new MessageEvent("recode", "RGB_data", answer));
    }
}
