package com.weldabex.dlc.activity.setting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.NfcDataBean;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * NFC cards (car tab → DeviceSettingActivity → NfcDataActivity → AddNfcActivity1): the list reads the
 * vehicle's three slots one by one; adding sends the learn frame, the vehicle keeps the card held to
 * it, and the list read again on return shows it. Deleting a card empties its slot on the vehicle and
 * takes the row off.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcCardsJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void cardAddedReachesTheVehicleAndIsListed() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0013", "AA:BB:CC:DD:EE:13");
        vehicle.nfcCards[0] = 0x11223344;
        NfcDataActivity list = SettingsMenu.row(SettingsMenu.open(), 200);
        shows(list, "11223344");

        list.findViewById(R.id.tvNfcAdd).performClick();
        AddNfcActivity1 add = SettingsMenu.started(list);
        vehicle.cardOnReader = 0xA1B2C3D4;
        add.findViewById(R.id.tvAddNfcStartSend).performClick();
        waitFor(() -> vehicle.nfcCards[1] == 0xA1B2C3D4);
        waitFor(() -> add.getString(R.string.add_nfc_6).equals(((TextView) add.findViewById(R.id.tvAddNfcStartSend)).getText().toString()));

        SettingsMenu.lifecycle(list).pause().resume();
        shows(list, "11223344", "A1B2C3D4");
    }

    @Test
    public void cardDeletedLeavesTheVehicleAndTheList() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0015", "AA:BB:CC:DD:EE:15");
        vehicle.nfcCards[0] = 0x11223344;
        vehicle.nfcCards[2] = 0x55667788;
        NfcDataActivity list = SettingsMenu.row(SettingsMenu.open(), 200);
        shows(list, "11223344", "55667788");
        cards(list).measure(0, 0);
        cards(list).layout(0, 0, 480, 800);

        cards(list).getChildAt(1).findViewById(R.id.img_delectNFC).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> vehicle.nfcCards[2] == 0);
        shows(list, "11223344");
    }

    /** The list shows these cards, once each, and still does a second later (each read goes out twice). */
    private static void shows(NfcDataActivity list, String... ids) throws InterruptedException {
        waitFor(() -> listed(list).equals(List.of(ids)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(ids), listed(list));
    }

    /** The card ids the list shows, in its order. */
    private static List<String> listed(NfcDataActivity list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < cards(list).getCount(); i++) {
            ids.add(((NfcDataBean) cards(list).getItemAtPosition(i)).getNfcId());
        }
        return ids;
    }

    private static ListView cards(NfcDataActivity list) {
        return list.findViewById(R.id.nfcListV);
    }
}
