package com.weldabex.dlc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.util.PreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The way a user takes to the account screens: SplashAty started as the launcher starts it, the
 * first run's guide, then the Mine tab of MainFragmentAty, whose "Unlogin" header opens the login
 * choice.
 */
public final class FromLauncher {
    private FromLauncher() {
    }

    /**
     * The main screen last built. One at a time: the tabs' pages are shared instances, so the
     * main screen goes before the next one opens, and at the end of each test ({@link #close}).
     */
    private static ActivityController<MainFragmentAty> main;

    /** Starts the app, freshly installed, from its launcher and gives its main screen, on the Mine tab. */
    public static ActivityController<MainFragmentAty> mineTab() {
        // nothing kept from an earlier test of the run (PreferenceUtil keeps the preferences it
        // opened first)
        PreferenceUtil.removeAll();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.weldabex.dlc", SplashAty.class.getName());
        return mineTab(Robolectric.buildActivity(SplashAty.class, launch).setup().get());
    }

    /** Follows a started SplashAty (through the guide on the first run) to the main screen's Mine tab. */
    public static ActivityController<MainFragmentAty> mineTab(Activity splash) {
        Intent next = started(splash, Duration.ofSeconds(3));
        if (GuideAty.class.getName().equals(next.getComponent().getClassName())) {
            Activity guide = Robolectric.buildActivity(GuideAty.class, next).setup().get();
            ViewPager pages = guide.findViewById(R.id.viewpage);
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            guide.findViewById(R.id.next_tv).performClick();
            next = started(guide, Duration.ofMillis(50));
        }
        return mainOnMineTab(next);
    }

    /** Builds the main screen a screen started and shows its Mine tab. */
    public static ActivityController<MainFragmentAty> mainOnMineTab(Intent intent) {
        assertEquals(MainFragmentAty.class.getName(), intent.getComponent().getClassName());
        close();
        main = Robolectric.buildActivity(MainFragmentAty.class, intent).setup();
        main.get().findViewById(R.id.main_mine).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return main;
    }

    /** Closes the main screen last built. */
    public static void close() {
        if (main != null && !main.get().isDestroyed()) {
            main.pause().stop().destroy();
            main = null;
        }
    }

    /** The name the Mine tab's header shows ("Unlogin" without an account). */
    public static String headerName(ActivityController<MainFragmentAty> main) {
        return ((TextView) main.get().findViewById(R.id.mine_nike_name)).getText().toString();
    }

    /**
     * Clicks the logged-out header of the Mine tab and gives the login choice it opens, once the
     * countries the launcher asked the server for have come (the login screens read them).
     */
    public static Activity loginChoice(ActivityController<MainFragmentAty> main) {
        main.get().findViewById(R.id.mine_nike_name).performClick();
        Intent choice = started(main.get(), Duration.ofMillis(50));
        LoginJobsTest.waitFor(() -> !DlcApplication.instance.getCountryList().isEmpty());
        return open(LoginChoiceAty.class, choice);
    }

    /** Clicks the Mine tab's entry showing the text (its label). */
    public static void mineEntry(ActivityController<MainFragmentAty> main, String text) {
        ArrayList<View> found = new ArrayList<>();
        main.get().findViewById(R.id.vPager).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Builds the screen of the type given that a screen started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, started(from, Duration.ofMillis(50)));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent started(Activity from, Duration clock) {
        shadowOf(Looper.getMainLooper()).idleFor(clock);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}
