/*
 * Shows a fixed guide of six voice commands, each a title and detail pair taken from string
 * resources, in a RecyclerView under a formatted hint. onCreate binds the layout and sets result
 * code 1202. It then fills the hint, applies the theme and wires the icon to close the screen.
 * When the intent carries type "1", it starts VoiceService as a foreground service. The command
 * list is built last, once the binding exists.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.mine.VoiceOperationAdapter;
import com.weldabex.dlc.bean.VoiceOperationBean;
import com.weldabex.dlc.databinding.AtyVoiceOperationBinding;
import com.weldabex.dlc.service.VoiceService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.LocaleHelper;
import unnamed.ThemeUtils;

public class VoiceOperationAty extends BaseActivity {

    private AtyVoiceOperationBinding binding;

    private VoiceOperationAdapter operationAdapter;

    /**
     * Filled only by initOperationList, which onCreate calls once, so each instance holds exactly
     * six entries.
     */
    private List<VoiceOperationBean> operationList = new ArrayList<>();

    /**
     * The order of the adds is the order shown on screen; adding or removing a command means
     * editing this sequence.
     */
    private void initOperationList() {

        VoiceOperationBean bean = new VoiceOperationBean(getString(AppResources.StringIds.instructions_search_device),
                getString(AppResources.StringIds.instructions_search_device_detail));
        operationList.add(bean);

        bean = new VoiceOperationBean(getString(AppResources.StringIds.instructions_connecting_devices),
                getString(AppResources.StringIds.instructions_connecting_device_detail));
        operationList.add(bean);

        bean = new VoiceOperationBean(getString(AppResources.StringIds.instructions_whistle),
                getString(AppResources.StringIds.instructions_whistle_detail));
        operationList.add(bean);

        bean = new VoiceOperationBean(getString(AppResources.StringIds.instructions_automative_lighting),
                getString(AppResources.StringIds.instructions_automative_lighting_detail));
        operationList.add(bean);

        bean = new VoiceOperationBean(getString(AppResources.StringIds.instructions_shutdown),
                getString(AppResources.StringIds.instructions_shutdown_lighting_detail));
        operationList.add(bean);

        bean = new VoiceOperationBean(getString(AppResources.StringIds.instructions_lock_car),
                getString(AppResources.StringIds.instructions_lock_car_detail));
        operationList.add(bean);

        // The adapter is created only after all six entries are in the list.
        operationAdapter = new VoiceOperationAdapter(operationList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recordList.setLayoutManager(layoutManager);
        binding.recordList.setAdapter(operationAdapter);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Formats with Locale.US regardless of device language. reminder_tips must accept three
        // arguments: the server title, the guide text and an empty string. A format specifier
        // without a matching argument would throw, while extra arguments are ignored.
        binding.hintText.setText(String.format(Locale.US,
                getString(AppResources.StringIds.reminder_tips),
                getString(AppResources.StringIds.server_title),
                getString(AppResources.StringIds.voice_operation_guide),
                ""));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context from LocaleHelper.getLocalizedContext is attached instead of newBase.
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Theme types 0, 1 and 2 colour the title text and header background; any other value leaves
     * the layout's own colours.
     */
    public void applyTheme() {
        switch (ThemeUtils.getThemeType()) {
            case 0:
                binding.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.moving_publish_main_color));
                binding.headerLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorWhite));
                break;
            case 1:
                binding.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                binding.headerLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                binding.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                binding.headerLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_voice_operation);
        // Set before anything else, so the caller receives 1202 even if the user leaves at once.
        setResult(1202);

        onInitData();
        DlcApplication.instance.addActivity(this);

        applyTheme();

        // The voice icon acts as the back control and closes the screen.
        binding.voiceIcon.setOnClickListener(this::onBackClick);

        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");

            // isEmpty also covers null, and only the exact string "1" starts the service;
            // startForegroundService exists from API level 26.
            if (!TextUtils.isEmpty(type) && type.equals("1")) {
                Intent serverIntent = new Intent(this, VoiceService.class);
                startForegroundService(serverIntent);
            }
        }

        // Runs after setContentView, since it fills binding.recordList.
        initOperationList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(1202);
        finish();
    }
}
