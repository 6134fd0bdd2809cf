package com.weldabex.dlc.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MyInfoJobsTest;
import com.weldabex.dlc.bean.ExpandableMode;
import com.weldabex.dlc.fragment.CarTabConnectTest;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Lighting effects (DeviceSettingActivity → LightingEffectsActivity → LightingEffectsSetActivity):
 * the lamp effects of the model of the vehicle connected from the car tab come from the server; one opens its effects, the one tapped is played
 * on the vehicle and marked, and confirming sets it as that lamp effect's effect on the vehicle.
 */
@RunWith(RobolectricTestRunner.class)
public class LightingEffectsJobTest {

    @Test
    public void lampEffectChosenIsSetOnTheVehicle() throws Exception {
        AppServer server = AppServer.start();
        server.putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        server.effects().putLampEffect("KS-S22", "4", "Ambient light", "0");
        server.effects().putLampEffect("KS-S22", "5", "Hidden light", "1");
        // the effects screen lists the sound effects' groups of the KS-S19 whatever the model
        server.effects().putSoundFunction("KS-S19", "4", "Ambient light", "4", "11", "Breathing", "12", "Flowing");
        PreferenceUtil.commitString("token", server.session("13800000034"));
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0034", "AA:BB:CC:DD:EE:34");
        CarTabConnectTest.connect(vehicle);

        LightingEffectsActivity lamps = Robolectric.buildActivity(LightingEffectsActivity.class).setup().get();
        MyInfoJobsTest.waitFor(() -> lamps.binding.elvLighting.getAdapter().getItemCount() == 1);
        click(lamps.binding.elvLighting, 0);
        assertEquals("Ambient light", ((TextView) lamps.binding.elvLighting.getChildAt(0).findViewById(R.id.item_child_name_tv)).getText().toString());
        Intent next = shadowOf(lamps).getNextStartedActivity();
        assertEquals("4", next.getStringExtra("id"));

        LightingEffectsSetActivity effects = Robolectric.buildActivity(LightingEffectsSetActivity.class, next).setup().get();
        MyInfoJobsTest.waitFor(() -> effects.binding.rvVoice.getAdapter().getItemCount() == 2);
        assertEquals("Ambient light", effects.binding.title.getText().toString());
        click(effects.binding.rvVoice, 1);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(12, vehicle.played);
        assertTrue(effect(effects, 1).isSelectedOr());
        assertFalse(effect(effects, 0).isSelectedOr());

        effects.binding.tvSure.performClick();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(12, (int) vehicle.effects.get(4));
    }

    @After
    public void dropTheLink() {
        CarTabConnectTest.disconnect();
    }

    private static void click(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(position).performClick();
    }

    private static ExpandableMode.FmIdsDTO effect(LightingEffectsSetActivity screen, int position) {
        return (ExpandableMode.FmIdsDTO) screen.getSettingAdapter().getItem(position);
    }
}
