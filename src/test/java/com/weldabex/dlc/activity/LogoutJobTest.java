package com.weldabex.dlc.activity;

import static com.weldabex.dlc.activity.LoginJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A11 logging out from the settings: the confirm dialog, the session ended on the server, the
 * login data gone and the main screen opened afresh.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void logoutEndsTheSessionAndClearsTheLogin() {
        // logged in as a login stores it (UserInfoHelper)
        String sid = server.putUser("leaving@example.com", "secret1");
        PreferenceUtil.commitString(PreferenceUtil.TOKEN, sid);
        PreferenceUtil.commitBoolean(PreferenceUtil.LOGINED, true);

        SettingsAty settings = Robolectric.buildActivity(SettingsAty.class).setup().get();
        settings.findViewById(R.id.exit_account_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.ok_tv).performClick();

        waitFor(() -> server.accountOf(sid) == null);
        assertTrue(PreferenceUtil.getString(PreferenceUtil.TOKEN, "").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainFragmentAty.class.getName(), main.getComponent().getClassName());
    }
}
