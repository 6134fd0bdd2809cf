package com.weldabex.dlc.activity.main;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.speedsetting.SpeedDecodeActivity;
import com.weldabex.dlc.activity.main.speedsetting.SpeedSettingActivity;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The speed-limit unlocking's texts (InstructionsAty): the terms of use, from SpeedDecodeActivity, are
 * the server's page of type 7; the description, from SpeedSettingActivity, is the app's own text.
 */
@RunWith(RobolectricTestRunner.class)
public class InstructionsJobTest {

    @Test
    public void termsOfUseShowTheServersPage() throws Exception {
        AppServer server = AppServer.start();
        server.mine().putAppInfo("7", "<p>Speed terms</p>");
        SpeedDecodeActivity decode = Robolectric.buildActivity(SpeedDecodeActivity.class).setup().get();
        decode.findViewById(R.id.tv_attention).performClick();
        Intent next = shadowOf(decode).getNextStartedActivity();
        InstructionsAty terms = Robolectric.buildActivity(InstructionsAty.class, next).setup().get();

        assertEquals(terms.getString(R.string.weldabex_terms_of_use), terms.binding.tvTitle.getText().toString());
        WebView page = terms.binding.termsWebView;
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Speed terms"));
    }

    @Test
    public void speedSettingsDescriptionShows() throws Exception {
        AppServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeedSettingActivity.class).putExtra("bind", "110080");
        SpeedSettingActivity settings = Robolectric.buildActivity(SpeedSettingActivity.class, intent).setup().get();
        settings.findViewById(R.id.descriptioniTV).performClick();
        InstructionsAty description = Robolectric.buildActivity(InstructionsAty.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        TextView content = description.binding.tvContent;
        assertEquals(description.getString(R.string.speed_description), content.getText().toString());
    }
}
