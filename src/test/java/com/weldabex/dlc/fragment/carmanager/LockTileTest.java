package com.weldabex.dlc.fragment.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.CarLockDialog;

/** V2, the dashboard's lock tile: with the vehicle connected from the car tab, its dialog's confirm locks the vehicle. */
@RunWith(RobolectricTestRunner.class)
public class LockTileTest {

    @Test
    public void lockTilesDialogLocksTheVehicle() throws Exception {
        AppServer.start().putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        BleManager.getInstance().destroy(); // a link an earlier test left open
        MainFragmentAty.bleService = null;
        MainFragmentAty.deviceBleBean = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0023", "AA:BB:CC:DD:EE:23");

        try (ActivityController<MainFragmentAty> main = Robolectric.buildActivity(MainFragmentAty.class).setup()) {
            MainCarDataFrgm car = (MainCarDataFrgm) main.get().getSupportFragmentManager().getFragments().get(0);
            waitFor(() -> MainFragmentAty.bleService != null);
            car.getView().findViewById(R.id.statusTV).performClick();
            ListView list = car.getView().findViewById(R.id.lv_bluetooth);
            waitFor(() -> list.getAdapter().getCount() == 1);
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            waitFor(() -> MainFragmentAty.bleService.connected && car.bleConnected);
            // the live data has come (other answers make the bean too)
            waitFor(() -> MainFragmentAty.deviceBleBean != null && MainFragmentAty.deviceBleBean.getVoltage() != null);

            GridView tiles = car.carManagerOne.getView().findViewById(R.id.dragSortGridView);
            tiles.performItemClick(null, 0, 0); // the first tile: lock
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof CarLockDialog);
            assertEquals(car.getString(R.string.dialog_text_lock), ((TextView) dialog.findViewById(R.id.content)).getText().toString());
            dialog.findViewById(R.id.btn_sure).performClick();
            waitFor(() -> vehicle.lock == 1);

            MainFragmentAty.bleService.disConnect(false);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The link's steps arrive on the main looper and a service thread; runs both until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
