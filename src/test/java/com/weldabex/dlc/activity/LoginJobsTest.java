package com.weldabex.dlc.activity;

import static com.weldabex.dlc.activity.FromLauncher.headerName;
import static com.weldabex.dlc.activity.FromLauncher.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * From the launcher's Mine tab: the login choice (browsing on without an account) and
 * logging in with email and password, and with a phone number of the country picked in
 * CountrySelectAty, against the server's stand-in; the Mine tab then shows the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        server.putCountry("United Kingdom", "44");
        // frames only as the clock moves (the login screens' background pans run on and on), so
        // the looper is let run for a while, not just idled
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void closeApp() {
        FromLauncher.close();
    }

    @Test
    public void mineTabsLoginChoiceClosesBackToTheTabOrGoesOnToLogin() {
        ActivityController<MainFragmentAty> main = FromLauncher.mineTab();
        assertEquals(main.get().getString(R.string.unlogin), headerName(main));
        Activity choice = FromLauncher.loginChoice(main);
        choice.findViewById(R.id.loginChoice_close).performClick();
        assertTrue(choice.isFinishing());
        // opened from the tab, closing returns there instead of opening another main screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertNull(shadowOf(choice).getNextStartedActivity());

        choice = FromLauncher.loginChoice(main);
        choice.findViewById(R.id.loginChoice_l).performClick();
        next(choice, LoginModeAty.class);
    }

    @Test
    public void emailLoginChecksItsFieldsThenSignsInAndTheMineTabShowsTheUser() {
        server.putUser("rider@example.com", "secret1");
        ActivityController<MainFragmentAty> main = FromLauncher.mineTab();
        LoginAty login = emailLogin(main);

        // an empty password is refused before anything is sent
        fill(login, "rider@example.com", "");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(login.getString(R.string.psd_error_reminder), ShadowToast.getTextOfLatestToast());

        // the server refuses a wrong password
        fill(login, "rider@example.com", "wrong12");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(PreferenceUtil.getString(PreferenceUtil.TOKEN, "").isEmpty());

        fill(login, "rider@example.com", "secret1");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("rider@example.com", server.accountOf(PreferenceUtil.getString(PreferenceUtil.TOKEN, "")));
        main = FromLauncher.mainOnMineTab(shadowOf(login).getNextStartedActivity());
        assertEquals(server.user("rider@example.com").nickname, headerName(main));
    }

    @Test
    public void phoneLoginWithTheCountryPickedInTheList() {
        server.session("13800000101"); // an account in China (zone 86), password 123456
        ActivityController<MainFragmentAty> main = FromLauncher.mineTab();
        // added after the app started: the country list fetches the countries again
        server.putCountry("China", "86");
        LoginAty login = phoneLogin(main, "China(86)");
        assertEquals(View.VISIBLE, login.findViewById(R.id.account_phone_layout).getVisibility());

        ((EditText) login.findViewById(R.id.account_phone_et)).setText("13800000101");
        ((EditText) login.findViewById(R.id.password_et)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("13800000101", server.accountOf(PreferenceUtil.getString(PreferenceUtil.TOKEN, "")));
        main = FromLauncher.mainOnMineTab(shadowOf(login).getNextStartedActivity());
        assertEquals("13800000101", headerName(main));
    }

    /** Mine tab → LoginChoiceAty → LoginModeAty. */
    public static LoginModeAty loginMode(ActivityController<MainFragmentAty> main) {
        Activity choice = FromLauncher.loginChoice(main);
        choice.findViewById(R.id.loginChoice_l).performClick();
        return next(choice, LoginModeAty.class);
    }

    /**
     * Mine tab → LoginChoiceAty → LoginModeAty (terms accepted) → CountrySelectAty, where the row
     * showing the country is picked → LoginAty in phone mode.
     */
    public static LoginAty phoneLogin(ActivityController<MainFragmentAty> main, String country) {
        LoginModeAty mode = loginMode(main);
        ((CheckBox) mode.findViewById(R.id.checkbox)).setChecked(true);
        mode.findViewById(R.id.loginMode_p).performClick();
        CountrySelectAty countries = next(mode, CountrySelectAty.class);
        ListView list = countries.findViewById(R.id.listview);
        waitFor(() -> row(list, country) != null);
        row(list, country).performClick();
        LoginAty login = next(countries, LoginAty.class);
        ((CheckBox) login.findViewById(R.id.cbBindEmail)).setChecked(true);
        return login;
    }

    /** Mine tab → LoginChoiceAty → LoginModeAty (terms accepted) → LoginAty in email mode. */
    public static LoginAty emailLogin(ActivityController<MainFragmentAty> main) {
        LoginModeAty mode = loginMode(main);
        mode.findViewById(R.id.loginMode_e).performClick();
        assertEquals(mode.getString(R.string.agree_private_tips), ShadowToast.getTextOfLatestToast());
        ((CheckBox) mode.findViewById(R.id.checkbox)).setChecked(true);
        mode.findViewById(R.id.loginMode_e).performClick();
        LoginAty login = next(mode, LoginAty.class);
        ((CheckBox) login.findViewById(R.id.cbBindEmail)).setChecked(true);
        return login;
    }

    /** Logs in with email and password from the Mine tab; gives the main screen the login opens. */
    public static ActivityController<MainFragmentAty> logIn(ActivityController<MainFragmentAty> main, String email, String password) {
        LoginAty login = emailLogin(main);
        fill(login, email, password);
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return FromLauncher.mainOnMineTab(shadowOf(login).getNextStartedActivity());
    }

    private static void fill(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.account_email_et)).setText(email);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
    }

    /** The row of the list showing the text, or null. */
    static View row(ListView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }

    /** Lets the answer of the server arrive on the main looper. */
    public static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }
}
