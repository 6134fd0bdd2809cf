package com.weldabex.dlc.activity.main.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DisplayTextJobTest;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Password (DeviceSettingActivity → CarPasswordActivity): setting a password sends the 0x41 frame,
 * the vehicle keeps it and the screen shows the result; the description row opens
 * PasswordDescriptionActivity. A change with a wrong old password is refused by the vehicle, and the
 * screen shows the failure when no answer comes within 4 s.
 */
@RunWith(RobolectricTestRunner.class)
public class CarPasswordJobTest {

    @Test
    public void passwordSetReachesTheVehicle() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0011", "AA:BB:CC:DD:EE:11");
        MainFragmentAty.bleService = DisplayTextJobTest.connect(vehicle);
        CarPasswordActivity screen = Robolectric.buildActivity(CarPasswordActivity.class).setup().get();

        screen.binding.oldPasswordLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.passwordET1)).setText("1234");
        ((EditText) dialog.findViewById(R.id.passwordET2)).setText("1234");
        dialog.findViewById(R.id.btn_pos).performClick();
        idle(1000);
        assertEquals("1234", vehicle.password);

        // the vehicle's answer as the car tab hands it on (no code of the first commit reads it from frames)
        EventBus.getDefault().post(new MessageEvent("recode", "password", "1234".equals(vehicle.password) ? "success" : "fail"));
        assertEquals(screen.getString(R.string.setting_success), shownText());

        screen.binding.carImage.performClick();
        assertEquals(PasswordDescriptionActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        PasswordDescriptionActivity description = Robolectric.buildActivity(PasswordDescriptionActivity.class).setup().get();
        description.findViewById(R.id.backFL).performClick();
        assertTrue(description.isFinishing());
    }

    @Test
    public void changeWithAWrongOldPasswordFails() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0012", "AA:BB:CC:DD:EE:12");
        vehicle.password = "1234";
        MainFragmentAty.bleService = DisplayTextJobTest.connect(vehicle);
        CarPasswordActivity screen = Robolectric.buildActivity(CarPasswordActivity.class).setup().get();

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

    private static String shownText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.contentTV)).getText().toString();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
