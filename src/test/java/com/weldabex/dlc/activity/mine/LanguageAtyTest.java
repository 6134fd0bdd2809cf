package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.SplashAty;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.server.AppServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

/**
 * P1, the language: a language picked in the list is stored, the app restarts from the splash
 * screen, and the restarted screens use that language's locale.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageAtyTest {

    /** The app's server is its stand-in on this machine. */
    @Before
    public void startServer() throws IOException {
        AppServer.start();
    }

    @Test
    public void pickedLanguageRestartsTheAppInThatLocale() {
        Activity languages = Robolectric.buildActivity(LanguageAty.class).setup().get();
        ListView list = languages.findViewById(R.id.language_lv);
        // The rows follow languase_arrays: "Français" is the fourth.
        assertEquals("Français", languages.getResources().getStringArray(R.array.languase_arrays)[3]);
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertEquals("fr", PreferenceUtil.getString("language", ""));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent restart = shadowOf(languages).getNextStartedActivity();
        assertEquals(SplashAty.class.getName(), restart.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashAty.class, restart).setup().get();
        assertEquals("fr", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
