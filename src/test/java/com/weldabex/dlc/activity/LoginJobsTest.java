package com.weldabex.dlc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CountryBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A1 browsing without an account and A2 logging in with email and password, from the login
 * choice screen through LoginModeAty and LoginAty against the server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        // frames only as the clock moves (the login screens' background pans run on and on), so
        // the looper is let run for a while, not just idled
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void loginChoiceLetsTheUserBrowseWithoutAnAccountOrGoOnToLogin() {
        Activity choice = Robolectric.buildActivity(LoginChoiceAty.class).setup().get();
        choice.findViewById(R.id.loginChoice_close).performClick();
        assertEquals(MainFragmentAty.class.getName(), next(choice).getComponent().getClassName());
        assertTrue(choice.isFinishing());

        choice = Robolectric.buildActivity(LoginChoiceAty.class).setup().get();
        choice.findViewById(R.id.loginChoice_l).performClick();
        assertEquals(LoginModeAty.class.getName(), next(choice).getComponent().getClassName());
    }

    @Test
    public void emailLoginChecksItsFieldsThenSignsInAndOpensMain() {
        server.putUser("rider@example.com", "secret1");
        PreferenceUtil.commitString(PreferenceUtil.TOKEN, "");
        LoginAty login = openEmailLogin();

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
        waitFor(() -> !PreferenceUtil.getString(PreferenceUtil.TOKEN, "").isEmpty());
        assertEquals("rider@example.com", server.accountOf(PreferenceUtil.getString(PreferenceUtil.TOKEN, "")));
        Intent main = next(login);
        assertNotNull(main);
        assertEquals(MainFragmentAty.class.getName(), main.getComponent().getClassName());
    }

    /** LoginChoiceAty → LoginModeAty (terms accepted) → LoginAty in email mode. */
    private LoginAty openEmailLogin() {
        // the start screen's login panel (LoginChoiceFrgm) has loaded the countries by now
        DlcApplication.instance.getCountryList().add(
                new Gson().fromJson("{\"name\":\"United Kingdom\",\"zone_id\":\"44\"}", CountryBean.class));
        Activity choice = Robolectric.buildActivity(LoginChoiceAty.class).setup().get();
        choice.findViewById(R.id.loginChoice_l).performClick();
        Activity mode = Robolectric.buildActivity(LoginModeAty.class, next(choice)).setup().get();
        mode.findViewById(R.id.loginMode_e).performClick();
        assertEquals(mode.getString(R.string.agree_private_tips), ShadowToast.getTextOfLatestToast());
        ((CheckBox) mode.findViewById(R.id.checkbox)).setChecked(true);
        mode.findViewById(R.id.loginMode_e).performClick();
        LoginAty login = Robolectric.buildActivity(LoginAty.class, next(mode)).setup().get();
        ((CheckBox) login.findViewById(R.id.cbBindEmail)).setChecked(true);
        return login;
    }

    private static void fill(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.account_email_et)).setText(email);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
    }

    private static Intent next(Activity from) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return shadowOf(from).getNextStartedActivity();
    }

    /** Lets the answer of the server arrive on the main looper. */
    static void waitFor(BooleanSupplier done) {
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
