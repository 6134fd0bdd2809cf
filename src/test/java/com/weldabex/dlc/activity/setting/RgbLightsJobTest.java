/*
 * Robolectric tests that drive the RGB light screen against a simulated vehicle. Each test puts a
 * vehicle on the air with preset RGB values, opens the settings menu, goes through the light
 * settings to the RGB screen, and then waits until the vehicle's fields and the screen's text
 * agree. Both tests reach the RGB screen the same way. The second leaves rgbMode unset and relies
 * on the shown brightness as its sign that the vehicle has answered.
 */
package com.weldabex.dlc.activity.setting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.lightsetting.LightSettingActivity;
import com.weldabex.dlc.activity.main.ridemode.RideModeActivity;
import com.weldabex.dlc.databinding.AtyLightSettingBinding;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Lights (car tab → DeviceSettingActivity → LightSettingActivity → RgbSetActivity): the screen shows
 * the RGB lights the vehicle answers; the power switch sends them back with power on, the vehicle
 * turns its RGB lights on keeping mode and brightness, and its answer shows the switch on. The mode
 * row opens the modes (RideModeActivity, type 4) with those values; the mode tapped is set on the
 * vehicle and its answer shows on the RGB screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RgbLightsJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void rgbLightsTurnedOnAndShownBack() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0032", "AA:BB:CC:DD:EE:32");
        vehicle.rgbMode = 3;
        vehicle.rgbBrightness = 60;
        // Row 1 of the settings menu leads to the light settings screen; started() then returns
        // the activity that the row click launched.
        LightSettingActivity lights = SettingsMenu.row(SettingsMenu.open(), 1);
        // The binding field is private, so it is read by reflection, and setAccessible is needed
        // before get() works.
        Field binding = LightSettingActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        ((AtyLightSettingBinding) binding.get(lights)).rowTwelveLayout.performClick();
        RgbSetActivity screen = SettingsMenu.started(lights);
        Switch power = screen.findViewById(R.id.switchRGB);
        // The vehicle answers asynchronously, so the test waits for the mode text instead of
        // asserting at once; vehicle mode 3 should show as the rgb_mode3 string.
        waitFor(() -> screen.getString(R.string.rgb_mode3).equals(text(screen, R.id.rgbModelvalue)));
        assertEquals("60", text(screen, R.id.rgbBrightnessValue));
        // rgbPower is not set in this test, so the switch starts off.
        assertEquals(false, power.isChecked());

        power.performClick();
        // The checks that follow show that the power command resends the shown mode 3 and
        // brightness 60 rather than changing them.
        waitFor(() -> vehicle.rgbPower == 1);
        assertEquals(3, vehicle.rgbMode);
        assertEquals(60, vehicle.rgbBrightness);
        // The switch turns on only once the vehicle's answer has come back to the screen.
        waitFor(power::isChecked);

        screen.findViewById(R.id.clRgbModel).performClick();
        RideModeActivity modeScreen = SettingsMenu.started(screen);
        RecyclerView list = modeScreen.findViewById(R.id.rv);
        // A RecyclerView creates no child rows until it is measured and laid out; the 2000-pixel
        // height gives room for at least five rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The child at index 4, the fifth row, maps to vehicle mode 5.
        list.getChildAt(4).performClick();
        waitFor(() -> vehicle.rgbMode == 5);
        // Changing the mode leaves the power on.
        assertEquals(1, vehicle.rgbPower);
        waitFor(() -> screen.getString(R.string.rgb_mode5).equals(text(screen, R.id.rgbModelvalue)));
    }

    @Test
    public void aModeIsPickedWhenTheVehicleHasNoneYet() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0033", "AA:BB:CC:DD:EE:33");
        // Only brightness is preset, so the shown value of 60 tells the test that the screen has
        // read the vehicle.
        vehicle.rgbBrightness = 60;
        LightSettingActivity lights = SettingsMenu.row(SettingsMenu.open(), 1);
        Field binding = LightSettingActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        ((AtyLightSettingBinding) binding.get(lights)).rowTwelveLayout.performClick();
        RgbSetActivity screen = SettingsMenu.started(lights);
        waitFor(() -> "60".equals(text(screen, R.id.rgbBrightnessValue)));

        screen.findViewById(R.id.clRgbModel).performClick();
        RideModeActivity modeScreen = SettingsMenu.started(screen);
        RecyclerView list = modeScreen.findViewById(R.id.rv);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(4).performClick();
        waitFor(() -> vehicle.rgbMode == 5);
        waitFor(() -> screen.getString(R.string.rgb_mode5).equals(text(screen, R.id.rgbModelvalue)));
    }

    /**
     * Reads the current text of a TextView on the RGB screen as a String.
     */
    private static String text(RgbSetActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
