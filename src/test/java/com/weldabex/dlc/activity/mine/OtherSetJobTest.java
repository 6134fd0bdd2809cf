package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.Switch;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * P4, the other switches: "prevent sleep" turned on in the settings is stored, and the screens
 * then keep the display on.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherSetJobTest {

    @Test
    public void preventSleepKeepsTheScreensOn() throws Exception {
        AppServer.start();
        PreferenceUtil.commitBoolean("PreventHibernation", false);
        SettingsAty settings = Robolectric.buildActivity(SettingsAty.class).setup().get();
        assertFalse(keepsScreenOn(settings));
        settings.findViewById(R.id.other_set_layout).performClick();
        Activity other = Robolectric.buildActivity(OtherSetAty.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        Switch preventSleep = other.findViewById(R.id.switchPreventHibernation);
        assertFalse(preventSleep.isChecked());

        preventSleep.performClick();
        assertTrue(PreferenceUtil.getBoolean("PreventHibernation", false));
        Activity next = Robolectric.buildActivity(ModifyPsdAty.class).setup().get();
        assertTrue(keepsScreenOn(next));
        assertEquals(true, ((Switch) Robolectric.buildActivity(OtherSetAty.class).setup().get()
                .findViewById(R.id.switchPreventHibernation)).isChecked());
    }

    private static boolean keepsScreenOn(Activity screen) {
        return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }
}
