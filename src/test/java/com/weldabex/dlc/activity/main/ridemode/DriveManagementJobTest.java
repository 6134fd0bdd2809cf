package com.weldabex.dlc.activity.main.ridemode;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
 * Motor drive management (car tab → DeviceSettingActivity → RideModeActivity, type 2): the vehicle's
 * drive mode (setting 0x0D of the 0x8B frame) is marked; tapping another writes it, the vehicle keeps
 * it, and its answer marks that mode (rows go by id: the second row is id 2, the fourth id 3). The
 * meter display (type 1) does the same with the 0x1B frame.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveManagementJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void driveModeTappedReachesTheVehicleAndIsMarked() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0007", "AA:BB:CC:DD:EE:07");
        vehicle.settings.put(0x8B0D, 3);
        RideModeActivity screen = SettingsMenu.row(SettingsMenu.open(), 17);
        waitFor(() -> mode(screen, 3).isHasSelect());

        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 480, 800);
        screen.binding.recyclerView.getChildAt(1).performClick();
        waitFor(() -> vehicle.settings.get(0x8B0D) == 2);
        waitFor(() -> mode(screen, 1).isHasSelect());
        assertFalse(mode(screen, 3).isHasSelect());
        assertEquals(screen.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());
    }

    /** The meter display (row 25, type 1) reads and writes the 0x1B frame: setting 2/3 the item shown. */
    @Test
    public void meterItemTappedReachesTheVehicleAndIsMarked() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0008", "AA:BB:CC:DD:EE:08");
        vehicle.settings.put(0x1B03, 2);
        RideModeActivity screen = SettingsMenu.row(SettingsMenu.open(), 25);
        waitFor(() -> mode(screen, 2).isHasSelect());

        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 480, 800);
        screen.binding.recyclerView.getChildAt(1).performClick();
        waitFor(() -> vehicle.settings.get(0x1B03) == 1);
        waitFor(() -> mode(screen, 1).isHasSelect() && !mode(screen, 2).isHasSelect());
        assertEquals(screen.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());
    }

    private static SelectModeBean mode(RideModeActivity screen, int position) {
        return (SelectModeBean) ((BaseQuickAdapter<?, ?>) screen.binding.recyclerView.getAdapter()).getItem(position);
    }
}
