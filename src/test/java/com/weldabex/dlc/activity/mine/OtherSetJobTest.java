/*
 * Checks the "prevent sleep" switch end to end. Turning it on in the other-settings screen writes
 * the PreventHibernation preference. A settings screen opened afterwards has the keep-screen-on
 * window flag set, and the switch shows as on. No login is needed, only a running AppServer.
 */
package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.Switch;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The other switches: "prevent sleep" turned on in the settings is stored, and the screens
 * then keep the display on.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherSetJobTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void preventSleepKeepsTheScreensOn() throws Exception {
        AppServer.start();
        MineTab tab = MineTab.loggedOut();
        String settingsEntry = RuntimeEnvironment.getApplication().getString(R.string.settings);
        SettingsAty settings = tab.open(settingsEntry);
        // The first settings screen is the baseline: the flag must be clear before the switch is
        // touched.
        assertFalse(keepsScreenOn(settings));
        settings.findViewById(R.id.other_set_layout).performClick();
        Activity other = MineTab.open(settings);
        Switch preventSleep = other.findViewById(R.id.switchPreventHibernation);
        assertFalse(preventSleep.isChecked());

        preventSleep.performClick();
        // The stored value is read back through PreferenceUtil with false as the default, so a
        // missing key fails the check.
        assertTrue(PreferenceUtil.getBoolean("PreventHibernation", false));
        // the settings opened again from the Mine tab
        SettingsAty next = tab.open(settingsEntry);
        // The new instance is created after the switch was turned on, so the flag set on it comes
        // from the stored preference.
        assertTrue(keepsScreenOn(next));
        next.findViewById(R.id.other_set_layout).performClick();
        assertEquals(true, ((Switch) MineTab.open(next).findViewById(R.id.switchPreventHibernation)).isChecked());
    }

    private static boolean keepsScreenOn(Activity screen) {
        // Only the FLAG_KEEP_SCREEN_ON bit is tested; other window flags are ignored.
        return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }
}
