package com.weldabex.dlc.util

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.BleSender

object CommandBle {

    fun getBleVersion(context: Context): String {
        var version = "1013"
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.getAdapter()
        val packageManager: PackageManager = context.getPackageManager()
        // A missing or disabled adapter keeps the default; advertising support is checked before
        // filtering and the LE feature.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            if (bluetoothAdapter.isLeExtendedAdvertisingSupported
                || bluetoothAdapter.isLePeriodicAdvertisingSupported
                || bluetoothAdapter.isMultipleAdvertisementSupported
            ) {
                version = "1012";
            } else if (bluetoothAdapter.isOffloadedFilteringSupported) {
                version = "1013";
            } else if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                version = "1013";
            }
        }
        return version;
    }

    // Sends the whole list once per repetition, the i-th repetition after (i + 1) * delay ms
    fun sendInstructions(byteArrayList: List<ByteArray>, count: Int, delay: Long) {
        // Blocks the caller until all repetitions finish: count 3, delay 100 returns after about
        // 300 ms; count 0 returns at once.
        runBlocking {
            repeat(count) { i ->
                launch {
                    delay(delay * (i + 1))
                    byteArrayList.forEach { bytes ->
                        try {
                            BleSender.sendRepeated(bytes,false)
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }
    }
    fun sendInstructions(byteArray: ByteArray, count: Int, delay: Long) {
        // Uncaught here: one failed send cancels pending repetitions and is rethrown.
        runBlocking {
            repeat(count) { i ->
                launch {
                    delay(delay * (i + 1))
                    BleSender.sendRepeated(byteArray,false)
                }
            }
        }
    }
}
