/*
 * Drives the spectrum-light path end to end against a local server and a simulated vehicle. The
 * server supplies the KS-S22 configuration with two spectrum modes, whose list order gives the row
 * positions. The test then opens the menu, the light settings and the mode screen, and checks the
 * marked row first from the vehicle's read and then from its answer to a write.
 */
package com.weldabex.dlc.activity.main.lightsetting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.bean.CommonBean;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Spectrum lights (car tab → DeviceSettingActivity → LightSettingActivity → ModeSettingActivity, type 2):
 * the rows are the model's spectrum modes (its configuration on the server); the screen reads the
 * vehicle's spectrum (0x80) and marks its mode and switch; choosing another mode writes 0x97, the
 * vehicle takes it, and its answer marks that row.
 */
@RunWith(RobolectricTestRunner.class)
public class SpectrumJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void spectrumModeShownAndChosen() throws Exception {
        AppServer server = AppServer.start();
        // The modes are listed as Rhythm (1) then Wave (2), so row 0 carries value 1 and row 1
        // carries value 2.
        server.car().configs.put("KS-S22", Map.of("wheelbarrow", "1", "scooter", "", "battery_num", "",
                "lights", Map.of("spectrum_mode", List.of(Map.of("Rhythm", 1), Map.of("Wave", 2)))));
        VehicleStandIn vehicle = SettingsMenu.onAir(server, "KS-S22-0057", "AA:BB:CC:DD:EE:57");
        vehicle.spectrumOn = true;
        vehicle.spectrumMode = 2;
        DeviceSettingActivity menu = SettingsMenu.open();
        // The mode rows come from the configuration the menu stores under this key, so the light
        // screens open only after it is saved.
        waitFor(() -> !PreferenceUtil.getString("key_machine_config", "").isEmpty());
        LightSettingActivity lights = SettingsMenu.row(menu, 1);
        lights.binding.rowThirteenLayout.performClick();
        ModeSettingActivity screen = SettingsMenu.started(lights);
        // The vehicle reports mode 2, which is the Wave row at position 1.
        waitFor(() -> "true".equals(row(screen, 1).getStatus()));
        assertEquals("false", row(screen, 0).getStatus());
        assertEquals(false, screen.binding.switchImageView.getTag());

        // Position 0 is Rhythm, so the write should leave the vehicle at mode 1.
        screen.binding.listView.performItemClick(null, 0, 0);
        waitFor(() -> vehicle.spectrumMode == 1);
        waitFor(() -> screen.getString(R.string.setting_success).equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "true".equals(row(screen, 0).getStatus()) && "false".equals(row(screen, 1).getStatus()));
    }

    /**
     * Each row's status is the string "true" or "false", not a boolean.
     */
    private static CommonBean row(ModeSettingActivity screen, int position) {
        return (CommonBean) screen.binding.listView.getAdapter().getItem(position);
    }
}
