package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Calling the service from the service tab's centre: the dialer gets the service phone number
 * the server hands out (asked when the main screen opens).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCallTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void theCallDialsTheServersServicePhone() throws Exception {
        AppServer.start().mine().putServicePhone("+44 20 7946 0000");
        Activity centre = ServiceCentreTest.serviceCentre(MineTab.loggedOut());

        Intent dial = null;
        for (int i = 0; i < 100 && dial == null; i++) { // the number arrives from the server
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            centre.findViewById(R.id.rl_call_server).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            dial = shadowOf(centre).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+44 20 7946 0000", dial.getData().toString());
    }
}
