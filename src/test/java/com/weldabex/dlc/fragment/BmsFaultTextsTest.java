package com.weldabex.dlc.fragment;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;
import static org.junit.Assert.assertTrue;

import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.WheelState;

/**
 * Connecting a vehicle from the car tab fetches the server's BMS fault texts, which the fault
 * notices (NotificationManagerHelper) read from WheelState by the code the battery reports.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsFaultTextsTest {

    @After
    public void dropTheLink() {
        SettingsMenu.close();
        MineTab.closeLast();
    }

    @Test
    public void connectingAVehicleFetchesTheBmsFaultTexts() throws Exception {
        AppServer server = AppServer.start();
        server.mine().putTroubleCode("B101", "电池过温", "Battery too hot", "");
        SettingsMenu.onAir(server, "KS-S22-0001", "AA:BB:CC:DD:EE:01");

        MineTab tab = MineTab.loggedOut();
        assertTrue(WheelState.getInstance().warningMap.get("B101") == null);
        SettingsMenu.connect(tab.main);

        waitFor(() -> "Battery too hot".equals(WheelState.getInstance().warningMap.get("B101")));
        assertTrue("电池过温".equals(WheelState.getInstance().infoMap.get("B101")));
    }
}
