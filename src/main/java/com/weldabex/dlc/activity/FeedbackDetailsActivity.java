/*
 * Displays the text of one feedback entry, received through the "content" intent extra, in the
 * bound edit field and colours the screen for the current theme. onCreate inflates the
 * data-binding layout first, because every later step reads binding. It then fills the text,
 * registers with the default EventBus, styles the status bar, wires the back icon and applies the
 * theme, and onDestroy undoes the registration. submitFeedback posts a user name, reference number
 * and description through HttpClient and closes the screen on a status of "1".
 */
package com.weldabex.dlc.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.databinding.ActFeedbackDetailsLayoutBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class FeedbackDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; all other methods read it, so none
     * of them may run before that call.
     */
    ActFeedbackDetailsLayoutBinding binding;
    @SuppressLint("SetTextI18n")
    private void init() {

    }

    private void initListeners() {
        binding.viewCommonTitle.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The result arrives in ProgressSubscriber.onNext: the server message is toasted on every
     * response, and the activity finishes only when the status is exactly "1", so any other status
     * keeps the screen open with its input.
     */
    private void submitFeedback(String userName, String ReferenceNumber, String descriptionOfFeedback) {
        HttpClient.getInstance().requestFeedBack(userName, ReferenceNumber, descriptionOfFeedback)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        ToastUtils.show(result.getMsg());
                        if(result.getStatus().equals("1"))
                            finish();

                    }
                });
    }

    @Override
    public void onClick(View v) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean bleBean) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the context returned by LocaleHelper to the superclass, so strings read later,
        // such as the title in applyTheme, resolve through it.
        super.attachBaseContext(new LocaleHelper().getLocalizedContext(newBase));
    }

    public void applyTheme() {
        binding.viewCommonTitle.titleText.setText(getString(R.string.feddback_details));
        // Only modes 1 and 0 are handled; any other value matches no case and leaves the layout's
        // own colours, while the title text set above still applies.
        switch (ThemeUtils.getThemeMode()) {
            // light theme
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.viewCommonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.viewCommonTitle.leftIcon.setImageResource(R.drawable.back_19);
                binding.viewCommonTitle.titleText.setTextColor(getResources().getColor(R.color.color_19));
                binding.viewCommonTitle.rightText.setTextColor(getResources().getColor(R.color.color_19));
                binding.llInput.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.movingContentEt.setTextColor(getResources().getColor(R.color.color_19));
                break;
            // dark theme
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.viewCommonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.viewCommonTitle.leftIcon.setImageResource(R.drawable.icon_btn_back);
                binding.viewCommonTitle.titleText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.viewCommonTitle.rightText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.llInput.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.movingContentEt.setTextColor(getResources().getColor(R.color.color_f6));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FeedbackDetailsActivity.this, R.layout.act_feedback_details_layout);

        // getStringExtra returns null when the extra is absent, and a TextView shows null as empty
        // text.
        String content = getIntent().getStringExtra("content");
        binding.movingContentEt.setText(content);
        init();
        // Registration happens here and is undone in onDestroy, so DeviceBleBean posts reach Event
        // only while the activity lives.
        EventBus.getDefault().register(FeedbackDetailsActivity.this);
        ThemeUtils.applyStatusBar(FeedbackDetailsActivity.this);
        initListeners();
        // Runs last, so the title and colours are set on the fully inflated layout.
        applyTheme();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus.getDefault().register call made in onCreate. unregister is called
        // only when isRegistered reports this activity.
        if (EventBus.getDefault().isRegistered(FeedbackDetailsActivity.this)) {
            EventBus.getDefault().unregister(FeedbackDetailsActivity.this);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }
}
