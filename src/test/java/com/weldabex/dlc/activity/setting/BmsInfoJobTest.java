package com.weldabex.dlc.activity.setting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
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
import com.weldabex.dlc.activity.FromLauncher;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.bean.SettingBean;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.WheelState;

/**
 * The settings menu of a vehicle connected from the car tab of the launched app
 * (DeviceSettingActivity): it shows the rows the model's configuration from the server enables,
 * with fault log and BMS info for a vehicle whose identity reports a BMS; BMS info (BMSInfoActivity) shows battery 1's page (BMSFragment1)
 * with the pack's total voltage, current and charge in each theme, and the second tab battery 2's.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsInfoJobTest {

    @Test
    public void menuShowsTheConfiguredRowsAndBmsInfoThePacksReadingsInEachTheme() throws Exception {
        VehicleStandIn vehicle = onAir("KS-S22-0071", "AA:BB:CC:DD:EE:71", 1);
        DeviceSettingActivity menu = open(1);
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

    /** A vehicle whose identity reports no BMS: no BMS row; the configured fault log stays. */
    @Test
    public void noReportedBmsGivesNoBmsRow() throws Exception {
        onAir("KS-S22-0072", "AA:BB:CC:DD:EE:72", 0);
        List<Integer> rows = ids(open(0).findViewById(R.id.sgv_set));
        assertTrue(rows.toString(), rows.contains(21) && !rows.contains(20));
    }

    /** A vehicle whose identity reports BMS type 2: the BMS row but no fault log. */
    @Test
    public void bmsTypeTwoGivesTheBmsRowButNoFaultLog() throws Exception {
        onAir("KS-S22-0073", "AA:BB:CC:DD:EE:73", 2);
        List<Integer> rows = ids(open(2).findViewById(R.id.sgv_set));
        assertTrue(rows.toString(), rows.contains(20) && !rows.contains(21));
    }

    @After
    public void dropTheLink() {
        // the dashboard's guide comes a second after connecting; the user stays that long
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SettingsMenu.close();
        FromLauncher.close();
    }

    /** The S22's configuration on the server, the vehicle on the air reporting that BMS type in its identity. */
    private static VehicleStandIn onAir(String name, String address, int bmsType) throws Exception {
        AppServer server = AppServer.start();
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
        VehicleStandIn vehicle = SettingsMenu.onAir(server, name, address);
        vehicle.bmsType = bmsType;
        return vehicle;
    }

    /**
     * The app started from its launcher, the vehicle connected on the car tab; once its configuration
     * and identity are read (the menu lays out its rows when it opens), the car tab's settings button.
     */
    private static DeviceSettingActivity open(int bmsType) throws Exception {
        BleService earlier = MainFragmentAty.bleService;
        MainFragmentAty main = FromLauncher.mineTab().get();
        // the main screen starts its own link service (an earlier one went with its screen)
        waitFor(() -> MainFragmentAty.bleService != earlier);
        MainCarDataFrgm car = SettingsMenu.connect(main);
        waitFor(() -> MainFragmentAty.machineConfig2 != null && MainFragmentAty.hasBms == (bmsType != 0)
                && (bmsType == 0 ? "" : String.valueOf(bmsType)).equals(MainFragmentAty.bmsType)
                && !PreferenceUtil.getString("FeedbackData", "").isEmpty());
        car.carManagerOne.getView().findViewById(R.id.rl_setting).performClick();
        return SettingsMenu.started(main);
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
