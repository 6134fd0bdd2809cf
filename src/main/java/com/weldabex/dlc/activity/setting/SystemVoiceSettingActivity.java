/*
 * Loads the effect list for one sound function from the server, marks the vehicle's current effect
 * and talks to the vehicle over BLE. A tap sends a preview command for that effect. The confirm
 * button sends the set command followed by a query. The EventBus reply to that query removes the
 * delayed fail message and shows the base class's pending toast; with no reply within 4 s, the
 * fail message is handled instead.
 */
package com.weldabex.dlc.activity.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.adapter.SystemVoiceSettingAdapter;
import com.weldabex.dlc.bean.ExpandableMode;
import com.weldabex.dlc.bean.VoiceCurrentBean;
import com.weldabex.dlc.databinding.ActSystemVoiceSetBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.BleCommandBuilder;
import unnamed.BleSender;

/**
 * One sound function's effects, opened from SystemVoiceActivity with its "title", "id" (the
 * function), "funcTips" (the function's number in the vehicle's command) and "posio" (the index of
 * the vehicle's current effect). Tapping an effect plays it on the vehicle and marks it; the
 * confirm button sets the marked effect and asks the vehicle for its effects again, as
 * SystemVoiceActivity's picker does.
 */
public class SystemVoiceSettingActivity extends BaseHandlerAct {

    ActSystemVoiceSetBinding binding;
    /**
     * Shared with the adapter; selected indexes into it and starts as the "posio" extra, or 0 if
     * that is absent.
     */
    private final List<ExpandableMode.FmIdsDTO> effects = new ArrayList<>();
    private SystemVoiceSettingAdapter adapter;
    private String funcTips;
    private int selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSystemVoiceSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        binding.titleText.setText(getIntent().getStringExtra("title"));
        funcTips = getIntent().getStringExtra("funcTips");
        selected = getIntent().getIntExtra("posio", 0);
        adapter = new SystemVoiceSettingAdapter(effects, this);
        binding.voiceList.setLayoutManager(new LinearLayoutManager(this));
        binding.voiceList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            select(position);
            // The effect id is parsed as an integer for the preview command; the tap only marks
            // the choice and saves nothing.
            BleSender.sendRepeated(BleCommandBuilder.buildCmd9501(Integer.parseInt(effects.get(position).getId())), false);
        });
        binding.tvSure.setOnClickListener(v -> {
            // Keeps the button from doing anything before the list has loaded, or when the index
            // lies past the end of the list.
            if (selected < effects.size()) {
                // The set command goes out after 100 ms and the query 300 ms later, so the vehicle
                // is asked for its effects after the change.
                BleSender.sendDelayed(BleCommandBuilder.buildSpeedCmd(Integer.parseInt(funcTips), Integer.parseInt(effects.get(selected).getId())), 100, false);
                BleSender.sendDelayed(BleCommandBuilder.buildCmd9502(), 400, false);
                pendingSuccessToast = true;
                // Event() removes this message when the vehicle answers; if no answer comes within
                // 4 s, the fail message is handled.
                handler.sendEmptyMessageDelayed(failMsgWhat, 4_000);
            }
        });
        binding.backButton.setOnClickListener(v -> finish());
        loadEffects(getIntent().getStringExtra("id"));
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < effects.size(); i++) {
            // Marks only the entry at position; an index outside the list marks none.
            effects.get(i).setSelectedOr(i == position);
        }
        adapter.notifyDataSetChanged();
    }

    private void loadEffects(String id) {
        RDClient.getService(MineService.class)
                .soundEffects(PreferenceUtil.getString("token", ""), PreferenceUtil.getString("key_equipment_name", ""))
                .enqueue(new RequestCallBack<HttpResult<List<ExpandableMode>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<List<ExpandableMode>>> call, Response<HttpResult<List<ExpandableMode>>> response) {
                        effects.clear();
                        for (ExpandableMode mode : response.body().getData()) {
                            // Only the function whose id equals the "id" extra adds its effects;
                            // if none matches, the list stays empty.
                            if (mode.getId().equals(id) && mode.getFmIds() != null) {
                                effects.addAll(mode.getFmIds());
                            }
                        }
                        // Applies the marking again after the reload, so the current effect from
                        // "posio" shows once the list arrives.
                        select(selected);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(VoiceCurrentBean voiceCurrentBean) {
        // Runs on the main thread; any VoiceCurrentBean event counts as the answer.
        handler.removeMessages(failMsgWhat);
        showPendingToast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the destroyed screen receives no more events.
        EventBus.getDefault().unregister(this);
    }
}
