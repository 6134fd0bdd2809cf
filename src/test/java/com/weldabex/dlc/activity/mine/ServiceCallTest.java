package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.MainServiceFrgm;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Q5, calling the service from the service tab's centre: the dialer gets the service phone number
 * the server hands out (asked when the main screen opens).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCallTest {

    @Test
    public void theCallDialsTheServersServicePhone() throws Exception {
        AppServer.start().mine().putServicePhone("+44 20 7946 0000");
        ActivityController<MainFragmentAty> controller = Robolectric.buildActivity(MainFragmentAty.class).setup();
        MainFragmentAty main = controller.get();
        main.findViewById(R.id.main_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View serviceTab = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainServiceFrgm) {
                serviceTab = page.getView();
            }
        }
        serviceTab.findViewById(R.id.tvMainServiceMore).performClick();
        Activity centre = Robolectric.buildActivity(ServerAty.class, shadowOf(main).getNextStartedActivity()).setup().get();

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
        controller.pause().stop().destroy();
    }
}
