/*
 * Opens HorizontalCorrectionAct from settings row 3 with a connected vehicle. One test checks that
 * a press sends the calibration frame twice and that the button's countdown text starts at 10. The
 * other records the thread of each text change and requires the first to be the main looper's
 * thread. Both cancel the screen's timer so that later ticks don't spill into other tests.
 */
package com.weldabex.dlc.activity.main;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calibration (car tab → DeviceSettingActivity → HorizontalCorrectionAct): the button sends the 0x89
 * correction frame (twice, as BleSender.sendRepeated does) and counts down on its text, from the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class HorizontalCorrectionJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void correctionReachesTheVehicleAndCountsDown() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0006", "AA:BB:CC:DD:EE:06");
        HorizontalCorrectionAct screen = SettingsMenu.row(SettingsMenu.open(), 3);
        screen.binding.positionButton.performClick();
        // The count is 2, not 1, because each press sends the frame twice.
        waitFor(() -> vehicle.calibrations == 2);
        // Read straight after the sends, the text shows the countdown's first value, 10.
        assertEquals(screen.getString(R.string.start_correction, "10"), screen.binding.positionButton.getText().toString());
        screen.timer.cancel();
    }

    @Test
    public void countdownWritesTheButtonOnTheMainThread() throws Exception {
        SettingsMenu.onAir("KS-S22-0006", "AA:BB:CC:DD:EE:06");
        HorizontalCorrectionAct screen = SettingsMenu.row(SettingsMenu.open(), 3);
        // A copy-on-write list, because the watcher may add to it from another thread while
        // waitFor reads it.
        List<Thread> writers = new CopyOnWriteArrayList<>();
        screen.binding.positionButton.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { writers.add(Thread.currentThread()); }
        });
        screen.binding.positionButton.performClick();
        waitFor(() -> !writers.isEmpty());
        screen.timer.cancel();
        // A text write made from the timer's own thread would make this comparison fail.
        assertEquals(Looper.getMainLooper().getThread(), writers.get(0));
    }
}
