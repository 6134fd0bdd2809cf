package com.weldabex.dlc.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.lightsetting.LightSettingActivity;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.activity.mine.MyInfoJobsTest;
import com.weldabex.dlc.bean.ExpandableMode;
import com.weldabex.dlc.databinding.AtyLightSettingBinding;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Lighting effects (DeviceSettingActivity → LightSettingActivity → LightingEffectsActivity →
 * LightingEffectsSetActivity): the lamp effects of the model of the vehicle connected from the car
 * tab come from the server (to the rider logged in); one opens its effects (that model's), the one
 * tapped is played on the vehicle and marked, and confirming sets it as that lamp effect's effect on
 * the vehicle: for a KS-S22, then for a KS-S19.
 */
@RunWith(RobolectricTestRunner.class)
public class LightingEffectsJobTest {

    @Test
    public void lampEffectChosenIsSetOnTheVehicle() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider34@example.com", "secret1");
        server.effects().putLampEffect("KS-S22", "4", "Ambient light", "0");
        server.effects().putLampEffect("KS-S22", "5", "Hidden light", "1");
        // a lamp effect's effects are the connected model's sound effects' group of the same id
        server.effects().putSoundFunction("KS-S22", "4", "Ambient light", "4", "11", "Breathing", "12", "Flowing");
        // the vehicle's model in the catalogue before the app starts (it reads it once), the vehicle on the air
        VehicleStandIn vehicle = SettingsMenu.onAir(server, "KS-S22-0034", "AA:BB:CC:DD:EE:34");
        LightingEffectsActivity lamps = lampEffects(server, "rider34@example.com");
        MyInfoJobsTest.waitFor(() -> lamps.binding.elvLighting.getAdapter().getItemCount() == 1);
        click(lamps.binding.elvLighting, 0);
        assertEquals("Ambient light", ((TextView) lamps.binding.elvLighting.getChildAt(0).findViewById(R.id.item_child_name_tv)).getText().toString());
        assertEquals("4", shadowOf(lamps).peekNextStartedActivity().getStringExtra("id"));

        LightingEffectsSetActivity effects = SettingsMenu.started(lamps);
        MyInfoJobsTest.waitFor(() -> effects.binding.rvVoice.getAdapter().getItemCount() == 2);
        assertEquals("Ambient light", effects.binding.title.getText().toString());
        click(effects.binding.rvVoice, 1);
        MyInfoJobsTest.waitFor(() -> vehicle.played == 12);
        assertTrue(effect(effects, 1).isSelectedOr());
        assertFalse(effect(effects, 0).isSelectedOr());

        effects.binding.tvSure.performClick();
        MyInfoJobsTest.waitFor(() -> Integer.valueOf(12).equals(vehicle.effects.get(4)));
    }

    /** A KS-S19 lists its own group's effects, not the KS-S22's of the same id, and the one picked is set. */
    @Test
    public void aKsS19ListsItsOwnEffects() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider36@example.com", "secret1");
        server.putCatalogueVehicle("1", "S19", "Suspension, 3000 W", "KS-S19");
        server.effects().putLampEffect("KS-S19", "6", "Tail light", "0");
        server.effects().putSoundFunction("KS-S22", "6", "Tail light", "6", "31", "Steady");
        server.effects().putSoundFunction("KS-S19", "6", "Tail light", "6", "41", "Strobe", "42", "Fade");
        VehicleStandIn vehicle = SettingsMenu.onAir(server, "KS-S19-0036", "AA:BB:CC:DD:EE:36");
        LightingEffectsActivity lamps = lampEffects(server, "rider36@example.com");
        MyInfoJobsTest.waitFor(() -> lamps.binding.elvLighting.getAdapter().getItemCount() == 1);
        click(lamps.binding.elvLighting, 0);
        LightingEffectsSetActivity effects = SettingsMenu.started(lamps);
        MyInfoJobsTest.waitFor(() -> effects.binding.rvVoice.getAdapter().getItemCount() == 2);
        click(effects.binding.rvVoice, 1);
        effects.binding.tvSure.performClick();
        MyInfoJobsTest.waitFor(() -> Integer.valueOf(42).equals(vehicle.effects.get(6)));
    }

    /** A lamp effect whose id has no effects group for the model opens on an empty effects list. */
    @Test
    public void aLampEffectWithoutAGroupListsNoEffects() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider37@example.com", "secret1");
        server.effects().putLampEffect("KS-S22", "7", "Fog light", "0");
        server.effects().putSoundFunction("KS-S22", "4", "Ambient light", "4", "11", "Breathing");
        SettingsMenu.onAir(server, "KS-S22-0037", "AA:BB:CC:DD:EE:37");
        LightingEffectsActivity lamps = lampEffects(server, "rider37@example.com");
        MyInfoJobsTest.waitFor(() -> lamps.binding.elvLighting.getAdapter().getItemCount() == 1);
        click(lamps.binding.elvLighting, 0);
        LightingEffectsSetActivity effects = SettingsMenu.started(lamps);
        // the server's answer comes within these two seconds
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(0, effects.binding.rvVoice.getAdapter().getItemCount());
    }

    /** Logs the rider in, connects on the car tab and opens lighting effects through the settings menu and the light settings. */
    private static LightingEffectsActivity lampEffects(AppServer server, String rider) throws Exception {
        MineTab tab = MineTab.logIn(server, rider, "secret1");
        MainCarDataFrgm car = SettingsMenu.connect(tab.main);
        car.carManagerOne.getView().findViewById(R.id.rl_setting).performClick();
        LightSettingActivity lights = SettingsMenu.row(SettingsMenu.started(tab.main), 1);
        Field binding = LightSettingActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        ((AtyLightSettingBinding) binding.get(lights)).rowElevenLayout.performClick();
        return SettingsMenu.started(lights);
    }

    @After
    public void dropTheLink() {
        SettingsMenu.close();
        MineTab.closeLast();
    }

    private static void click(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(position).performClick();
    }

    private static ExpandableMode.FmIdsDTO effect(LightingEffectsSetActivity screen, int position) {
        return screen.getSettingAdapter().getItem(position);
    }
}
