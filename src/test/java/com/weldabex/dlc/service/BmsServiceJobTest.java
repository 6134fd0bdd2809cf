package com.weldabex.dlc.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.mine.MyInfoJobsTest;
import com.weldabex.dlc.fragment.CarTabConnectTest;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.vehicle.OnAir;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The battery's config (service/BmsService, bound by the main screen once the vehicle connected
 * from the car tab reports a BMS): after the two handshakes it reads the battery's 32 config slots
 * from the vehicle, uploads them to the server under the vehicle's serial number (its advertised
 * name), fetches the config commands the maker set for that battery and writes them to the vehicle.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsServiceJobTest {

    @Test
    public void slotsUploadedAndMakersConfigWritten() throws Exception {
        AppServer server = AppServer.start();
        server.putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        VehicleStandIn vehicle = OnAir.vehicle("KS-S22-0051", "AA:BB:CC:DD:EE:51");
        vehicle.bmsType = 1;
        byte[] cells = {16, 0, 0x0E, 0x10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        vehicle.bmsSlots.put(0x74D1, cells);
        // the maker's command: slot 74 D3 (pack 1) gets 2-15 = 05 14 00 …
        server.car().batteryCommands.put(vehicle.name,
                Collections.singletonList("0514000000000000000000000000" + "74D3"));

        CarTabConnectTest.connect(vehicle);
        MyInfoJobsTest.waitFor(() -> vehicle.bmsSlots.containsKey(0x74D3));

        List<String> slots = server.car().batteryConfigs.get(vehicle.name);
        assertEquals(32, slots.size());
        assertTrue(slots.get(0).startsWith("AA5510000E10"));
        assertTrue(MainFragmentAty.connectPending);
        assertArrayEquals(new byte[] {5, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, vehicle.bmsSlots.get(0x74D3));
    }

    @After
    public void dropTheLink() {
        CarTabConnectTest.disconnect();
    }
}
