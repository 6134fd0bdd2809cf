package com.weldabex.dlc.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.service.BleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;
import unnamed.BleDataListener;

/**
 * The riding log (RidingLogActivity, item 27 of the settings menu): the screen asks the vehicle for
 * its log summary, reads the records the vehicle sends, lists the trips, charts their values and
 * exports them to an Excel file.
 */
@RunWith(RobolectricTestRunner.class)
public class RidingLogTest {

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

    @Test
    public void theVehiclesLogsAreListedChartedAndExported() throws Exception {
        Link link = new Link();
        MainFragmentAty.bleService = link;
        RidingLogActivity screen = Robolectric.buildActivity(RidingLogActivity.class, new Intent()).setup().get();

        assertEquals(0xF9, link.sent.get(0)[16] & 0xFF);
        assertEquals(0xA3, link.sent.get(0)[17] & 0xFF);
        // the vehicle's summary: 2 logs, indexes 0-1, from 1700000000 to 1700007200 s
        link.listener.onDataReceived(frame(0xA3, 2, 0, 0, 0, 1, 0, 0x00, 0xF1, 0x53, 0x65, 0x20, 0x0D, 0x54, 0x65));
        // two records of three frames each; max speed 31 and 45 km/h
        for (int speed : new int[] {31, 45}) {
            link.listener.onDataReceived(frame(0x70, 0x10, 0xFF, 0x53, 0x65, 1, 0x00, 0xF1, 0x53, 0x65, 84, 80, 20, 40, 0));
            link.listener.onDataReceived(frame(0x71, 0xF4, 0x01, speed, 20, 15, 0, 0, 0, 0, 0x64, 0, 120, 0));
            link.listener.onDataReceived(frame(0x72, 78, 84, 50, 35, 0, 0, 0, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        assertEquals("2", screen.binding.batteryStartText.getText().toString());
        assertEquals(2, screen.binding.logRecycler.getAdapter().getItemCount());
        assertEquals(45f, screen.binding.altitudeChart.getData().getDataSetByIndex(0).getEntries().get(1).getY(), 0f);

        screen.binding.shareIcon.performClick();
        long deadline = System.currentTimeMillis() + 10_000;
        while (!Boolean.TRUE.equals(screen.viewModel.isCreateSuccess.getValue()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        File[] files = screen.getExternalFilesDir(null).listFiles((dir, name) -> name.endsWith(".xls"));
        assertEquals(1, files.length);
        Sheet sheet = Workbook.getWorkbook(files[0]).getSheet(0);
        assertEquals("max_speed", sheet.getCell(8, 1).getContents());
        assertEquals("31", sheet.getCell(8, 2).getContents());
        assertEquals("45", sheet.getCell(8, 3).getContents());
        assertTrue(sheet.getRows() == 4);
    }

    /** A 20-byte frame of command F9 with the subcommand and the values from byte 2 on. */
    private static byte[] frame(int subcmd, int... values) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        for (int i = 0; i < values.length; i++) {
            data[2 + i] = (byte) values[i];
        }
        data[16] = (byte) 0xF9;
        data[17] = (byte) subcmd;
        return data;
    }
}
