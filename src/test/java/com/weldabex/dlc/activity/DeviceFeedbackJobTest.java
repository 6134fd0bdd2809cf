package com.weldabex.dlc.activity;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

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
        server.putUser("rider81@example.com", "secret1");
        // the model's configuration names the firmware its feedback is about
        server.car().configs.put("KS-S22", Map.of("wheelbarrow", "1", "scooter", "", "battery_num", "",
                "firmwareFeedback", List.of(Map.of("type", "1", "id", "3"))));
        // the vehicle's model in the catalogue before the app starts (it reads it once), the vehicle on the air
        SettingsMenu.onAir(server, "KS-S22-0081", "AA:BB:CC:DD:EE:81");
        MineTab tab = MineTab.logIn(server, "rider81@example.com", "secret1");
        MainCarDataFrgm car = SettingsMenu.connect(tab.main);
        waitFor(() -> !PreferenceUtil.getString("FeedbackData", "").isEmpty());
        car.carManagerOne.getView().findViewById(R.id.rl_setting).performClick();
        DeviceSettingActivity menu = SettingsMenu.started(tab.main);
        FeedbackActivity screen = SettingsMenu.row(menu, 600);
        screen.binding.movingManagerConfirm.performClick();
        assertEquals(screen.getString(R.string.feddback_null), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.binding.movingContentEt.setText("Motor stutters above 20 km/h");
        screen.binding.movingContentEt2.setText("13800000081");
        screen.binding.movingManagerConfirm.performClick();
        waitFor(screen::isFinishing);

        screen.binding.commonTitle.rightText.performClick();
        FeedbackHistoryActivity history = SettingsMenu.started(screen);
        waitFor(() -> history.binding.listViewFeedbackHistory.getAdapter().getCount() == 1);
        history.binding.listViewFeedbackHistory.performItemClick(null, 0, 0);
        FeedbackDetailsActivity details = SettingsMenu.started(history);
        assertEquals("Motor stutters above 20 km/h", details.binding.movingContentEt.getText().toString());
    }

    @After
    public void dropTheLink() {
        SettingsMenu.close();
        MineTab.closeLast();
    }
}
