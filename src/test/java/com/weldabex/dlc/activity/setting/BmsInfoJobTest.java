package com.weldabex.dlc.activity.setting;

import static com.weldabex.dlc.fragment.CarTabConnectTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.bean.SettingBean;
import com.weldabex.dlc.fragment.CarTabConnectTest;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.WheelState;

/**
 * The settings menu of a vehicle connected from the car tab (DeviceSettingActivity): it shows the
 * rows the model's configuration from the server enables, with fault log and BMS info for a vehicle
 * whose identity reports a BMS; BMS info (BMSInfoActivity) shows battery 1's page (BMSFragment1)
 * with the pack's total voltage, current and charge in each theme, and the second tab battery 2's.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsInfoJobTest {

    @Test
    public void menuShowsTheConfiguredRowsAndBmsInfoThePacksReadingsInEachTheme() throws Exception {
        VehicleStandIn vehicle = connect("KS-S22-0071", "AA:BB:CC:DD:EE:71", 1);
        DeviceSettingActivity menu = Robolectric.buildActivity(DeviceSettingActivity.class).setup().get();
        GridView grid = menu.findViewById(R.id.sgv_set);
        List<Integer> rows = ids(grid);
        // speed (1), ride mode (4), fault log (5), sound effects (9); the BMS; feedback from the configuration
        assertTrue(rows.toString(), rows.containsAll(List.of(0, 4, 21, 23, 20, 600)));
        assertFalse(rows.toString(), rows.contains(9) || rows.contains(8)); // gyroscope, lift-up switch: not configured

        grid.performItemClick(null, rows.indexOf(20), 0);
        Intent next = shadowOf(menu).getNextStartedActivity();
        for (int theme = PreferenceUtil.SKIN_ORIGIN; theme <= PreferenceUtil.SKIN_PINK; theme++) {
            PreferenceUtil.commitInt(PreferenceUtil.SKIN, theme);
            BMSInfoActivity screen = Robolectric.buildActivity(BMSInfoActivity.class, next).setup().get();
            // the pack's readings (V x100, A x100, SOC, SOH, capacities, cycles) from the vehicle's
            // state, put as a BMS frame decoder would (no code of the first commit decodes them)
            WheelState.getInstance().setDoubleValues(20000, 0, 7, vehicle.voltage, -150, vehicle.battery, 100, 1500, 2000, 12);
            WheelState.getInstance().applyByteValue(20031, (byte) 0);
            shadowOf(Looper.getMainLooper()).idle();
            String shown = texts(screen.fragment1.getView());
            WheelState.getInstance().doubleListValues.remove(20000);
            assertTrue(theme + ": " + shown, shown.contains("84.0V|") && shown.contains("-1.5A|") && shown.contains("80.0%|"));

            screen.findViewById(R.id.bms2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.fragment2.isVisible() && screen.fragment1.isHidden());
        }
        PreferenceUtil.commitInt(PreferenceUtil.SKIN, PreferenceUtil.SKIN_ORIGIN);
    }

    /**
     * The BMS type the vehicle's identity reports decides the rows: none gives no BMS row (the
     * configured fault log stays); type 2 gives the BMS row but no fault log.
     */
    @Test
    public void theReportedBmsTypeDecidesTheBmsAndFaultLogRows() throws Exception {
        connect("KS-S22-0072", "AA:BB:CC:DD:EE:72", 0);
        DeviceSettingActivity menu = Robolectric.buildActivity(DeviceSettingActivity.class).setup().get();
        List<Integer> rows = ids(menu.findViewById(R.id.sgv_set));
        assertTrue(rows.toString(), rows.contains(21) && !rows.contains(20));
        CarTabConnectTest.disconnect();

        connect("KS-S22-0073", "AA:BB:CC:DD:EE:73", 2);
        waitFor(() -> "2".equals(MainFragmentAty.bmsType));
        menu = Robolectric.buildActivity(DeviceSettingActivity.class).setup().get();
        rows = ids(menu.findViewById(R.id.sgv_set));
        assertTrue(rows.toString(), rows.contains(20) && !rows.contains(21));
    }

    @After
    public void dropTheLink() {
        CarTabConnectTest.disconnect();
    }

    /** The S22's configuration on the server, the vehicle connected from the car tab with its configuration and identity read. */
    private static VehicleStandIn connect(String name, String address, int bmsType) throws Exception {
        AppServer server = AppServer.start();
        server.putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("type", "1");
        config.put("wheelbarrow", "1,4,5,9");
        config.put("scooter", "");
        config.put("is_instrument", "0");
        config.put("charging_ratio", "0");
        config.put("battery_num", "20");
        config.put("battery_pack", "2");
        config.put("battery_capacity", "1800Wh");
        config.put("firmwareFeedback", List.of(Map.of("type", "1", "id", "3")));
        server.car().configs.put("KS-S22", config);
        VehicleStandIn vehicle = OnAir.vehicle(name, address);
        vehicle.bmsType = bmsType;
        CarTabConnectTest.connect(vehicle);
        waitFor(() -> MainFragmentAty.machineConfig2 != null && MainFragmentAty.hasBms == (bmsType != 0)
                && !PreferenceUtil.getString("FeedbackData", "").isEmpty());
        return vehicle;
    }

    private static List<Integer> ids(GridView grid) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ids.add(((SettingBean) grid.getAdapter().getItem(i)).getId());
        }
        return ids;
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
