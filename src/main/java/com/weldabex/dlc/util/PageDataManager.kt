/*
 * Holds the ordered list of dashboard tiles (PageDataBean) for vehicle readings and tells
 * observers through java.util.Observable whenever the list is built or refreshed. setContent must
 * run first, because mContext is read with !! by initData, setData and the unit helpers. initData
 * fills the list either from JSON saved in preferences or from eleven default tiles, and setData
 * then rewrites tile contents from live readings. Current speed is not a tile: it goes to the
 * single DataChangeListener. Only the message codes "0" and "1" save the list before notifying,
 * while this class itself sends "2" and "3".
 */
package com.weldabex.dlc.util

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldabex.dlc.R
import com.weldabex.dlc.bean.PageDataBean
import java.util.Observable
import unnamed.JsonUtils

class PageDataManager : Observable() {
    /**
     * While true, setData returns at once, so live readings cannot overwrite tiles during that
     * time; nothing here sets it.
     */
    var settingEntries = false
    private var mContext: Context? = null
    /**
     * List order is tile order; 12 is only the starting capacity, and the default build adds 11
     * tiles.
     */
    var pageDataList = ArrayList<PageDataBean>(12)

    // "0" 与 "1" 时保存列表
    fun postMessage(msg: String) {
        // Saves the current tile contents as JSON, but initData resets every loaded content to
        // "0", so only titles, units, order and other fields really carry over.
        if (msg == "0" || msg == "1") {
            WearPreferenceUtil.commitString(WearPreferenceUtil.KEY_PAGE_DATA, JsonUtils.toJson(pageDataList), mContext)
        }
        // Observable ignores notifyObservers unless setChanged was called first; observers receive
        // msg as the argument.
        setChanged()
        notifyObservers(msg)
    }

    //观察者
    private var currentSpeedDataChangeListener: DataChangeListener?= null

    //观察者
    fun setOnSpeedDataChangeListener(changeListener: DataChangeListener?) {
        // Only one listener is kept, so a new call replaces the old one and null turns speed
        // updates off.
        currentSpeedDataChangeListener = changeListener
    }

    fun setContent(context: Context) {
        // The context must be stored before initData, which reads preferences and strings through
        // it. Thirteen "0" values give unit state "0", which means km/h and km, and give every
        // default tile a content of "0".
        mContext = context
        initData("0","0","0","0","0","0","0","0","0",
            "0","0","0","0")
    }

    //电量,剩余里程,当前里程,温度,电压,电流,功率,最高时速,平均时速,总能耗,平均能耗
    fun setData(
        speedMileageUnit: String,
        currentSpeed: String,
        electricity: String,
        remainingMileage: String,
        temperature: String,
        voltage: String,
        currents: String,
        power: String,
        maximumSpeed: String,
        averageSpeed: String,
        totalEnergyConsumption: String,
        averageEnergyConsumption: String,
        currentMileage: String
    ) {

        if (settingEntries) {
            return
        }

        //设置当前的速度
        if (currentSpeedDataChangeListener != null) {
            // Speed goes to the listener with its unit and a localized title. If setContent was
            // never called, mContext!! throws here.
            currentSpeedDataChangeListener!!.currentSpeed(
                convertString(currentSpeed),
                convertSpeedUnit(speedMileageUnit),
                mContext!!.getString(R.string.current_speed)
            )
        }

        //更新数据
        for (b in pageDataList) {
            // Tiles are matched by icon resource id. A tile whose icon is not listed keeps its old
            // values, and only mileage and speed tiles get their unit refreshed.
            when (b.icon) {
                R.mipmap.icon_electricity -> b.content = convertString(electricity)
                // For example, speedMileageUnit "1" sets this tile's unit to R.string.mi.
                R.mipmap.icon_mileage -> {
                    b.content = convertString(remainingMileage)
                    b.contentUnit = convertMileageUnit(speedMileageUnit)
                }
                R.mipmap.icon_temperature -> b.content = convertString(temperature)
                R.mipmap.icon_voltage -> b.content = convertString(voltage)
                R.mipmap.icon_currents -> b.content = convertString(currents)
                R.mipmap.icon_power -> b.content = convertString(power)
                R.mipmap.icon_maximum_speed -> {
                    b.content = convertString(maximumSpeed)
                    b.contentUnit = convertSpeedUnit(speedMileageUnit)
                }
                R.mipmap.icon_average_speed -> {
                    b.content = convertString(averageSpeed)
                    b.contentUnit = convertSpeedUnit(speedMileageUnit)
                }
                R.mipmap.icon_total_energy_consumption -> b.content = convertString(totalEnergyConsumption)
                R.mipmap.icon_average_energy_consumption -> b.content =
                    convertString(averageEnergyConsumption)
                R.mipmap.icon_current_mileage -> {
                    b.content = convertString(currentMileage)
                    b.contentUnit = convertMileageUnit(speedMileageUnit)
                }
            }
        }

        // Sends "2", which notifies observers but does not save the list.
        postMessage("2")
    }


    //更新数据
    fun initData(
        vararg param: String
    ) {
        // The list is cleared before the argument check, so a call with the wrong count leaves it
        // empty and sends no message.
        pageDataList.clear()
        // Arguments follow setData's order: param[0] is the unit state, param[1] the speed, and
        // param[2] to param[12] fill the tiles from electricity to current mileage.
        if (param.size != 13) {
            return
        }
        val data =
            WearPreferenceUtil.getString(WearPreferenceUtil.KEY_PAGE_DATA, "", mContext)
        Log.d("xzy", "initData() data = : $data")
        // When saved JSON exists, the tiles come back in saved order with contents set to "0". The
        // param values and the speed callback are not used on this path.
        if (data.length > 0) {
            val gson = Gson()
            //json字符串转为List集合
            val list: List<PageDataBean> = gson.fromJson(data, object : TypeToken<List<PageDataBean?>?>() {}.type)

            for (b in list) {
                b.content = "0"
            }
            pageDataList.addAll(list)
        } else {
            //设置当前的速度
            if (currentSpeedDataChangeListener != null) {
                currentSpeedDataChangeListener!!.currentSpeed(
                    convertString("0"),
                    convertSpeedUnit(param[0]),
                    mContext!!.getString(R.string.current_speed)
                )
            }

            // The constructor takes icon, title, content, unit, a code string and colour. The
            // electricity tile gets code "0", remaining mileage "1", and every later tile "2".
            pageDataList.add(
                PageDataBean(
                    R.mipmap.icon_electricity,
                    mContext!!.getString(R.string.electricity),
                    convertString(param[2]),
                    mContext!!.getString(R.string.current),
                    "0",
                    R.color.home_00ff48
                )
            )
            pageDataList.add(
                PageDataBean(
                    R.mipmap.icon_mileage,
                    mContext!!.getString(R.string.remaining_mileage),
                    convertString(param[3]),
                    convertMileageUnit(param[0]),
                    "1",
                    R.color.home_ffa415
                )
            )

            pageDataList.add(
                PageDataBean(
                    R.mipmap.icon_temperature,
                    mContext!!.getString(R.string.temperature),
                    convertString(param[4]),
                    mContext!!.getString(R.string.temperature_unit),
                    "2",
                    R.color.home_1fdce3
                )
            )

            pageDataList.add(
                PageDataBean(
                    R.mipmap.icon_voltage,
                    mContext!!.getString(R.string.voltage),
                    convertString(param[5]),
                    mContext!!.getString(R.string.voltage_unit),
                    "2",
                    R.color.home_ff0332
                )
            )

            pageDataList.add(
                PageDataBean(
                    R.mipmap.icon_currents,
                    mContext!!.getString(R.string.currents),
                    convertString(param[6]),
                    mContext!!.getString(R.string.current_unit),
                    "2",
                    R.color.home_007bfc
                )
            )

            pageDataList.add(
                PageDataBean(
                    R.mipmap.icon_power,
                    mContext!!.getString(R.string.power),
                    convertString(param[7]),
                    mContext!!.getString(R.string.power_unit),
                    "2",
                    R.color.home_fe7412
                )
            )

            pageDataList.add(
                PageDataBean(
                    R.mipmap.icon_maximum_speed,
                    mContext!!.getString(R.string.maximum_speed),
                    convertString(param[8]),
                    convertSpeedUnit(param[0]),
                    "2",
                    R.color.home_fec600
                )
            )

            pageDataList.add(
                PageDataBean(
                    R.mipmap.icon_average_speed,
                    mContext!!.getString(R.string.average_speed),
                    convertString(param[9]),
                    convertSpeedUnit(param[0]),
                    "2",
                    R.color.home_05d4aa
                )
            )

            pageDataList.add(
                PageDataBean(
                    R.mipmap.icon_total_energy_consumption,
                    mContext!!.getString(R.string.total_energy_consumption),
                    convertString(param[10]),
                    mContext!!.getString(R.string.consumption_unit),
                    "2",
                    R.color.home_01a4ff
                )
            )


            pageDataList.add(
                PageDataBean(
                    R.mipmap.icon_average_energy_consumption,
                    mContext!!.getString(R.string.average_energy_consumption),
                    convertString(param[11]),
                    mContext!!.getString(R.string.consumption_unit),
                    "2",
                    R.color.home_8540db
                )
            )

            pageDataList.add(
                PageDataBean(
                    R.mipmap.icon_current_mileage,
                    mContext!!.getString(R.string.current_mileage),
                    convertString(param[12]),
                    convertMileageUnit(param[0]),
                    "2",
                    R.color.home_f65024
                )
            )
        }

        // Sends "3" on both paths, so observers rebuild from a list that is either restored or
        // default.
        postMessage("3")

    }

    interface DataChangeListener {
        fun currentSpeed(speed: String, contentUnit: String, title: String)
    }

    /**
     * An empty string becomes "0". For example, "" gives "0" and "12.5" is returned unchanged.
     */
    private fun convertString(param: String): String {
        var param = param
        if (TextUtils.isEmpty(param)) {
            param = "0"
        }
        return param
    }


    /**
     * Only "0" selects km/h; any other value, including "", falls through to mi/h.
     */
    private fun convertSpeedUnit(unitState: String): String {
        return if (unitState == "0") {
                 mContext!!.getString(R.string.km_h)
        } else {
                 mContext!!.getString(R.string.mi_h)
        }
    }

    /**
     * Uses the same rule for distance: "0" gives km, and anything else gives mi.
     */
    private fun convertMileageUnit(unitState: String): String {
        return if (unitState == "0") {
                 mContext!!.getString(R.string.km)
        } else {
                 mContext!!.getString(R.string.mi)
        }
    }



    companion object {
        /**
         * Created on first access to instance and reused afterwards. The getter always returns a
         * non-null value, although its declared type is nullable.
         */
        private var pageDataManager: PageDataManager? = null
        val instance: PageDataManager?
            get() {
                if (pageDataManager == null) {
                    pageDataManager = PageDataManager()
                }
                return pageDataManager
            }
    }
}
