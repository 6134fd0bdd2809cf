package com.weldabex.dlc.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DisplayTextJobTest;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.NfcDataBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import unnamed.ThemeUtils;

/**
 * NFC cards (DeviceSettingActivity → NfcDataActivity → AddNfcActivity1): the list reads the
 * vehicle's three slots one by one; adding sends the learn frame, the vehicle keeps the card held to
 * it, and the list read again on return shows it. Deleting a card empties its slot on the vehicle and
 * takes the row off.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcCardsJobTest {

    @Test
    public void cardAddedReachesTheVehicleAndIsListed() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0013", "AA:BB:CC:DD:EE:13");
        vehicle.nfcCards[0] = 0x11223344;
        MainFragmentAty.bleService = DisplayTextJobTest.connect(vehicle);
        ActivityController<NfcDataActivity> list = Robolectric.buildActivity(NfcDataActivity.class).setup();
        readSlots();
        assertEquals(1, cards(list).getCount());

        list.get().findViewById(R.id.tvNfcAdd).performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        AddNfcActivity1 add = Robolectric.buildActivity(AddNfcActivity1.class, next).setup().get();
        vehicle.cardOnReader = 0xA1B2C3D4;
        add.findViewById(R.id.tvAddNfcStartSend).performClick();
        idle(500);
        assertEquals(0xA1B2C3D4, vehicle.nfcCards[1]);
        handOnAnswer("nfcData2");
        assertEquals(add.getString(R.string.add_nfc_6), ((TextView) add.findViewById(R.id.tvAddNfcStartSend)).getText().toString());

        list.pause().resume();
        readSlots();
        assertEquals(2, cards(list).getCount());
        assertEquals("A1B2C3D4", ((NfcDataBean) cards(list).getItemAtPosition(1)).getNfcId());
    }

    @Test
    public void cardDeletedLeavesTheVehicleAndTheList() throws Exception {
        AppServer.start();
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0015", "AA:BB:CC:DD:EE:15");
        vehicle.nfcCards[0] = 0x11223344;
        vehicle.nfcCards[2] = 0x55667788;
        MainFragmentAty.bleService = DisplayTextJobTest.connect(vehicle);
        ActivityController<NfcDataActivity> list = Robolectric.buildActivity(NfcDataActivity.class).setup();
        readSlots();
        cards(list).measure(0, 0);
        cards(list).layout(0, 0, 480, 800);

        cards(list).getChildAt(1).findViewById(R.id.img_delectNFC).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        idle(500);
        assertEquals(0, vehicle.nfcCards[2]);
        handOnAnswer("nfcData3");
        assertEquals(1, cards(list).getCount());
        assertEquals("11223344", ((NfcDataBean) cards(list).getItemAtPosition(0)).getNfcId());
    }

    /** Slots 0-2, each answered once as the screen asks for it. */
    private static void readSlots() {
        for (int slot = 0; slot < 3; slot++) {
            idle(200);
            handOnAnswer("nfcData");
        }
    }

    /**
     * The vehicle's latest NFC answer as the car tab hands it on (no code of the first commit turns
     * the frame into this event).
     */
    private static void handOnAnswer(String result) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            byte[] data = sent.get(i).getByteArrayExtra("data");
            if (data != null && data.length == 20 && data[2] == 'N' && data[3] == 'F' && data[4] == 'C') {
                EventBus.getDefault().post(new MessageEvent("recode", result, ThemeUtils.bytesToHex(data)));
                return;
            }
        }
    }

    private static ListView cards(ActivityController<NfcDataActivity> list) {
        return list.get().findViewById(R.id.nfcListV);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
