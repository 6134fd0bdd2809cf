/*
 * Connects a vehicle from the car tab and waits for its live data. It then taps the first tile of
 * the dashboard's tile grid and confirms the dialog that opens. Finally it polls the vehicle until
 * its lock field turns 1.
 */
package com.weldabex.dlc.fragment.carmanager;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.TextView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CarLockDialog;

/** The dashboard's lock tile: with the vehicle connected from the car tab, its dialog's confirm locks the vehicle. */
@RunWith(RobolectricTestRunner.class)
public class LockTileTest {

    @After
    public void dropTheLink() {
        SettingsMenu.close();
        MineTab.closeLast();
    }

    @Test
    public void lockTilesDialogLocksTheVehicle() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0023", "AA:BB:CC:DD:EE:23");
        // 8230 should read as voltage "82.3"; the wait below uses it to tell that this vehicle's
        // data has arrived.
        vehicle.voltage = 8230;
        MainCarDataFrgm car = SettingsMenu.connect(MineTab.loggedOut().main);
        // this vehicle's live data has come
        waitFor(() -> MainFragmentAty.deviceBleBean != null && "82.3".equals(MainFragmentAty.deviceBleBean.getVoltage()));

        GridView tiles = car.carManagerOne.getView().findViewById(R.id.dragSortGridView);
        // performItemClick with a null view runs the grid's item listener for position 0 and id 0.
        tiles.performItemClick(null, 0, 0); // the first tile: lock
        // Robolectric keeps the last shown dialog, which must be the lock dialog with the lock
        // text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CarLockDialog);
        assertEquals(car.getString(R.string.dialog_text_lock), ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // Confirming sends the lock command; the vehicle records it asynchronously, hence the
        // wait.
        dialog.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> vehicle.lock == 1);
    }
}
