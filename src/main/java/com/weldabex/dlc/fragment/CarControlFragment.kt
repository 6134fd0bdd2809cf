/*
 * Shows a fixed list of car control entries in a RecyclerView and handles taps on it and on an
 * audio button. onViewCreated binds the view, registers with CarControlManager and then runs
 * initData, which first builds the entry list and only then creates the adapter from it. Tapping
 * the home-settings entry opens HomeSettingFragment, tapping the close entry finishes
 * MainActivity, and other entries are not handled here. One shared instance is kept in the
 * companion object and cleared in onDestroy, which also removes the CarControlManager
 * registration.
 */
package com.weldabex.dlc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldabex.dlc.MainActivity
import com.weldabex.dlc.R
import com.weldabex.dlc.adapter.CarControlAdapter
import com.weldabex.dlc.bean.CarControlBean
import com.weldabex.dlc.databinding.FragCarControlBinding
import com.weldabex.dlc.util.CarControlManager

class CarControlFragment : Fragment() {

    /**
     * Set in onViewCreated; initData reads it with !!, so it must run after the bind call.
     */
    private var carControlBinding: FragCarControlBinding? = null

    companion object {
        /**
         * Cleared in onDestroy only when it still refers to the instance being destroyed, so
         * destroying an older instance does not drop a newer one.
         */
        private var carControlFragment: CarControlFragment? = null
        /**
         * Returns one shared instance, created on the first call and reused until it is destroyed.
         */
        fun getInstance(): CarControlFragment? {
            if (carControlFragment == null) {
                carControlFragment = CarControlFragment()
            }
            return carControlFragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.frag_car_control, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        carControlBinding = FragCarControlBinding.bind(view)
        // Paired with removeDataClientListener in onDestroy.
        CarControlManager.instance.addDataClientListener(requireContext())
        initData()
    }

    private fun initData() {
        // Must run first: the adapter constructor and the list assignment below read
        // carControlBeanList with !!, and it stays null until this call fills it.
        setCarCtrlData()
        carControlAdapter = CarControlAdapter(carControlBeanList!!, requireActivity())
        carControlAdapter!!.list = carControlBeanList!!
        carControlBinding!!.wrvSetting.layoutManager = LinearLayoutManager(activity)
        carControlBinding!!.wrvSetting.adapter = carControlAdapter

        carControlAdapter!!.setOnItemClickListener(object : CarControlAdapter.ItemClickListener{
            override fun onItemClick(position: Int, contentName: String) {
                // The entry is identified by its displayed text compared against string resources;
                // for example position 5 holds R.string.home_settings and opens the dialog tagged
                // "HomeSetting", while positions 0 to 4 match neither branch and do nothing.
                val itemContent = carControlBeanList!![position].itemContent
                if(itemContent == getString(R.string.home_settings)){
                    HomeSettingFragment.getInstance()!!.show(activity!!.supportFragmentManager, "HomeSetting")
                }else if(itemContent == getString(R.string.close)){
                    (activity as MainActivity).finish()
                }
            }

        })

        carControlBinding!!.ivAudio.setOnClickListener {
            // Passes the audio icon resource id and the string "1" to CarControlManager.
            CarControlManager.instance.sendDataToMobile(requireContext(),R.mipmap.icon_audio  ,"1")

        }

    }

    private var carControlAdapter: CarControlAdapter? = null
    private var carControlBeanList : ArrayList<CarControlBean>? = null

    override fun onDestroy() {
        super.onDestroy()
        CarControlManager.instance.removeDataClientListener(requireContext())
        if (carControlFragment === this) {
            carControlFragment = null
        }
    }


    /**
     * Builds a new list on each call, in display order; the third argument is 0 for the five
     * control entries, 1 for home settings and 2 for close, and the last is false for all seven.
     */
    private fun setCarCtrlData() {
        carControlBeanList = ArrayList()
        carControlBeanList!!.add(CarControlBean(R.mipmap.icon_headlights, getString(R.string.headlights), 0,false))
        carControlBeanList!!.add(CarControlBean(R.mipmap.icon_magic_lights, getString(R.string.magic_lights), 0,false))
        carControlBeanList!!.add(CarControlBean(R.mipmap.icon_strobe, getString(R.string.strobe), 0,false))
        carControlBeanList!!.add(CarControlBean(R.mipmap.icon_locking, getString(R.string.locking), 0,false))
        carControlBeanList!!.add(CarControlBean(R.mipmap.icon_record_track, getString(R.string.record_track), 0,false))
        carControlBeanList!!.add(CarControlBean(R.mipmap.icon_home_setting, getString(R.string.home_settings), 1,false))
        carControlBeanList!!.add(CarControlBean(R.mipmap.icon_close, getString(R.string.close), 2,false))
    }

}
