package com.weldabex.dlc.activity.main.update;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import unnamed.WheelState;

/**
 * The firmware update (car tab → DeviceSettingActivity, row 6 → FirmwareUpdateActivity): the row, while
 * the vehicle's versions are unknown, asks the vehicle for them (0xE1-0xE6) and opens the screen;
 * opened again, the screen shows the BMS version the vehicle answered and the server's BMS firmware
 * 1.05; the image goes to the vehicle in S20 frames, each sent once the vehicle has echoed the one
 * before. A vehicle that never answers fails the update.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {

    private final byte[] image = new byte[12 * 900 + 5];

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void theImageReachesTheVehicleFrameByFrame() throws Exception {
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i % 251);
        }
        VehicleStandIn vehicle = onAir("KS-S22-0040", "AA:BB:CC:DD:EE:40");
        FirmwareUpdateActivity screen = updating();
        // some 900 frames, each echoed in turn; the link's writes take real time too (a frame unanswered
        // for 50 ms is sent again, 30 times at most)
        long deadline = System.currentTimeMillis() + 120_000;
        while (!screen.getString(R.string.update_success).equals(screen.binding.stateText.getText().toString())
                && !screen.getString(R.string.fail).equals(screen.binding.stateText.getText().toString())
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertEquals(screen.getString(R.string.update_success), screen.binding.stateText.getText().toString());
        byte[] padded = Arrays.copyOf(image, 901 * 12);
        Arrays.fill(padded, image.length, padded.length, (byte) 0xFF);
        assertArrayEquals(padded, vehicle.firmware);
    }

    @Test
    public void aVehicleThatNeverAnswersFailsTheUpdate() throws Exception {
        VehicleStandIn vehicle = onAir("KS-S22-0041", "AA:BB:CC:DD:EE:41");
        vehicle.firmwareSilent = true;
        FirmwareUpdateActivity screen = updating();
        waitFor(() -> screen.getString(R.string.fail).equals(screen.binding.stateText.getText().toString()));
        waitFor(() -> vehicle.unanswered.size() >= 31);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(31, vehicle.unanswered.size());
        for (byte[] frame : vehicle.unanswered) {
            assertArrayEquals(vehicle.unanswered.get(0), frame);
        }
        assertEquals(View.VISIBLE, screen.binding.checkUpdateButton.getVisibility());
    }

    /** The server's S20BMS firmware 1.05 (the image), the vehicle on the air with its BMS at 1.00. */
    private VehicleStandIn onAir(String name, String address) throws Exception {
        AppServer server = AppServer.start();
        server.putFirmware("S20BMS", "105", image);
        VehicleStandIn vehicle = SettingsMenu.onAir(server, name, address);
        vehicle.versions[0] = "S20BMS";
        vehicle.versions[1] = "1.00";
        vehicle.versions[2] = "2.10";
        vehicle.versions[3] = "2.20";
        return vehicle;
    }

    /** The menu's firmware row, twice (the first asks the versions), then the update, confirmed. */
    private static FirmwareUpdateActivity updating() throws Exception {
        DeviceSettingActivity menu = SettingsMenu.open();
        FirmwareUpdateActivity first = SettingsMenu.row(menu, 6);
        assertEquals("V", first.binding.versionText.getText().toString());
        first.binding.backFrameLayout.performClick();
        waitFor(() -> "1.00".equals(WheelState.getInstance().getText(30000)));

        FirmwareUpdateActivity screen = SettingsMenu.row(menu, 6);
        assertEquals("V1.00", screen.binding.versionText.getText().toString());
        waitFor(() -> screen.binding.checkUpdateButton.getText().toString().equals(screen.getString(R.string.update_firmware)));
        assertEquals("V1.05", screen.binding.latestVersionText.getText().toString());

        screen.binding.checkUpdateButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        return screen;
    }
}
