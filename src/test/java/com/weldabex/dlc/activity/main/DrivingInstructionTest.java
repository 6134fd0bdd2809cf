/*
 * Checks that the car tab's tutorial button leads from DrivingInstructionOneActivity to
 * DrivingInstructionTwoActivity. Going through the tutorial twice for one connected vehicle must
 * record the guide step only once. The vehicle connects through CarTabConnectTest, and the link is
 * dropped after the test.
 */
package com.weldabex.dlc.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.CarTabConnectTest;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.OnAir;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The riding tutorial (the car tab's button) leads from its first page to the video page; the
 * guide step counts once for the vehicle connected from the car tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DrivingInstructionTest {

    @Test
    public void theTutorialLeadsOnAndCountsItsStepOnce() throws Exception {
        // The catalogue entry's model is KS-S22, the model the connected vehicle's name carries.
        AppServer.start().putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        MainCarDataFrgm car = CarTabConnectTest.connect(OnAir.vehicle("KS-S22-0007", "AA:BB:CC:DD:EE:07"));

        // Two full passes. The count checked at the end must still be 1, so the second completion
        // must not add to it.
        for (int pass = 0; pass < 2; pass++) {
            // the car tab's riding-tutorial button
            car.carManagerOne.getView().findViewById(R.id.fiv_driving_instruction).performClick();
            Intent opened = shadowOf(car.getActivity()).getNextStartedActivity();
            assertEquals(DrivingInstructionOneActivity.class.getName(), opened.getComponent().getClassName());
            // Each tutorial screen is built from the intent its predecessor recorded, because
            // Robolectric does not start activities itself.
            Activity first = Robolectric.buildActivity(DrivingInstructionOneActivity.class, opened).setup().get();
            first.findViewById(R.id.btnNext).performClick();
            Intent next = shadowOf(first).getNextStartedActivity();
            assertEquals(DrivingInstructionTwoActivity.class.getName(), next.getComponent().getClassName());
            // The first page finishes itself as it moves on, so back never returns to it.
            assertTrue(first.isFinishing());
            Activity video = Robolectric.buildActivity(DrivingInstructionTwoActivity.class, next).setup().get();
            video.findViewById(R.id.btn_pos).performClick();
            assertTrue(video.isFinishing());
        }
        // The key is the vehicle's address followed by UpdataRw. It reads 1 after two passes, and
        // 0 is the default if nothing was stored.
        assertEquals(1, PreferenceUtil.getInt("AA:BB:CC:DD:EE:07UpdataRw", 0));
    }

    @After
    public void dropTheLink() {
        // Drops the vehicle link after each test so that the next connect starts without it.
        CarTabConnectTest.disconnect();
    }
}
