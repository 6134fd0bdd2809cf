package com.weldabex.dlc.activity.main.speedsetting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/**
 * The riding vibration switch of the speed settings (car tab → DeviceSettingActivity →
 * SpeedDecodeActivity → SpeedSettingActivity): for a logged-in user each tap turns it over on the
 * server, which keeps it for the user, and the screen follows; leaving the screen reports its use.
 * Logged out, the server refuses, the screen shows why and the switch stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class ShockSwitchJobTest {

    @After
    public void close() {
        SettingsMenu.close();
        MineTab.closeLast();
    }

    @Test
    public void eachTapTurnsTheUsersSwitchOverAndLeavingReportsTheScreensUse() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");
        String user = server.user("rider@example.com").id;
        SettingsMenu.onAir(server, "KS-S22-0044", "AA:BB:CC:DD:EE:44");
        // the user connects the vehicle on the car tab of the main screen the login opened
        MainCarDataFrgm car = SettingsMenu.connect(tab.main);
        car.carManagerOne.getView().findViewById(R.id.rl_setting).performClick();
        SpeedSettingActivity screen = speedSettings(SettingsMenu.started(tab.main));

        screen.binding.switchImage.performClick();
        waitFor(() -> PreferenceUtil.getInt("key_shock", -100) == 1);
        assertEquals("1", server.car().shocks.get(user));
        screen.binding.switchImage.performClick();
        waitFor(() -> PreferenceUtil.getInt("key_shock", -100) == 0);
        assertEquals("0", server.car().shocks.get(user));

        SettingsMenu.lifecycle(screen).pause();
        waitFor(() -> server.car().functionUses.stream().anyMatch(use -> use.get("userId").equals(user)
                && use.get("func_name").equals("时速设置") && use.get("func_method").equals("查看")));
    }

    @Test
    public void loggedOutTheServerRefusesAndTheSwitchStays() throws Exception {
        AppServer server = AppServer.start();
        SettingsMenu.onAir(server, "KS-S22-0045", "AA:BB:CC:DD:EE:45");
        SpeedSettingActivity screen = speedSettings(SettingsMenu.open());

        screen.binding.switchImage.performClick();
        waitFor(() -> "not logged in".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-100, PreferenceUtil.getInt("key_shock", -100));
        assertTrue(server.car().shocks.isEmpty());
    }

    /** The speed settings, after the terms of SpeedDecodeActivity are agreed to. */
    private static SpeedSettingActivity speedSettings(DeviceSettingActivity menu) {
        SpeedDecodeActivity decode = SettingsMenu.row(menu, 0);
        decode.binding.agreeCheckBox.setChecked(true);
        decode.binding.submitButton.performClick();
        return SettingsMenu.started(decode);
    }
}
