package com.weldabex.dlc.activity.main;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import jxl.Sheet;
import jxl.Workbook;

/**
 * The riding log (car tab → DeviceSettingActivity, row 27 → RidingLogActivity): the screen asks the
 * vehicle for its log summary (F9 A3), reads the records the vehicle sends after it (F9 70..72), lists
 * the trips, charts their values and exports them to an Excel file.
 */
@RunWith(RobolectricTestRunner.class)
public class RidingLogTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void theVehiclesLogsAreListedChartedAndExported() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0043", "AA:BB:CC:DD:EE:43");
        // two trips from 1700000000 s; max speed 31 and 45 km/h
        for (int speed : new int[] {31, 45}) {
            vehicle.ridingLog.add(record(new int[] {0x10, 0xFF, 0x53, 0x65, 1, 0x00, 0xF1, 0x53, 0x65, 84, 80, 20, 40, 0},
                    new int[] {0xF4, 0x01, speed, 20, 15, 0, 0, 0, 0, 0x64, 0, 120, 0}, new int[] {78, 84, 50, 35, 0, 0, 0, 0}));
        }
        RidingLogActivity screen = SettingsMenu.row(SettingsMenu.open(), 27);
        waitFor(() -> "2".equals(screen.binding.batteryStartText.getText().toString()));
        waitFor(() -> screen.binding.logRecycler.getAdapter().getItemCount() == 2);
        assertEquals(45f, screen.binding.altitudeChart.getData().getDataSetByIndex(0).getEntries().get(1).getY(), 0f);

        screen.binding.shareIcon.performClick();
        waitFor(() -> Boolean.TRUE.equals(screen.viewModel.isCreateSuccess.getValue()));
        File[] files = screen.getExternalFilesDir(null).listFiles((dir, name) -> name.endsWith(".xls"));
        assertEquals(1, files.length);
        Sheet sheet = Workbook.getWorkbook(files[0]).getSheet(0);
        assertEquals("max_speed", sheet.getCell(8, 1).getContents());
        assertEquals("31", sheet.getCell(8, 2).getContents());
        assertEquals("45", sheet.getCell(8, 3).getContents());
        assertEquals(4, sheet.getRows());
    }

    /** A trip from 12:13 to 13:13 (UTC, as the vehicle keeps it) is listed at noon, not at 00:13. */
    @Test
    public void aTripAtNoonIsListedAtNoon() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0043", "AA:BB:CC:DD:EE:43");
        // ends 1699967600 s, starts 1699964000 s: 2023-11-14 13:13:20 and 12:13:20
        vehicle.ridingLog.add(record(new int[] {0x70, 0x72, 0x53, 0x65, 1, 0x60, 0x64, 0x53, 0x65, 84, 80, 20, 40, 0},
                new int[] {0xF4, 0x01, 31, 20, 15, 0, 0, 0, 0, 0x64, 0, 120, 0}, new int[] {78, 84, 50, 35, 0, 0, 0, 0}));
        RidingLogActivity screen = SettingsMenu.row(SettingsMenu.open(), 27);
        waitFor(() -> screen.binding.logRecycler.findViewHolderForAdapterPosition(0) != null);
        TextView time = screen.binding.logRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time);
        assertEquals("2023-11-14 12:13~2023-11-14 13:13", time.getText().toString());
    }

    /** A trip as the vehicle keeps it: the 14 data bytes of each of its three frames. */
    private static byte[] record(int[]... pieces) {
        byte[] record = new byte[42];
        for (int piece = 0; piece < 3; piece++) {
            for (int i = 0; i < pieces[piece].length; i++) {
                record[14 * piece + i] = (byte) pieces[piece][i];
            }
        }
        return record;
    }
}
