package com.weldabex.dlc.activity.setting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.FromLauncher;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.SplashAty;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.activity.mine.MyThemeAty;
import com.weldabex.dlc.bean.SettingBean;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings menu of a vehicle connected from the car tab of the launched app
 * (DeviceSettingActivity): it shows the rows the model's configuration from the server enables,
 * with fault log and BMS info for a vehicle whose identity reports a BMS; BMS info (BMSInfoActivity)
 * shows battery 1's page (BMSFragment1) with pack 1's readings as the app read them from the vehicle
 * on connecting (total voltage, current, charge, cells, temperatures) and, on the second tab, battery
 * 2's with pack 2's; connected again after the light theme is picked (the app restarts), what the
 * packs read then.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsInfoJobTest {
    private static AppServer server;
    /**
     * The two states' readings (charge() below) as a BMS page shows them; status, SOH and
     * capacities as the packs keep them.
     */
    private static final String[] FIRST = {"81.2V", "3.0A", "67.0%", "4.061", "4.051", "31.0°C", "36.0°C",
            "Battery status normal", "100.0%", "16000.0mAH", "20000.0mAH"};
    private static final String[] SECOND = {"76.4V", "-1.5A", "42.0%", "3.822", "3.812", "44.0°C", "49.0°C",
            "Battery status normal", "100.0%", "16000.0mAH", "20000.0mAH"};

    @Test
    public void menuShowsTheConfiguredRowsAndBmsInfoEachPacksReadingsInEachTheme() throws Exception {
        VehicleStandIn vehicle = onAir("KS-S22-0071", "AA:BB:CC:DD:EE:71", 1);
        charge(vehicle.packs[0], 8120, 300, 67, 4061, 31);
        charge(vehicle.packs[1], 7640, -150, 42, 3822, 44);
        ActivityController<MainFragmentAty> main = FromLauncher.mineTab();
        DeviceSettingActivity menu = open(main, 1);
        List<Integer> rows = ids(menu.findViewById(R.id.sgv_set));
        // speed (1), ride mode (4), fault log (5), sound effects (9); the BMS; feedback from the configuration
        assertTrue(rows.toString(), rows.containsAll(List.of(0, 4, 21, 23, 20, 600)));
        assertFalse(rows.toString(), rows.contains(9) || rows.contains(8)); // gyroscope, lift-up switch: not configured
        shows(bmsInfo(menu, vehicle, null), FIRST, SECOND);

        // the light theme picked in the Mine tab's settings (the pink one has no branch of its own on
        // these screens) restarts the app; connected again another day, the packs' states the other
        // way round
        main.get().findViewById(R.id.main_mine).performClick();
        FromLauncher.mineEntry(main, RuntimeEnvironment.getApplication().getString(R.string.settings));
        SettingsAty settings = FromLauncher.next(main.get(), SettingsAty.class);
        settings.findViewById(R.id.skin_layout).performClick();
        MyThemeAty themes = FromLauncher.next(settings, MyThemeAty.class);
        themes.findViewById(R.id.blue_style).performClick();
        List<String> read = server.car().batteryConfigs.get(vehicle.name);
        main = FromLauncher.mineTab(FromLauncher.next(themes, SplashAty.class));
        charge(vehicle.packs[0], 7640, -150, 42, 3822, 44);
        charge(vehicle.packs[1], 8120, 300, 67, 4061, 31);
        shows(bmsInfo(open(main, 1), vehicle, read), SECOND, FIRST);
    }

    /**
     * A model whose configuration lists battery 1's internal environment readings (codes 9 and 10):
     * battery 1's page shows the temperatures card, then the internal environment's.
     */
    @Test
    public void configuredEnvironmentCardFollowsTheTemperatures() throws Exception {
        VehicleStandIn vehicle = onAir("KS-S22-0074", "AA:BB:CC:DD:EE:74", 1);
        server.car().configs.get("KS-S22").put("battery_tempera_1", List.of("1", "2", "7", "8", "9", "10"));
        charge(vehicle.packs[0], 8120, 300, 67, 4061, 31);
        BMSInfoActivity screen = bmsInfo(open(FromLauncher.mineTab(), 1), vehicle, null);
        shows(screen.fragment1, "31.0°C", "36.0°C");
        String shown = texts(screen.fragment1.getView().findViewById(R.id.recycler));
        int temperatures = shown.indexOf("|" + screen.getString(R.string.temperature_info) + "℃|");
        int environment = shown.indexOf("|" + screen.getString(R.string.internal_environment) + "|");
        assertTrue(shown, 0 < temperatures && temperatures < environment);
    }

    /** A vehicle whose identity reports no BMS: no BMS row; the configured fault log stays. */
    @Test
    public void noReportedBmsGivesNoBmsRow() throws Exception {
        onAir("KS-S22-0072", "AA:BB:CC:DD:EE:72", 0);
        List<Integer> rows = ids(open(FromLauncher.mineTab(), 0).findViewById(R.id.sgv_set));
        assertTrue(rows.toString(), rows.contains(21) && !rows.contains(20));
    }

    /** A vehicle whose identity reports BMS type 2: the BMS row but no fault log. */
    @Test
    public void bmsTypeTwoGivesTheBmsRowButNoFaultLog() throws Exception {
        onAir("KS-S22-0073", "AA:BB:CC:DD:EE:73", 2);
        List<Integer> rows = ids(open(FromLauncher.mineTab(), 2).findViewById(R.id.sgv_set));
        assertTrue(rows.toString(), rows.contains(20) && !rows.contains(21));
    }

    /** A single-pack vehicle: BMS info has battery 1's page only, and the second tab's text keeps it. */
    @Test
    public void aSinglePackKeepsBatteryOnesPageOnTheSecondTab() throws Exception {
        VehicleStandIn vehicle = onAir("KS-S22-0074", "AA:BB:CC:DD:EE:74", 1);
        server.car().configs.get("KS-S22").put("battery_pack", "1");
        BMSInfoActivity screen = bmsInfo(open(FromLauncher.mineTab(), 1), vehicle, null);
        screen.findViewById(R.id.bms2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.fragment2 == null && screen.fragment1.isVisible());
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
        server = AppServer.start();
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
     * On the main screen the launcher opened, the vehicle connected on the car tab; once its
     * configuration and identity are read (the menu lays out its rows when it opens), the car tab's
     * settings button.
     */
    private static DeviceSettingActivity open(ActivityController<MainFragmentAty> launched, int bmsType)
            throws Exception {
        MainFragmentAty main = launched.get();
        MainCarDataFrgm car = SettingsMenu.connect(main);
        waitFor(() -> MainFragmentAty.machineConfig2 != null && MainFragmentAty.hasBms == (bmsType != 0)
                && (bmsType == 0 ? "" : String.valueOf(bmsType)).equals(MainFragmentAty.bmsType)
                && !PreferenceUtil.getString("FeedbackData", "").isEmpty());
        car.carManagerOne.getView().findViewById(R.id.rl_setting).performClick();
        return SettingsMenu.started(main);
    }

    /**
     * A pack's state: voltage V x100, current A x100, charge %, two cells (mV, the second 10 less),
     * two temperatures (°C, the second 5 more).
     */
    private static void charge(VehicleStandIn.Pack pack, int voltage, int current, int soc, int cell, int temperature) {
        pack.voltage = voltage;
        pack.current = current;
        pack.soc = soc;
        pack.cells = new int[] {cell, cell - 10};
        pack.temperatures = new int[] {temperature, temperature + 5};
    }

    /**
     * Once the app has read the battery (BmsService reads it a few seconds after connecting and
     * uploads what it read, in place of the earlier upload), the menu's BMS info row: the screen it
     * opens.
     */
    private static BMSInfoActivity bmsInfo(DeviceSettingActivity menu, VehicleStandIn vehicle, List<String> earlier)
            throws Exception {
        waitFor(() -> server.car().batteryConfigs.get(vehicle.name) != null
                && server.car().batteryConfigs.get(vehicle.name) != earlier);
        return SettingsMenu.row(menu, 20);
    }

    /**
     * BMS info shows battery 1's page with the first pack's readings and, on the second tab, battery
     * 2's with the second's.
     */
    private static void shows(BMSInfoActivity screen, String[] first, String[] second) {
        shows(screen.fragment1, first);
        screen.findViewById(R.id.bms2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.fragment2.isVisible() && screen.fragment1.isHidden());
        shows(screen.fragment2, second);
    }

    /** The texts of a BMS page's cards (laid out whole) hold each of the readings. */
    private static void shows(Fragment page, String... readings) {
        RecyclerView cards = page.getView().findViewById(R.id.recycler);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 5000);
        String shown = texts(cards);
        for (String reading : readings) {
            assertTrue(reading + " in " + shown, shown.contains("|" + reading + "|"));
        }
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
