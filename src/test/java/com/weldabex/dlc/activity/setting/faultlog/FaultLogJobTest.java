package com.weldabex.dlc.activity.setting.faultlog;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.FirmwareArea;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import jxl.Sheet;
import jxl.Workbook;
import unnamed.BleCommandBuilder;
import unnamed.BleDataListener;
import unnamed.UploadDialog;

/**
 * The fault log (FaultLogActivity, the car tab's vehicle connected): the screen asks the controller for
 * its log (F9 23) and shows the count and time span of the vehicle's records; Start opens a log file,
 * the vehicle sends each record as four frames (F9 80..83), each becomes one row, and when frames stop
 * the file is closed and listed, then offered for upload; uploaded, it shows as uploaded when the
 * screen is opened again (the server's list of the vehicle's log files). The screen is the settings
 * menu's fault-log row.
 */
@RunWith(RobolectricTestRunner.class)
public class FaultLogJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void readsTheControllerLogIntoAListedFileAndUploadsIt() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0042", "AA:BB:CC:DD:EE:42");
        // 2023-11-14 22:13:20 and 23:13:20 UTC; voltage 0x0150 = 336, current -2; status bytes; extra bytes
        vehicle.faultLog.add(record(new int[] {0x00, 0xF1, 0x53, 0x65, 7}, new int[] {0x50, 0x01, 0xFE, 0xFF}, new int[] {3, 0xC5, 40, 45}, new int[] {9}));
        vehicle.faultLog.add(record(new int[] {0x10, 0xFF, 0x53, 0x65, 8}, new int[] {0x54, 0x01, 0x05, 0x00}, new int[] {3, 0x45, 41, 46}, new int[] {4}));
        DeviceSettingActivity menu = SettingsMenu.open();
        FaultLogActivity screen = SettingsMenu.row(menu, 21);
        waitFor(() -> text(screen, R.id.logcount).endsWith("2"));
        assertTrue(text(screen, R.id.logmessage).contains("2023-11-14 22:13:20-2023-11-14 23:13:20"));

        screen.findViewById(R.id.btn_search).performClick();
        waitFor(() -> screen.carFiles.size() == 1 && !screen.generating);
        File file = screen.carFiles.get(0);
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        int row = 2;
        assertEquals("2023-11-14 22:13:20", sheet.getCell(0, row).getContents());
        assertEquals("7", sheet.getCell(1, row).getContents());
        assertEquals("336", sheet.getCell(7, row).getContents());
        assertEquals("-2", sheet.getCell(8, row).getContents());
        assertEquals("128", sheet.getCell(15, row).getContents());
        assertEquals("9", sheet.getCell(21, row).getContents());
        assertEquals("2023-11-14 23:13:20", sheet.getCell(0, row + 1).getContents());
        assertEquals("340", sheet.getCell(7, row + 1).getContents());

        // a second later the screen offers the new file for upload: the description goes up with it
        upload("cuts out uphill");
        waitFor(() -> FirmwareArea.uploaded(file.getName()) != null);
        assertArrayEquals(Files.readAllBytes(file.toPath()), FirmwareArea.uploaded(file.getName()));
        assertEquals("cuts out uphill", FirmwareArea.uploads().get(0).get("troubleDesc"));

        // opened again, the screen marks the file uploaded from the server's list
        screen.findViewById(R.id.backFL).performClick();
        SettingsMenu.lifecycle(screen).pause().stop().destroy();
        FaultLogActivity again = SettingsMenu.row(menu, 21);
        waitFor(() -> again.faultList.findViewHolderForAdapterPosition(0) != null && again.faultList
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.uploaded).getVisibility() == View.VISIBLE);
        assertEquals(file.getName().replace(".xls", ""), text(again.faultList.findViewHolderForAdapterPosition(0).itemView, R.id.item_tv));
    }

    /**
     * The battery tab: Start reads pack 1's records (three frames each, E3 A1) into the battery file
     * until the log's end, then pack 2's; the file is offered for upload and, opened again, the tab
     * lists it uploaded.
     */
    @Test
    public void readsTheBatteryLogIntoAFileAndUploadsIt() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0043", "AA:BB:CC:DD:EE:43");
        // 2023-11-14 22:13:20, 5 resets, cells 4150 and 4100 mV (high byte first); piece 2: the highest
        // temperature 2980 (25.0 C); piece 3: 1000 mAh left
        byte[] record = new byte[39];
        byte[] first = {23, 11, 14, 22, 13, 20, 5, 0x10, 0x36, 0x10, 0x04};
        System.arraycopy(first, 0, record, 0, first.length);
        record[14] = 0x0B;
        record[15] = (byte) 0xA4;
        record[26] = 0x03;
        record[27] = (byte) 0xE8;
        vehicle.batteryLog.add(record);
        DeviceSettingActivity menu = SettingsMenu.open();
        FaultLogActivity screen = SettingsMenu.row(menu, 21);
        // the user sees the controller's log count (the screen asks three times) and takes the battery tab
        waitFor(() -> !text(screen, R.id.logcount).isEmpty());
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        screen.tabLayout.getTabAt(1).select();
        screen.findViewById(R.id.btn_search).performClick();

        upload("drains overnight");
        File file = screen.bmsFiles.get(0);
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        assertEquals("2023-11-14 22:13:20", sheet.getCell(0, 2).getContents());
        assertEquals("4150", sheet.getCell(2, 2).getContents());
        assertEquals("4100", sheet.getCell(3, 2).getContents());
        assertEquals("25.0", sheet.getCell(5, 2).getContents());
        assertEquals("1000", sheet.getCell(11, 2).getContents());
        waitFor(() -> FirmwareArea.uploaded(file.getName()) != null);
        assertArrayEquals(Files.readAllBytes(file.toPath()), FirmwareArea.uploaded(file.getName()));
        assertEquals("drains overnight", FirmwareArea.uploads().get(0).get("bmsTroubleDesc"));

        screen.findViewById(R.id.backFL).performClick();
        SettingsMenu.lifecycle(screen).pause().stop().destroy();
        FaultLogActivity again = SettingsMenu.row(menu, 21);
        again.tabLayout.getTabAt(1).select();
        waitFor(() -> again.faultList.findViewHolderForAdapterPosition(0) != null && again.faultList
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.uploaded).getVisibility() == View.VISIBLE);
        assertEquals(file.getName().replace(".xls", ""), text(again.faultList.findViewHolderForAdapterPosition(0).itemView, R.id.item_tv));
    }

    /** A pack's fault byte with only its CFET bit set lists a CFET fault in the battery file, not a cell failure. */
    @Test
    public void aCfetFaultAloneIsNoCellFailure() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0045", "AA:BB:CC:DD:EE:45");
        byte[] record = new byte[39];
        byte[] first = {23, 11, 14, 22, 13, 20, 5, 0x10, 0x36, 0x10, 0x04};
        System.arraycopy(first, 0, record, 0, first.length);
        record[14] = 0x0B;
        record[15] = (byte) 0xA4;
        record[26] = 0x03;
        record[27] = (byte) 0xE8;
        // the record read above, with piece 3's fault status byte set to CFET only
        record[32] = 0x01;
        vehicle.batteryLog.add(record);
        FaultLogActivity screen = SettingsMenu.row(SettingsMenu.open(), 21);
        waitFor(() -> !text(screen, R.id.logcount).isEmpty());
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        screen.tabLayout.getTabAt(1).select();
        screen.findViewById(R.id.btn_search).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UploadDialog && ShadowDialog.getLatestDialog().isShowing());
        Sheet sheet = Workbook.getWorkbook(screen.bmsFiles.get(0)).getSheet(0);
        assertEquals("[CFET " + screen.getString(R.string.fault) + "]", sheet.getCell(15, 2).getContents());
    }

    /** Start tapped again while the records come stops the read: the file is still closed and listed, and Start works again. */
    @Test
    public void startTappedAgainStopsTheReadAndClosesTheFile() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0045", "AA:BB:CC:DD:EE:45");
        vehicle.faultLog.add(record(new int[] {0x00, 0xF1, 0x53, 0x65, 7}, new int[] {0x50, 0x01, 0xFE, 0xFF}, new int[] {3, 0xC5, 40, 45}, new int[] {9}));
        vehicle.faultLog.add(record(new int[] {0x10, 0xFF, 0x53, 0x65, 8}, new int[] {0x54, 0x01, 0x05, 0x00}, new int[] {3, 0x45, 41, 46}, new int[] {4}));
        FaultLogActivity screen = SettingsMenu.row(SettingsMenu.open(), 21);
        waitFor(() -> text(screen, R.id.logcount).endsWith("2"));

        View start = screen.findViewById(R.id.btn_search);
        start.performClick();
        waitFor(() -> screen.index == 2);
        start.performClick();
        waitFor(() -> screen.carFiles.size() == 1 && start.isClickable());
        Sheet sheet = Workbook.getWorkbook(screen.carFiles.get(0)).getSheet(0);
        assertEquals("2023-11-14 23:13:20", sheet.getCell(0, 3).getContents());
    }

    /** The screen reads up to byte 19 of a frame: a shorter one is dropped, not read. */
    @Test
    public void aFrameCutShortIsDropped() throws Exception {
        SettingsMenu.onAir("KS-S22-0044", "AA:BB:CC:DD:EE:44");
        FaultLogActivity screen = SettingsMenu.row(SettingsMenu.open(), 21);
        // the vehicle, its log empty, answers the screen's three asks
        waitFor(() -> !text(screen, R.id.logcount).isEmpty());
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        byte[] info = controllerFrame(0x23, 5);
        hand(Arrays.copyOf(info, 19));
        assertEquals(0, screen.logCount);
        hand(info);
        assertEquals(5, screen.logCount);
    }

    /** Waits for the upload dialog the screen offers after a read and uploads the checked file with the description. */
    private static void upload(String description) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UploadDialog && ShadowDialog.getLatestDialog().isShowing());
        ViewGroup form = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(description);
        form.getChildAt(1).performClick();
    }

    /** A fault record as the vehicle keeps it: the 14 data bytes of each of its four frames. */
    private static byte[] record(int[]... pieces) {
        byte[] record = new byte[56];
        for (int piece = 0; piece < 4; piece++) {
            for (int i = 0; i < pieces[piece].length; i++) {
                record[14 * piece + i] = (byte) pieces[piece][i];
            }
        }
        return record;
    }

    /** A controller frame: data bytes from 2, F9 and the sub-command at 16-17, CRC. */
    private static byte[] controllerFrame(int sub, int... data) {
        byte[] payload = new byte[16];
        for (int i = 0; i < data.length; i++) {
            payload[i] = (byte) data[i];
        }
        payload[14] = (byte) 0xF9;
        payload[15] = (byte) sub;
        return BleCommandBuilder.buildFrameWithCrc(payload);
    }

    /** Hands a frame cut short to the listener BleService holds, as its notification callback would. */
    private static void hand(byte[] frame) throws Exception {
        Field listener = BleService.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((BleDataListener) listener.get(MainFragmentAty.bleService)).onDataReceived(frame);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(FaultLogActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
