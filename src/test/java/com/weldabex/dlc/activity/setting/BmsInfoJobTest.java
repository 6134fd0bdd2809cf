package com.weldabex.dlc.activity.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WheelState;

/**
 * BMS info (DeviceSettingActivity → BMSInfoActivity, with a BMS): battery 1's page (BMSFragment1)
 * shows the pack's total voltage, current and charge from the readings WheelState holds; the
 * second tab shows battery 2's page.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsInfoJobTest {

    @Test
    public void batteryPageShowsThePacksReadings() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = new VehicleStandIn("KS-S22-0071", "AA:BB:CC:DD:EE:71");
        PreferenceUtil.commitString("key_machine_config", "");
        PreferenceUtil.commitInt(PreferenceUtil.SKIN, PreferenceUtil.SKIN_ORIGIN);
        MainFragmentAty.bmsType = "";
        MainFragmentAty.machineConfig2 = null;
        BMSInfoActivity screen = Robolectric.buildActivity(BMSInfoActivity.class).setup().get();

        // the pack's readings (V x100, A x100, SOC, SOH, capacities, cycles) from the vehicle's
        // state, put as a BMS frame decoder would (no code of the first commit decodes them)
        WheelState.getInstance().setDoubleValues(20000, 0, 7, vehicle.voltage, -150, vehicle.battery, 100, 1500, 2000, 12);
        WheelState.getInstance().applyByteValue(20031, (byte) 0);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(screen.fragment1.getView());
        WheelState.getInstance().doubleListValues.remove(20000);
        assertTrue(shown, shown.contains("84.0V|") && shown.contains("-1.5A|") && shown.contains("80.0%|"));

        screen.findViewById(R.id.bms2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.fragment2.isVisible() && screen.fragment1.isHidden());
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
