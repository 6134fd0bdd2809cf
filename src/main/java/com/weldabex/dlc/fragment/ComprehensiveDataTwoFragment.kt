/*
 * Fills four ComItemViews with the fifth to eighth PageDataManager entries whose homeSelect is
 * "2", continuing where ComprehensiveDataOneFragment stops. The fragment observes PageDataManager
 * between onViewCreated and onDestroyView, and each update reruns initData to filter and repaint.
 * The binding is cleared after deregistration so notifications cannot reach a null binding. As in
 * the other data fragments, one shared instance is kept in the companion object and cleared in
 * onDestroy.
 */
package com.weldabex.dlc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.weldabex.dlc.R
import com.weldabex.dlc.bean.PageDataBean
import com.weldabex.dlc.databinding.FragComprehensiveDataTwoBinding
import com.weldabex.dlc.util.PageDataManager
import com.weldabex.dlc.view.ComItemView
import java.util.Observable
import java.util.Observer

class ComprehensiveDataTwoFragment : Fragment(), Observer {

    private var dataTwoBinding: FragComprehensiveDataTwoBinding? = null

    companion object {
        private var twoFragment: ComprehensiveDataTwoFragment? = null
        fun getInstance(): ComprehensiveDataTwoFragment? {
            if (twoFragment == null) {
                twoFragment = ComprehensiveDataTwoFragment()
            }
            return twoFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_comprehensive_data_two, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataTwoBinding = FragComprehensiveDataTwoBinding.bind(view)
        PageDataManager.instance!!.addObserver(this)
    }

    override fun onDestroyView() {
        PageDataManager.instance!!.deleteObserver(this)
        // Nulled after deleteObserver, since update dereferences the binding with !!.
        dataTwoBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Identity check keeps a newer shared instance from being cleared by an older one.
        if (twoFragment === this) {
            twoFragment = null
        }
    }

    private fun initData() {

        // Entries five to eight selected for the home page
        val list = PageDataManager.instance!!.pageDataList.filter {
            // Keeps entries with homeSelect "2", then only positions 4 to 7 inclusive of that
            // filtered list; ten selected entries yield positions 4, 5, 6 and 7.
            it.homeSelect == "2"
        }.filterIndexed { index, _ ->
            index in 4..7
        }

        list.forEach {
        }

        // True only when all four positions exist; six selected entries give just positions 4 and
        // 5, so the views stay as they were.
        if(list.size > 3){
            setPageData(dataTwoBinding!!.cvMaximumSpeed, list[0])
            setPageData(dataTwoBinding!!.cvAverageSpeed, list[1])
            setPageData(dataTwoBinding!!.cvTotalConsumption, list[2])
            setPageData(dataTwoBinding!!.cvAverageConsumption, list[3])
        }

    }

    private fun setPageData(comItemView: ComItemView, pageDataBean: PageDataBean) {
        comItemView.setIcon(pageDataBean.icon)
        comItemView.setContent(pageDataBean.content)
        comItemView.setContentUnit(pageDataBean.contentUnit)
        // The bean holds a color resource id, converted here to a color value.
        comItemView.setContentColor(resources.getColor(pageDataBean.contentTextColor))
        comItemView.setTitle(pageDataBean.title)
    }

    /**
     * Called on every PageDataManager notification; the arguments are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        initData()

    }

}
