package com.weldabex.dlc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.bean.SettingBean;
import com.weldabex.dlc.fragment.CarTabConnectTest;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.OnAir;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Device feedback (DeviceSettingActivity → FeedbackActivity → FeedbackHistoryActivity →
 * FeedbackDetailsActivity), offered by the menu when the configuration of the model connected from
 * the car tab names firmware for feedback: empty feedback is refused on the screen; sent feedback
 * is kept by the server, listed in the history and shown in full in its details.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceFeedbackJobTest {

    @Test
    public void feedbackSentThenListedAndShown() throws Exception {
        AppServer server = AppServer.start();
        server.putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        // the model's configuration names the firmware its feedback is about
        server.car().configs.put("KS-S22", Map.of("wheelbarrow", "1", "scooter", "", "battery_num", "",
                "firmwareFeedback", List.of(Map.of("type", "1", "id", "3"))));
        PreferenceUtil.commitString("token", server.session("13800000081"));
        CarTabConnectTest.connect(OnAir.vehicle("KS-S22-0081", "AA:BB:CC:DD:EE:81"));
        waitFor(() -> !PreferenceUtil.getString("FeedbackData", "").isEmpty());
        DeviceSettingActivity menu = Robolectric.buildActivity(DeviceSettingActivity.class).setup().get();
        GridView grid = menu.findViewById(R.id.sgv_set);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((SettingBean) grid.getAdapter().getItem(i)).getId() == 600) {
                grid.performItemClick(null, i, 0);
            }
        }
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        screen.binding.movingManagerConfirm.performClick();
        assertEquals(screen.getString(R.string.feddback_null), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.binding.movingContentEt.setText("Motor stutters above 20 km/h");
        screen.binding.movingContentEt2.setText("13800000081");
        screen.binding.movingManagerConfirm.performClick();
        waitFor(screen::isFinishing);

        screen.binding.commonTitle.rightText.performClick();
        FeedbackHistoryActivity history = Robolectric.buildActivity(FeedbackHistoryActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor(() -> history.binding.listViewFeedbackHistory.getAdapter().getCount() == 1);
        history.binding.listViewFeedbackHistory.performItemClick(null, 0, 0);
        FeedbackDetailsActivity details = Robolectric.buildActivity(FeedbackDetailsActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals("Motor stutters above 20 km/h", details.binding.movingContentEt.getText().toString());
    }

    @After
    public void dropTheLink() {
        CarTabConnectTest.disconnect();
    }

    /** Answers arrive on the main looper; runs it until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
