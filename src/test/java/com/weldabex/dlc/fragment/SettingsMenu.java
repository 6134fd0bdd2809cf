package com.weldabex.dlc.fragment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import com.clj.fastble.BleManager;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.bean.SettingBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The settings menu as a user reaches it: the vehicle on the air, the launcher's main screen, the car
 * tab's search and a tap connect it, the car tab's settings button opens DeviceSettingActivity, and a
 * row of the menu opens its screen. close() drops the link and the main screen (call it after each test).
 */
public final class SettingsMenu {
    private SettingsMenu() {
    }

    /** The server stand-in with the vehicle's model in the catalogue, and the vehicle on the air (its state may be seeded before open()). */
    public static VehicleStandIn onAir(String name, String address) throws java.io.IOException {
        return onAir(AppServer.start(), name, address);
    }

    /** The same with a server stand-in the test has seeded. */
    public static VehicleStandIn onAir(AppServer server, String name, String address) {
        server.putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return OnAir.vehicle(name, address);
    }

    /** Starts the app from its launcher, connects the vehicle through the car tab and opens the settings menu. */
    public static DeviceSettingActivity open() throws InterruptedException {
        BleManager.getInstance().destroy(); // a link an earlier test left open
        MainFragmentAty launched = MineTab.loggedOut().main;
        MainCarDataFrgm car = connect(launched);
        car.carManagerOne.getView().findViewById(R.id.rl_setting).performClick();
        return started(launched);
    }

    /**
     * Connects the vehicle on the air through the car tab of a main screen opened elsewhere (the
     * login's, the launcher's), as open() does with its own; gives the car tab.
     */
    public static MainCarDataFrgm connect(MainFragmentAty main) throws InterruptedException {
        main.findViewById(R.id.main_device).performClick();
        MainCarDataFrgm car = (MainCarDataFrgm) main.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof MainCarDataFrgm).findFirst().get();
        waitFor(() -> MainFragmentAty.bleService != null);
        car.binding.statusButton.performClick();
        ListView list = car.binding.bluetoothList;
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor(() -> MainFragmentAty.bleService.connected && car.bleConnected);
        return car;
    }

    /** Clicks the menu's row with that SettingBean id and returns the screen it opens, started. */
    public static <T extends Activity> T row(DeviceSettingActivity menu, int id) {
        GridView grid = menu.findViewById(R.id.sgv_set);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((SettingBean) grid.getAdapter().getItem(i)).getId() == id) {
                grid.performItemClick(null, i, i);
                return started(menu);
            }
        }
        fail("no menu row " + id);
        return null;
    }

    /** The screen the given one started last, built and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
            screens.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static final java.util.Map<Activity, ActivityController<?>> screens = new java.util.IdentityHashMap<>();

    /** The lifecycle of a screen opened here (e.g. to pause and resume it as a return to it does). */
    public static ActivityController<?> lifecycle(Activity screen) {
        return screens.get(screen);
    }

    /**
     * Drops the link through the app's own teardown and closes the screens opened here and the main
     * screen (one at a time: singleTask), so none stays subscribed to the next test's events.
     */
    public static void close() {
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.disConnect(false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (ActivityController<?> screen : screens.values()) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        screens.clear();
        MineTab.closeLast(); // and the phone's preferences (the vehicle's configuration among them)
    }

    /** Runs the main looper and the clock until the condition holds (the link's steps come on a service thread too). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
