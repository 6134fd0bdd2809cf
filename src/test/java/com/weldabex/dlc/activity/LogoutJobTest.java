/*
 * Drives a logout through the app's own screens against a local AppServer. A user is put on the
 * server and logged in from the Mine tab, then Settings is opened from a Mine tab entry. The test
 * clicks the exit row and the confirm dialog's ok button. It then checks three results: the server
 * no longer maps the saved token to an account, the stored token is empty, and the main screen
 * that Settings started shows the not-logged-in header. Setup starts the server and pauses
 * Choreographer frames, and teardown closes the app through FromLauncher.
 */
package com.weldabex.dlc.activity;

import static com.weldabex.dlc.activity.FromLauncher.next;
import static com.weldabex.dlc.activity.LoginJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Logging out from the settings the Mine tab opens: the confirm dialog, the session ended on
 * the server, the login data gone and the main screen opened afresh, showing no user.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        server.putCountry("United Kingdom", "44");
        // With frames paused, frame callbacks run only when the test advances the looper clock, as
        // idleFor does further down.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void closeApp() {
        FromLauncher.close();
    }

    @Test
    public void logoutEndsTheSessionAndClearsTheLogin() {
        server.putUser("leaving@example.com", "secret1");
        ActivityController<MainFragmentAty> main = LoginJobsTest.logIn(FromLauncher.mineTab(), "leaving@example.com", "secret1");
        // The stored token is the session id the server knows, so checking it here proves the
        // login created a session and keeps the id for the logout check.
        String sid = PreferenceUtil.getString(PreferenceUtil.TOKEN, "");
        assertEquals("leaving@example.com", server.accountOf(sid));

        FromLauncher.mineEntry(main, main.get().getString(R.string.settings));
        SettingsAty settings = next(main.get(), SettingsAty.class);
        settings.findViewById(R.id.exit_account_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.ok_tv).performClick();

        // The logout request runs off the test thread, so the test polls until the server has
        // dropped the session before it reads preferences.
        waitFor(() -> server.accountOf(sid) == null);
        assertTrue(PreferenceUtil.getString(PreferenceUtil.TOKEN, "").isEmpty());
        // Advances the main looper by 50 ms so that delayed main-thread work runs before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Robolectric only records the intent Settings started, so FromLauncher builds the main
        // screen from it, on the Mine tab.
        main = FromLauncher.mainOnMineTab(shadowOf(settings).getNextStartedActivity());
        assertEquals(main.get().getString(R.string.unlogin), FromLauncher.headerName(main));
    }
}
