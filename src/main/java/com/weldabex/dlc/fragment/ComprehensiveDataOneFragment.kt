/*
 * Fills four ComItemViews with the first four entries of PageDataManager.pageDataList whose
 * homeSelect is "2". The fragment registers itself as a java.util.Observer of PageDataManager in
 * onViewCreated and deregisters in onDestroyView. Each update notification reruns initData, which
 * filters the list again and repaints the views; onViewCreated does not call initData, so the
 * views show their layout defaults until the first notification. One shared instance lives in the
 * companion object and is cleared in onDestroy.
 */
package com.weldabex.dlc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.weldabex.dlc.R
import com.weldabex.dlc.bean.PageDataBean
import com.weldabex.dlc.databinding.FragComprehensiveDataOneBinding
import com.weldabex.dlc.util.PageDataManager
import com.weldabex.dlc.view.ComItemView
import java.util.Observable
import java.util.Observer

class ComprehensiveDataOneFragment : Fragment(), Observer {

    /**
     * Set in onViewCreated; initData dereferences it with !!, so updates must arrive only after
     * the view is bound.
     */
    private var dataOneBinding : FragComprehensiveDataOneBinding? = null

    companion object {
        private var oneFragment: ComprehensiveDataOneFragment? = null
        fun getInstance(): ComprehensiveDataOneFragment? {
            if (oneFragment == null) {
                oneFragment = ComprehensiveDataOneFragment()
            }
            return oneFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_comprehensive_data_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataOneBinding = FragComprehensiveDataOneBinding.bind(view)
        PageDataManager.instance!!.addObserver(this)
    }

    override fun onDestroyView() {
        PageDataManager.instance!!.deleteObserver(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (oneFragment === this) {
            oneFragment = null
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initData() {
        // The first four entries selected for the home page
        val list = PageDataManager.instance!!.pageDataList.filter {
            // Keeps entries whose homeSelect is the string "2", then keeps only those at positions
            // 0 to 3 of that filtered list.
            it.homeSelect == "2"
        }.filterIndexed { index, _ ->
            index < 4
        }
        // The list holds at most four entries, so this runs only when exactly four exist; for
        // example six selected entries give four, filled in order temperature, voltage, currents,
        // power, while three leave every view unchanged.
        if(list.size > 3){
            setPageData(dataOneBinding!!.cvTemperature, list[0])
            setPageData(dataOneBinding!!.cvVoltage, list[1])
            setPageData(dataOneBinding!!.cvCurrents, list[2])
            setPageData(dataOneBinding!!.cvPower, list[3])
        }
    }

    private fun setPageData(comItemView: ComItemView, pageDataBean: PageDataBean) {
        comItemView.setIcon(pageDataBean.icon)
        comItemView.setContent(pageDataBean.content)
        comItemView.setContentUnit(pageDataBean.contentUnit)
        // contentTextColor is a color resource id, resolved to a color value through
        // Resources.getColor.
        comItemView.setContentColor(resources.getColor(pageDataBean.contentTextColor))
        comItemView.setTitle(pageDataBean.title)
    }

    /**
     * Runs whenever PageDataManager notifies its observers; both arguments are ignored and the
     * whole selection is rebuilt.
     */
    override fun update(o: Observable?, arg: Any?) {
        initData()
    }

}
