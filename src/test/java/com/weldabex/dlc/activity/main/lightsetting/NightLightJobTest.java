package com.weldabex.dlc.activity.main.lightsetting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CommonBean;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Lights (car tab → DeviceSettingActivity → LightSettingActivity): the screen shows the vehicle's
 * night-light flashing (0x5B read); the night light row opens the
 * light modes (ModeSettingActivity, type 3), which mark the vehicle's light (off, 19); choosing "open
 * night light" writes the 0x73 frame to the vehicle, which turns its light on (18), and the row shows
 * as chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class NightLightJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void nightLightChosenTurnsTheVehicleLightOn() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0036", "AA:BB:CC:DD:EE:36");
        vehicle.flashing = 1;
        LightSettingActivity lights = SettingsMenu.row(SettingsMenu.open(), 1);
        waitFor(() -> lights.binding.switchOne.getChecked());
        lights.binding.rowSevenLayout.performClick();
        ModeSettingActivity screen = SettingsMenu.started(lights);
        waitFor(() -> "true".equals(row(screen, 0).getStatus()));

        screen.binding.listView.performItemClick(null, 1, 0);
        waitFor(() -> vehicle.light == 18);
        waitFor(() -> "true".equals(row(screen, 1).getStatus()));
        assertEquals("false", row(screen, 0).getStatus());
    }

    /** The light colour dialog: two sections coloured one after the other are both sent on confirming. */
    @Test
    public void twoSectionsColouredInTheColourDialogAreBothSet() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0037", "AA:BB:CC:DD:EE:37");
        vehicle.flashing = 1;
        vehicle.colors[0] = 0x0000FF;
        vehicle.colors[1] = 0x0000FF;
        LightSettingActivity lights = SettingsMenu.row(SettingsMenu.open(), 1);
        waitFor(() -> lights.binding.switchOne.getChecked());
        lights.binding.rowTenLayout.performClick();
        lights.getSupportFragmentManager().executePendingTransactions();
        View dialog = lights.getSupportFragmentManager().findFragmentByTag("COLOR").getView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the dialog reads the vehicle's colours

        View wheel = dialog.findViewById(R.id.color_picker);
        wheel.layout(0, 0, 400, 400);
        dialog.findViewById(R.id.iconCRL1).performClick();
        touch(wheel, 420, 200); // right of the centre, on the rim: pure red
        dialog.findViewById(R.id.iconCRL2).performClick();
        touch(wheel, 200, 420);
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> vehicle.colors[1] != 0x0000FF);
        assertEquals(0xFF0000, vehicle.colors[0]);
    }

    private static void touch(View wheel, float x, float y) {
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static CommonBean row(ModeSettingActivity screen, int position) {
        return (CommonBean) screen.binding.listView.getAdapter().getItem(position);
    }
}
