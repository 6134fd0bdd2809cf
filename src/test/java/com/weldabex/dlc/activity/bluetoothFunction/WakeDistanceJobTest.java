package com.weldabex.dlc.activity.bluetoothFunction;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Proximity wake-up (car tab → DeviceSettingActivity → BluetoothFunctionActivity): the row shows the
 * vehicle's distance; the distance row opens the picker (DistanceClickListener), the code chosen goes
 * to the vehicle with the 0x71 frame, the vehicle keeps it and the row shows the distance read back.
 */
@RunWith(RobolectricTestRunner.class)
public class WakeDistanceJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void distanceChosenReachesTheVehicleAndShowsBack() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0014", "AA:BB:CC:DD:EE:14");
        vehicle.wakeDistance = 3;
        BluetoothFunctionActivity screen = SettingsMenu.row(SettingsMenu.open(), 205);
        waitFor(() -> screen.getString(R.string.bluetooth_distance_3).equals(distanceShown(screen)));

        screen.findViewById(R.id.rl_awakeningDistance).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        waitFor(() -> vehicle.wakeDistance == 2);
        waitFor(() -> screen.getString(R.string.bluetooth_distance_2).equals(distanceShown(screen)));
    }

    private static String distanceShown(BluetoothFunctionActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_awakeningDistance_value)).getText().toString();
    }
}
