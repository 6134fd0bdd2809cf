/*
 * Puts a VehicleStandIn on the air in mode 2, opens menu row 4 and waits until the adapter marks
 * item 2. It then lays the list out, taps the row at position 1 and waits in turn for the
 * vehicle's mode, the success toast and the mark moving from item 2 to item 1. SettingsMenu.close
 * after each test closes what the menu opened.
 */
package com.weldabex.dlc.activity.main.ridemode;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.SelectModeBean;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Ride mode (car tab → DeviceSettingActivity → RideModeActivityNew, type 0): the vehicle's mode is
 * marked; tapping another writes the 0x87 mode frame, the vehicle takes the mode, and its live data
 * marks that mode.
 */
@RunWith(RobolectricTestRunner.class)
public class RideModeJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void modeTappedReachesTheVehicleAndIsMarked() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0030", "AA:BB:CC:DD:EE:30");
        vehicle.rideMode = 2;
        RideModeActivityNew screen = SettingsMenu.row(SettingsMenu.open(), 4);
        waitFor(() -> mode(screen, 2).isHasSelect());

        // Measuring and laying the list out at 480x800 gives the RecyclerView child views. After
        // this first layout, child 1 is adapter position 1, the mode the vehicle is expected to
        // take.
        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 480, 800);
        screen.binding.recyclerView.getChildAt(1).performClick();
        waitFor(() -> vehicle.rideMode == 1);
        waitFor(() -> screen.getString(R.string.setting_success).equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> mode(screen, 1).isHasSelect() && !mode(screen, 2).isHasSelect());
    }

    private static SelectModeBean mode(RideModeActivityNew screen, int position) {
        // Reads the mark from the adapter's data rather than from a view, so the check follows
        // what the list binds.
        return (SelectModeBean) ((BaseQuickAdapter<?, ?>) screen.binding.recyclerView.getAdapter()).getItem(position);
    }
}
