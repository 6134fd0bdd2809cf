package com.weldabex.dlc.activity;

import static com.weldabex.dlc.activity.LoginJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Signing in with Google from the login screen the Mine tab leads to (its Sina button; Google's
 * own button stays hidden without Google's services on the device). The test plays Google's
 * sign-in screen, handing back its answer: backed out of, the login fails with a message and no
 * session; a Google account gets its own account and session on the server, the same one each time.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    @After
    public void closeApp() {
        FromLauncher.close();
    }

    @Test
    public void googleAccountsSignInThroughTheSinaButtonEachToItsOwnAccount() throws Exception {
        AppServer server = AppServer.start();
        server.putCountry("United Kingdom", "44");
        ShadowChoreographer.setPaused(true);
        LoginModeAty mode = LoginJobsTest.loginMode(FromLauncher.mineTab());
        assertEquals(View.GONE, mode.findViewById(R.id.iv_google).getVisibility());

        signIn(mode, Activity.RESULT_CANCELED, null);
        assertEquals(mode.getString(R.string.Login_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mode).getNextStartedActivity());
        assertTrue(PreferenceUtil.getString(PreferenceUtil.TOKEN, "").isEmpty());

        AppServer.User ann = signedIn(server, mode, "104", "Ann Rider");
        AppServer.User bob = signedIn(server, LoginJobsTest.loginMode(FromLauncher.mineTab()), "207", "Bob Rider");
        assertNotEquals(ann.id, bob.id);
        assertSame(ann, signedIn(server, LoginJobsTest.loginMode(FromLauncher.mineTab()), "104", "Ann Rider"));
    }

    /** Ticks the terms, clicks the Sina button and answers the Google sign-in it starts. */
    private static void signIn(LoginModeAty mode, int resultCode, Intent answer) {
        ((CheckBox) mode.findViewById(R.id.checkbox)).setChecked(true);
        mode.findViewById(R.id.ll_sina).performClick();
        Intent signIn = shadowOf(mode).getNextStartedActivity();
        shadowOf(mode).receiveResult(signIn, resultCode, answer);
    }

    /**
     * Signs in with the Google account (id, name) and gives the server's account of the session the
     * app keeps, once the main screen it opens shows the name on the Mine tab's header.
     */
    private static AppServer.User signedIn(AppServer server, LoginModeAty mode, String googleId, String name) {
        // the account as Google's sign-in hands it back (the library's own factory)
        GoogleSignInAccount account = GoogleSignInAccount.zaa(googleId, null, "rider" + googleId + "@example.com",
                name, null, null, null, 0L, googleId, Collections.emptySet());
        signIn(mode, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        waitFor(() -> shadowOf(mode).peekNextStartedActivity() != null);
        String sid = PreferenceUtil.getString(PreferenceUtil.TOKEN, "");
        assertEquals(name, FromLauncher.headerName(FromLauncher.mainOnMineTab(shadowOf(mode).getNextStartedActivity())));
        return server.user(server.accountOf(sid));
    }
}
