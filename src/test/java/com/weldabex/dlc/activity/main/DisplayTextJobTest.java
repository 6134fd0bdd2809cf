package com.weldabex.dlc.activity.main;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.CarTabConnectTest;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/**
 * Display (car tab → DeviceSettingActivity → DisplaySetActivity, the menu's row for a model whose
 * configuration names display settings, code 1100): its rows open SetNicknameActivity (when not
 * logged in) and SetHomeScreenTextActivity; each sends the text typed as a name packet, which the
 * vehicle keeps as its nickname or home screen text; the screen says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayTextJobTest {

    @After
    public void close() {
        CarTabConnectTest.disconnect();
    }

    @Test
    public void nicknameAndHomeScreenTextReachTheVehicle() throws Exception {
        AppServer server = AppServer.start();
        server.car().configs.put("KS-S22", Map.of("wheelbarrow", "1100", "scooter", "", "battery_num", ""));
        VehicleStandIn vehicle = SettingsMenu.onAir(server, "KS-S22-0031", "AA:BB:CC:DD:EE:31");
        MainCarDataFrgm car = CarTabConnectTest.connect(vehicle);
        // the menu lists the rows of the configuration fetched once the vehicle is connected
        waitFor(() -> MainFragmentAty.machineConfig2 != null);
        car.carManagerOne.getView().findViewById(R.id.rl_setting).performClick();
        DisplaySetActivity display = SettingsMenu.row(SettingsMenu.started(car.getActivity()), 203);

        display.binding.changePasswordRL.performClick();
        type(display, SetNicknameActivity.class, "Blitz");
        assertEquals("Blitz", vehicle.nickname);

        display.binding.cleanPasswordRL.performClick();
        type(display, SetHomeScreenTextActivity.class, "Ride safe, Anna");
        assertEquals("Ride safe, Anna", vehicle.screenText);
    }

    /** Types the text into the screen the display settings opened and confirms it. */
    private static void type(DisplaySetActivity display, Class<? extends Activity> type, String text) {
        Activity screen = SettingsMenu.started(display);
        assertEquals(type, screen.getClass());
        ((EditText) screen.findViewById(R.id.passwordET1)).setText(text);
        screen.findViewById(R.id.btn_pos).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(screen.getString(R.string.set_up), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
