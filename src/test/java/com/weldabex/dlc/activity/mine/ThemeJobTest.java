/*
 * Walks the theme switch across an app restart. The pick is checked in the stored preference, and
 * the restart is checked as the intent the theme screen starts. That same intent is then run as a
 * fresh SplashAty, so the screens built afterwards read the stored theme. FromLauncher carries the
 * new launch through to the Mine tab and the settings screen.
 */
package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.FromLauncher;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.SplashAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The theme: the light theme picked in the settings is stored, the app restarts from the
 * splash screen, and the screens opened then are light.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeJobTest {

    @After
    public void closeMain() {
        // Both closings are needed, since screens come from the FromLauncher relaunch and from
        // MineTab.
        FromLauncher.close();
        MineTab.closeLast();
    }

    @Test
    public void lightThemeIsStoredAndTheScreensTurnLight() throws Exception {
        AppServer.start();
        String settingsEntry = RuntimeEnvironment.getApplication().getString(R.string.settings);
        // The settings need no login, so a logged-out Mine tab is enough.
        SettingsAty settings = MineTab.loggedOut().open(settingsEntry);
        settings.findViewById(R.id.skin_layout).performClick();
        Activity themes = MineTab.open(settings);

        themes.findViewById(R.id.blue_style).performClick();
        // The stored skin moves from the default 0 passed here to 1.
        assertEquals(1, PreferenceUtil.getInt(PreferenceUtil.SKIN, 0));
        Intent restart = shadowOf(themes).getNextStartedActivity();
        assertEquals(SplashAty.class.getName(), restart.getComponent().getClassName());

        // the app from its splash screen again, the settings from the Mine tab
        ActivityController<MainFragmentAty> main = FromLauncher.mineTab(Robolectric.buildActivity(SplashAty.class, restart).setup().get());
        FromLauncher.mineEntry(main, settingsEntry);
        // This is the settings screen the Mine tab entry started, built through FromLauncher.
        SettingsAty light = FromLauncher.next(main.get(), SettingsAty.class);
        View root = ((ViewGroup) light.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the content view is the layout's root, and its plain colour
        // background is compared with color_f6.
        assertEquals(ContextCompat.getColor(light, R.color.color_f6), ((ColorDrawable) root.getBackground()).getColor());
    }
}
