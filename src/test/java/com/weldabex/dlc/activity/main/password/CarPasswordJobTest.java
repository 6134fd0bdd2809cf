package com.weldabex.dlc.activity.main.password;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * Password (car tab → DeviceSettingActivity → CarPasswordActivity): setting a password sends the 0x41
 * frame, the vehicle keeps it and the screen shows its answer; the description row opens
 * PasswordDescriptionActivity. A change with a wrong old password is refused by the vehicle, and the
 * screen shows the failure when no answer comes within 4 s. With "remember password" on, a password
 * of another length than four is neither sent nor remembered.
 */
@RunWith(RobolectricTestRunner.class)
public class CarPasswordJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void passwordSetReachesTheVehicle() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0011", "AA:BB:CC:DD:EE:11");
        CarPasswordActivity screen = SettingsMenu.row(SettingsMenu.open(), 7);

        screen.binding.oldPasswordLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.passwordET1)).setText("1234");
        ((EditText) dialog.findViewById(R.id.passwordET2)).setText("1234");
        dialog.findViewById(R.id.btn_pos).performClick();
        waitFor(() -> "1234".equals(vehicle.password));
        waitFor(() -> screen.getString(R.string.setting_success).equals(shownText()));

        screen.binding.carImage.performClick();
        PasswordDescriptionActivity description = SettingsMenu.started(screen);
        description.findViewById(R.id.backFL).performClick();
        assertTrue(description.isFinishing());
    }

    @Test
    public void changeWithAWrongOldPasswordFails() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0012", "AA:BB:CC:DD:EE:12");
        vehicle.password = "1234";
        DeviceSettingActivity menu = SettingsMenu.open();
        // the menu's own queries answered and their retries over: any answer cancels the screen's wait
        idle(20_000);
        CarPasswordActivity screen = SettingsMenu.row(menu, 7);

        screen.binding.newPasswordLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.passwordET1)).setText("9999");
        ((EditText) dialog.findViewById(R.id.passwordET2)).setText("5678");
        ((EditText) dialog.findViewById(R.id.passwordET3)).setText("5678");
        dialog.findViewById(R.id.btn_pos).performClick();
        idle(4500);

        assertEquals("1234", vehicle.password);
        assertTrue(vehicle.refused > 0);
        assertEquals(screen.getString(R.string.fail), shownText());
    }

    @Test
    public void aRememberedPasswordOfAnotherLengthIsNotStored() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0013", "AA:BB:CC:DD:EE:13");
        BleManager.getInstance().destroy(); // a link an earlier test left open
        // "remember password" turned on in the Mine tab's settings, then the car tab's settings menu
        MineTab tab = MineTab.loggedOut();
        SettingsAty settings = tab.open(RuntimeEnvironment.getApplication().getString(R.string.settings));
        settings.findViewById(R.id.other_set_layout).performClick();
        ((Switch) MineTab.open(settings).findViewById(R.id.setting_remember_password)).performClick();
        SettingsMenu.connect(tab.main).carManagerOne.getView().findViewById(R.id.rl_setting).performClick();
        CarPasswordActivity screen = SettingsMenu.row(SettingsMenu.started(tab.main), 7);
        setPassword(screen, "1234");
        waitFor(() -> "1234".equals(vehicle.password));

        setPassword(screen, "12345");
        idle(4500);

        assertEquals("1234", vehicle.password);
        assertEquals("1234", PreferenceUtil.getString("password", ""));
    }

    private static void setPassword(CarPasswordActivity screen, String password) {
        screen.binding.oldPasswordLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.passwordET1)).setText(password);
        ((EditText) dialog.findViewById(R.id.passwordET2)).setText(password);
        dialog.findViewById(R.id.btn_pos).performClick();
    }

    /** The text of the latest result dialog (the car tab behind may show dialogs of its own). */
    private static String shownText() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView content = shown.get(i).findViewById(R.id.contentTV);
            if (content != null) {
                return content.getText().toString();
            }
        }
        return null;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
