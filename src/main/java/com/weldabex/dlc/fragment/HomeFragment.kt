/*
 * Drives the home dashboard: a speed gauge with its value, unit and title, plus two tiles filled
 * from PageDataManager's page data list. The view is inflated from frag_home and bound in
 * onViewCreated, and the fragment then registers as an Observer of PageDataManager. Each
 * notification runs initData, which sets the audio click handler, resets the gauge to zero,
 * installs a speed listener and refills the tiles. The observer is removed in onDestroyView, and
 * the cached instance is cleared in onDestroy.
 */
package com.weldabex.dlc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.weldabex.dlc.R
import com.weldabex.dlc.bean.PageDataBean
import com.weldabex.dlc.databinding.FragHomeBinding
import com.weldabex.dlc.util.CarControlManager
import com.weldabex.dlc.util.PageDataManager
import java.util.Observable
import java.util.Observer

class HomeFragment : Fragment(), Observer {

    private var mFragHomeBinding: FragHomeBinding? = null

    companion object {
        private var homeFragment: HomeFragment? = null

        /**
         * Lazily creates one fragment and hands back the same object until onDestroy clears it.
         */
        fun getInstance(): HomeFragment? {
            if (null == homeFragment)
                homeFragment = HomeFragment()
            return homeFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mFragHomeBinding = FragHomeBinding.bind(view)

        // initData is only called from update, so the tiles, gauge and listeners stay unset until
        // PageDataManager sends its first notification.
        PageDataManager.instance!!.addObserver(this)
    }

    override fun onDestroyView() {
        PageDataManager.instance?.deleteObserver(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer cached instance from being dropped when an older
        // fragment is destroyed.
        if (homeFragment === this) {
            homeFragment = null
        }
    }

    override fun onResume() {
        super.onResume()

    }

    private fun initData() {
        // A tap shows the audio icon, sends "1" with the audio icon to the phone, and hides the
        // icon again after 2000 ms.
        mFragHomeBinding?.llAduio?.setOnClickListener {
            mFragHomeBinding?.ivAudio?.visibility = View.VISIBLE
            //电动车发送广播给手机
            CarControlManager.instance
                .sendDataToMobile(requireContext(), R.mipmap.icon_audio, "1")
            mFragHomeBinding?.ivAudio?.postDelayed({
                mFragHomeBinding?.ivAudio?.visibility = View.GONE
            }, 2000)
        }
        mFragHomeBinding!!.mpvSpeed.setSpeed(0.0f)   //速度盘初始值
        PageDataManager.instance
            ?.setOnSpeedDataChangeListener(object : PageDataManager.DataChangeListener {
                override fun currentSpeed(speed: String, contentUnit: String, title: String) {
                    mFragHomeBinding!!.mpvSpeed.setThemeType(1)   //速度盘主题
                    // The speed arrives as a string, so a non-numeric value makes toFloat throw
                    // NumberFormatException.
                    mFragHomeBinding!!.mpvSpeed.setSpeed(speed.toFloat())
                    mFragHomeBinding!!.tvSpeed.text = speed
                    mFragHomeBinding!!.tvSpeedUnit.text = contentUnit
                    mFragHomeBinding!!.tvComSpeed.text = title
                }
            })

        //获取到数据内容的列表
        val pageDataList = PageDataManager.instance!!.pageDataList
        // Entries with homeSelect "0" fill the electricity tile and "1" the mileage tile; if two
        // entries share a value, the later one in the list overwrites the earlier.
        val list = pageDataList.filter {
            it.homeSelect == "0" || it.homeSelect == "1"
        }

        for (data in list) {
            if (data.homeSelect == "0") {
                setHomeData(
                    data,
                    mFragHomeBinding!!.ivElectricity,
                    mFragHomeBinding!!.tvElectricity,
                    mFragHomeBinding!!.tvElectricityUnit,
                    mFragHomeBinding!!.tvElectricityTitle
                )
            }
            if (data.homeSelect == "1") {
                setHomeData(
                    data,
                    mFragHomeBinding!!.ivMileage,
                    mFragHomeBinding!!.tvMileage,
                    mFragHomeBinding!!.tvMileageUnit,
                    mFragHomeBinding!!.tvMileageTitle
                )
            }
        }
    }

    private fun setHomeData(
        data: PageDataBean,
        ivIcon: ImageView,
        tvContent: TextView,
        tvUnit: TextView,
        tvTitle: TextView
    ) {
        ivIcon.setImageResource(data.icon)
        tvContent.text = data.content
        // contentTextColor is a color resource id, resolved to a color value here.
        tvContent.setTextColor(resources.getColor(data.contentTextColor))
        tvUnit.text = data.contentUnit
        tvTitle.text = data.title
    }

    override fun update(o: Observable?, arg: Any?) {
        // Each notification reruns all of initData, replacing both listeners and resetting the
        // gauge to 0 before new speed data arrives.
        initData()
    }
}
