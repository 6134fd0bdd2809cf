package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.googlemap.LocationUpdatesService;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.RouteArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

/**
 * Recording routes: from the car tab's "Create trajectory recording", two rides fed as GPS
 * fixes are each started, extended and ended on the server by the location service, and the
 * history and the replay show each with its own distance, time and average speed. Then the
 * screen's rules (GPS needed, a Bluetooth disconnect stops), and a route whose end has no address:
 * it stays open, and the stopped service takes no fix of the next ride into it.
 * Robolectric records a started service without running it: the tests run the intent the screen
 * started, and destroy that service when the screen stops it, as the system would. The rider logs
 * in through the Mine tab; the waits move the clock (frames come only as it moves, see MineTab).
 */
@RunWith(RobolectricTestRunner.class)
public class RouteRecordTest {

    private static final String RIDER = "rider@example.com";
    /** The main screen the rider's login opened. */
    private MineTab tab;

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void twoRidesAreRecordedAndShownWithTheirOwnFigures() throws Exception {
        AppServer server = AppServer.start();
        RouteArea.putPlace(server, "Harbour Road 1", 22.2800, 114.1600);
        RouteArea.putPlace(server, "Peak Road 8", 22.3000, 114.1700);
        LocationManager gps = signedInWithGps(server);
        gps(gps, 22.2801, 114.1601);
        TravelingTrackAtyEn screen = recording();

        // ride 1: 0.001° of latitude twice, 222 m; ride 2: 0.005° of longitude at 22.3°, 514 m
        RouteArea.Route first = ride(server, screen, gps, new double[][] {{22.2811, 114.1601}, {22.2821, 114.1601}});
        waitFor(() -> "1".equals(first.status));
        assertEquals("Harbour Road 1", first.startLocation);
        assertEquals("Harbour Road 1", first.endLocation);
        assertEquals("114.1601,22.2821", first.endposition);
        assertEquals("0.22", first.mileage);
        gps(gps, 22.3001, 114.1701);
        RouteArea.Route second = ride(server, screen, gps, new double[][] {{22.3001, 114.1751}});
        waitFor(() -> "1".equals(second.status));
        assertEquals("Peak Road 8", second.endLocation);
        assertEquals("0.51", second.mileage);

        screen.findViewById(R.id.track_en_text_two).performClick();
        DriveHistoryAty history = Robolectric.buildActivity(DriveHistoryAty.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView list = history.findViewById(R.id.swipe_menu_listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        RouteArea.Route[] newestFirst = {second, first};
        for (int i = 0; i < 2; i++) {
            RouteArea.Route route = newestFirst[i];
            int seconds = Integer.parseInt(route.totalMinutes);
            assertNotEquals(0, seconds);
            String time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
            String speed = String.format(Locale.US, "%.2f", Double.parseDouble(route.mileage) / (seconds / 3600.0));
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(route.mileage, text(row, R.id.tv_km_length));
            assertEquals(time, text(row, R.id.tvTime));
            assertEquals(speed + "km/h", text(row, R.id.tvSpeed));

            list.performItemClick(row, i, 0);
            Activity trail = Robolectric.buildActivity(MyTrailAtyEn.class, shadowOf(history).getNextStartedActivity()).setup().get();
            View replay = trail.getWindow().getDecorView();
            waitFor(() -> text(replay, R.id.speed_text).length() > 0);
            assertEquals(route.mileage, text(replay, R.id.duration_text));
            assertEquals(speed, text(replay, R.id.distance_text));
            assertEquals(time, text(replay, R.id.speed_text));
        }
    }

    /** A phone set to a language that writes decimals with a comma still sends the distance as 0.22. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void aRideOnAGermanPhoneSendsItsDistanceWithAPoint() throws Exception {
        AppServer server = AppServer.start();
        RouteArea.putPlace(server, "Harbour Road 1", 22.2800, 114.1600);
        LocationManager gps = signedInWithGps(server);
        gps(gps, 22.2801, 114.1601);
        RouteArea.Route route = ride(server, recording(), gps, new double[][] {{22.2811, 114.1601}, {22.2821, 114.1601}});
        waitFor(() -> "1".equals(route.status));
        assertEquals("0.22", route.mileage);
    }

    @Test
    public void recordingNeedsGpsAndEndsWhenTheVehicleDisconnects() throws Exception {
        signedInWithGps(AppServer.start());
        TravelingTrackAtyEn screen = recording();
        LocationManager gps = screen.getSystemService(LocationManager.class);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.findViewById(R.id.track_en_drawee_three).performClick();
        MineTab.idle();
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
        MineTab.idle();
        assertEquals(LocationUpdatesService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** The stopped service asks for no further fix, so the next ride's start is not added to the open route. */
    @Test
    public void aRouteEndingWithoutAnAddressStaysOpenAndTakesNoFixOfTheNextRide() throws Exception {
        AppServer server = AppServer.start();
        RouteArea.putPlace(server, "Harbour Road 1", 22.2800, 114.1600);
        LocationManager gps = signedInWithGps(server);
        gps(gps, 22.2801, 114.1601);
        TravelingTrackAtyEn screen = recording();

        RouteArea.Route route = ride(server, screen, gps, new double[][] {{23.2801, 114.1601}}); // 111 km on: no address
        gps(gps, 23.2901, 114.1601); // the next ride's start
        long end = System.currentTimeMillis() + 2500; // past the polling thread's next wake-up
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            MineTab.idle();
        }
        assertEquals("0", route.status);
        assertEquals(2, route.points.size());
    }

    /** The rider logged in through the app (the Mine tab's login), with location allowed and GPS on. */
    private LocationManager signedInWithGps(AppServer server) {
        server.putUser(RIDER, "secret1");
        tab = MineTab.logIn(server, RIDER, "secret1");
        Application app = RuntimeEnvironment.getApplication();
        // the services the main screen started (Bluetooth, chat …) are not the recording's
        shadowOf(app).clearStartedServices();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        LocationManager gps = app.getSystemService(LocationManager.class);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return gps;
    }

    /** The car tab's "Create trajectory recording" opens the recording screen. */
    private TravelingTrackAtyEn recording() {
        MainFragmentAty main = tab.showTab(R.id.main_device).main;
        MainCarDataFrgm car = (MainCarDataFrgm) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainCarDataFrgm).findFirst().get();
        car.carManagerOne.getView().findViewById(R.id.fiv_create_trajectory_recording).performClick();
        TravelingTrackAtyEn screen = (TravelingTrackAtyEn) MineTab.open(main);
        // frames come only as the clock moves (MineTab.logIn): the first one lays the screen out
        MineTab.idle();
        return screen;
    }

    /**
     * Taps record at the current position, waits for the route on the server, moves through the
     * fixes (each kept as a point), taps record again and gives the route.
     */
    private static RouteArea.Route ride(AppServer server, TravelingTrackAtyEn screen, LocationManager gps, double[][] fixes)
            throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int before = RouteArea.routesOf(server, RIDER).size();
        screen.findViewById(R.id.track_en_drawee_three).performClick();
        ServiceController<LocationUpdatesService> service =
                Robolectric.buildService(LocationUpdatesService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> RouteArea.routesOf(server, RIDER).size() == before + 1);
        List<RouteArea.Route> routes = RouteArea.routesOf(server, RIDER);
        RouteArea.Route route = routes.get(routes.size() - 1);
        for (double[] fix : fixes) {
            int points = route.points.size();
            gps(gps, fix[0], fix[1]);
            waitFor(() -> route.points.size() == points + 1);
        }
        screen.findViewById(R.id.track_en_drawee_three).performClick();
        assertEquals(LocationUpdatesService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        return route;
    }

    private static void gps(LocationManager gps, double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(location);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
