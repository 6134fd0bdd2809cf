package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.FromLauncher;
import com.weldabex.dlc.activity.LoginAty;
import com.weldabex.dlc.activity.LoginChoiceAty;
import com.weldabex.dlc.activity.LoginModeAty;
import com.weldabex.dlc.fragment.MainMineFrgm;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The main screen's Mine tab as a user reaches it: the app started from its launcher, the tab's
 * login prompt, the app's own login with an email account's password (made on the server's
 * stand-in), then the main screen the login opens, on its Mine tab.
 */
public final class MineTab {
    public final MainFragmentAty main;
    private final ActivityController<MainFragmentAty> controller;

    private MineTab(ActivityController<MainFragmentAty> controller) {
        this.controller = controller;
        this.main = controller.get();
    }

    /** The main screen last opened; the next one closes it (the tabs' pages are shared). */
    private static ActivityController<MainFragmentAty> last;

    private static ActivityController<MainFragmentAty> build(Intent intent) {
        // without an intent: the app freshly installed, started from its launcher
        last = intent == null ? FromLauncher.mineTab() : Robolectric.buildActivity(MainFragmentAty.class, intent).setup();
        return last;
    }

    /**
     * After each test: closes the main screen last opened (the tabs' pages are shared) and, as a
     * fresh install would, starts the next test without the stored data (PreferenceUtil keeps one
     * instance for the whole run).
     */
    public static void closeLast() {
        if (last != null && !last.get().isDestroyed()) {
            last.pause().stop().destroy();
        }
        last = null;
        PreferenceUtil.removeAll();
    }

    /** The Mine tab of a user not logged in. */
    public static MineTab loggedOut() {
        ActivityController<MainFragmentAty> main = build(null);
        main.get().findViewById(R.id.main_mine).performClick();
        idle();
        return new MineTab(main);
    }

    /**
     * Logs in with the account (email, password) through the Mine tab's login prompt; the server's
     * list of countries, which the login screens read, holds one.
     */
    public static MineTab logIn(AppServer server, String email, String password) {
        server.putCountry("United Kingdom", "44");
        // the login screens' background pans run on: frames only as the clock moves
        ShadowChoreographer.setPaused(true);
        ActivityController<MainFragmentAty> first = build(null);
        first.get().findViewById(R.id.main_mine).performClick();
        idle();
        // the login screens read the countries the launcher asked the server for
        waitFor(() -> !DlcApplication.instance.getCountryList().isEmpty());
        first.get().findViewById(R.id.mine_nike_name).performClick();
        Activity next = open(first.get());
        if (next instanceof LoginChoiceAty) {
            next.findViewById(R.id.loginChoice_l).performClick();
            next = open(next);
        }
        if (next instanceof LoginModeAty) {
            ((CheckBox) next.findViewById(R.id.checkbox)).setChecked(true);
            next.findViewById(R.id.loginMode_e).performClick();
            next = open(next);
        }
        LoginAty login = (LoginAty) next;
        login.findViewById(R.id.tvE).performClick();
        ((EditText) login.findViewById(R.id.account_email_et)).setText(email);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbBindEmail)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertEquals(MainFragmentAty.class.getName(), opened.getComponent().getClassName());
        // the login closed every screen (DlcApplication.finishAll) and opens the main screen anew
        first.pause().stop().destroy();
        ActivityController<MainFragmentAty> main = build(opened);
        main.get().findViewById(R.id.main_mine).performClick();
        idle();
        return new MineTab(main);
    }

    /** Clicks the Mine tab's view that shows the text; gives the screen it opens, set up. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(String text) {
        View tab = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainMineFrgm) {
                tab = page.getView();
            }
        }
        ArrayList<View> found = new ArrayList<>();
        tab.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !text.contentEquals(((TextView) v).getText()));
        assertTrue("no entry " + text, !found.isEmpty());
        found.get(0).performClick();
        return (T) open(main);
    }

    /** Clicks the Mine tab's view of the id; gives the screen it opens, set up. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T openView(int id) {
        main.findViewById(id).performClick();
        return (T) open(main);
    }

    /** Shows the main screen's tab of the id (R.id.main_service, ...) as its button's click does. */
    public MineTab showTab(int id) {
        main.findViewById(id).performClick();
        idle();
        return this;
    }

    /** The user is back on the main screen (from a screen opened on it). */
    public void back() {
        controller.pause().resume();
        idle();
    }

    /** The screen the activity started last, set up. */
    public static Activity open(Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the server's answers arrive on the main looper (10 s at most). */
    public static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
