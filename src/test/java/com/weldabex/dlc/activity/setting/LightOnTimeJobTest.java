package com.weldabex.dlc.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DisplayTextJobTest;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Lights (LightSettingActivity → SelectLightSetTimeActivity): the start and end times chosen are
 * sent in one frame, the vehicle keeps them as its lights' on-time, and the screen opened again
 * shows the on-time read back.
 */
@RunWith(RobolectricTestRunner.class)
public class LightOnTimeJobTest {

    @Test
    public void onTimeSetAndShownBack() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0033", "AA:BB:CC:DD:EE:33");
        MainFragmentAty.bleService = DisplayTextJobTest.connect(vehicle);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLightSetTimeActivity.class);
        SelectLightSetTimeActivity screen = Robolectric.buildActivity(SelectLightSetTimeActivity.class, intent).setup().get();
        // the times as the time picker puts them
        ((TextView) screen.findViewById(R.id.tvStartTime)).setText("18:30");
        ((TextView) screen.findViewById(R.id.tvEndTime)).setText("06:15");

        screen.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
        assertEquals(18, vehicle.startHour);
        assertEquals(30, vehicle.startMinute);
        assertEquals(6, vehicle.endHour);
        assertEquals(15, vehicle.endMinute);

        // the vehicle's on-time as the car tab hands it on (no code of the first commit decodes it)
        DlcApplication.instance.lightSetTime = String.format(Locale.US, "%02d:%02d - %02d:%02d",
                vehicle.startHour, vehicle.startMinute, vehicle.endHour, vehicle.endMinute);
        SelectLightSetTimeActivity again = Robolectric.buildActivity(SelectLightSetTimeActivity.class, intent).setup().get();
        assertEquals("18:30", ((TextView) again.findViewById(R.id.tvStartTime)).getText().toString());
        assertEquals("06:15", ((TextView) again.findViewById(R.id.tvEndTime)).getText().toString());
    }
}
