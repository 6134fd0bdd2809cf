package com.weldabex.dlc.activity.main.voicesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DisplayTextJobTest;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;
import com.weldabex.dlc.views.SwitchButton1;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Sound (DeviceSettingActivity → VoiceSettingActivity): the voice prompts switch sends the lights
 * frame with the vehicle's light and the prompts off; the vehicle turns its voice off keeping its
 * light, and its state, read back, shows the switch off with the success toast.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePromptJobTest {

    @Test
    public void voicePromptsTurnedOffOnTheVehicle() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0035", "AA:BB:CC:DD:EE:35");
        vehicle.light = 18;
        MainFragmentAty.bleService = DisplayTextJobTest.connect(vehicle);
        VoiceSettingActivity screen = Robolectric.buildActivity(VoiceSettingActivity.class).setup().get();
        SwitchButton1 prompts = screen.findViewById(R.id.switch_voice);
        readBack(vehicle);
        assertTrue(prompts.getChecked());

        prompts.performClick();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(1, vehicle.voice);
        assertEquals(18, vehicle.light);
        readBack(vehicle);
        assertFalse(prompts.getChecked());
        assertEquals(screen.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());
    }

    /** The vehicle's state as the car tab hands it on (no code of the first commit decodes its voice). */
    private static void readBack(VehicleStandIn vehicle) {
        DeviceBleBean state = new DeviceBleBean();
        state.setBluemode(vehicle.light);
        state.setVoicemodeoff(vehicle.voice);
        EventBus.getDefault().post(state);
    }
}
