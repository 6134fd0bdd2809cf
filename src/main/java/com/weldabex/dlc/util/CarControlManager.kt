/*
 * Sends control commands from the watch to the phone through the Wearable data layer, using a
 * lazily created shared instance. sendDataToMobile maps a mipmap icon id to an instruction name
 * with convertInstructionType. It puts that name, an on/off string and a timestamp into an urgent
 * data item at the wear data path, then logs the outcome of the put. Before each put it builds a
 * new GoogleApiClient whose callbacks log the connection state. The DataClient comes from
 * addDataClientListener or from the first send, and removeDataClientListener relies on one of them
 * having set it; a separate GlobalScope routine sends a raw message to each connected node.
 */
package com.weldabex.dlc.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.weldabex.dlc.R
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Registered as a DataClient listener while added, but its onDataChanged does nothing with the
 * events it receives.
 */
class CarControlManager : DataClient.OnDataChangedListener{
    val TAG = "xzy-> wear CarControlManager"
    /**
     * Shared by the listener methods and sendDataToMobile, and null until one of them assigns it.
     */
    private var dataClient: DataClient? = null

    /**
     * Holds the client built by the last getWearConnectState call, so the next call can disconnect
     * it before replacing it.
     */
    private var mGoogleApiClient:GoogleApiClient ?= null

    fun addDataClientListener(context: Context) {
        dataClient = Wearable.getDataClient(context)
        dataClient?.addListener(this)
    }

    fun removeDataClientListener(context: Context) {
        dataClient!!.removeListener(this)
    }

    override fun onDataChanged(p0: DataEventBuffer) {}


    companion object {
        private var carControlManager: CarControlManager? = null
        /**
         * Creates the instance on first read and returns that same instance on every later read.
         */
        val instance: CarControlManager
            get() {
                if (carControlManager == null) {
                    carControlManager = CarControlManager()
                }
                return carControlManager!!
            }
    }

    //发消息
    /**
     * 向手机发送
     */
    fun sendDataToMobile(context: Context ,icon:Int,switch:String) {
        // Reuses a DataClient already obtained by addDataClientListener, or creates one here.
        // Unlike that method, this path does not add the listener.
        if (dataClient == null) {
            dataClient = Wearable.getDataClient(context)
        }

        Log.d(TAG, "sendDataToMobile() returned:icon = $icon,+switch=$switch")
        Log.d(TAG, "sendDataToMobile() returned:convertInstructionType = ${convertInstructionType(icon)}")


        //检测当前的连接状态
        getWearConnectState(context)

        val request = PutDataMapRequest.create(WearConstant.wearDataPath)
        val dataMap = request.dataMap

        dataMap.putString(WearConstant.instruction_type, convertInstructionType(icon))
        dataMap.putString(WearConstant.instruction_state, switch)
        // The timestamp makes the map differ on every send. Repeating the same instruction and
        // state therefore still changes the item, and the phone sees a new change event.
        dataMap.putString("timestamp", System.currentTimeMillis().toString())



        // Urgent asks the data layer to sync the item right away instead of batching it.
        request.setUrgent()
        val putDataRequest = request.asPutDataRequest()

        putDataRequest.setUrgent()
        // The put is asynchronous and both listeners only log, so the caller gets no result back.
        val task: Task<DataItem> = dataClient!!.putDataItem(putDataRequest)
        task.addOnSuccessListener {
            Log.d(TAG, "sendDataToMobile addOnSuccessListener() returned: onSuccess ")
        }

        task.addOnFailureListener {
            Log.e(TAG, "sendDataToMobile addOnFailureListener() returned: onFailure ")
        }
    }

    /**
     * 客户端GlobalScope,MessageClient使用测试
     */
    fun launchFromGlobalScope(context: Context, message: String) {
        // The outer coroutine runs on Main. The node lookup and the sends run inside async on IO,
        // where the blocking Tasks.await calls can wait off the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                //findWearDevices
                val nodeListTask = Wearable.getNodeClient(context).connectedNodes
                try {
                    // Block on a task and get the result synchronously (because this is on a background
                    // thread).
                    val nodes = Tasks.await(nodeListTask)
                    for (node in nodes) {
                        Log.d(TAG, "launchFromGlobalScope() returned: id = ${node.id}")
                        val sendTask =
                            Wearable.getMessageClient(context)
                                .sendMessage(node.id, "WearConstant.wearDataPath", message.toByteArray())
                        // Each send has its own try, so a failure for one node is logged and the
                        // loop moves on to the next. If the node lookup itself fails, the outer
                        // try catches it and no message is sent.
                        try {
                            // Block on a task and get the result synchronously (because this is on a background thread)
                            val result = Tasks.await(sendTask)
                            Log.d(TAG, "launchFromGlobalScope() returned: result = $result")

                        } catch (exception: ExecutionException) {
                            Log.e(TAG, "launchFromGlobalScope() sendMessage failed", exception)
                        } catch (exception: InterruptedException) {
                            Log.e(TAG, "launchFromGlobalScope() sendMessage interrupted", exception)
                        }
                    }
                } catch (exception: ExecutionException) {
                    Log.e(TAG, "launchFromGlobalScope() connectedNodes failed", exception)
                } catch (exception: InterruptedException) {
                    Log.e(TAG, "launchFromGlobalScope() connectedNodes interrupted", exception)
                }
            }
        }
    }

    /**
     * wear检测连接蓝牙
     */
    fun getWearConnectState(context: Context) {
        // The previous client is disconnected first, so repeated sends do not leave older clients
        // connected.
        mGoogleApiClient?.disconnect()
        mGoogleApiClient = GoogleApiClient.Builder(context).addApi(Wearable.API).addConnectionCallbacks(object:ConnectionCallbacks{
            override fun onConnected(p0: Bundle?) {
                Log.w(TAG, "onConnected() returned: 已连接")
            }

            override fun onConnectionSuspended(p0: Int) {
                Log.w(TAG, "onConnected() returned: 已连接挂起")
            }

        }).addOnConnectionFailedListener { connectionResult ->
        }.build()
        // connect is asynchronous. sendDataToMobile goes on to the put without waiting for the
        // callbacks above, which only log.
        mGoogleApiClient?.connect()
    }





/**
 * Maps each of seven known icon ids to its instruction name, and any other id falls back to
 * WearConstant.headlights. For example, R.mipmap.icon_locking gives WearConstant.locking, and an
 * id of 0 gives headlights.
 */
private fun convertInstructionType(icon: Int) : String {
    var instructionType = WearConstant.headlights
    when (icon) {
        R.mipmap.icon_audio -> {
            instructionType = WearConstant.audio
        }
        R.mipmap.icon_strobe -> {
            instructionType = WearConstant.strobe
        }

        R.mipmap.icon_record_track -> { // 轨迹记录
            instructionType = WearConstant.record_track
        }

        R.mipmap.icon_locking -> {
            instructionType = WearConstant.locking
        }

        R.mipmap.icon_restricted_mode -> {
            instructionType = WearConstant.restricted_mode
        }

        R.mipmap.icon_auto_volume -> {
            instructionType = WearConstant.auto_volume
        }

        R.mipmap.icon_magic_lights -> {
            instructionType = WearConstant.magic_lights
        }



    }
    return instructionType
}

}
