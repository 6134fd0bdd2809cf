package com.weldabex.dlc.activity.setting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.bean.ExpandableMode;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sound (DeviceSettingActivity → SystemVoiceActivity): the sound functions of the model of the
 * vehicle connected from the car tab come from the server; a function opens
 * SystemVoiceSettingActivity with its name, id and command number, which lists the function's
 * effects and marks the one tapped (played on the vehicle) for setting. A rider not logged in gets
 * no functions, and the screen stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectsJobTest {

    @Test
    public void soundFunctionsListedAndAnEffectPicked() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider71@example.com", "secret1");
        server.effects().putSoundFunction("KS-S22", "7", "Start-up sound", "2", "1", "Chime", "3", "Engine");
        // the vehicle's model in the catalogue before the app starts (it reads it once), the vehicle on the air
        VehicleStandIn vehicle = SettingsMenu.onAir(server, "KS-S22-0035", "AA:BB:CC:DD:EE:35");
        MineTab tab = MineTab.logIn(server, "rider71@example.com", "secret1");
        MainCarDataFrgm car = SettingsMenu.connect(tab.main);
        car.carManagerOne.getView().findViewById(R.id.rl_setting).performClick();
        SystemVoiceActivity sound = SettingsMenu.row(SettingsMenu.started(tab.main), 23);
        waitFor(() -> sound.getListArrayData().size() == 1);
        sound.getBinding().voiceList.measure(0, 0);
        sound.getBinding().voiceList.layout(0, 0, 480, 800);
        TextView name = sound.getBinding().voiceList.getChildAt(0).findViewById(R.id.item_child_name_tv);
        assertEquals("Start-up sound", name.getText().toString());

        sound.getBinding().voiceList.getChildAt(0).performClick();
        Intent next = shadowOf(sound).peekNextStartedActivity();
        assertEquals("7", next.getStringExtra("id"));
        assertEquals("2", next.getStringExtra("funcTips"));
        SystemVoiceSettingActivity effects = SettingsMenu.started(sound);
        waitFor(() -> effects.binding.voiceList.getAdapter().getItemCount() == 2);
        assertEquals("Start-up sound", effects.binding.titleText.getText().toString());
        assertTrue(effect(effects, 0).isSelectedOr());

        effects.binding.voiceList.measure(0, 0);
        effects.binding.voiceList.layout(0, 0, 480, 800);
        effects.binding.voiceList.getChildAt(1).performClick();
        assertFalse(effect(effects, 0).isSelectedOr());
        assertTrue(effect(effects, 1).isSelectedOr());
        waitFor(() -> vehicle.played == 3);
    }

    /** A rider not logged in: the server refuses the functions, and the screen stays open without a list. */
    @Test
    public void loggedOutTheScreenStaysOpenWithoutAList() throws Exception {
        AppServer server = AppServer.start();
        server.effects().putSoundFunction("KS-S22", "7", "Start-up sound", "2", "1", "Chime");
        SettingsMenu.onAir(server, "KS-S22-0036", "AA:BB:CC:DD:EE:36");
        SystemVoiceActivity sound = SettingsMenu.row(SettingsMenu.open(), 23);
        Thread.sleep(300); // the server's answer arrives (nothing on screen tells it)
        MineTab.idle();
        assertFalse(sound.isFinishing());
        assertTrue(sound.getListArrayData().isEmpty());
    }

    @After
    public void dropTheLink() {
        SettingsMenu.close();
        MineTab.closeLast();
    }

    private static ExpandableMode.FmIdsDTO effect(SystemVoiceSettingActivity screen, int position) {
        return ((com.weldabex.dlc.adapter.SystemVoiceSettingAdapter) screen.binding.voiceList.getAdapter()).getItem(position);
    }
}
