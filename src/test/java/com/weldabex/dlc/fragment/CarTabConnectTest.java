package com.weldabex.dlc.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.F22TipActivity;
import com.weldabex.dlc.activity.FromLauncher;
import com.weldabex.dlc.activity.SplashAty;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ChannelUtil;

/**
 * The car tab: it searches, lists the vehicle by its advertised name, tells its model from the
 * catalogue, connects on a tap, shows it connected and keeps it as the connected vehicle; its
 * lamp; the watch's lock command; the F22 tip.
 */
@RunWith(RobolectricTestRunner.class)
public class CarTabConnectTest {

    /**
     * Connecting, then on the same link: the dashboard's lamp turns the vehicle's light on and says so.
     */
    @Test
    public void theCarTabConnectsAndItsLampTurnsTheVehicleLightOn() throws Exception {
        AppServer.start().putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        vehicle = OnAir.vehicle("KS-S22-0001", "AA:BB:CC:DD:EE:01");
        MainCarDataFrgm car = connect(vehicle);
        ListView list = car.binding.bluetoothList;
        assertEquals(vehicle.name, ((TextView) row(list).findViewById(R.id.name)).getText().toString());
        assertEquals(vehicle.name, MainFragmentAty.bleService.connectedDevice.getName());
        assertEquals(vehicle.name, ChannelUtil.getChannel(car.getActivity()));
        assertEquals("S22", MainFragmentAty.selectedVehicle.getName());
        assertEquals(car.getString(R.string.connected),
                ((TextView) row(list).findViewById(R.id.tv_connect_state)).getText().toString());
        // the connected vehicle as the screens read it: its name, its address, its catalogue model
        assertEquals(vehicle.name, MainFragmentAty.bleDeviceName);
        assertEquals(vehicle.name, MainFragmentAty.connectedSerialNumber);
        assertEquals(vehicle.address, MainFragmentAty.bleAddress2);
        assertEquals("KS-S22", MainFragmentAty.checkVersionKey);
        assertEquals("KS-S22", PreferenceUtil.getString("key_equipment_name", ""));

        // the vehicle's live data (BleService asks each second) tells the dashboard its light is off
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GridView controls = car.carManagerOne.getView().findViewById(R.id.dragSortGridView);
        controls.performItemClick(null, 2, 0);
        waitFor(() -> vehicle.light == 18);
        assertEquals(car.getString(R.string.night_light_on),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.contentTV)).getText().toString());

        // the watch's lock switch arrives on the Data Layer; the phone locks the vehicle
        PutDataMapRequest fromWatch = PutDataMapRequest.create("/weardatapath");
        fromWatch.getDataMap().putString("instruction_type", "locking");
        fromWatch.getDataMap().putString("instruction_state", "1");
        fromWatch.getDataMap().putString("timestamp", String.valueOf(System.currentTimeMillis()));
        Wearable.getDataClient(car.getActivity()).putDataItem(fromWatch.asPutDataRequest());
        waitFor(() -> vehicle.lock == 1);
    }

    /**
     * The F22 tip: on a first connection the dashboard's guide leads to the home-data editor, whose
     * last guide step opens the tip for the F22 model; a later F22 has the dashboard open it itself.
     */
    @Test
    public void theF22TipShowsForAnF22() throws Exception {
        AppServer.start().putCatalogueVehicle("1", "F22", "Folding, 800 W", "KS-F22");
        vehicle = OnAir.vehicle("KS-F22-0001", "AA:BB:CC:DD:EE:02");
        connect(vehicle);
        waitFor(() -> main.findViewById(R.id.tv_next) != null);
        main.findViewById(R.id.tv_next).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("CARMODE") != null);
        View editor = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CARMODE")).getView();
        for (int step = 0; step < 3; step++) {
            editor.findViewById(R.id.tv_next).performClick();
        }
        assertEquals(F22TipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the link dropped, the app opened again from the launcher (its data kept) connects a second F22
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainFragmentAty.bleService.disConnect(false);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(main, SplashAty.class);
        main = FromLauncher.mineTab(Robolectric.buildActivity(SplashAty.class, launch).setup().get()).get();
        main.findViewById(R.id.main_device).performClick();
        VehicleStandIn second = OnAir.vehicle("KS-F22-0002", "AA:BB:CC:DD:EE:03");
        tap(second);
        List<String> started = new ArrayList<>();
        waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null) {
                started.add(next.getComponent().getClassName());
            }
            return started.contains(F22TipActivity.class.getName());
        });
    }

    /**
     * The editor's guide opens the F22 tip at its end, not before its last step; opened again by a
     * long press on the dashboard's data, the editor stays open.
     */
    @Test
    public void anF22sHomeDataEditorStaysOpenAfterItsGuide() throws Exception {
        AppServer.start().putCatalogueVehicle("1", "F22", "Folding, 800 W", "KS-F22");
        vehicle = OnAir.vehicle("KS-F22-0004", "AA:BB:CC:DD:EE:04");
        MainCarDataFrgm car = connect(vehicle);
        waitFor(() -> main.findViewById(R.id.tv_next) != null);
        main.findViewById(R.id.tv_next).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("CARMODE") != null);
        DialogFragment editor = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CARMODE");
        editor.getView().findViewById(R.id.tv_next).performClick();
        editor.getView().findViewById(R.id.tv_next).performClick();
        assertNull(shadowOf(main).getNextStartedActivity()); // the guide's last step shows
        editor.getView().findViewById(R.id.tv_next).performClick();
        assertEquals(F22TipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();

        car.carManagerOne.getView().findViewById(R.id.ll_home).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(editor.isAdded() && editor.getDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The search shows the list once it has found a vehicle of the catalogue's first model. */
    @Test
    public void theSearchListsAVehicleOfTheCataloguesFirstModel() throws Exception {
        AppServer server = AppServer.start();
        server.putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        server.putCatalogueVehicle("1", "F22", "Folding, 800 W", "KS-F22");
        vehicle = OnAir.vehicle("KS-S22-0006", "AA:BB:CC:DD:EE:06");
        MainCarDataFrgm car = connect(vehicle);
        assertEquals(View.GONE, car.binding.searchLayout.getVisibility());
    }

    /** A vehicle on the air whose name starts with a catalogue model's Bluetooth name but has no dash. */
    @Test
    public void aVehicleNameWithoutADashDoesNotStopTheSearch() throws Exception {
        AppServer server = AppServer.start();
        server.putCatalogueVehicle("1", "GT1", "Sport, 3000 W", "GT1");
        server.putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        OnAir.vehicle("GT1A01", "AA:BB:CC:DD:EE:05");
        vehicle = OnAir.vehicle("KS-S22-0007", "AA:BB:CC:DD:EE:07");
        connect(vehicle);
    }

    /** For a vehicle already locked: the watch's lock keeps it locked. */
    @Test
    public void theWatchsLockKeepsALockedVehicleLocked() throws Exception {
        AppServer.start().putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        vehicle = OnAir.vehicle("KS-S22-0008", "AA:BB:CC:DD:EE:08");
        vehicle.lock = 1;
        MainCarDataFrgm car = connect(vehicle);
        waitFor(() -> MainFragmentAty.deviceBleBean != null && MainFragmentAty.deviceBleBean.getBtlock() == 1);
        PutDataMapRequest fromWatch = PutDataMapRequest.create("/weardatapath");
        fromWatch.getDataMap().putString("instruction_type", "locking");
        fromWatch.getDataMap().putString("instruction_state", "1");
        fromWatch.getDataMap().putString("timestamp", String.valueOf(System.currentTimeMillis()));
        Wearable.getDataClient(car.getActivity()).putDataItem(fromWatch.asPutDataRequest());
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(1, vehicle.lock);
    }

    private VehicleStandIn vehicle;

    @After
    public void dropTheLink() {
        disconnect();
    }

    /** The main screen of the last connect(), one at a time (singleTask). */
    private static MainFragmentAty main;

    /**
     * From the launcher: the car tab's search lists the vehicle put on the air; a tap connects to
     * it, and the tab takes it as the connected vehicle. The catalogue is put on the server before.
     */
    public static MainCarDataFrgm connect(VehicleStandIn vehicle) throws Exception {
        BleManager.getInstance().destroy(); // a link an earlier test left open
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main = MineTab.loggedOut().main;
        main.findViewById(R.id.main_device).performClick();
        return tap(vehicle);
    }

    /** Searches on the car tab and taps the vehicle's row; gives the tab once it is connected. */
    private static MainCarDataFrgm tap(VehicleStandIn vehicle) throws Exception {
        MainCarDataFrgm car = (MainCarDataFrgm) main.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof MainCarDataFrgm).findFirst().get();
        waitFor(() -> MainFragmentAty.bleService != null);
        car.binding.statusButton.performClick();
        ListView list = car.binding.bluetoothList;
        waitFor(() -> rowOf(list, vehicle.name) >= 0);
        int row = rowOf(list, vehicle.name);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        waitFor(() -> MainFragmentAty.bleService.connected && car.bleConnected && vehicle.address.equals(MainFragmentAty.bleAddress2));
        return car;
    }

    private static int rowOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.name)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /** The BLE manager is a singleton: the link is dropped through the app's own teardown, so no later test finds it open. */
    public static void disconnect() {
        if (main == null) {
            return;
        }
        // the dashboard's guide comes a second after connecting; the user stays that long
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SettingsMenu.close();
        FromLauncher.close(); // the main screen the F22 test opened again
        main = null;
    }

    private static View row(ListView list) {
        return list.getAdapter().getView(0, null, list);
    }

    /** The link's steps arrive on the main looper and a service thread; runs both until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
