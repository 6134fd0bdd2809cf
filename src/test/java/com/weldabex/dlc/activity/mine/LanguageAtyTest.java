package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.FromLauncher.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.FromLauncher;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.SplashAty;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;

/**
 * The language, from the settings the Mine tab opens on an English phone: a language picked in
 * the list is stored, the app restarts from the splash screen, and the language stays picked
 * through the start: the main screen opens in that language. On a Chinese phone the launcher
 * reaches the main screen (it doesn't restart itself on and on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class LanguageAtyTest {

    /** The app's server is its stand-in on this machine. */
    @Before
    public void startServer() throws IOException {
        AppServer.start();
    }

    @After
    public void closeApp() {
        FromLauncher.close();
    }

    @Test
    public void pickedLanguageIsKeptThroughTheRestart() {
        ActivityController<MainFragmentAty> main = FromLauncher.mineTab();
        assertEquals("en", PreferenceUtil.getString("language", ""));
        FromLauncher.mineEntry(main, main.get().getString(R.string.settings));
        SettingsAty settings = next(main.get(), SettingsAty.class);
        settings.findViewById(R.id.select_language_layout).performClick();
        Activity languages = Robolectric.buildActivity(LanguageAty.class, shadowOf(settings).getNextStartedActivityForResult().intent).setup().get();
        ListView list = languages.findViewById(R.id.language_lv);
        // The rows follow languase_arrays: "Français" is the fourth.
        assertEquals("Français", languages.getResources().getStringArray(R.array.languase_arrays)[3]);
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertEquals("fr", PreferenceUtil.getString("language", ""));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent restart = shadowOf(languages).getNextStartedActivity();
        assertEquals(SplashAty.class.getName(), restart.getComponent().getClassName());
        main = FromLauncher.mineTab(Robolectric.buildActivity(SplashAty.class, restart).setup().get());
        assertEquals("fr", PreferenceUtil.getString("language", ""));
        assertEquals("fr", main.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void aChinesePhoneStartsIntoTheMainScreen() {
        ActivityController<MainFragmentAty> main = FromLauncher.mineTab();
        assertEquals("zh_CN", PreferenceUtil.getString("language", ""));
        assertEquals("zh", main.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
