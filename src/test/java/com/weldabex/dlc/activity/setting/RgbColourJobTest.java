package com.weldabex.dlc.activity.setting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DisplayTextJobTest;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.fragment.carmanager.RgbLightSelectColorFragment;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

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
 * V4, the RGB lights' colour: the colour row of RgbSetActivity opens the colour picker; the colour
 * touched on its wheel and confirmed is the vehicle's RGB colour, its power, mode and brightness kept.
 */
@RunWith(RobolectricTestRunner.class)
public class RgbColourJobTest {

    @Test
    public void colourPickedOnTheWheelIsSetOnTheVehicle() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0034", "AA:BB:CC:DD:EE:34");
        vehicle.rgbPower = 1;
        vehicle.rgbMode = 3;
        vehicle.rgbBrightness = 60;
        vehicle.blue = 200;
        MainFragmentAty.bleService = DisplayTextJobTest.connect(vehicle);
        RgbSetActivity screen = Robolectric.buildActivity(RgbSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RgbSetActivity.class)).setup().get();
        // the vehicle's answer to the RGB read, as the car tab hands it on (no code of the first commit decodes it)
        String answer = ThemeUtils.bytesToHex(vehicle.answer(BleCommandBuilder.buildRgbReadCmd()));
        EventBus.getDefault().post(new MessageEvent("recode", "RGB_data", answer));

        screen.findViewById(R.id.clRgbColor).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        RgbLightSelectColorFragment picker = (RgbLightSelectColorFragment) screen.getSupportFragmentManager().findFragmentByTag("COLOR");
        View wheel = picker.getView().findViewById(R.id.color_picker);
        wheel.layout(0, 0, 400, 400);
        // right of the centre, on the rim: pure red
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 420, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 420, 200, 0));
        picker.getView().findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        assertEquals(255, vehicle.red);
        assertEquals(0, vehicle.green);
        assertEquals(0, vehicle.blue);
        assertEquals(1, vehicle.rgbPower);
        assertEquals(3, vehicle.rgbMode);
        assertEquals(60, vehicle.rgbBrightness);
    }
}
