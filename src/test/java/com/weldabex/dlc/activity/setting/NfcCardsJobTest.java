package com.weldabex.dlc.activity.setting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertEquals;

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
        waitFor(() -> cards(list).getCount() == 1);

        list.findViewById(R.id.tvNfcAdd).performClick();
        AddNfcActivity1 add = SettingsMenu.started(list);
        vehicle.cardOnReader = 0xA1B2C3D4;
        add.findViewById(R.id.tvAddNfcStartSend).performClick();
        waitFor(() -> vehicle.nfcCards[1] == 0xA1B2C3D4);
        waitFor(() -> add.getString(R.string.add_nfc_6).equals(((TextView) add.findViewById(R.id.tvAddNfcStartSend)).getText().toString()));

        SettingsMenu.lifecycle(list).pause().resume();
        waitFor(() -> cards(list).getCount() == 2);
        assertEquals("11223344", ((NfcDataBean) cards(list).getItemAtPosition(0)).getNfcId());
        assertEquals("A1B2C3D4", ((NfcDataBean) cards(list).getItemAtPosition(1)).getNfcId());
    }

    @Test
    public void cardDeletedLeavesTheVehicleAndTheList() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0015", "AA:BB:CC:DD:EE:15");
        vehicle.nfcCards[0] = 0x11223344;
        vehicle.nfcCards[2] = 0x55667788;
        NfcDataActivity list = SettingsMenu.row(SettingsMenu.open(), 200);
        waitFor(() -> cards(list).getCount() == 2);
        cards(list).measure(0, 0);
        cards(list).layout(0, 0, 480, 800);

        cards(list).getChildAt(1).findViewById(R.id.img_delectNFC).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> vehicle.nfcCards[2] == 0);
        waitFor(() -> cards(list).getCount() == 1);
        assertEquals("11223344", ((NfcDataBean) cards(list).getItemAtPosition(0)).getNfcId());
    }

    private static ListView cards(NfcDataActivity list) {
        return list.findViewById(R.id.nfcListV);
    }
}
