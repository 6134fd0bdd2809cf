package com.weldabex.dlc.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;

import com.clj.fastble.BleManager;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.OnAir;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.WheelState;

/**
 * Connecting a vehicle from the car tab fetches the server's BMS fault texts, which the fault
 * notices (NotificationManagerHelper) read from WheelState by the code the battery reports.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsFaultTextsTest {

    private ActivityController<MainFragmentAty> main;

    @Test
    public void connectingAVehicleFetchesTheBmsFaultTexts() throws Exception {
        AppServer server = AppServer.start();
        server.putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        server.mine().putTroubleCode("B101", "电池过温", "Battery too hot", "");
        BleManager.getInstance().destroy(); // a link an earlier test left open
        MainFragmentAty.bleService = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        OnAir.vehicle("KS-S22-0001", "AA:BB:CC:DD:EE:01");

        main = Robolectric.buildActivity(MainFragmentAty.class).setup();
        MainCarDataFrgm car = (MainCarDataFrgm) main.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> MainFragmentAty.bleService != null);
        assertTrue(WheelState.getInstance().warningMap.get("B101") == null);
        car.binding.statusButton.performClick();
        ListView list = car.binding.bluetoothList;
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor(() -> MainFragmentAty.bleService.connected && car.bleConnected);

        waitFor(() -> "Battery too hot".equals(WheelState.getInstance().warningMap.get("B101")));
        assertTrue("电池过温".equals(WheelState.getInstance().infoMap.get("B101")));
    }

    /** The BLE manager is a singleton: the link is dropped through the app's own teardown. */
    @After
    public void dropTheLink() {
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.disConnect(false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        main.pause().stop().destroy();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
