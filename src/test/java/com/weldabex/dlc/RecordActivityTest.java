package com.weldabex.dlc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.weldabex.dlc.activity.mine.RecordSetting;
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

/**
 * R3, the ride recording: the left-widget row of the record settings opens the widget picker, a
 * widget switched off there is left out of the recording overlay, and the overlay shows the live
 * readings the vehicle connected from the car tab sends.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @After
    public void dropTheLink() {
        CarTabConnectTest.disconnect();
    }

    @Test
    public void widgetsPickedInTheSettingsAreTheOnesTheRecordingShows() throws Exception {
        AppServer.start().putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0071", "AA:BB:CC:DD:EE:71");
        vehicle.current = 3;
        CarTabConnectTest.connect(vehicle);
        RecordSetting settings = Robolectric.buildActivity(RecordSetting.class).setup().get();
        ((SwitchButton) settings.findViewById(R.id.black_screen_sw)).toggle();
        settings.findViewById(R.id.left_widget_rl).performClick();
        Intent picker = shadowOf(settings).getNextStartedActivity();
        assertEquals(WidgetLRActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("type", false));

        WidgetLRActivity widgets = Robolectric.buildActivity(WidgetLRActivity.class, picker).setup().get();
        ((SwitchButton) widgets.findViewById(R.id.compass_sw)).toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(PreferenceUtil.getBoolean("WIDGETL_COMPASS", true));
        assertTrue(PreferenceUtil.getBoolean("black_screen_sw", false));

        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        assertEquals(View.GONE, record.findViewById(R.id.cpv).getVisibility());
        assertEquals(View.VISIBLE, record.findViewById(R.id.record_DashBoardView).getVisibility());
        assertEquals(View.VISIBLE, record.findViewById(R.id.Voltage_Data).getVisibility());

        // the vehicle's live data (BleService asks each second): 84.0 V, 3 A
        CarTabConnectTest.waitFor(() -> "84.0V".equals(((TextView) record.findViewById(R.id.Voltage_Data)).getText().toString()));
        assertEquals("252.00 W", ((TextView) record.findViewById(R.id.Power_Data_two)).getText().toString());
    }
}
