package com.weldabex.dlc.activity.main.ridemode;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.bean.SelectModeBean;
import com.weldabex.dlc.bean.SettingBean;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The speed limit of the country the phone is in (car tab → DeviceSettingActivity → RideModeActivity,
 * type 3): the menu asks the server for the levels the maker set for the country at the phone's
 * position and offers the speed limit row; its screen lists those levels, a tapped level is written
 * to the vehicle (0x8B number 0x0B), the vehicle's answer marks it, and back on the menu the row
 * shows that level's speed.
 */
@RunWith(RobolectricTestRunner.class)
public class CountrySpeedLimitTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void theCountrysLevelsAreOfferedAndTheChosenOneReachesTheVehicle() throws Exception {
        AppServer server = AppServer.start();
        server.car().countryAreas.put("Germany", new double[] {47.27, 5.87, 55.06, 15.04});
        server.car().countrySpeeds.put("Germany", List.of(Map.of("speed", "6 km/h", "value", "1"),
                Map.of("speed", "20 km/h", "value", "2"), Map.of("speed", "25 km/h", "value", "3")));
        VehicleStandIn vehicle = SettingsMenu.onAir(server, "KS-S22-0043", "AA:BB:CC:DD:EE:43");
        vehicle.settings.put(0x8B0B, 2);
        Location berlin = new Location(LocationManager.GPS_PROVIDER);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.40);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, berlin);

        DeviceSettingActivity menu = SettingsMenu.open();
        waitFor(() -> speedLimitRow(menu) != null);
        RideModeActivity screen = SettingsMenu.row(menu, 18);
        BaseQuickAdapter<?, ?> levels = (BaseQuickAdapter<?, ?>) screen.binding.recyclerView.getAdapter();
        waitFor(() -> levels.getItemCount() == 3);
        assertEquals("20 km/h", ((SelectModeBean) levels.getItem(1)).getName());

        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 480, 800);
        screen.binding.recyclerView.getChildAt(2).performClick();
        waitFor(() -> vehicle.settings.get(0x8B0B) == 3);
        waitFor(() -> ((SelectModeBean) levels.getItem(2)).isHasSelect() && !((SelectModeBean) levels.getItem(1)).isHasSelect());
        assertEquals(screen.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());

        SettingsMenu.lifecycle(screen).pause();
        SettingsMenu.lifecycle(menu).pause().resume();
        waitFor(() -> "25 km/h".equals(speedLimitRow(menu).getValue()));
    }

    private static SettingBean speedLimitRow(DeviceSettingActivity menu) {
        GridView grid = menu.findViewById(R.id.sgv_set);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((SettingBean) grid.getAdapter().getItem(i)).getId() == 18) {
                return (SettingBean) grid.getAdapter().getItem(i);
            }
        }
        return null;
    }
}
