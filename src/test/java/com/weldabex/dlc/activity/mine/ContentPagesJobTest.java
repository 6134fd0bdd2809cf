package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.StatementAty;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P6, the about page of the settings: the server's text shown ("about us": SettingsRowsTest). */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesJobTest {

    @Test
    public void aboutShowsTheServersText() throws Exception {
        AppServer server = AppServer.start();
        server.mine().putAppInfo("1005", "<p>About this app</p>");
        SettingsAty settings = Robolectric.buildActivity(SettingsAty.class).setup().get();

        settings.findViewById(R.id.about_layout).performClick();
        Activity about = Robolectric.buildActivity(StatementAty.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        TextView text = about.findViewById(R.id.terms_wv);
        waitFor(() -> text.getText().toString().contains("About this app"));
    }
}
