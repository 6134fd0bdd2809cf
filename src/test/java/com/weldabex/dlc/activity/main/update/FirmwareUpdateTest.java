package com.weldabex.dlc.activity.main.update;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.bean.UpdateFailedModel;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    /** The app's BLE service as the screen finds it, linked to nothing: keeps the frames it is given. */
    static class Link extends BleService {
        final List<byte[]> sent = new ArrayList<>();

        @Override
        public void enqueueData(byte[] data) {
            sent.add(data);
        }
    }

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
        AppServer server = AppServer.start();
        server.putFirmware("S20BMS", "105", image);
        VehicleStandIn vehicle = SettingsMenu.onAir(server, "KS-S22-0040", "AA:BB:CC:DD:EE:40");
        vehicle.versions[0] = "S20BMS";
        vehicle.versions[1] = "1.00";
        vehicle.versions[2] = "2.10";
        vehicle.versions[3] = "2.20";
        DeviceSettingActivity menu = SettingsMenu.open();
        FirmwareUpdateActivity first = SettingsMenu.row(menu, 6);
        assertEquals("V", first.binding.versionText.getText().toString());
        first.binding.backFrameLayout.performClick();
        SettingsMenu.waitFor(() -> "1.00".equals(WheelState.getInstance().getText(30000)));

        FirmwareUpdateActivity screen = SettingsMenu.row(menu, 6);
        assertEquals("V1.00", screen.binding.versionText.getText().toString());
        SettingsMenu.waitFor(() -> screen.binding.checkUpdateButton.getText().toString().equals(screen.getString(R.string.update_firmware)));
        assertEquals("V1.05", screen.binding.latestVersionText.getText().toString());

        screen.binding.checkUpdateButton.performClick();
        SettingsMenu.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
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
        AppServer.start().putFirmware("S20BMS", "105", image);
        // the versions as the vehicle answered them before it stopped answering
        WheelState.getInstance().init(RuntimeEnvironment.getApplication());
        WheelState.getInstance().getItems().get(7003).setValue("S20BMS");
        WheelState.getInstance().getItems().get(30000).setValue("1.00");
        Link link = new Link();
        MainFragmentAty.mBleService = link;
        // the car tab's way in after a failed update: the firmware goes out without asking again
        Intent intent = new Intent().putExtra("UpdateFailedModel", new UpdateFailedModel("00:11:22:33:44:55", "S20BMS", "SN1"));
        FirmwareUpdateActivity screen = Robolectric.buildActivity(FirmwareUpdateActivity.class, intent).setup().get();
        waitFor(() -> screen.binding.checkUpdateButton.getText().toString().equals(screen.getString(R.string.update_firmware)));
        screen.binding.checkUpdateButton.performClick();
        waitFor(() -> !link.sent.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(31, link.sent.size());
        for (byte[] frame : link.sent) {
            assertArrayEquals(link.sent.get(0), frame);
        }
        assertEquals(screen.getString(R.string.fail), screen.binding.stateText.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.checkUpdateButton.getVisibility());
    }
}
