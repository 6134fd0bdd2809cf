/*
 * Shows a server-supplied list of sound-effect modes and keeps each mode's current selection in
 * step with values that arrive over EventBus after BLE commands are sent. loadSoundEffects fills
 * listArrayData, refreshes the adapter, then sends the 9502 command three times. Event splits the
 * dash-separated reply into per-position currentId values, cancels the pending failure message and
 * shows the pending toast. The item click listener sets fmIds, funcTips and listItemData, which
 * the slide dialog callbacks then read. The bus is registered in onCreate and unregistered in
 * onDestroy, and the list reloads in onRestart.
 */
package com.weldabex.dlc.activity.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldabex.dlc.R
import com.weldabex.dlc.activity.BaseHandlerAct
import com.weldabex.dlc.adapter.SystemVoiceAdapter
import com.weldabex.dlc.bean.ExpandableMode
import com.weldabex.dlc.bean.VoiceCurrentBean
import com.weldabex.dlc.databinding.ActSystemVoiceBinding
import com.weldabex.dlc.okhttp.CommonRequest
import com.weldabex.dlc.okhttp.network.HttpResult
import com.weldabex.dlc.okhttp.network.RDClient
import com.weldabex.dlc.okhttp.network.RequestCallBack
import com.weldabex.dlc.okhttp.network.api.MineService
import com.weldabex.dlc.views.SlideDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response
import unnamed.ThemeUtils
import unnamed.BleCommandBuilder
import unnamed.BleSender
import com.weldabex.dlc.util.PreferenceUtil
class SystemVoiceActivity : BaseHandlerAct() {

    lateinit var binding: ActSystemVoiceBinding
    var systemVoiceAdapter: SystemVoiceAdapter? = null
    /**
     * Music names of the last tapped item's fmIds. The slide dialog is built with this same list
     * object, and the click listener clears and refills it in place.
     */
    var listItemData = ArrayList<String>()
    var fmIds: List<ExpandableMode.FmIdsDTO>? = null
    var slideDialog: SlideDialog? = null
    var funcTips: String? = null
    var listArrayData = mutableListOf<ExpandableMode>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSystemVoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val list = ArrayList<String>()
        systemVoiceAdapter = SystemVoiceAdapter(this.listArrayData, this)
        binding.voiceList.adapter = systemVoiceAdapter
        val mgr = LinearLayoutManager(this)
        binding.voiceList.layoutManager = mgr

        systemVoiceAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ExpandableMode
            listItemData.clear()
            fmIds = item.fmIds
            funcTips = item.funcTips
            fmIds!!.forEach {
                listItemData.add(it.music)
            }
            // Falls back to "0" when the position is past the end of the list or that mode has no
            // currentId yet.
            val currentId: String = if (position <= listArrayData.size - 1 && !TextUtils.isEmpty(listArrayData[position].currentId)) {
                listArrayData[position].currentId!!
            } else {
                "0"
            }
            /**
             * 增加识别当前模式位置
             */
            var indexcc = 0
            slideDialog?.run {
                if (!TextUtils.isEmpty(currentId)) {
                    for (i in fmIds!!) {
                        if (i.id == currentId) {
                            indexcc = fmIds!!.indexOf(i)
                        }
                    }
                }
                slideDialog!!.setSelection(indexcc)
            }
            val intent = Intent(this, SystemVoiceSettingActivity::class.java)
            intent.putExtra("title", item.funcName)
            intent.putExtra("funcTips", funcTips)
            intent.putExtra("id", item.id)

            intent.putExtra("posio", indexcc)

            startActivity(intent)
        }
        binding.tvSure.setOnClickListener {
        }
        binding.backButton.setOnClickListener {
            finish()
        }

        initData()
        initSlideDialog()

        changeSkin()
    }

    private fun initSlideDialog() {
        // Built after the click listener is set but within onCreate, so it exists before any click
        // can be handled.
        slideDialog = SlideDialog(this, listItemData, getString(R.string.sound_effect_settings),false,false)
        slideDialog!!.setListener(object : SlideDialog.SlideDialogListener{
            override fun onCancel() {
            }

            // Matches with contains, so every fmId whose music name appears inside the selected
            // text sends commands. For each match, the speed command goes out after 100 ms and
            // 9502 after 400 ms. The failure message is scheduled for 4 s; Event removes it when a
            // reply arrives. funcTips must parse as an Int.
            override fun onConfirm(selectedItem: String?) {
                fmIds!!.forEach {
                    if (selectedItem!!.contains(it.music)) {
                        BleSender.sendDelayed(BleCommandBuilder.buildSpeedCmd(funcTips!!.toInt(),it.id.toInt()),100,false)
                        BleSender.sendDelayed(BleCommandBuilder.buildCmd9502(),400,false)
                        pendingSuccessToast = true
                        handler.sendEmptyMessageDelayed(failMsgWhat,4_000)
                    }
                }
            }

            // Needs an exact name match, unlike onConfirm. It sends 9501 with that entry's id each
            // time the highlighted row changes.
            override fun onItemSelected(position: Int) {
                val clickItemName = listItemData[position]

                fmIds!!.forEach {
                    if (clickItemName == it.music) {
                        BleSender.sendRepeated(BleCommandBuilder.buildCmd9501(it.id.toInt()),false)
                    }
                }

            }
        })
    }

    fun changeSkin() {
        // Any skin type other than 0 or 1 leaves the layout's default colours.
        when(ThemeUtils.getSkinType()) {
            // 黑色主题
            0->{
                binding.rootLayout.setBackgroundColor(resources.getColor(R.color.colorBlackDark))
                binding.backButton.setImageResource(R.drawable.icon_btn_back)
                binding.titleText.setTextColor(resources.getColor(R.color.text_main_color))
            }
            // 白色主题
            1->{
                binding.rootLayout.setBackgroundColor(resources.getColor(R.color.color_f6))
                binding.backButton.setImageResource(R.drawable.back_19)
                binding.titleText.setTextColor(resources.getColor(R.color.color_19))
            }

        }

    }
    private fun initData() {
        loadSoundEffects()
    }

    private fun loadSoundEffects() {
        // The device name and token both default to an empty string when they are not stored.
        val scanDevices = PreferenceUtil.getString("key_equipment_name", "")
        RDClient.getService(MineService::class.java)
            .soundEffects(PreferenceUtil.getString("token", ""), scanDevices).enqueue(object : RequestCallBack<HttpResult<List<ExpandableMode>>>() {

                override fun onSuccess(call: Call<HttpResult<List<ExpandableMode>>>?, response: Response<HttpResult<List<ExpandableMode>>>?) {
                    listArrayData.clear()
                    // Replaces the whole list, so any currentId values set earlier by Event are
                    // lost until the next reply arrives.
                    listArrayData.addAll((response!!.body()!! as HttpResult<List<ExpandableMode>>).data)
                    systemVoiceAdapter!!.notifyDataSetChanged()
                    BleSender.sendPeriodically(BleCommandBuilder.buildCmd9502(),50,3,false)
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(voiceCurrentBean: VoiceCurrentBean) {
        val voiceCurrent = voiceCurrentBean.voiceCurrent
        val split = voiceCurrent.split("-")

        if (split.size > 0) {
            try {
                split.forEachIndexed { index, s ->
                    if (listArrayData.size > index)
                        listArrayData[index].currentId = s
                }
                systemVoiceAdapter!!.notifyDataSetChanged()
                handler.removeMessages(failMsgWhat)
                showPendingToast()
            }catch (ex : Exception) {}
        }

    }

    override fun onPause() {
        super.onPause()
        // Reports the time spent on this screen, using stayDuration from the base activity, each
        // time the screen pauses.
        CommonRequest.statisticalFunction("音效设置", "查看", stayDuration)
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads when returning from the settings screen, so the list and current values reflect
        // any change made there.
        loadSoundEffects()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
