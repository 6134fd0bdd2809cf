/*
 * Walks the app's launch under Robolectric. launchFromSplash builds SplashAty from a launcher
 * intent, and next lets three seconds of main-looper time pass before building whatever activity
 * the previous screen started, following splash screens until another screen appears. The test
 * first takes the guide through its pages and its next button into MainFragmentAty, then launches
 * again and selects every bottom tab, checking that the pager follows. lastOpened is overwritten
 * by each call to next, so it holds only the screen built last, and each test closes it before
 * relaunching. show prints the visible texts of a screen only when the system property show is
 * true.
 */
package com.weldabex.dlc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldabex.dlc.activity.GuideAty;
import com.weldabex.dlc.activity.SplashAty;
import com.weldabex.dlc.server.AppServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

/**
 * The phone app from its launcher: the first run, then a later one. With -Dshow=true it prints
 * what the user sees after each step (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Read once, when the class loads, from the JVM property "show"; it is false when the property
     * is absent.
     */
    private static final boolean SHOW = Boolean.getBoolean("show");

    /** The app's server is its stand-in on this machine. */
    @Before
    public void startServer() throws IOException {
        AppServer.start();
    }

    @Test
    public void firstRunLeadsThroughGuideThenLaterRunsOpenMainAndItsTabs() {
        Activity guide = launchFromSplash();
        assertTrue(guide instanceof GuideAty);
        ViewPager pages = guide.findViewById(R.id.viewpage);
        // The loop starts at 1 because page 0 is already showing when the guide opens; with four
        // pages it steps through pages 2 to 4.
        for (int page = 1; page < pages.getAdapter().getCount(); page++) {
            pages.setCurrentItem(page);
            idle();
            show("guide page " + (page + 1), guide);
        }
        guide.findViewById(R.id.next_tv).performClick();
        assertTrue(next(guide) instanceof MainFragmentAty);
        // the app is left: its main screen goes (one at a time: the tabs' pages are shared instances)
        lastOpened.pause().stop().destroy();

        Activity main = launchFromSplash();
        assertTrue(main instanceof MainFragmentAty);
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        ViewPager pager = main.findViewById(R.id.vPager);
        // The loop runs from the last menu item down, and each selection is checked against the
        // pager index at the same position, so menu item i must lead to page i.
        for (int i = tabs.getMenu().size() - 1; i >= 0; i--) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            idle();
            show("tab " + tabs.getMenu().getItem(i).getTitle(), main);
            assertEquals(i, pager.getCurrentItem());
        }
        lastOpened.pause().stop().destroy();
    }

    /** Starts SplashAty as the launcher does and returns the screen it leads to. */
    private Activity launchFromSplash() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.weldabex.dlc", SplashAty.class.getName());
        Activity splash = Robolectric.buildActivity(SplashAty.class, launch).setup().get();
        show("launch", splash);
        Activity shown = next(splash);
        // A splash may start another SplashAty, printed as a restart step; those are followed
        // until a different screen comes up.
        while (shown instanceof SplashAty) {
            show("restart", shown);
            shown = next(shown);
        }
        return shown;
    }

    /**
     * Only one main screen may live at a time because the tabs' pages are shared instances, so
     * this controller is destroyed before the next launch and at the end of the test.
     */
    private ActivityController<? extends Activity> lastOpened;

    /** Lets the screen's timers run and starts the activity it asked for. */
    private Activity next(Activity from) {
        // The three seconds of looper clock let the screen's delayed posts, such as a splash
        // timer, run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The intent names its target by class name; an unknown name becomes an AssertionError
            // in the catch below.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            lastOpened = Robolectric.buildActivity(type, intent).setup();
            Activity shown = lastOpened.get();
            show("open", shown);
            return shown;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(String step, Activity activity) {
        if (SHOW) {
            StringBuilder texts = new StringBuilder();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("[" + step + "] " + activity.getClass().getSimpleName() + ":" + texts);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // branch is skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty texts are added, each quoted after a space, so a button showing Next adds
        // "Next".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
