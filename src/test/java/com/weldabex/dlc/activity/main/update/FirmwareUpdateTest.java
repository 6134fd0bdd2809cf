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
import com.weldabex.dlc.bean.UpdateFailedModel;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.BleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BleDataListener;
import unnamed.WheelState;

/**
 * The firmware update (FirmwareUpdateActivity, item 6 of the settings menu): the server offers
 * BMS firmware 1.05 for a vehicle on 1.00; the image goes to the vehicle in S20 frames, each sent
 * once the vehicle has echoed the one before; a vehicle that never answers fails the update.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {

    /** The app's BLE service as the screen finds it: keeps the frames queued for the vehicle. */
    static class Link extends BleService {
        final List<byte[]> sent = new ArrayList<>();
        BleDataListener listener;

        @Override
        public void enqueueData(byte[] data) {
            sent.add(data);
        }

        @Override
        public void setListener(BleDataListener listener) {
            this.listener = listener;
            super.setListener(listener);
        }
    }

    private final byte[] image = new byte[12 * 900 + 5];
    private final Link link = new Link();

    @Before
    public void vehicleOnOldFirmware() throws Exception {
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i % 251);
        }
        AppServer.start().putFirmware("S20BMS", "105", image);
        WheelState.getInstance().init(RuntimeEnvironment.getApplication());
        WheelState.getInstance().getItems().get(7003).setValue("S20BMS");
        WheelState.getInstance().getItems().get(30000).setValue("1.00");
        MainFragmentAty.mBleService = link;
    }

    @Test
    public void theImageReachesTheVehicleFrameByFrame() throws Exception {
        FirmwareUpdateActivity screen = Robolectric.buildActivity(FirmwareUpdateActivity.class, new Intent()).setup().get();
        waitFor(() -> screen.binding.checkUpdateButton.getText().toString().equals(screen.getString(R.string.update_firmware)));
        assertEquals("V1.05", screen.binding.latestVersionText.getText().toString());

        screen.binding.checkUpdateButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the vehicle echoes each frame, then reports its own progress (7A 02) up to 100 %
        for (int i = 0; i < link.sent.size(); i++) {
            link.listener.onDataReceived(link.sent.get(i));
            shadowOf(Looper.getMainLooper()).idle();
        }
        byte[] done = new byte[20];
        done[2] = 100;
        done[4] = 100;
        done[16] = 0x7A;
        done[17] = 0x02;
        link.listener.onDataReceived(done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        int frames = 901;
        assertEquals(frames + 2, link.sent.size());
        assertEquals(0x10, link.sent.get(0)[17]);
        assertEquals(0x12, link.sent.get(frames + 1)[17]);
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        for (int i = 1; i <= frames; i++) {
            assertEquals(0x11, link.sent.get(i)[17]);
            received.write(link.sent.get(i), 2, 12);
        }
        byte[] padded = Arrays.copyOf(image, frames * 12);
        Arrays.fill(padded, image.length, padded.length, (byte) 0xFF);
        assertArrayEquals(padded, received.toByteArray());
        assertEquals(screen.getString(R.string.update_success), screen.binding.stateText.getText().toString());
    }

    @Test
    public void aVehicleThatNeverAnswersFailsTheUpdate() throws Exception {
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
