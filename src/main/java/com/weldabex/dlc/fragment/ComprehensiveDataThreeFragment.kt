/*
 * Shows a single PageDataManager entry, the last one whose homeSelect is "2", in the
 * current-mileage ComItemView. The fragment observes PageDataManager between onViewCreated and
 * onDestroyView, and each notification reruns initData to repaint the view. The binding is nulled
 * only after deregistration, so notifications stop before the binding goes away. One shared
 * instance lives in the companion object and is cleared in onDestroy.
 */
package com.weldabex.dlc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.weldabex.dlc.R
import com.weldabex.dlc.bean.PageDataBean
import com.weldabex.dlc.databinding.FragComprehensiveDataThreeBinding
import com.weldabex.dlc.util.PageDataManager
import com.weldabex.dlc.view.ComItemView
import java.util.Observable
import java.util.Observer

class ComprehensiveDataThreeFragment : Fragment(), Observer {

    private var binding: FragComprehensiveDataThreeBinding? = null
    companion object {
        private var threeFragment: ComprehensiveDataThreeFragment? = null
        fun getInstance(): ComprehensiveDataThreeFragment? {
            if (threeFragment == null) {
                threeFragment = ComprehensiveDataThreeFragment()
            }
            return threeFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_comprehensive_data_three, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragComprehensiveDataThreeBinding.bind(view)
        PageDataManager.instance!!.addObserver(this)
    }

    override fun onDestroyView() {
        PageDataManager.instance!!.deleteObserver(this)
        // Comes after deleteObserver so that no update reaches binding!! once it is null.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (threeFragment === this) {
            threeFragment = null
        }
    }

    private fun initData() {
        val list = PageDataManager.instance!!.pageDataList.filter {
            it.homeSelect == "2"
        }

        // Takes the final selected entry, e.g. the ninth of nine; last() throws
        // NoSuchElementException when no entry has homeSelect "2".
        val data = list.last()
        setPageData(binding!!.cvCurrentMileage, data)

    }

    private fun setPageData(comItemView: ComItemView, pageDataBean: PageDataBean) {
        comItemView.setIcon(pageDataBean.icon)
        comItemView.setContent(pageDataBean.content)
        comItemView.setContentUnit(pageDataBean.contentUnit)
        // Resolves the color resource id stored in the bean to a color value.
        comItemView.setContentColor(resources.getColor(pageDataBean.contentTextColor))
        comItemView.setTitle(pageDataBean.title)
    }

    /**
     * Each notification from PageDataManager rebuilds the display; the arguments are not used.
     */
    override fun update(o: Observable?, arg: Any?) {
        initData()
    }

}
