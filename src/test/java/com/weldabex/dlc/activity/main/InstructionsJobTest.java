/*
 * Follows the speed row of the settings menu to both places InstructionsAty is opened from. The
 * terms link on SpeedDecodeActivity gives a title from resources and a WebView filled with the
 * server's type-7 page. The description link on SpeedSettingActivity, reached after agreeing and
 * submitting, gives the speed_description string as plain text.
 */
package com.weldabex.dlc.activity.main;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.speedsetting.SpeedDecodeActivity;
import com.weldabex.dlc.activity.main.speedsetting.SpeedSettingActivity;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The speed-limit unlocking's texts (InstructionsAty), from the speed row of the settings menu
 * (car tab → DeviceSettingActivity → SpeedDecodeActivity → SpeedSettingActivity): the terms of use,
 * from SpeedDecodeActivity, are the server's page of type 7; the description, from
 * SpeedSettingActivity, is the app's own text.
 */
@RunWith(RobolectricTestRunner.class)
public class InstructionsJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void termsOfUseAndDescriptionShow() throws Exception {
        AppServer server = AppServer.start();
        // A marker paragraph as the type-7 page, so the WebView's data can be checked for its
        // text.
        server.mine().putAppInfo("7", "<p>Speed terms</p>");
        SettingsMenu.onAir(server, "KS-S22-0071", "AA:BB:CC:DD:EE:71");
        // Row 0 of the menu is the speed row, which opens SpeedDecodeActivity.
        SpeedDecodeActivity decode = SettingsMenu.row(SettingsMenu.open(), 0);
        decode.findViewById(R.id.tv_attention).performClick();
        InstructionsAty terms = SettingsMenu.started(decode);

        assertEquals(terms.getString(R.string.weldabex_terms_of_use), terms.binding.tvTitle.getText().toString());
        WebView page = terms.binding.termsWebView;
        // The page comes from the server after the screen starts, so the test waits for
        // loadDataWithBaseURL before reading the data.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Speed terms"));

        // The terms are agreed to first, so that submit goes on to SpeedSettingActivity.
        decode.findViewById(R.id.tv_agree).performClick();
        decode.findViewById(R.id.submitBTN).performClick();
        SpeedSettingActivity settings = SettingsMenu.started(decode);
        settings.findViewById(R.id.descriptioniTV).performClick();
        InstructionsAty description = SettingsMenu.started(settings);

        TextView content = description.binding.tvContent;
        // Compared directly with the string resource, since this text does not come from the
        // server.
        assertEquals(description.getString(R.string.speed_description), content.getText().toString());
    }
}
