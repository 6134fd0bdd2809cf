package com.weldabex.dlc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * A3, signing in with Google from the login screen the Mine tab leads to: without Google's
 * services on the device the button stays hidden, and a sign-in that comes back without an account
 * fails with a message and no session.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    @After
    public void closeApp() {
        FromLauncher.close();
    }

    @Test
    public void googleSignInWithoutTheServiceFailsPlainly() throws Exception {
        AppServer.start().putCountry("United Kingdom", "44");
        ShadowChoreographer.setPaused(true);
        Activity mode = LoginJobsTest.loginMode(FromLauncher.mineTab());
        assertEquals(View.GONE, mode.findViewById(R.id.iv_google).getVisibility());

        ((CheckBox) mode.findViewById(R.id.checkbox)).setChecked(true);
        mode.findViewById(R.id.iv_google).performClick();
        Intent signIn = shadowOf(mode).getNextStartedActivityForResult().intent;
        shadowOf(mode).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals(mode.getString(R.string.Login_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(PreferenceUtil.getString(PreferenceUtil.TOKEN, "").isEmpty());
    }
}
