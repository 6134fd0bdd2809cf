package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.MainFindShoppingFrag;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The find tab of the main screen, as the app builds it, and the screens its areas open. Closing
 * it destroys the main screen: the moving tab's pages are shared instances, so one main screen
 * at a time.
 */
public final class FindTab implements AutoCloseable {
    private final ActivityController<MainFragmentAty> controller;
    public final MainFragmentAty main;
    /** The find page's view. */
    public final View page;

    private FindTab(ActivityController<MainFragmentAty> controller, View page) {
        this.controller = controller;
        this.main = controller.get();
        this.page = page;
    }

    /** Puts the device's last known place (its GPS fix), location access granted. */
    public static void here(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Opens the main screen and its find tab. */
    public static FindTab open() throws InterruptedException {
        ActivityController<MainFragmentAty> controller = Robolectric.buildActivity(MainFragmentAty.class).setup();
        MainFragmentAty main = controller.get();
        main.findViewById(R.id.main_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainFindShoppingFrag tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFindShoppingFrag) {
                tab = (MainFindShoppingFrag) f;
            }
        }
        MainFindShoppingFrag shown = tab;
        try {
            waitFor(() -> shown.mainFindFrag.getView() != null);
        } catch (AssertionError e) {
            controller.pause().stop().destroy();
            throw e;
        }
        return new FindTab(controller, shown.mainFindFrag.getView());
    }

    @Override
    public void close() {
        controller.pause().stop().destroy();
    }

    /** Taps the area and gives what it asks to start, which must be the screen of the type. */
    public Intent tap(int area, Class<? extends Activity> screen) {
        page.findViewById(area).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the area and starts the screen it asks for. */
    public <T extends Activity> T enter(int area, Class<T> screen) {
        return Robolectric.buildActivity(screen, tap(area, screen)).setup().get();
    }
}
