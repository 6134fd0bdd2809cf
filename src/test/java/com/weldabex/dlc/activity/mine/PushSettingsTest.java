package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.suke.widget.SwitchButton;
import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * M10, push settings: PushSettingsAty (opened from MessageAty) shows the server's switches, and
 * turning the activity messages off is kept by the server: the screen opened again shows it off.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {


    @Test
    public void aSwitchTurnedOffStaysOff() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000191"));
        PreferenceUtil.commitBoolean("logined", true);

        PushSettingsAty screen = Robolectric.buildActivity(PushSettingsAty.class).setup().get();
        SwitchButton activity = screen.findViewById(R.id.sb_moving_msg);
        waitFor(activity::isChecked);
        activity.setChecked(false);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        // The system switch starts from this setting until the server's answer sets it on.
        PreferenceUtil.commitBoolean("settings_msg", false);
        PushSettingsAty again = Robolectric.buildActivity(PushSettingsAty.class).setup().get();
        SwitchButton system = again.findViewById(R.id.sb_settings_msg);
        waitFor(system::isChecked);
        assertFalse(((SwitchButton) again.findViewById(R.id.sb_moving_msg)).isChecked());
    }
}
