/*
 * Lets the user send firmware feedback with a category, a text and a contact detail. Categories
 * come from a MachineConfigBean cached as JSON under "FeedbackData". init shows the motherboard,
 * BMS and meter options for types 1, 2 and 3 and records each one's id; tapping an option makes
 * its id the one to submit and highlights it. The "id" and "type" extras preselect a category
 * before any tap. The confirm button sends id, text and contact through HttpClient and closes the
 * screen on status "1". The title's right text opens FeedbackHistoryActivity.
 */
package com.weldabex.dlc.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.databinding.ActFeedbackLayoutBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    ActFeedbackLayoutBinding binding;
    /**
     * Latest DeviceBleBean posted on EventBus while this screen is registered.
     */
    private DeviceBleBean deviceBean;

    /**
     * The "type" extra; "1", "2" or "3" chooses which option applyTheme highlights when the screen
     * opens.
     */
    private String type;
    /**
     * Category id sent with the feedback. It starts as the "id" extra and is replaced whenever an
     * option is tapped.
     */
    private String id;

    /**
     * Stays null when no cached JSON exists, and init then changes nothing.
     */
    private MachineConfigBean config;
    //反馈类型列表 |类型(1主板 2电池管理 3仪表)
    private ArrayList<MachineConfigBean.DataBean.FirmwareFeedback> feedbackList;
    /**
     * Ids of the type 1, 2 and 3 entries. An id stays null while the config has no entry of that
     * type, and tapping that option then sets id to null.
     */
    private String firstId;
    private String secondId;
    private String thirdId;

    @SuppressLint("SetTextI18n")
    private void init() {
        // Only types "1", "2" and "3" are recognised and other entries are skipped. If a type
        // appears twice, the later entry's id wins.
        if (config != null) {
            feedbackList = config.getData().getFirmwareFeedback();
            if (feedbackList != null && feedbackList.size() > 0) {
                for (int i = 0; i < feedbackList.size(); i++) {
                    if (feedbackList.get(i).getType().equals("1")) {
                        binding.tvMotherboard.setVisibility(View.VISIBLE);
                        firstId = feedbackList.get(i).getId();
                    } else if (feedbackList.get(i).getType().equals("2")) {
                        binding.tvBms.setVisibility(View.VISIBLE);
                        secondId = feedbackList.get(i).getId();
                    } else if (feedbackList.get(i).getType().equals("3")) {
                        binding.tvMeter.setVisibility(View.VISIBLE);
                        thirdId = feedbackList.get(i).getId();
                    }
                }
            }
        }
    }


    private void bindListeners() {
        binding.tvMotherboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option follows the same three steps: take its own id, paint itself with the
                // highlight background, and reset the other two to the theme's plain background,
                // so only one shows as chosen.
                id = firstId;
                binding.tvMotherboard.setBackground(getResources().getDrawable(R.drawable.tp_bg_y));
                switch (ThemeUtils.getThemeMode()) {
                    case 0:
                        binding.tvBms.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                        binding.tvMeter.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                        break;
                    case 1:
                        binding.tvBms.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                        binding.tvMeter.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                        break;
                }
            }
        });
        binding.tvBms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps for the BMS option, using the id of the type 2 entry.
                id = secondId;
                binding.tvBms.setBackground(getResources().getDrawable(R.drawable.tp_bg_y));
                switch (ThemeUtils.getThemeMode()) {
                    case 0:
                        binding.tvMotherboard.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                        binding.tvMeter.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                        break;
                    case 1:
                        binding.tvMotherboard.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                        binding.tvMeter.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                        break;
                }
            }
        });
        binding.tvMeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps for the meter option, using the id of the type 3 entry.
                id = thirdId;
                binding.tvMeter.setBackground(getResources().getDrawable(R.drawable.tp_bg_y));
                switch (ThemeUtils.getThemeMode()) {
                    case 0:
                        binding.tvMotherboard.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                        binding.tvBms.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                        break;
                    case 1:
                        binding.tvMotherboard.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                        binding.tvBms.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                        break;
                }
            }
        });
        binding.movingManagerConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fbContent = binding.movingContentEt.getText().toString();
                String contact = binding.movingContentEt2.getText().toString();
                // Only the feedback text is required, and an empty contact is sent as it is. If no
                // option was tapped, the id from the launching intent is sent.
                if (fbContent == null || fbContent.isEmpty()) {
                    ToastUtils.show(getString(R.string.feddback_null));
                }else {
                    submitFeedback(id,fbContent,contact);
                }
            }
        });

        binding.commonTitle.leftIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FeedbackActivity.this.finish();
            }
        });
        binding.commonTitle.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list of earlier feedback on top of this screen, which is not finished.
                Intent intent = new Intent(FeedbackActivity.this, FeedbackHistoryActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_feedback_layout);

        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");

        // A null default means no cached config; otherwise the string is parsed with Gson into
        // MachineConfigBean.
        String machineConfig = PreferenceUtil.getString("FeedbackData", null);
        if (machineConfig != null && machineConfig != "") {
            config = new Gson().fromJson(machineConfig, MachineConfigBean.class);
        }
        // init needs config parsed first, and the listeners bound later read the ids it records.
        init();
        // Registered here and unregistered in onDestroy, so Event only receives beans between
        // those two points.
        EventBus.getDefault().register(this);

        ThemeUtils.initStatusBar(this);
        bindListeners();
        // Runs last so the preselection from type is drawn over the theme backgrounds.
        applyTheme();
    }

    private void submitFeedback(String id,String fbContent,String contact) {
        HttpClient.getInstance().requestFeedBack(id,fbContent,contact)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        // The server's message is always shown, but only status "1" closes the
                        // screen, so a failed submit leaves the typed text in place.
                        ToastUtils.show(result.getMsg());
                        if (result.getStatus().equals("1")){
                            finish();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean bean) {
        deviceBean = bean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running for a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        // Wraps the base context so strings on this screen resolve in the locale from
        // LocaleHelper.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    public void applyTheme() {
        // Title texts are set here, so they are written on every theme pass.
        binding.commonTitle.titleText.setText(getString(R.string.upgrade_feedback));
        binding.commonTitle.rightText.setText(getString(R.string.history2));
        // Mode 0 uses the dark palette and mode 1 the light one. In both modes, all three options
        // are first reset to the plain, unselected background.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                binding.llRoot.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.commonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.commonTitle.leftIcon.setImageResource(R.drawable.icon_btn_back);
                binding.commonTitle.titleText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.commonTitle.rightText.setTextColor(getResources().getColor(R.color.text_main_color));

                binding.tv1.setTextColor(getResources().getColor(R.color.color_ce));
                binding.llInput.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.movingContentEt.setTextColor(getResources().getColor(R.color.color_f6));

                binding.tv3.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tvMotherboard.setTextColor(getResources().getColor(R.color.color_f6));
                binding.tvMotherboard.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.tvBms.setTextColor(getResources().getColor(R.color.color_f6));
                binding.tvBms.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.tvMeter.setTextColor(getResources().getColor(R.color.color_f6));
                binding.tvMeter.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));

                binding.tv2.setTextColor(getResources().getColor(R.color.color_ce));
                binding.llInput2.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.movingContentEt2.setTextColor(getResources().getColor(R.color.color_f6));
                break;
            case 1:
                binding.llRoot.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitle.leftIcon.setImageResource(R.drawable.back_19);
                binding.commonTitle.titleText.setTextColor(getResources().getColor(R.color.color_19));
                binding.commonTitle.rightText.setTextColor(getResources().getColor(R.color.color_19));

                binding.tv1.setTextColor(getResources().getColor(R.color.color_19));
                binding.llInput.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.movingContentEt.setTextColor(getResources().getColor(R.color.color_19));

                binding.tv3.setTextColor(getResources().getColor(R.color.color_19));
                binding.tvMotherboard.setTextColor(getResources().getColor(R.color.color_19));
                binding.tvMotherboard.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.tvBms.setTextColor(getResources().getColor(R.color.color_19));
                binding.tvBms.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.tvMeter.setTextColor(getResources().getColor(R.color.color_19));
                binding.tvMeter.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));

                binding.tv2.setTextColor(getResources().getColor(R.color.color_19));
                binding.llInput2.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.movingContentEt2.setTextColor(getResources().getColor(R.color.color_19));
                break;
        }

        // Must come after the theme block, which has just reset every option. For example, type
        // "2" paints the BMS option with the highlight and the other two plain. Any other value
        // leaves no option highlighted.
        switch (type) {
            case "1"://主板
                binding.tvMotherboard.setBackground(getResources().getDrawable(R.drawable.tp_bg_y));
                switch (ThemeUtils.getThemeMode()) {
                    case 0:
                        binding.tvBms.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                        binding.tvMeter.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                        break;
                    case 1:
                        binding.tvBms.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                        binding.tvMeter.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                        break;
                }
                break;
            case "2":
                binding.tvBms.setBackground(getResources().getDrawable(R.drawable.tp_bg_y));
                switch (ThemeUtils.getThemeMode()) {
                    case 0:
                        binding.tvMotherboard.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                        binding.tvMeter.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                        break;
                    case 1:
                        binding.tvMotherboard.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                        binding.tvMeter.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                        break;
                }
                break;
            case "3":
                binding.tvMeter.setBackground(getResources().getDrawable(R.drawable.tp_bg_y));
                switch (ThemeUtils.getThemeMode()) {
                    case 0:
                        binding.tvMotherboard.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                        binding.tvBms.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                        break;
                    case 1:
                        binding.tvMotherboard.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                        binding.tvBms.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                        break;
                }
                break;
        }

    }
}
