package com.weldabex.dlc.activity.setting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.lightsetting.LightSettingActivity;
import com.weldabex.dlc.databinding.AtyLightSettingBinding;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Lights (car tab → DeviceSettingActivity → LightSettingActivity → SelectLightSetTimeActivity): the
 * screen shows the vehicle's lights' on-time (0x54 read); the start and end times chosen are sent in
 * one frame, the vehicle keeps them, and the screen opened again shows the on-time read back.
 */
@RunWith(RobolectricTestRunner.class)
public class LightOnTimeJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void onTimeSetAndShownBack() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0033", "AA:BB:CC:DD:EE:33");
        vehicle.startHour = 20;
        vehicle.endHour = 5;
        vehicle.endMinute = 45;
        LightSettingActivity lights = SettingsMenu.row(SettingsMenu.open(), 1);
        waitFor(() -> "20:00 - 05:45".equals(DlcApplication.instance.lightSetTime));
        SelectLightSetTimeActivity screen = open(lights);
        assertEquals("20:00", text(screen, R.id.tvStartTime));
        assertEquals("05:45", text(screen, R.id.tvEndTime));
        // the times as the time picker puts them
        ((TextView) screen.findViewById(R.id.tvStartTime)).setText("18:30");
        ((TextView) screen.findViewById(R.id.tvEndTime)).setText("06:15");

        screen.findViewById(R.id.tv_confirm).performClick();
        assertTrue(screen.isFinishing());
        waitFor(() -> vehicle.startHour == 18 && vehicle.startMinute == 30 && vehicle.endHour == 6 && vehicle.endMinute == 15);
        waitFor(() -> "18:30 - 06:15".equals(DlcApplication.instance.lightSetTime));
        SelectLightSetTimeActivity again = open(lights);
        assertEquals("18:30", text(again, R.id.tvStartTime));
        assertEquals("06:15", text(again, R.id.tvEndTime));
    }

    /** The on-time row (the binding is the screen's own field). */
    private static SelectLightSetTimeActivity open(LightSettingActivity lights) throws ReflectiveOperationException {
        Field binding = LightSettingActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        ((AtyLightSettingBinding) binding.get(lights)).rowOneLayout.performClick();
        return SettingsMenu.started(lights);
    }

    private static String text(SelectLightSetTimeActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
