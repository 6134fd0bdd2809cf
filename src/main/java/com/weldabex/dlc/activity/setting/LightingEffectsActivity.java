/*
 * Fills a list of lamp effects from one server request and opens the effect editor for a tapped
 * row. The list field is the adapter's own data, so the success callback refills it in place and
 * notifies the adapter, and a click reads the same list by position.
 */
package com.weldabex.dlc.activity.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.LightingEffectsMode;
import com.weldabex.dlc.databinding.ActLightingEffectsBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The lighting effects screen, opened from the settings menu and the light settings: the vehicle
 * model's lamp effects as the server lists them (those not hidden), each opening
 * LightingEffectsSetActivity with its name ("title") and id.
 */
public class LightingEffectsActivity extends BaseActivity {

    ActLightingEffectsBinding binding;
    /**
     * Backs the adapter directly, so rows and click positions follow this list.
     */
    private final List<LightingEffectsMode> modes = new ArrayList<>();
    private BaseQuickAdapter<LightingEffectsMode, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActLightingEffectsBinding.inflateView(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(view -> finish());
        adapter = new BaseQuickAdapter<LightingEffectsMode, BaseViewHolder>(AppResources.Layout.item_voice2, modes) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, @NonNull LightingEffectsMode item) {
                holder.setText(AppResources.Id.item_child_name_tv, item.getLampName());
            }
        };
        binding.elvLighting.setLayoutManager(new LinearLayoutManager(this));
        binding.elvLighting.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            LightingEffectsMode mode = modes.get(position);
            Intent intent = new Intent(this, LightingEffectsSetActivity.class);
            intent.putExtra("title", mode.getLampName());
            intent.putExtra("id", mode.getId());
            startActivity(intent);
        });
        // Sends the stored token and equipment name, or empty strings when none are stored; only
        // the success callback is handled here.
        RDClient.getService(MineService.class)
                .getLampEffects(PreferenceUtil.getString("token", ""), PreferenceUtil.getString("key_equipment_name", ""))
                .enqueue(new RequestCallBack<HttpResult<List<LightingEffectsMode>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<List<LightingEffectsMode>>> call, Response<HttpResult<List<LightingEffectsMode>>> response) {
                        // Cleared before refilling so that a repeated reply does not duplicate
                        // rows; entries whose isHidden is "1" are skipped, and any other value,
                        // null included, is shown.
                        modes.clear();
                        for (LightingEffectsMode mode : response.body().getData()) {
                            if (!"1".equals(mode.getIsHidden())) {
                                modes.add(mode);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
