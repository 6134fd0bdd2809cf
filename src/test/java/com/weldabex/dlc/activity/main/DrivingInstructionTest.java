package com.weldabex.dlc.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** V7: the riding tutorial leads from its first page to the video page; the guide step counts once for the vehicle. */
@RunWith(RobolectricTestRunner.class)
public class DrivingInstructionTest {

    @Test
    public void theTutorialLeadsOnAndCountsItsStepOnce() throws Exception {
        AppServer.start();
        MainFragmentAty.bleAddress2 = "AA:BB:CC:DD:EE:01";
        PreferenceUtil.commitInt("AA:BB:CC:DD:EE:01UpdataRw", 2);
        PreferenceUtil.commitInt("AA:BB:CC:DD:EE:01UpdataRw2", 0);

        for (int pass = 0; pass < 2; pass++) {
            Activity first = Robolectric.buildActivity(DrivingInstructionOneActivity.class).setup().get();
            first.findViewById(R.id.btnNext).performClick();
            Intent next = shadowOf(first).getNextStartedActivity();
            assertEquals(DrivingInstructionTwoActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(first.isFinishing());
            Activity video = Robolectric.buildActivity(DrivingInstructionTwoActivity.class, next).setup().get();
            video.findViewById(R.id.btn_pos).performClick();
            assertTrue(video.isFinishing());
        }
        assertEquals(3, PreferenceUtil.getInt("AA:BB:CC:DD:EE:01UpdataRw", 0));
    }
}
