package com.weldabex.dlc.activity;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.suke.widget.SwitchButton;
import com.weldabex.dlc.R;
import com.weldabex.dlc.RecordActivity;
import com.weldabex.dlc.activity.mine.AboutAppAty;
import com.weldabex.dlc.activity.mine.RecordSetting;
import com.weldabex.dlc.fragment.MainMineFrgm;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Settings, opened from the Mine tab: P6 its "about us" row opens the about page with the
 * server's text; R3 its ride-recording row opens the record settings, whose black screen the
 * recording then shows instead of the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {

    /** PreferenceUtil keeps its first preferences for the whole run: the black screen goes off again for the tests after this one. */
    @After
    public void blackScreenOff() {
        PreferenceUtil.commitBoolean("black_screen_sw", false);
    }

    @Test
    public void aboutRowOpensTheAboutPageWithTheServersText() throws Exception {
        AppServer.start().mine().putAppInfo("1005", "<p>About this app</p>");
        SettingsAty settings = settingsFromMineTab();

        settings.findViewById(R.id.setting_layout_on).performClick();
        Intent toAbout = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutAppAty.class.getName(), toAbout.getComponent().getClassName());
        AboutAppAty about = Robolectric.buildActivity(AboutAppAty.class, toAbout).setup().get();
        WebView page = about.findViewById(R.id.webView);
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("About this app"));
    }

    @Test
    public void recordRowOpensTheRecordSettingsWhoseBlackScreenTheRecordingShows() throws Exception {
        AppServer.start();
        SettingsAty settings = settingsFromMineTab();

        settings.findViewById(R.id.recordsetting_layout).performClick();
        Intent toRecordSettings = shadowOf(settings).getNextStartedActivity();
        assertEquals(RecordSetting.class.getName(), toRecordSettings.getComponent().getClassName());
        RecordSetting recordSettings = Robolectric.buildActivity(RecordSetting.class, toRecordSettings).setup().get();
        ((SwitchButton) recordSettings.findViewById(R.id.black_screen_sw)).toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the switch tells its listener once its slide ends

        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        View surface = record.findViewById(R.id.surfaceView);
        assertEquals(View.VISIBLE, surface.getVisibility());
        assertEquals(record.getColor(R.color.moving_publish_main_color), ((ColorDrawable) surface.getBackground()).getColor());
    }

    /** The Mine tab's settings entry, tapped as the user does. */
    private static SettingsAty settingsFromMineTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainMineFrgm()).commitNow();
        ArrayList<View> entry = new ArrayList<>();
        host.findViewById(android.R.id.content).findViewsWithText(entry, host.getString(R.string.settings), View.FIND_VIEWS_WITH_TEXT);
        entry.get(0).performClick();
        Intent toSettings = shadowOf(host).getNextStartedActivity();
        assertEquals(SettingsAty.class.getName(), toSettings.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsAty.class, toSettings).setup().get();
    }
}
