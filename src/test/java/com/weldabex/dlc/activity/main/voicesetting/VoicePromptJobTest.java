package com.weldabex.dlc.activity.main.voicesetting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;

import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;
import com.weldabex.dlc.views.SwitchButton1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sound (car tab → DeviceSettingActivity → VoiceSettingActivity): the screen shows the vehicle's voice
 * prompts and Bluetooth voice (0x57); the voice prompts switch sends the lights frame with the
 * vehicle's light and the prompts off; the vehicle turns its voice off keeping its light, and its
 * answer shows the switch off with the success toast.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePromptJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void voicePromptsTurnedOffOnTheVehicle() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0035", "AA:BB:CC:DD:EE:35");
        vehicle.light = 18;
        vehicle.btVoice = 1;
        VoiceSettingActivity screen = SettingsMenu.row(SettingsMenu.open(), 2);
        SwitchButton1 prompts = screen.findViewById(R.id.switch_voice);
        SwitchButton1 bluetoothVoice = screen.findViewById(R.id.switch_second);
        waitFor(() -> prompts.getChecked() && bluetoothVoice.getChecked());

        prompts.performClick();
        waitFor(() -> vehicle.voice == 1);
        assertEquals(18, vehicle.light);
        waitFor(() -> !prompts.getChecked()
                && screen.getString(R.string.setting_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
