package com.weldabex.dlc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Device feedback (DeviceSettingActivity → FeedbackActivity → FeedbackHistoryActivity →
 * FeedbackDetailsActivity): empty feedback is refused on the screen; sent feedback is kept by the
 * server, listed in the history and shown in full in its details.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceFeedbackJobTest {

    @Test
    public void feedbackSentThenListedAndShown() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000081"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
                .putExtra("type", "1").putExtra("id", "3");
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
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

    /** Answers arrive on the main looper; runs it until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
