/*
 * Shows a server-supplied list of entries for the group whose id arrives in the launching intent,
 * and sends BLE commands as the user picks and confirms. onCreate binds the adapter to the shared
 * childData list, wires the click handlers, then starts loadEffects, which fills that list
 * asynchronously. An item click stores fm_id and sound_effects_id, sends a command for the clicked
 * entry and marks only that entry selected. The confirm button sends a command built from both
 * stored ids, which stay 0 until a click sets them.
 */
package com.weldabex.dlc.activity.setting

import android.content.ServiceConnection
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldabex.dlc.activity.BaseActivity
import com.weldabex.dlc.adapter.SystemVoiceSettingAdapter
import com.weldabex.dlc.bean.ExpandableMode
import com.weldabex.dlc.databinding.ActLightingEffectsSetBinding
import com.weldabex.dlc.okhttp.network.HttpResult
import com.weldabex.dlc.okhttp.network.RDClient
import com.weldabex.dlc.okhttp.network.RequestCallBack
import com.weldabex.dlc.okhttp.network.api.MineService
import com.weldabex.dlc.util.PreferenceUtil
import retrofit2.Call
import retrofit2.Response
import unnamed.BleCommandBuilder
import unnamed.BleSender
//灯效设置
class LightingEffectsSetActivity : BaseActivity() {
    lateinit var binding: ActLightingEffectsSetBinding
    var settingAdapter: SystemVoiceSettingAdapter? = null
    lateinit var serviceConnection: ServiceConnection
    /**
     * The same list object is handed to the adapter, so rows appended here by loadEffects appear
     * after notifyDataSetChanged.
     */
    var childData: MutableList<ExpandableMode.FmIdsDTO>? = null
    var index: Int = 0
    var fm_id: Int = 0
    var sound_effects_id: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActLightingEffectsSetBinding.inflateView(layoutInflater)
        setContentView(binding.root)
        val title = intent.getStringExtra("title")
        val intentId = intent.getStringExtra("id")
        binding.title.text = title
        childData = ArrayList()
        settingAdapter = SystemVoiceSettingAdapter(childData!!,this )
        binding.rvVoice.adapter = settingAdapter
        val layoutManager = LinearLayoutManager(this)
        binding.rvVoice.layoutManager = layoutManager

        settingAdapter!!.setOnItemClickListener { adapter, view, position ->
            val dto = adapter.getItem(position) as ExpandableMode.FmIdsDTO
            // fm_id comes from the intent id, not from the clicked entry; for example "3" becomes
            // 3.
            fm_id = intentId!!.toInt()
            sound_effects_id = dto.id.toInt()
            BleSender.sendRepeated(BleCommandBuilder.buildCmd9501(sound_effects_id), false)
            // Clearing every flag before setting the clicked one keeps at most one entry selected.
            for (dto in childData!!) {
                dto.isSelectedOr = false
            }
            dto.isSelectedOr = true
            settingAdapter!!.notifyDataSetChanged()
        }
        binding.tvSure.setOnClickListener{
            // Uses the ids stored by the most recent item click.
            BleSender.sendRepeated(BleCommandBuilder.buildSpeedCmd(fm_id,sound_effects_id), false)
        }
        initMyData()
        binding.back.setOnClickListener { finish() }
        // Called after the adapter and listeners are in place, so the results land in the list
        // that is already shown.
        loadEffects(intentId!!)
    }

    fun initView() {

    }

    fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun loadEffects(id: String) {
        RDClient.getService<MineService>(MineService::class.java).soundEffects(
            PreferenceUtil.getString("token", ""),
            PreferenceUtil.getString("key_equipment_name", "")
        ).enqueue(object : RequestCallBack<HttpResult<List<ExpandableMode>>>() {
            override fun onSuccess(call: Call<HttpResult<List<ExpandableMode>>>?, response: Response<HttpResult<List<ExpandableMode>>>?) {
                val responseBody =
                    response!!.body()!! as HttpResult<List<ExpandableMode>>
                val dtos: List<ExpandableMode> = responseBody.data
                val resultDtos: MutableList<ExpandableMode> = ArrayList()
                for (dto in dtos) {
                    // Keeps the entries whose id string equals the intent id; only the first match
                    // is used below.
                    if (dto.id.equals(id)) {
                        resultDtos.add(dto)
                    }
                }

                // With no matching entry the list stays empty and nothing is redrawn.
                val dto = resultDtos.firstOrNull() ?: return
                // addAll appends, so the rows are added on top of whatever childData already
                // holds.
                childData!!.addAll(dto.fmIds)
                settingAdapter!!.setNewData(
                    childData!!
                )
                settingAdapter!!.notifyDataSetChanged()


            }
        })
    }




    private fun initMyData() {
    }
}
