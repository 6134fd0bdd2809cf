package com.weldabex.dlc.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Display (DeviceSettingActivity → DisplaySetActivity): its rows open SetNicknameActivity (when
 * not logged in) and SetHomeScreenTextActivity; each sends the text typed as a name packet, which
 * the vehicle keeps as its nickname or home screen text; the screen says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayTextJobTest {

    @Test
    public void nicknameAndHomeScreenTextReachTheVehicle() throws Exception {
        AppServer.start();
        PreferenceUtil.removeAll(); // freshly installed: no account logged in
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0031", "AA:BB:CC:DD:EE:31");
        MainFragmentAty.bleService = connect(vehicle);
        DisplaySetActivity display = Robolectric.buildActivity(DisplaySetActivity.class).setup().get();

        display.binding.changePasswordRL.performClick();
        type(display, SetNicknameActivity.class, "Blitz");
        assertEquals("Blitz", vehicle.nickname);

        display.binding.cleanPasswordRL.performClick();
        type(display, SetHomeScreenTextActivity.class, "Ride safe, Anna");
        assertEquals("Ride safe, Anna", vehicle.screenText);
    }

    /** Types the text into the screen the display settings opened and confirms it. */
    private static void type(DisplaySetActivity display, Class<? extends android.app.Activity> type, String text) {
        Intent next = shadowOf(display).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<? extends android.app.Activity> screen = Robolectric.buildActivity(type, next).setup();
        ((EditText) screen.get().findViewById(R.id.passwordET1)).setText(text);
        screen.get().findViewById(R.id.btn_pos).performClick();
        idle(1000);
        assertEquals(screen.get().getString(R.string.set_up), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.get().isFinishing());
    }

    /** The app's Bluetooth service linked to the vehicle as the car tab links it. */
    public static BleService connect(VehicleStandIn vehicle) throws InterruptedException {
        BleService service = Robolectric.setupService(BleService.class);
        service.scanLeDevice2(true);
        idle(0);
        service.reConnect(vehicle.address);
        for (int i = 0; i < 60 && !service.connected; i++) {
            Thread.sleep(100);
            idle(100);
        }
        assertTrue(service.connected);
        return service;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
