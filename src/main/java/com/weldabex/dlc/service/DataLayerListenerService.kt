/*
 * Receives data-layer events on the watch. For changed items at WearConstant.dataPath, it reads
 * thirteen string fields from the item's DataMap and passes them to PageDataManager in a single
 * setData call. Items at the image path and deleted items are logged. The parsing runs in a
 * coroutine scope owned by the service, and onDestroy cancels that scope so pending work ends with
 * the service.
 */
package com.weldabex.dlc.service

import android.util.Log
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import com.weldabex.dlc.util.PageDataManager
import com.weldabex.dlc.util.WearConstant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Wear Data listen service
 * 手机和手表间的数据传输处理
 */
class DataLayerListenerService  : WearableListenerService() {
    val TAG = "xzy ->wear DataLayerSample"

    private val START_ACTIVITY_PATH = "/start-activity"

    private val DATA_ITEM_RECEIVED_PATH = "/data-item-received"
    /**
     * SupervisorJob stops one failed launch from cancelling the whole scope, so later
     * onDataChanged calls can still launch. Main.immediate runs each block on the main thread and
     * starts it at once if the caller is already on that thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate() returned: ")
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        super.onMessageReceived(messageEvent)
        Log.d(TAG, "onMessageReceived() returned: ")
    }

    /**
     * Events in the buffer are handled in order. Only TYPE_CHANGED items are parsed, and the path
     * of the item's URI chooses the branch.
     */
    override fun onDataChanged(dataEvents: DataEventBuffer) {
        dataEvents.forEach { event ->
            if (event.type == DataEvent.TYPE_CHANGED) {
                val dataItem = event.dataItem
                val pathName = dataItem.uri.path
                // The DataMap is taken here, before the launch, so the coroutine captures the map
                // object rather than the event.
                val dataMapItem = DataMapItem.fromDataItem(dataItem)
                val map = dataMapItem.dataMap
                if ("/image" == pathName) {
                    Log.i("info", "image image image")
                    map.getAsset("asset")
                } else if (pathName!!.compareTo(WearConstant.dataPath) == 0) {
                    scope.launch {
                        // getString returns null for a missing key, and the matching !! then
                        // throws NullPointerException. The generic catch logs that exception, so
                        // setData runs only when all thirteen keys are present.
                        try {
                            //接受数据
                            val speedMileageUnit = map.getString(WearConstant.speed_mileage_unit)
                            val currentSpeed = map.getString(WearConstant.current_speed)
                            val electricity = map.getString(WearConstant.electricity)
                            val remainingMileage = map.getString(WearConstant.remaining_mileage)
                            val temperature = map.getString(WearConstant.temperature)
                            val voltage = map.getString(WearConstant.voltage)
                            val currents = map.getString(WearConstant.currents)
                            val power = map.getString(WearConstant.power)
                            val maximumSpeed = map.getString(WearConstant.maximum_speed)
                            val averageSpeed = map.getString(WearConstant.average_speed)
                            val totalEnergyConsumption = map.getString(WearConstant.total_energy_consumption)
                            val averageEnergyConsumption = map.getString(WearConstant.average_energy_consumption)
                            val currentMileage = map.getString(WearConstant.current_mileage)
                            PageDataManager.instance!!.setData(speedMileageUnit!!,currentSpeed!!,electricity!!,remainingMileage!!,temperature!!,voltage!!,currents!!,power!!,maximumSpeed!!,averageSpeed!!,totalEnergyConsumption!!,averageEnergyConsumption!!,currentMileage!!)
                        } catch (cancellationException: CancellationException) {
                            throw cancellationException
                        } catch (exception: Exception) {
                            Log.d(TAG, "Message failed e =" + exception.message)
                        }
                    }
                }
            } else if (event.type == DataEvent.TYPE_DELETED) {
                Log.i("info", "数据删除")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any block still pending from onDataChanged. The scope is not used
        // again after this point.
        scope.cancel()
    }
}
