/*
 * Both tests first wait in started() for the watch's pages, then drive one direction of the link
 * through the WearControlManager singleton. The first sends a WearDataBean and reads the home
 * page's text views. The second flips the lock row's switch on the fifth page and records each
 * value the lock listener receives. After every step that should cross to the other side, the test
 * idles the main looper so that posted work runs before the assertions.
 */
package com.weldabex.dlc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weldabex.dlc.bean.WearDataBean;
import com.weldabex.dlc.service.DataLayerListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.WearControlManager;

/**
 * The link between the phone and the watch, both programs' code in one run, joined by the Data
 * Layer stand-in: the phone's live data (WearControlManager.sendVehicleData) shown on the
 * watch's home page; the watch's lock switch reaching the phone's remote-lock listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLinkTest {

    @Test
    public void phoneDataShowsOnTheWatch() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity watch = started(controller);
            // Only create() runs on the listener service; it is not started or bound.
            Robolectric.buildService(DataLayerListenerService.class).create();

            // the watch takes all thirteen values or none, as the car tab sends them
            WearDataBean data = new WearDataBean();
            // With unit "0", the unit view is expected to show R.string.km_h, as asserted below.
            data.setSpeedMileageUnit("0");
            data.setCurrentSpeed("37");
            data.setElectricity("81");
            data.setRemainingMileage("42");
            data.setCurrentMileage("5");
            data.setTemperature("30");
            data.setVoltage("72");
            data.setCurrents("12");
            data.setPower("864");
            data.setMaximumSpeed("58");
            data.setAverageSpeed("25");
            data.setTotalEnergyConsumption("3");
            data.setAverageEnergyConsumption("20");
            // idle() runs whatever the send left pending on the main looper before the text views
            // are read.
            WearControlManager.getInstance().sendVehicleData(data, watch);
            shadowOf(Looper.getMainLooper()).idle();

            TextView speed = watch.findViewById(R.id.tv_speed);
            // Values are expected exactly as sent, with no formatting: "37" stays "37".
            assertEquals("37", speed.getText().toString());
            assertEquals(watch.getString(R.string.km_h), ((TextView) watch.findViewById(R.id.tv_speed_unit)).getText().toString());
            assertEquals("81", ((TextView) watch.findViewById(R.id.tv_electricity)).getText().toString());
        }
    }

    @Test
    public void watchLockSwitchReachesThePhone() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity watch = started(controller);
            List<String> locks = new ArrayList<>();
            // locks::add records every value the listener receives, in order, so the final
            // assertion checks both the count and the sequence.
            WearControlManager.getInstance().setOnRemoteLockListener(locks::add);
            WearControlManager.getInstance().init(watch);

            ViewPager pager = watch.getBinding().mainVp;
            // Index 4 is the fifth page; the settings list is looked up only after the switch has
            // been idled through.
            pager.setCurrentItem(4, false);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = watch.findViewById(R.id.wrv_setting);
            // A RecyclerView makes no view holders until it has been measured and laid out;
            // without this pass findViewHolderForAdapterPosition gives null, and the 2000 px
            // height leaves room for the fourth row.
            list.measure(0, 0);
            list.layout(0, 0, 400, 2000);
            // the rows: headlights, magic lights, strobe, locking …
            CompoundButton lock = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.swi_item);
            // Checking then unchecking, with the looper idled after each change, should reach the
            // phone as "1" and then "0".
            lock.setChecked(true);
            shadowOf(Looper.getMainLooper()).idle();
            lock.setChecked(false);
            shadowOf(Looper.getMainLooper()).idle();

            // An exact list: a missing, extra or repeated value fails the test.
            assertEquals(List.of("1", "0"), locks);
            WearControlManager.getInstance().destroy(watch);
        }
    }

    /** Waits for the pages, which come on the third tick of a 400 ms timer. */
    private static MainActivity started(ActivityController<MainActivity> controller) throws InterruptedException {
        ViewPager pager = controller.get().getBinding().mainVp;
        long end = System.currentTimeMillis() + 5000;
        // Polls the same way as MainActivityTest, up to 5 s in 50 ms steps with the main looper
        // idled each time, and returns the activity whether or not the pages arrived.
        while (pager.getAdapter() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller.get();
    }
}
