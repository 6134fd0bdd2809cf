package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.view.View;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.fragment.MainFindShoppingFrag;
import com.weldabex.dlc.server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The find tab of the main screen, reached from the launcher (through the Mine tab's login, or
 * logged out), and the screens its areas open. Closing it destroys the main screen: the tabs'
 * pages are shared instances, so one main screen at a time.
 */
public final class FindTab implements AutoCloseable {
    public final MainFragmentAty main;
    /** The find page's view. */
    public final View page;

    private FindTab(MainFragmentAty main, View page) {
        this.main = main;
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

    /**
     * Starts the app from its launcher, logs in through the Mine tab with the account (made on the
     * server's stand-in) and opens the find tab of the main screen the login opens.
     */
    public static FindTab open(AppServer server, String email, String password) throws InterruptedException {
        return of(MineTab.logIn(server, email, password).main);
    }

    /** Starts the app from its launcher and opens the find tab, not logged in. */
    public static FindTab loggedOut() throws InterruptedException {
        return of(MineTab.loggedOut().main);
    }

    /** The find tab of a main screen reached from the launcher (MineTab's). */
    public static FindTab of(MainFragmentAty main) throws InterruptedException {
        main.findViewById(R.id.main_find).performClick();
        // the clock moves on: after the login the frames are paused, and what the page posts (its
        // last known place, which its areas hand on) waits behind the next frame
        MineTab.idle();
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
            new FindTab(main, null).close();
            throw e;
        }
        return new FindTab(main, shown.mainFindFrag.getView());
    }

    /** Closes the main screen (and, as a fresh install, the stored data) before the next test. */
    @Override
    public void close() {
        MineTab.closeLast();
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

    /** The club's page, opened from the find tab's club list by the club's name. */
    public ActivityController<ClubDetailsAty2> club(String name) {
        ClubListAty list = enter(R.id.rl_club, ClubListAty.class);
        RecyclerView rows = list.findViewById(R.id.rv_location_club);
        waitFor(() -> rowNamed(rows, name) != null);
        rowNamed(rows, name).performClick();
        return Robolectric.buildActivity(ClubDetailsAty2.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    /** The shown row of the club list whose club name is the text, or null. */
    static View rowNamed(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_club_name);
            if (title != null && name.contentEquals(title.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** The club's settings (ClubManagersAty), which the club's page shows its president. */
    public static ClubManagersAty settings(ClubDetailsAty2 page) {
        View settings = page.findViewById(R.id.iv_setting);
        waitFor(() -> settings.getVisibility() == View.VISIBLE);
        settings.performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(ClubManagersAty.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(ClubManagersAty.class, open).setup().get();
    }
}
