package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.SplashAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * P3, the theme: the light theme picked in the settings is stored, the app restarts from the
 * splash screen, and the screens opened then are light.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeJobTest {

    @Test
    public void lightThemeIsStoredAndTheScreensTurnLight() throws Exception {
        AppServer.start();
        PreferenceUtil.commitInt(PreferenceUtil.SKIN, 0);
        SettingsAty settings = Robolectric.buildActivity(SettingsAty.class).setup().get();
        settings.findViewById(R.id.skin_layout).performClick();
        Activity themes = Robolectric.buildActivity(MyThemeAty.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        themes.findViewById(R.id.blue_style).performClick();
        assertEquals(1, PreferenceUtil.getInt(PreferenceUtil.SKIN, 0));
        assertEquals(SplashAty.class.getName(), shadowOf(themes).getNextStartedActivity().getComponent().getClassName());

        Activity modify = Robolectric.buildActivity(ModifyPsdAty.class).setup().get();
        assertEquals(ContextCompat.getColor(modify, R.color.color_f6), background(modify, R.id.input_layout));
    }

    private static int background(Activity screen, int id) {
        return ((ColorDrawable) screen.findViewById(id).getBackground()).getColor();
    }
}
