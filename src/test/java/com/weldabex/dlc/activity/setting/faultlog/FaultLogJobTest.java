package com.weldabex.dlc.activity.setting.faultlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.BleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import jxl.Sheet;
import jxl.Workbook;
import unnamed.BleCommandBuilder;
import unnamed.BleDataListener;

/**
 * The fault log (DeviceSettingActivity → FaultLogActivity, car tab): the controller's log-info reply
 * sets the count and time span the screen shows; Start opens a log file, each record's four frames
 * (F9 80..83) become one row, and when frames stop the file is closed and listed, checked for upload.
 * Frames reach the screen as BleService hands them on, through the listener the screen sets on it.
 */
@RunWith(RobolectricTestRunner.class)
public class FaultLogJobTest {

    @Test
    public void readsTheControllerLogIntoAListedFile() throws Exception {
        FaultLogActivity screen = open();

        // log info: 2 records, 2023-11-14 22:13:20 .. 23:13:20 UTC
        hand(screen, controllerFrame(0x23, 2, 0, 0, 0, 0, 0, 0x00, 0xF1, 0x53, 0x65, 0x10, 0xFF, 0x53, 0x65));
        assertTrue(text(screen, R.id.logcount).endsWith("2"));
        assertTrue(text(screen, R.id.logmessage).contains("2023-11-14 22:13:20-2023-11-14 23:13:20"));

        screen.findViewById(R.id.btn_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.generating);
        // one record: time and event; voltage 0x0150 = 336, current -2; status bytes; extra bytes
        hand(screen, controllerFrame(0x80, 0x00, 0xF1, 0x53, 0x65, 7));
        hand(screen, controllerFrame(0x81, 0x50, 0x01, 0xFE, 0xFF));
        hand(screen, controllerFrame(0x82, 3, 0xC5, 40, 45));
        hand(screen, controllerFrame(0x83, 9));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertEquals(false, screen.generating);
        assertEquals(1, screen.carFiles.size());
        assertTrue(screen.carChecked.get(0));
        File file = screen.carFiles.get(0);
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        int row = 2;
        assertEquals("2023-11-14 22:13:20", sheet.getCell(0, row).getContents());
        assertEquals("7", sheet.getCell(1, row).getContents());
        assertEquals("336", sheet.getCell(7, row).getContents());
        assertEquals("-2", sheet.getCell(8, row).getContents());
        assertEquals("128", sheet.getCell(15, row).getContents());
        assertEquals("9", sheet.getCell(21, row).getContents());
    }

    /** The screen reads up to byte 19 of a frame: a shorter one is dropped, not read. */
    @Test
    public void aFrameCutShortIsDropped() throws Exception {
        FaultLogActivity screen = open();
        byte[] info = controllerFrame(0x23, 5);
        hand(screen, Arrays.copyOf(info, 19));
        assertEquals(0, screen.logCount);
        hand(screen, info);
        assertEquals(5, screen.logCount);
    }

    private static FaultLogActivity open() throws Exception {
        AppServer.start();
        MainFragmentAty.firmwareName = "S22";
        MainFragmentAty.bleService = Robolectric.setupService(BleService.class);
        return Robolectric.buildActivity(FaultLogActivity.class).setup().get();
    }

    /** A controller frame as the vehicle sends it: data bytes from 2, F9 and the sub-command at 16-17, CRC. */
    private static byte[] controllerFrame(int sub, int... data) {
        byte[] payload = new byte[16];
        for (int i = 0; i < data.length; i++) {
            payload[i] = (byte) data[i];
        }
        payload[14] = (byte) 0xF9;
        payload[15] = (byte) sub;
        return BleCommandBuilder.buildFrameWithCrc(payload);
    }

    /** Hands the frame to the listener BleService holds, as its notification callback does. */
    private static void hand(FaultLogActivity screen, byte[] frame) throws Exception {
        Field listener = BleService.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((BleDataListener) listener.get(MainFragmentAty.bleService)).onDataReceived(frame);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(FaultLogActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
