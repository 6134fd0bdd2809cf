/*
 * Lets the user pick male or female, uploads the choice and saves it locally. readIntentData seeds
 * the gender field from the "curSex" extra. Tapping an option overwrites it with "1" or "2" and
 * restyles both rows for the current skin, and applySkin shows the seeded choice the same way when
 * the screen opens. The save icon sends {"sex": gender} through HttpClient. On a success reply,
 * the value goes to the "sex" preference and is returned to the caller. The gender string is the
 * only state shared by the listeners, the request and the result.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.CountryBean;
import com.weldabex.dlc.bean.CountryCommBean;
import com.weldabex.dlc.databinding.AtySetGenderLayoutBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;
import java.util.TreeMap;

import unnamed.DialogHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class MyInfoSetGenderAty extends BaseActivity implements View.OnClickListener {
    private AtySetGenderLayoutBinding binding;
    /**
     * "1" for male or "2" for female once a row is tapped. Before that it is the caller's "curSex"
     * value, which is null if the extra was not supplied.
     */
    private String gender;
    /**
     * Save listener with no validation, so the current gender is sent as is, including an
     * untouched caller value.
     */
    View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TreeMap<String, String> params = buildRequestParams();
            submitGender(params);
        }
    };
    /**
     * Constructed with the activity, so it uses the Looper of the thread that creates it and
     * forwards each message to handleCountryMessage.
     */
    private GenderHandler handler = new GenderHandler();

    /**
     * Cancels the loading dialog on every message. Only what 130 is acted on: its CountryCommBean
     * list is stored on the application if non-empty, and a null or empty list changes nothing. A
     * failed cast or any other exception is caught and ignored.
     */
    private void handleCountryMessage(Message message) {
        try {
            DialogHelper.cancelLoadingDialog();
            switch (message.what) {
                case 130:
                    CountryCommBean countryData = (CountryCommBean) message.obj;
                    ArrayList<CountryBean> countryInfo = countryData.getData();
                    if (countryInfo == null || countryInfo.size() == 0) {
                        return;
                    }
                    DlcApplication.instance.setCountryList(countryInfo);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the chosen code under "nick_name_value" with -1, which is Activity.RESULT_OK. This
     * is the same key the field editor uses, so a caller reads both results the same way.
     */
    private void finishWithResult() {
        Intent mIntent = new Intent();
        mIntent.putExtra("nick_name_value", gender);
        setResult(-1, mIntent);
        finish();
    }

    /**
     * Only "curSex" affects later behaviour. Without that extra, gender stays null until a row is
     * tapped.
     */
    private void readIntentData() {
        Intent mIntent = getIntent();
        gender = mIntent.getStringExtra("curSex");
        new StringBuilder().append("onClick: 11111111111   curSex：").append(gender);
        int flag = mIntent.getIntExtra("flag", 0);
    }

    /**
     * Single-entry map keyed "sex", for example {sex=2} after tapping female.
     */
    private TreeMap<String, String> buildRequestParams() {
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("sex", gender);
        return params;
    }

    /**
     * Success needs empty data and status "1". Then the code is stored under "sex", any server
     * message is toasted and the screen closes. On any other reply nothing is shown and the screen
     * stays open.
     */
    private void submitGender(TreeMap<String, String> map) {
        HttpClient.getInstance().requestUserInfo(map).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (TextUtils.isEmpty(stringHttpResult.getData()) && stringHttpResult.getStatus().equals("1")) {
                    PreferenceUtil.commitString("sex", gender);
                    if (stringHttpResult.getMsg() != null)
                        ToastUtils.showMessage(stringHttpResult.getMsg());
                    finishWithResult();
                }
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Only the title-bar save icon submits; tapping a row just changes the selection.
        binding.titleBar.saveImage.setOnClickListener(confirmListener);
        // Tapping male sets "1" and marks male selected and female unselected, using the skin 0 or
        // skin 1 drawables. Other skin types change the code but not the look.
        binding.maleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gender = "1";
                switch (ThemeUtils.getSkinType()) {
                    case 0://新版黑色

                        binding.maleText.setBackground(getResources().getDrawable(R.drawable.bg_line_2e));
                        binding.maleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel), null);
                        binding.femaleText.setBackground(getResources().getDrawable(R.drawable.bg_line_2e_86));
                        binding.femaleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel_off), null);

                        break;
                    case 1://新版白色
                        binding.maleText.setBackground(getResources().getDrawable(R.drawable.bg_line_y2));
                        binding.maleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel), null);
                        binding.femaleText.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        binding.femaleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel_off2), null);

                        break;
                }
            }
        });
        // Mirror of the male handler: it sets "2", and the selected and unselected drawables swap
        // rows.
        binding.femaleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gender = "2";
                switch (ThemeUtils.getSkinType()) {
                    case 0://新版黑色

                        binding.maleText.setBackground(getResources().getDrawable(R.drawable.bg_line_2e_86));
                        binding.maleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel_off), null);
                        binding.femaleText.setBackground(getResources().getDrawable(R.drawable.bg_line_2e));
                        binding.femaleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel), null);

                        break;
                    case 1://新版白色

                        binding.maleText.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        binding.maleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel_off2), null);
                        binding.femaleText.setBackground(getResources().getDrawable(R.drawable.bg_line_y2));
                        binding.femaleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel), null);
                        break;
                }
            }
        });
        // Back leaves without sending anything, so the caller gets no result data.
        binding.titleBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readIntentData must precede applySkin, because applySkin picks which row to mark from
        // the gender value read there.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_set_gender_layout);
        readIntentData();
        onInitData();
        DlcApplication.instance.addActivity(this);
        applySkin();
    }

    /**
     * Colours the page for skin 0 or 1 and shows the save icon. It then marks the row that matches
     * the seeded gender. A value other than "1" or "2", such as null, leaves both rows in the
     * layout's default style.
     */
    public void applySkin() {
        binding.titleBar.titleText.setText(getString(R.string.birthday));
        switch (ThemeUtils.getSkinType()) {
            case 0://新版黑色
                binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                binding.titleBar.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                binding.titleBar.backImage.setImageResource(R.drawable.black_ce);
                binding.titleBar.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.titleBar.saveImage.setImageResource(R.drawable.save1);
                binding.maleText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.femaleText.setTextColor(getResources().getColor(R.color.color_ce));
                break;
            case 1://新版白色
                binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.titleBar.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.titleBar.backImage.setImageResource(R.drawable.back_19);
                binding.titleBar.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.titleBar.saveImage.setImageResource(R.drawable.save2);
                binding.maleText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.femaleText.setTextColor(getResources().getColor(R.color.color_2e));
                break;
        }
        binding.titleBar.saveImage.setVisibility(View.VISIBLE);
        new StringBuilder().append("changeSkin: 2222222222222 curSex：").append(gender);
        // Uses the same drawables as the tap handlers, so opening with "1" looks the same as
        // tapping male.
        if ("1".equals(gender)) {
            switch (ThemeUtils.getSkinType()) {
                case 0://新版黑色
                    binding.maleText.setBackground(getResources().getDrawable(R.drawable.bg_line_2e));
                    binding.maleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel), null);
                    binding.femaleText.setBackground(getResources().getDrawable(R.drawable.bg_line_2e_86));
                    binding.femaleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel_off), null);
                    break;
                case 1://新版白色
                    binding.maleText.setBackground(getResources().getDrawable(R.drawable.bg_line_y2));
                    binding.maleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel), null);
                    binding.femaleText.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                    binding.femaleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel_off2), null);
                    break;
            }
        } else if ("2".equals(gender)) {
            switch (ThemeUtils.getSkinType()) {
                case 0://新版黑色
                    binding.maleText.setBackground(getResources().getDrawable(R.drawable.bg_line_2e_86));
                    binding.maleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel_off), null);
                    binding.femaleText.setBackground(getResources().getDrawable(R.drawable.bg_line_2e));
                    binding.femaleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel), null);
                    break;
                case 1://新版白色
                    binding.maleText.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                    binding.maleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel_off2), null);
                    binding.femaleText.setBackground(getResources().getDrawable(R.drawable.bg_line_y2));
                    binding.femaleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sudu_sel), null);
                    break;
            }
        }
        // Runs after onInitData, so it replaces the back listener set there with one that likewise
        // only finishes.
        binding.titleBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Empty; clicks are handled by the listeners installed in onInitData and applySkin.
     */
    @Override
    public void onClick(View view) {
    }


    /*   接收国家列表信息 */
    private class GenderHandler extends Handler {
        /**
         * Every message goes to handleCountryMessage, which cancels the loading dialog before it
         * checks what.
         */
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            handleCountryMessage(message);
        }
    }
}
