/*
 * Drives a VehicleStandIn through SettingsMenu's connect flow and checks that its values reach
 * MainFragmentAty.deviceBleBean, the car tab's pages, the device details list, the ride recorder
 * and the local database. Each test sets the vehicle's fields, connects, then polls with waitFor,
 * because the data arrives after connecting and not at once. When the state changes, the test
 * waits on one updated tile before reading the others. The helpers read what a user would see:
 * shown flattens a view tree's texts, and tile renders one grid cell through its adapter.
 */
package com.weldabex.dlc.fragment.carmanager;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.LineData;
import com.suke.widget.SwitchButton;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.RecordActivity;
import com.weldabex.dlc.RecordActivityTest;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.main.deviceinfo.DeviceInfoActivity;
import com.weldabex.dlc.activity.main.deviceinfo.DeviceInfoAty;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.bean.DeviceInfoModel;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.AppDatabase;

/**
 * The vehicle's live data, asked for every second once connected, on the car tab (dashboard,
 * real-time page, chart), in device info and in the ride recorder; its fault shown and reported once.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDataTest {

    /**
     * Closes the vehicle link and the last opened Mine tab after every test, so the next test
     * connects from scratch.
     */
    @After
    public void dropTheLink() {
        SettingsMenu.close();
        MineTab.closeLast();
    }

    @Test
    public void theVehiclesSpeedAndBatteryShowOnTheCarTabAndInTheChart() throws Exception {
        // The address, with its colons removed, is also the key the stored rows are read by.
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0003", "AA:BB:CC:DD:EE:03");
        // These are raw values: the assertions expect speed 1250 to show as "12.5", and battery 67
        // to show as "67" or "67%".
        vehicle.speed = 1250;
        vehicle.battery = 67;
        MainCarDataFrgm car = SettingsMenu.connect(MineTab.loggedOut().main);

        // Waits for the battery value rather than just a non-null bean, so the fields below come
        // from data carrying these settings.
        waitFor(() -> MainFragmentAty.deviceBleBean != null && "67".equals(MainFragmentAty.deviceBleBean.getKwh()));
        assertEquals("12.5", MainFragmentAty.deviceBleBean.getSpeed());
        // Voltage and total distance are not set here, so these two values come from the vehicle's
        // defaults.
        assertEquals("84.0", MainFragmentAty.deviceBleBean.getVoltage());
        assertEquals("1.234", MainFragmentAty.deviceBleBean.getTotalDist());
        // Tile 0 of the data grid shows speed, and tile 0 of the second grid shows battery with a
        // percent sign.
        assertEquals("12.5", tile(car.carManagerTwo.binding.carDataGridView, 0, R.id.tv_value));
        assertEquals("67%", tile(car.carManagerTwo.binding.carTwoGridView, 0, R.id.tv_value));

        // The live data is also stored per day; the first row holds the speed and battery just
        // set.
        List<DeviceInfoModel> rows = AppDatabase.getInstance().queryDeviceInfoFromDay("AABBCCDDEE03");
        assertEquals("12.5", rows.get(0).getSpeed());
        assertEquals("67", rows.get(0).getElectricity());
        LineData chart = car.carManagerThree.binding.lineChart.getData();
        // The chart fills later than the bean, so the test waits for a data set with at least one
        // entry before reading its first point, 12.5.
        waitFor(() -> chart.getDataSetCount() > 0 && !chart.getDataSetByIndex(0).getEntries().isEmpty());
        assertEquals(12.5f, chart.getDataSetByIndex(0).getEntries().get(0).getY(), 0.001);
    }

    @Test
    public void theVehiclesStateShowsOnEveryScreenAndItsFaultIsReportedOnce() throws Exception {
        // Logs in against the app server so the fault's text can be fetched on connect and the
        // fault reports can be counted at the end.
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        // Registers trouble code 213 with its texts; the English one is what the device details
        // are expected to show.
        server.mine().putTroubleCode("213", "电机过热", "Motor overheated", "");
        MineTab tab = MineTab.logIn(server, "rider@example.com", "secret1");
        // the ride recorder set to a black screen (the Mine tab's record settings)
        SettingsAty settings = tab.open(tab.main.getString(R.string.settings));
        // Toggles the black screen switch in the record settings before connecting, so the
        // recorder opened later starts with it.
        settings.findViewById(R.id.recordsetting_layout).performClick();
        ((SwitchButton) MineTab.open(settings).findViewById(R.id.black_screen_sw)).toggle();
        VehicleStandIn vehicle = SettingsMenu.onAir(server, "KS-S22-0004", "AA:BB:CC:DD:EE:04");
        // Sets board 31, motor 36, trip 4200, output 35, charging 1 and fault 213; the second
        // state clears charging and fault with zeros.
        state(vehicle, 31, 36, 4200, 35, 1, 213);
        MainCarDataFrgm car = SettingsMenu.connect(tab.main);
        // device info: the car tab's settings, its device-info row, its details
        car.carManagerOne.getView().findViewById(R.id.rl_setting).performClick();
        // Row 5 of the car tab's settings list opens device info, and its connect row opens the
        // details list.
        DeviceInfoActivity info = SettingsMenu.row(SettingsMenu.started(tab.main), 5);
        info.findViewById(R.id.device_connect_s).performClick();
        RecyclerView details = ((DeviceInfoAty) SettingsMenu.started(info)).findViewById(R.id.device_aty_rv);
        // the ride recorder from the car tab's camera button, the phone's camera allowed
        RecordActivity record = RecordActivityTest.openRecorder(tab, car);

        // charging, with a fault whose text the app fetched on connect
        waitFor(() -> shown(details).contains("Motor overheated"));
        assertTrue(shown(details).contains("|31\u2103|") && shown(details).contains("In the charging"));
        // Tile 2 of the home grid shows the board temperature as a plain decimal; tiles 4 and 5 of
        // the second grid show board and motor temperatures with the unit.
        assertEquals("31.0", tile(car.carManagerOne.binding.carOneCar1.homeDataGv, 2, R.id.tv_value));
        assertEquals(View.VISIBLE, car.carManagerOne.binding.breakDownLayout.getVisibility());
        assertEquals("31\u2103", tile(car.carManagerTwo.binding.carTwoGridView, 4, R.id.tv_value));
        assertEquals("36\u2103", tile(car.carManagerTwo.binding.carTwoGridView, 5, R.id.tv_value));
        // A trip of 4200 shows as "4.20", both on the car tab and in the recorder.
        assertEquals("4.20", tile(car.carManagerTwo.binding.carDataGridView, 1, R.id.tv_value));
        assertEquals("35%", ((TextView) record.findViewById(R.id.Power_Data)).getText().toString());
        assertEquals("4.20", ((TextView) record.findViewById(R.id.AverageMileage_Data)).getText().toString());

        // charged, the fault gone
        state(vehicle, 44, 52, 9800, 60, 0, 0);
        // Waits on the motor tile alone; once it reads 52, the checks below read the same update.
        waitFor(() -> "52\u2103".equals(tile(car.carManagerTwo.binding.carTwoGridView, 5, R.id.tv_value)));
        assertTrue(shown(details).contains("|44\u2103|"));
        // With charging and fault both 0, neither the charging text nor the fault text may remain
        // in the details.
        assertFalse(shown(details).contains("In the charging") || shown(details).contains("Motor overheated"));
        assertEquals("44.0", tile(car.carManagerOne.binding.carOneCar1.homeDataGv, 2, R.id.tv_value));
        assertEquals(View.GONE, car.carManagerOne.binding.breakDownLayout.getVisibility());
        assertEquals("9.80", tile(car.carManagerTwo.binding.carDataGridView, 1, R.id.tv_value));
        assertEquals("60%", ((TextView) record.findViewById(R.id.Power_Data)).getText().toString());
        // the fault, shown for a few seconds, was reported once
        assertEquals(1, server.mine().troubles().size());
        // There is exactly one report even though the fault stayed on over several seconds of
        // polling; element 2 of that report is its code.
        assertEquals("213", server.mine().troubles().get(0)[2]);
    }

    @Test
    public void aChargingFaultWithoutAFaultCodeShowsTheFaultBanner() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0009", "AA:BB:CC:DD:EE:09");
        // Charging status 2 with no fault code set; the banner must show from this status alone.
        vehicle.charging = 2;
        MainCarDataFrgm car = SettingsMenu.connect(MineTab.loggedOut().main);
        // First waits for the status to reach the bean, then for the banner to turn visible on the
        // car tab's first page.
        waitFor(() -> MainFragmentAty.deviceBleBean != null && MainFragmentAty.deviceBleBean.getChargestatus() == 2);
        waitFor(() -> car.carManagerOne.binding.breakDownLayout.getVisibility() == View.VISIBLE);
    }

    /** The car tab's page scrolls; its home data grid, inside it, shows every tile, not only its first row. */
    @Test
    public void theCarTabsHomeDataGridShowsAllItsTiles() throws Exception {
        SettingsMenu.onAir("KS-S22-0010", "AA:BB:CC:DD:EE:10");
        MainCarDataFrgm car = SettingsMenu.connect(MineTab.loggedOut().main);
        GridView grid = car.carManagerOne.binding.carOneCar1.homeDataGv;
        View page = car.carManagerOne.getView();
        // Lays out the whole page at 1080 by 1920, so the grid nested in the scrolling page is
        // measured as it would be on screen.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        assertTrue(grid.getAdapter().getCount() > 1);
        // A grid inside a scrolling parent can be measured at one row's height; equal child and
        // item counts mean every tile was laid out.
        assertEquals(grid.getAdapter().getCount(), grid.getChildCount());
    }

    /**
     * Sets the six fields that the second test changes between its two states; the app's polling
     * picks them up.
     */
    private static void state(VehicleStandIn vehicle, int board, int motor, int trip, int output, int charging, int fault) {
        vehicle.boardTemperature = board;
        vehicle.motorTemperature = motor;
        vehicle.trip = trip;
        vehicle.outputPower = output;
        vehicle.charging = charging;
        vehicle.fault = fault;
    }

    /** The texts of the view and those inside it (a list laid out first), each followed by '|'. */
    private static String shown(View view) {
        // A RecyclerView creates its rows only when laid out. measure(0, 0) passes unspecified
        // specs, and layout at 1000 by 5000 gives it room for its rows.
        if (view instanceof RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1000, 5000);
        }
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        // Walks depth first, with a view's own text before its children's. For a view that is not
        // a group, the loop ends at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static String tile(GridView grid, int position, int id) {
        // Asks the adapter for a fresh view at the position instead of reading a laid-out child,
        // so the grid needs no layout and the text reflects the adapter's current data.
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
    }
}
