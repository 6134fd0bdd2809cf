/*
 * Shows the speed-decode notice screen: it builds the attention text with highlighted spans chosen
 * by the saved language, colours the views for the current theme, and waits for a click.
 * Submitting with the agreement box ticked stores the "decoded" flag, opens SpeedSettingActivity
 * and closes this screen. onCreate must set the binding before init, applyTheme and
 * bindClickListeners run, since all three read binding fields. A static Handler forwards messages
 * to processMessage through a weak reference.
 */
package com.weldabex.dlc.activity.main.speedsetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.main.InstructionsAty;
import com.weldabex.dlc.databinding.AtySpeedDecodeBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class SpeedDecodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so it holds no implicit reference to the activity; the WeakReference lets a message
     * still in the queue skip the activity once it has been collected.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference<SpeedDecodeActivity> activityRef;

        public ActivityHandler(SpeedDecodeActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // When the activity has been collected the message is dropped without handling.
            if (activityRef.get() != null) {
                activityRef.get().processMessage(msg);
            }
        }
    }

    private SpeedDecodeActivity.ActivityHandler handler = new SpeedDecodeActivity.ActivityHandler(this);

    private void processMessage(final Message msg) {
        // Only a what of -156 is handled: it closes the loading dialog and toasts msg.obj, which
        // must be a String or the cast throws.
        if (msg.what == -156) {
            DialogHelper.cancelLoadingDialog();
            ToastUtils.show((String) msg.obj);
        }
    }

    /**
     * Assigned in onCreate by DataBindingUtil; null before that, so every method that reads it
     * must run afterwards.
     */
    AtySpeedDecodeBinding binding;

    /**
     * Picks highlight ranges for the attention text by language, builds the coloured text and puts
     * it in contentText. The two lists are filled in step, so each start has its end at the same
     * index.
     */
    private void init() {
        List<Integer> list_starts = new ArrayList<>();
        List<Integer> list_ends = new ArrayList<>();
        Logger.log("texttttttttt", "------------*" + "");
        // Defaults to "zh_CN" when no language is saved, which takes the zh branch.
        String currentLanguage = PreferenceUtil.getString("language", "zh_CN");
        Logger.log("texttttttttt---currentLanguage", "------------*" + currentLanguage);

        // contains matches any zh variant such as "zh_CN"; every other language needs an exact
        // match, and an unmatched one leaves both lists empty. For "en" the pairs are (27,33),
        // (45,51) and (63,70).
        if (currentLanguage.contains("zh")) {
            list_starts.add(8);
            list_starts.add(17);
            list_starts.add(27);

            list_ends.add(14);
            list_ends.add(23);
            list_ends.add(33);

        } else if (currentLanguage.equals("en")) {
            list_starts.add(27);
            list_starts.add(45);
            list_starts.add(63);

            list_ends.add(33);
            list_ends.add(51);
            list_ends.add(70);

        } else if (currentLanguage.equals("es")) {
            list_starts.add(35);
            list_starts.add(53);
            list_starts.add(71);

            list_ends.add(42);
            list_ends.add(60);
            list_ends.add(78);

        } else if (currentLanguage.equals("fr")) {
            list_starts.add(34);
            list_starts.add(57);
            list_starts.add(82);


            list_ends.add(43);
            list_ends.add(66);
            list_ends.add(91);

        } else if (currentLanguage.equals("ko")) {
            // Korean highlight ranges are added below

        } else if (currentLanguage.equals("it")) {
            list_starts.add(36);
            list_starts.add(60);
            list_starts.add(82);

            list_ends.add(42);
            list_ends.add(66);
            list_ends.add(88);

        } else if (currentLanguage.equals("ru")) {
            list_starts.add(36);
            list_starts.add(53);
            list_starts.add(69);

            list_ends.add(42);
            list_ends.add(59);
            list_ends.add(75);
        }


        // Built from the current lists, so for Korean it has no ranges and is replaced below.
        SpannableString attention = ThemeUtils.buildColoredText("#FF4646", getResources().getString(AppResources.StringIds.speed_decode_attention) + "\n\n", list_starts, list_ends);
        String attention_str = getResources().getString(AppResources.StringIds.speed_decode_attention);

        // Korean ranges are added only now, giving the pairs (113,191) and (453,532), and the text
        // is rebuilt in a different red before it is shown.
        if (currentLanguage.equals("ko")) {

            list_starts.add(113);
            list_ends.add(191);

            list_starts.add(453);
            list_ends.add(532);

            attention = ThemeUtils.buildColoredText("#FF4848", getResources().getString(AppResources.StringIds.speed_decode_attention) + "\n\n", list_starts, list_ends);
            binding.contentText.setText(attention);

        } else {
            attention_str = getResources().getString(AppResources.StringIds.speed_decode_attention) + "\n\n" + attention.toString() + "\n\n";
            binding.contentText.setText(attention);
        }
        // attentionText shows the terms-of-use string no matter which language branch ran.
        binding.attentionText.setText(getString(AppResources.StringIds.weldabex_terms_of_use));

    }

    /**
     * Sends clicks from back, cancel, submit and the attention text to onClick.
     */
    private void bindClickListeners() {
        binding.backLayout.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.attentionText.setOnClickListener(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // super gets the context returned by LocaleHelper.getLocalizedContext, so resources read
        // later come from that context instead of newBase.
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Colours the screen for theme type 0 or 1 and adds a listener that switches the submit button
     * between its ticked and unticked look. Any other theme type keeps the layout's own colours
     * and adds no listener.
     */
    public void applyTheme() {
        TextView tv_title = findViewById(AppResources.Id.tv_title);
        CheckBox tv_agree = findViewById(AppResources.Id.tv_agree);

        switch (ThemeUtils.getThemeType()) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.backImage.setImageResource(AppResources.Drawable2.icon_btn_back);
                binding.titleText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.contentText.setTextColor(getResources().getColor(AppResources.Color2.color_61));
                binding.attentionText.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                binding.submitButton.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.submitButton.setTextColor(getResources().getColor(AppResources.Color2.color_ce));

                // Ticking shows the yellow button with white text; unticking goes back to the
                // style set just above.
                tv_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            binding.submitButton.setBackground(getDrawable(AppResources.Drawable2.btn_yellow_seylte));
                            binding.submitButton.setTextColor(getResources().getColor(AppResources.Color2.white));
                        } else {
                            binding.submitButton.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                            binding.submitButton.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                        }
                    }
                });
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.backImage.setImageResource(AppResources.Drawable2.back_19);
                binding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.contentText.setTextColor(getResources().getColor(AppResources.Color2.color_61));
                binding.attentionText.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                binding.submitButton.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_b_10));
                binding.submitButton.setTextColor(getResources().getColor(AppResources.Color2.color_4f));

                // Same toggle as theme 0 but with the blue button styles, so the unticked look
                // matches the initial one.
                tv_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            binding.submitButton.setBackground(getDrawable(AppResources.Drawable2.btn_seylte_on_lb));
                            binding.submitButton.setTextColor(getResources().getColor(AppResources.Color2.white));
                        } else {
                            binding.submitButton.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_b_10));
                            binding.submitButton.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                        }
                    }
                });
                break;
        }
    }

    /**
     * Checks the view id against each handled id in turn; a click from any other view does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent;

        if (v.getId() == AppResources.Id.backFL || v.getId() == AppResources.Id.cancelBTN) {
            // Back and cancel close the screen without saving anything.
            finish();
        } else if (v.getId() == AppResources.Id.submitBTN) {

            // Unticked, a submit click does nothing. Ticked, it saves "decoded" with commitBoolean
            // before starting SpeedSettingActivity.
            if(binding.agreeCheckBox.isChecked()){
                PreferenceUtil.commitBoolean("decoded", true);
                intent = new Intent();
                intent.putExtra("bind", "110080");
                intent.setClass(SpeedDecodeActivity.this, SpeedSettingActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing back in
                // SpeedSettingActivity does not return here.
                finish();
            }


        } else if (v.getId() == AppResources.Id.tv_attention) {
            // Opens InstructionsAty with this screen's class name in the "activity" extra; this
            // screen stays open below it.
            intent = new Intent();
            intent.putExtra("activity", "SpeedDecodeActivity");
            intent.setClass(SpeedDecodeActivity.this, InstructionsAty.class);
            startActivity(intent);
        }


    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.aty_speed_decode);

        // This binding call inflates the layout and keeps the binding; the plain setContentView
        // above it sets the same layout first.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_speed_decode);

        // Order matters: init and applyTheme write into views from the binding, and listeners are
        // attached last.
        ThemeUtils.setupActivity(this);
        init();
        applyTheme();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
