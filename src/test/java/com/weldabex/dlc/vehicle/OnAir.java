/*
 * Makes a vehicle reachable through Robolectric's shadowed Bluetooth stack. The adapter is enabled
 * and the device at the address gets the name. GATT links to that device go to the returned
 * vehicle object, and a scan result advertising the name is queued for the LE scanner.
 */
package com.weldabex.dlc.vehicle;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Puts the vehicle's stand-in behind the shadowed Bluetooth adapter: it advertises and takes GATT links. */
public final class OnAir {
    private OnAir() {
    }

    public static VehicleStandIn vehicle(String name, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        VehicleStandIn vehicle = new VehicleStandIn(name, address);
        // Runs on each GATT link: it offers the vehicle's service, allows notifications on FFE1
        // and replaces the app's callback with the one that link returns.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = shadowOf(gatt);
            BluetoothGattService service = vehicle.service();
            link.addDiscoverableService(service);
            link.allowCharacteristicNotification(service.getCharacteristic(VehicleStandIn.CHAR_FFE1));
            link.setGattCallback(vehicle.link(gatt, link.getGattCallback()));
        });
        // advertisement: flags, then the complete local name
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        byte[] ascii = name.getBytes(StandardCharsets.US_ASCII);
        // Each advertising entry is length, type, data. The flags entry is 2, 0x01, 0x06, and the
        // name entry's length counts its type byte 0x09, so the 11-character KS-S22-0051 gets 12.
        record.write(new byte[] {2, 0x01, 0x06, (byte) (ascii.length + 1), 0x09}, 0, 5);
        record.write(ascii, 0, ascii.length);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(record.toByteArray()), -60, 0));
        return vehicle;
    }
}
