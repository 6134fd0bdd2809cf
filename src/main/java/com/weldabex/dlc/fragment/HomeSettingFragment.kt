/*
 * Lets the user choose two entries of PageDataManager's shared pageDataList as the first and
 * second home items, in a dialog with left and right arrows for each slot. An entry's homeSelect
 * string marks its role: "0" for slot one, "1" for slot two, "2" for neither, and "3" for entries
 * whose selection leaves all marks unchanged. onViewCreated binds the views, initData reads the
 * existing marks into the two positions, and initListener wires the arrows. Each arrow click moves
 * its slot's index past the other slot's index and redraws that slot. It then rewrites the marks,
 * sorts the shared list by mark and posts a message naming the slot.
 */
package com.weldabex.dlc.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.weldabex.dlc.R
import com.weldabex.dlc.databinding.FragHomeSettingBinding
import com.weldabex.dlc.util.PageDataManager

class HomeSettingFragment() : DialogFragment() {

    private var settingBinding: FragHomeSettingBinding? = null
    /**
     * Index of the first entry marked "0" (or "1" below) when initData ran; keeps 0 and 1 if no
     * entry has that mark.
     */
    private var homeItemOnePosition: Int = 0
    private var homeItemTwoPosition: Int = 1
    /**
     * Live indices into pageDataList that the arrows move; both start at 0 until initData finds
     * marked entries.
     */
    private var currentOnePosition: Int = 0
    private var currentTwoPosition: Int = 0
    /**
     * Read once at construction, so the arrow bounds use the list size from that moment, not the
     * live size.
     */
    private val pageDataListSize: Int

    companion object {

        /**
         * Once created, the same instance is returned on every call until it is destroyed.
         */
        private var homeSettingFragment: HomeSettingFragment? = null;

        /**
         * Builds the instance lazily on first call and returns that same instance until onDestroy
         * clears it.
         */
        fun getInstance(): HomeSettingFragment? {
            if (homeSettingFragment == null) {
                homeSettingFragment = HomeSettingFragment()
            }
            return homeSettingFragment
        }
    }

    init {
        // PageDataManager.instance must already exist when the fragment is constructed, or the !!
        // throws.
        pageDataListSize = PageDataManager.instance!!.pageDataList.size
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.frag_home_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every later settingBinding!! relies on this binding, so initData and initListener must
        // run after it.
        settingBinding = FragHomeSettingBinding.bind(view)
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops a destroyed older instance from clearing a newer one held in
        // the companion.
        if (homeSettingFragment === this) {
            homeSettingFragment = null
        }
    }

    private fun initData() {
        PageDataManager.instance!!.apply {
            // indexOf looks the first matching entry up again in the full list to get its position
            // there.
            this.pageDataList.filter { it.homeSelect == "0" }.let {
                if (it.isNotEmpty()) {
                    homeItemOnePosition = PageDataManager.instance!!.pageDataList.indexOf(it[0])
                    Log.d("xzy", "initData() returned: itemOnePosition = $homeItemOnePosition")
                    currentOnePosition = homeItemOnePosition
                    setItemData(currentOnePosition, settingBinding!!.ivSelectIconOne, settingBinding!!.tvSelectTextOne)
                }
            }
            this.pageDataList.filter { it.homeSelect == "1" }.let {
                if (it.isNotEmpty()) {
                    homeItemTwoPosition = PageDataManager.instance!!.pageDataList.indexOf(it[0])
                    Log.d("xzy", "initData() returned: itemTwoPosition = $homeItemTwoPosition")
                    currentTwoPosition = homeItemTwoPosition
                    setItemData(currentTwoPosition, settingBinding!!.ivSelectIconTwo, settingBinding!!.tvSelectTextTwo)
                }
            }

            for (pageData in PageDataManager.instance!!.pageDataList) Log.d("xzy", "initData() returned: $pageData")
        }
    }

    private fun initListener() {
        settingBinding!!.ivSelectLeftOne.setOnClickListener {
            Log.d("xzy", "initData() returned: size = $pageDataListSize")

            // Guard for the one move that cannot succeed: with slot one at 1 and slot two at 0,
            // stepping left lands on 0, skips to -1.
            if (currentOnePosition == 1 && currentTwoPosition == 0) {
                return@setOnClickListener
            }
            PageDataManager.instance!!.settingEntries = true

            if (currentOnePosition > 0) {
                --currentOnePosition
                // Skips over the other slot, e.g. one=3, two=2: one goes to 2, equals two, so ends
                // at 1.
                if (currentOnePosition == currentTwoPosition) --currentOnePosition
            } else {
                currentOnePosition = 0
            }

            setSelectData(currentOnePosition, settingBinding!!.ivSelectIconOne, settingBinding!!.tvSelectTextOne)
            Log.d("xzy", "initListener() left: currentOnePosition = $currentOnePosition")
            changeOneSelectState()

        }

        settingBinding!!.ivSelectRightOne.setOnClickListener {
            // Mirror guard at the right end: slot two on the last index and slot one just before
            // it leaves nowhere to move.
            if (currentTwoPosition == pageDataListSize - 1 && currentOnePosition == (pageDataListSize - 1) - 1) {
                return@setOnClickListener
            }
            PageDataManager.instance!!.settingEntries = true

            if (currentOnePosition < pageDataListSize - 1) {
                ++currentOnePosition
                // Same skip to the right, e.g. size 5, one=1, two=2: one goes to 2, then 3.
                if (currentOnePosition == currentTwoPosition) ++currentOnePosition
            } else {
                currentOnePosition = pageDataListSize - 1
            }

            setSelectData(currentOnePosition, settingBinding!!.ivSelectIconOne, settingBinding!!.tvSelectTextOne)
            Log.d("xzy", "initListener() right: currentOnePosition = $currentOnePosition")
            changeOneSelectState()
        }

        settingBinding!!.ivSelectLeftTwo.setOnClickListener {
            // Same guards and skip rule as slot one, with the roles of the two positions swapped.
            if (currentTwoPosition == 1 && currentOnePosition == 0) {
                return@setOnClickListener
            }
            PageDataManager.instance!!.settingEntries = true
            if (currentTwoPosition > 0) {
                --currentTwoPosition
                if (currentOnePosition == currentTwoPosition) --currentTwoPosition
            } else {
                currentTwoPosition = 0
            }
            setSelectData(currentTwoPosition, settingBinding!!.ivSelectIconTwo, settingBinding!!.tvSelectTextTwo)
            changeTwoSelectState()
        }
        settingBinding!!.ivSelectRightTwo.setOnClickListener {
            if (currentOnePosition == pageDataListSize - 1 && currentTwoPosition == (pageDataListSize - 1) - 1) {
                return@setOnClickListener
            }
            PageDataManager.instance!!.settingEntries = true

            if (currentTwoPosition < pageDataListSize - 1) {
                ++currentTwoPosition
                if (currentOnePosition == currentTwoPosition) ++currentTwoPosition
            } else {
                currentTwoPosition = pageDataListSize - 1
            }

            setSelectData(currentTwoPosition, settingBinding!!.ivSelectIconTwo, settingBinding!!.tvSelectTextTwo)
            changeTwoSelectState()
        }

    }

    /**
     * Returns the index of the first entry marked "3", or 0 when there is none.
     */
    private fun getCurrentSpeedByPosition(): Int {
        PageDataManager.instance!!.apply {
            this.pageDataList.filter { it.homeSelect == "3" }.let {
                return if (it.isNotEmpty()) {
                    PageDataManager.instance!!.pageDataList.indexOf(it[0])
                } else {
                    0
                }
            }
        }
    }

    private fun changeOneSelectState() {
        // This local is captured before the loop shadows the name and is the entry marked "0"
        // below.
        var pageData = PageDataManager.instance!!.pageDataList[currentOnePosition];
        // Choosing a "3" entry ends the edit without touching any marks or posting a message.
        if (pageData.homeSelect == "3") {
            PageDataManager.instance!!.settingEntries = false
            return
        }

        PageDataManager.instance!!.apply {
            for (pageData in this.pageDataList) {
                // Keeps slot two's mark and every "3" mark; all others, including the previous
                // "0", become "2".
                if (pageData.homeSelect == "1" || pageData.homeSelect == "3") continue
                pageData.homeSelect = "2"
            }

            pageData.homeSelect = "0"

            this.pageDataList.let {
                if (it.size > 1) {
                    // String order "0" < "1" < "2" < "3" puts the two chosen entries first; sortBy
                    // is stable, so marks [2,1,0,3] become [0,1,2,3] with equal marks keeping
                    // their order.
                    it.sortBy { info ->
                        info.homeSelect
                    }
                }
            }


            for (pageData in this.pageDataList) {
                Log.d("xzy", "initListener() returned: $pageData")
            }
            // Sorting moved entries, so slot two's index is found again; it stays unchanged if no
            // entry is marked "1".
            this.pageDataList.indexOfFirst { it.homeSelect == "1" }.takeIf { it >= 0 }?.let { currentTwoPosition = it }
            // Clears the flag that each arrow click sets before it changes anything.
            settingEntries = false
            postMessage("0")
        }
    }

    private fun changeTwoSelectState() {
        var pageData = PageDataManager.instance!!.pageDataList[currentTwoPosition];
        if (pageData.homeSelect == "3") {
            PageDataManager.instance!!.settingEntries = false
            return
        }

        PageDataManager.instance!!.apply {
            for (pageData in this.pageDataList) {
                // Mirror of slot one: keeps the "0" and "3" marks and resets every other entry,
                // including the previous "1", to "2".
                if (pageData.homeSelect == "0" || pageData.homeSelect == "3") continue
                pageData.homeSelect = "2"
            }

            pageData.homeSelect = "1"

            this.pageDataList.let {
                if (it.size > 1) {
                    it.sortBy { info ->
                        info.homeSelect
                    }
                }
            }

            for (pageData in this.pageDataList) {
                Log.d("xzy", "initListener() returned: $pageData")
            }

            // After the sort, slot one's index is found again the same way.
            this.pageDataList.indexOfFirst { it.homeSelect == "0" }.takeIf { it >= 0 }?.let { currentOnePosition = it }
            settingEntries = false
            postMessage("1")
        }
    }

    private fun setSelectData(position: Int, imageView: ImageView, textView: TextView) {
        // Indices outside 0 until pageDataListSize leave the views showing their previous entry.
        if (position in 0 until pageDataListSize) {
            setItemData(position, imageView, textView)
        }
    }

    private fun setItemData(itemOnePosition: Int, imageView: ImageView, textView: TextView) {
        // No range check here; callers must pass a valid index, as initData does with the
        // positions from indexOf.
        PageDataManager.instance!!.pageDataList[itemOnePosition].let {
            imageView.setImageResource(it.icon)
            textView.text = it.title
        }
    }
}
