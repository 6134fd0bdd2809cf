package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertFalse;


import com.suke.widget.SwitchButton;
import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Push settings: PushSettingsAty (opened from MessageAty) shows the server's switches, and
 * turning the activity messages off is kept by the server: the screen opened again shows it off.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void aSwitchTurnedOffStaysOff() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("push@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "push@example.com", "secret1");

        PushSettingsAty screen = pushSettings(tab);
        SwitchButton activity = screen.findViewById(R.id.sb_moving_msg);
        waitFor(activity::isChecked);
        activity.setChecked(false);
        // the switch tells of its change when its slide ends
        waitFor(() -> !activity.isChecked());
        Thread.sleep(500);
        MineTab.idle();

        // The device switch starts off until the server's answer sets it on.
        PushSettingsAty again = pushSettings(tab);
        SwitchButton device = again.findViewById(R.id.sb_device_msg);
        waitFor(device::isChecked);
        assertFalse(((SwitchButton) again.findViewById(R.id.sb_moving_msg)).isChecked());
    }

    /** The Mine tab's messages, then the message centre's title bar icon. */
    private static PushSettingsAty pushSettings(MineTab tab) {
        MessageAty centre = tab.openView(R.id.msg_layout);
        centre.findViewById(R.id.help).performClick();
        return (PushSettingsAty) MineTab.open(centre);
    }
}
