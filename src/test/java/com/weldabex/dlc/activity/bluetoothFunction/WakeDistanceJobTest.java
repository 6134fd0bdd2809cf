package com.weldabex.dlc.activity.bluetoothFunction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DisplayTextJobTest;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Proximity wake-up (DeviceSettingActivity → BluetoothFunctionActivity): the distance row opens the
 * picker (DistanceClickListener), the code chosen goes to the vehicle with the 0x71 frame, the vehicle
 * keeps it and the row shows the distance read back.
 */
@RunWith(RobolectricTestRunner.class)
public class WakeDistanceJobTest {

    @Test
    public void distanceChosenReachesTheVehicleAndShowsBack() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0014", "AA:BB:CC:DD:EE:14");
        MainFragmentAty.bleService = DisplayTextJobTest.connect(vehicle);
        BluetoothFunctionActivity screen = Robolectric.buildActivity(BluetoothFunctionActivity.class).setup().get();
        showVehicleState(vehicle);
        assertEquals(screen.getString(R.string.bluetooth_distance_0), distanceShown(screen));

        screen.findViewById(R.id.rl_awakeningDistance).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, vehicle.wakeDistance);

        showVehicleState(vehicle);
        assertEquals(screen.getString(R.string.bluetooth_distance_2), distanceShown(screen));
    }

    /** The vehicle's state as the car tab hands it on (no code of the first commit reads it from frames). */
    private static void showVehicleState(VehicleStandIn vehicle) {
        DeviceBleBean state = new DeviceBleBean();
        state.setNearAwakeningDistance(String.valueOf(vehicle.wakeDistance));
        EventBus.getDefault().post(state);
    }

    private static String distanceShown(BluetoothFunctionActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_awakeningDistance_value)).getText().toString();
    }
}
