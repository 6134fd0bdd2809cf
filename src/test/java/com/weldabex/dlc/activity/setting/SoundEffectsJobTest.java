package com.weldabex.dlc.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ExpandableMode;
import com.weldabex.dlc.fragment.CarTabConnectTest;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Sound (DeviceSettingActivity → SystemVoiceActivity): the sound functions of the model of the
 * vehicle connected from the car tab come from the server; a function opens
 * SystemVoiceSettingActivity with its name, id and command number, which lists the function's
 * effects and marks the one tapped (played on the vehicle) for setting.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectsJobTest {

    @Test
    public void soundFunctionsListedAndAnEffectPicked() throws Exception {
        AppServer server = AppServer.start();
        server.putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        server.effects().putSoundFunction("KS-S22", "7", "Start-up sound", "2", "1", "Chime", "3", "Engine");
        PreferenceUtil.commitString("token", server.session("13800000071"));
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0035", "AA:BB:CC:DD:EE:35");
        CarTabConnectTest.connect(vehicle);

        SystemVoiceActivity sound = Robolectric.buildActivity(SystemVoiceActivity.class).setup().get();
        waitFor(() -> sound.getListArrayData().size() == 1);
        sound.getBinding().voiceList.measure(0, 0);
        sound.getBinding().voiceList.layout(0, 0, 480, 800);
        TextView name = sound.getBinding().voiceList.getChildAt(0).findViewById(R.id.item_child_name_tv);
        assertEquals("Start-up sound", name.getText().toString());

        sound.getBinding().voiceList.getChildAt(0).performClick();
        Intent next = shadowOf(sound).getNextStartedActivity();
        assertEquals("7", next.getStringExtra("id"));
        assertEquals("2", next.getStringExtra("funcTips"));
        SystemVoiceSettingActivity effects = Robolectric.buildActivity(SystemVoiceSettingActivity.class, next).setup().get();
        waitFor(() -> effects.binding.voiceList.getAdapter().getItemCount() == 2);
        assertEquals("Start-up sound", effects.binding.titleText.getText().toString());
        assertTrue(effect(effects, 0).isSelectedOr());

        effects.binding.voiceList.measure(0, 0);
        effects.binding.voiceList.layout(0, 0, 480, 800);
        effects.binding.voiceList.getChildAt(1).performClick();
        assertFalse(effect(effects, 0).isSelectedOr());
        assertTrue(effect(effects, 1).isSelectedOr());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, vehicle.played);
    }

    @After
    public void dropTheLink() {
        CarTabConnectTest.disconnect();
    }

    private static ExpandableMode.FmIdsDTO effect(SystemVoiceSettingActivity screen, int position) {
        return ((com.weldabex.dlc.adapter.SystemVoiceSettingAdapter) screen.binding.voiceList.getAdapter()).getItem(position);
    }

    /** Answers arrive on the main looper; runs it until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
