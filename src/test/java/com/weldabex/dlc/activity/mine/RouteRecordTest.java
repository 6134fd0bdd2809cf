package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.weldabex.dlc.R;
import com.weldabex.dlc.googlemap.LocationUpdatesService;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.location.Location;

import com.weldabex.dlc.server.RouteArea;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * R1, the recording screen: with GPS off a tap only asks for it and opens the location settings
 * 3 s later; with GPS on it starts the location service, and a Bluetooth disconnect stops it.
 * The service starts the route on the server once the first position's address is known, and
 * sends each position more than 20 m on.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteRecordTest {

    @Test
    public void recordingNeedsGpsAndEndsWhenTheVehicleDisconnects() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000071"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TravelingTrackAtyEn screen = Robolectric.buildActivity(TravelingTrackAtyEn.class).setup().get();
        LocationManager gps = screen.getSystemService(LocationManager.class);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.findViewById(R.id.track_en_drawee_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.request_open_gps), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        screen.findViewById(R.id.track_en_drawee_three).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationUpdatesService.class.getName(), started.getComponent().getClassName());
        assertEquals(LocationUpdatesService.ACTION_START, started.getAction());

        screen.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocationUpdatesService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void theServiceStoresTheRouteAndItsPoints() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000072"));
        RouteArea.putPlace(server, "Harbour Road 1", 22.2800, 114.1600);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager gps = app.getSystemService(LocationManager.class);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(gps).simulateLocation(at(22.2801, 114.1601));
        Robolectric.buildService(LocationUpdatesService.class).create();

        List<RouteArea.Route> routes = RouteArea.routesOf(server, "13800000072");
        waitFor(() -> !routes.isEmpty() || !RouteArea.routesOf(server, "13800000072").isEmpty());
        RouteArea.Route route = RouteArea.routesOf(server, "13800000072").get(0);
        assertEquals("Harbour Road 1", route.startLocation);
        shadowOf(gps).simulateLocation(at(22.2811, 114.1601));
        waitFor(() -> route.points.size() == 2);
        assertEquals("114.1601,22.2811", route.points.get(1));
    }

    private static Location at(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Answers arrive on the main looper; runs it until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, condition.getAsBoolean());
    }
}
