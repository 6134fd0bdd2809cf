package com.weldabex.dlc.activity;

import static com.weldabex.dlc.activity.main.DriveSettingsJobTest.idle;
import static com.weldabex.dlc.activity.main.DriveSettingsJobTest.linked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.SelectModeBean;
import com.weldabex.dlc.vehicle.VehicleStandIn;
import com.weldabex.dlc.views.SeekbarView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Gear adjustment (DeviceSettingActivity → GearAdjustmentActivity): the vehicle's three gear caps show
 * on the sliders, a step on P2 writes all three caps, and the vehicle's report confirms the setting;
 * picking the P1/ECO gear sets the vehicle's mode, which its report marks.
 */
@RunWith(RobolectricTestRunner.class)
public class GearAdjustmentJobTest {

    @Test
    public void gearCapStepReachesTheVehicle() throws Exception {
        VehicleStandIn vehicle = linked("KS-S22-0025", "AA:BB:CC:DD:EE:25");
        vehicle.settings.put(0x8B0B, 20);
        vehicle.further.put(0x8B0B, new int[] {22, 25});
        GearAdjustmentActivity screen = Robolectric.buildActivity(GearAdjustmentActivity.class).setup().get();
        report(vehicle);
        SeekbarView p2 = screen.findViewById(R.id.seekbar_p2);
        assertEquals(22, p2.getProgress());

        p2.findViewById(R.id.iv_add).performClick();
        idle(1000);
        assertEquals(20, (int) vehicle.settings.get(0x8B0B));
        assertEquals(23, vehicle.further.get(0x8B0B)[0]);
        assertEquals(25, vehicle.further.get(0x8B0B)[1]);
        report(vehicle);
        assertEquals(23, p2.getProgress());
        assertEquals(screen.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());

        RecyclerView gears = screen.findViewById(R.id.rv);
        gears.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(1000);
        assertEquals(2, vehicle.rideMode);
        DeviceBleBean bean = new DeviceBleBean();
        bean.setCurrentMode(vehicle.rideMode);
        EventBus.getDefault().post(bean);
        assertTrue(((SelectModeBean) ((BaseQuickAdapter) gears.getAdapter()).getItem(1)).isHasSelect());
    }

    /** The vehicle's caps as the car tab hands them on (no code of the first commit reads them from frames). */
    private static void report(VehicleStandIn vehicle) {
        int[] words = vehicle.further.get(0x8B0B);
        EventBus.getDefault().post(new MessageEvent("recode", "P1MAXspeed", String.valueOf(vehicle.settings.get(0x8B0B))));
        EventBus.getDefault().post(new MessageEvent("recode", "P2MAXspeed", String.valueOf(words[0])));
        EventBus.getDefault().post(new MessageEvent("recode", "P3MAXspeed", String.valueOf(words[1])));
    }
}
