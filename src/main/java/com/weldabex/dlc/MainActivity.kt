/*
 * Shows a loading row whose text steps through one, two and three dots on a Timer tick every 400
 * ms, then builds the pager on the third tick. That setup runs on the UI thread in a fixed order:
 * the timer is cancelled, the loading row is hidden, initData fills the five pages and their dot
 * indicators, initListener ties page changes to the indicators, and PageDataManager receives this
 * activity. initListener must follow initData, because setSelectState reads the lateinit imgList.
 * onDestroy cancels the timer, so setup cannot start after the activity is gone.
 */
package com.weldabex.dlc

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.weldabex.dlc.adapter.MainPagerAdapter
import com.weldabex.dlc.databinding.ActivityMainBinding
import com.weldabex.dlc.fragment.CarControlFragment
import com.weldabex.dlc.fragment.ComprehensiveDataOneFragment
import com.weldabex.dlc.fragment.ComprehensiveDataThreeFragment
import com.weldabex.dlc.fragment.ComprehensiveDataTwoFragment
import com.weldabex.dlc.fragment.HomeFragment
import com.weldabex.dlc.util.PageDataManager
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@SuppressLint("SetTextI18n")
class MainActivity : FragmentActivity() {

    /**
     * Page fragments in pager order; an index here is the same page index used by mainVp and by
     * imgList.
     */
    private lateinit var frgmList: MutableList<Fragment>
    /**
     * One indicator image per page, at the same index as its fragment in frgmList.
     */
    private lateinit var imgList: MutableList<ImageView>
    private lateinit var frgmAdapter: MainPagerAdapter

    private var homeFragment: HomeFragment? = null
    private var comprehensiveDataOneFragment: ComprehensiveDataOneFragment? = null
    private var comprehensiveDataTwoFragment: ComprehensiveDataTwoFragment? = null
    private var comprehensiveDataThreeFragment: ComprehensiveDataThreeFragment? = null
    private var settingFragment: CarControlFragment? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var handler: Handler? = null
    private var loadTimer: Timer? = null
    /**
     * Holds this activity so the timer callback can pass it to PageDataManager.
     */
    lateinit var mContent: MainActivity
    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContent = this
        binding.llLoad?.visibility = View.VISIBLE
        val timer = Timer()
        loadTimer = timer
        var count = 0
        // Loading dots animation; after the third tick the pages are set up
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Incremented on the Timer thread and read later inside the UI runnables.
                count++
                runOnUiThread {
                    // Tick 1 shows ".", tick 2 "..", tick 3 "..."; a later tick that runs before
                    // the cancel takes effect clears the text.
                    binding.tvLoad.text =
                        if (count == 1) "."
                        else if (count == 2) ".."
                        else if (count == 3) "..."
                        else ""
                }
                if (count == 3) {
                    runOnUiThread {
                        // Skips setup if the activity was destroyed while this runnable was
                        // queued; onDestroy has already cancelled the timer in that case.
                        if (isDestroyed) return@runOnUiThread
                        // Cancelling here stops further ticks, so setup runs at most once.
                        timer.cancel()
                        binding.llLoad?.visibility = View.GONE
                        initData()
                        initListener()
                        PageDataManager.instance!!.setContent(mContent)
                    }

                }
            }
        }, 400, 400)

    }

    override fun onDestroy() {
        loadTimer?.cancel()
        loadTimer = null
        super.onDestroy()
    }

    fun initData() {
        // The lists are created fresh here, so setSelectState must not run before this method.
        frgmList = ArrayList()
        imgList = ArrayList()
        homeFragment = HomeFragment.getInstance()
        comprehensiveDataOneFragment = ComprehensiveDataOneFragment.getInstance()
        comprehensiveDataTwoFragment = ComprehensiveDataTwoFragment.getInstance()
        comprehensiveDataThreeFragment = ComprehensiveDataThreeFragment.getInstance()
        settingFragment = CarControlFragment.getInstance()

        // This add order fixes the page order: home, the three data pages, then car control at
        // index 4.
        frgmList.add(homeFragment!!)
        frgmList.add(comprehensiveDataOneFragment!!)
        frgmList.add(comprehensiveDataTwoFragment!!)
        frgmList.add(comprehensiveDataThreeFragment!!)
        frgmList.add(settingFragment!!)

        // Adds one unselected indicator per fragment, so five pages give five images in llView.
        for (fragment in frgmList) {
            val imgView = ImageView(this)
            imgView.setImageDrawable(getDrawable(R.mipmap.icon_unselect))
            imgView.setPadding(0, 0, 5, 0);
            imgList.add(imgView)
            binding.llView.addView(imgView)
        }
        if (imgList.size > 0) {
            // Index 0 starts selected to match setCurrentItem(0) below.
            imgList[0].setImageDrawable(getDrawable(R.mipmap.icon_select))
        }
        frgmAdapter = MainPagerAdapter(supportFragmentManager, frgmList)
        binding.mainVp.setAdapter(frgmAdapter)
        // A limit of 4 keeps pages up to four positions from the current one alive, which covers
        // all five pages from any position.
        binding.mainVp.setOffscreenPageLimit(4)
        binding.mainVp.setCurrentItem(0)

    }

    fun initListener() {
        binding.mainVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Only onPageSelected updates the indicators; scroll callbacks are ignored.
                setSelectState(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


    private fun setSelectState(position: Int) {
        // Exactly one image gets icon_select: for position 2, imgList[2] is selected and images 0,
        // 1, 3 and 4 are unselected.
        for (i in 0 until imgList.size) {
            if (position == i) {
                imgList[i].setImageDrawable(getDrawable(R.mipmap.icon_select))
            } else {
                imgList[i].setImageDrawable(getDrawable(R.mipmap.icon_unselect))
            }
        }
    }


}
