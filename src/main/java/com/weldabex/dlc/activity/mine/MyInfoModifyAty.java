/*
 * Edits one user-profile field, chosen by the integer "flag" extra, then uploads it and stores it
 * locally. onCreate reads the extras into fields and sets the text box's length filter or input
 * type. It then wires both save controls and applies the dark or light skin. On save, the listener
 * length-checks some flags, buildRequestParams makes a one-entry map keyed by the server field,
 * and submitInfo sends it. A success reply writes the value to preferences and returns the edited
 * text plus unit to the caller. The flag field is state shared by every switch here, so they must
 * agree on which flags each one handles.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.CountryBean;
import com.weldabex.dlc.bean.CountryCommBean;
import com.weldabex.dlc.databinding.AtyMyinfoModifyBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;
import java.util.TreeMap;

import unnamed.BleCommandBuilder;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/*  修改个人资料界面  nickname  weight occupation */
public class MyInfoModifyAty extends BaseActivity implements View.OnClickListener {
    private AtyMyinfoModifyBinding binding;
    private String content;
    private int titleResId;
    private String unitKey;
    private int flag; //标识是哪种编辑
    /**
     * Extra keys read in readIntentData; a caller must use these strings, plus the literal "flag",
     * when starting this screen.
     */
    private final String modifyContentKey = "modify_content";
    private final String titleResourceKey = "title_resource";
    private final String unitKeyName = "unit_key";
    /**
     * Values of the caller-chosen flag. flagText and flagNumeric only set input limits: the save
     * listener returns early for them and buildRequestParams has no entry for them.
     */
    private final int flagNickname = 1000;
    private final int flagWeight = 1001;
    private final int flagOccupation = 1002;
    private final int flagText = 1003;
    private final int flagNumeric = 1004;
    private final int flagAutograph = 1005;
    private final int flagAddress = 1006;
    /**
     * Shared by the Yes button and the title-bar save icon. Occupation must be 4–20 characters and
     * address 2–30, so a 3-character occupation shows the reminder toast and sends nothing.
     * Nickname, weight and signature skip the check. Any other flag, including flagText,
     * flagNumeric and 0, returns without a request.
     */
    View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (flag) {
                case flagNickname:
                case flagWeight:
                case flagAutograph:
                    break;
                case flagOccupation:
                    int length1 = binding.contentEdit.getText().toString().length();
                    if (length1 < 4 || length1 > 20) {
                        ToastUtils.showToast(getString(R.string.min_length_reminder));
                        return;
                    }
                    break;
                case flagAddress:
                    int length2 = binding.contentEdit.getText().toString().length();
                    if (length2 < 2 || length2 > 30) {
                        ToastUtils.showToast(getString(R.string.min_length_reminder2));
                        return;
                    }
                    break;
                default:
                    return;
            }
            TreeMap<String, String> params = buildRequestParams();
            submitInfo(params);
        }
    };
    /**
     * Created during construction, so it is bound to the Looper of the thread that builds the
     * activity, and it forwards each message to handleCountryMessage.
     */
    private ModifyHandler handler = new ModifyHandler();

    /**
     * Closes the loading dialog for any message. When what is 130, it expects a CountryCommBean in
     * obj and stores a non-empty list on the application instance. A null or empty list leaves the
     * stored list as it was. Any exception, such as obj being another type, is swallowed.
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
     * Puts the edited text with the unit label appended under "nick_name_value", so weight "70"
     * with unit "kg" comes back as "70kg". -1 is Activity.RESULT_OK.
     */
    private void finishWithResult() {
        Intent mIntent = new Intent();
        mIntent.putExtra("nick_name_value", binding.contentEdit.getText().toString() + binding.unitText.getText().toString());
        setResult(-1, mIntent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Hands the framework the context returned by getLocalizedContext in place of newBase, so
        // resources resolved afterwards come from that context.
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Colours the page for skin type 0 or 1; any other type keeps the layout's default look. In
     * every case the save icon is made visible and the back arrow closes the screen without
     * saving.
     */
    public void applySkin() {

        switch (ThemeUtils.getSkinType()) {
            case 0://新版黑色
                binding.allLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                binding.titleBinding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                binding.titleBinding.backImage.setImageResource(R.drawable.black_ce);
                binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.titleBinding.saveImage.setImageResource(R.drawable.save1);
                binding.contentEdit.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.contentEdit.setTextColor(getResources().getColor(R.color.color_ce));
                break;
            case 1://新版白色
                binding.allLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.titleBinding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.titleBinding.backImage.setImageResource(R.drawable.back_19);
                binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.titleBinding.saveImage.setImageResource(R.drawable.save2);

                binding.contentEdit.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.contentEdit.setTextColor(getResources().getColor(R.color.color_2e));
                break;
        }
        binding.titleBinding.saveImage.setVisibility(View.VISIBLE);
        binding.titleBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // One listener serves both controls, so validation and upload behave the same whichever
        // one is tapped.
        binding.yesButton.setOnClickListener(saveClickListener);
        binding.titleBinding.saveImage.setOnClickListener(saveClickListener);
    }

    /**
     * Must run after setContentView because it writes into binding views. A missing title extra
     * falls back to the personal-info string, and a missing flag gives 0, which matches no case,
     * so the box gets no filter.
     */
    private void readIntentData() {
        Intent mIntent = getIntent();
        content = mIntent.getStringExtra(modifyContentKey);
        titleResId = mIntent.getIntExtra(titleResourceKey, R.string.my_personal_info);
        unitKey = mIntent.getStringExtra(unitKeyName);
        flag = mIntent.getIntExtra("flag", 0);
        binding.titleBinding.titleText.setText(titleResId);
        binding.contentEdit.setText(content);
        // Moves the cursor after the preset text so typing continues from the end.
        binding.contentEdit.setSelection(binding.contentEdit.getText().length());
        int maxCount = 0;
        InputFilter[] filters;
        // Caps length by field: nickname, occupation and numeric at 20, free text and address at
        // 30, signature at 50. Weight instead shows the unit label and accepts decimal numbers
        // with no length filter. Numeric also switches to digits-only input.
        switch (flag) {
            case flagNickname:
                maxCount = 20;
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxCount)};
                binding.contentEdit.setFilters(filters);
                break;
            case flagWeight:
                binding.unitText.setText(unitKey);
                binding.contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case flagOccupation:
                maxCount = 20;
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxCount)};
                binding.contentEdit.setFilters(filters);
                break;
            case flagText:
                maxCount = 30;
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxCount)};
                binding.contentEdit.setFilters(filters);
                break;
            case flagNumeric:
                maxCount = 20;
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxCount)};
                binding.contentEdit.setFilters(filters);
                binding.contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case flagAutograph:
                maxCount = 50;
                filters = new InputFilter[]{new InputFilter.LengthFilter(50)};
                binding.contentEdit.setFilters(filters);
                break;
            case flagAddress:
                maxCount = 30;
                filters = new InputFilter[]{new InputFilter.LengthFilter(30)};
                binding.contentEdit.setFilters(filters);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a one-entry map whose key is the server field for the current flag. For weight, every
     * "kg" is stripped, so "70kg" is sent as "70". Any other flag yields an empty map.
     */
    private TreeMap<String, String> buildRequestParams() {
        TreeMap<String, String> params = new TreeMap<String, String>();
        switch (flag) {
            case flagNickname:
                params.put("nickname", binding.contentEdit.getText().toString());
                break;
            case flagWeight:
                params.put("weight", binding.contentEdit.getText().toString().replaceAll("kg", ""));
                break;
            case flagOccupation:
                params.put("occupation", binding.contentEdit.getText().toString());
                break;
            case flagAutograph:
                params.put("autograph", binding.contentEdit.getText().toString());
                break;
            case flagAddress:
                params.put("address", binding.contentEdit.getText().toString());
                break;
            default:
                break;
        }
        return params;
    }

    /**
     * Sends the map through requestUserInfo. The reply counts as success only when its data is
     * empty and its status equals "1". Then the value is saved under a per-field preference key,
     * any server message is toasted, and the screen returns its result. Otherwise only the message
     * is shown, and the screen stays open for another try.
     */
    private void submitInfo(TreeMap<String, String> map) {
        HttpClient.getInstance().requestUserInfo(map).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                new StringBuilder().append("onNext: stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                if (TextUtils.isEmpty(stringHttpResult.getData()) && stringHttpResult.getStatus().equals("1")) {
                    switch (flag) {
                        case flagNickname:
                            PreferenceUtil.commitString("nick_name", binding.contentEdit.getText().toString());

                            // After a nickname save, the new name is also pushed to the connected
                            // device. The code asks for the 512-byte MTU, resets the count with the name
                            // packet, then sends the same packet 50 ms later.
                            MainFragmentAty.bleService.requestMtu();
                            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildNamePacket(binding.contentEdit.getText().toString(), 1, 0));
                            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildNamePacket(binding.contentEdit.getText().toString(), 1, 0), 50L);
                            break;
                        case flagWeight:
                            // Stored as typed, so a weight entered as "70kg" keeps "kg" in
                            // preferences while the server received "70".
                            PreferenceUtil.commitString("weight", binding.contentEdit.getText().toString());
                            break;
                        case flagOccupation:
                            PreferenceUtil.commitString("work", binding.contentEdit.getText().toString());
                            break;
                        // The save listener returns before any request for these two flags, so
                        // these cases are not reached from this screen.
                        case flagText:
                            break;
                        case flagNumeric:
                            break;
                        case flagAutograph:
                            PreferenceUtil.commitString("pesonal_sign", binding.contentEdit.getText().toString());
                            break;
                        case flagAddress:
                            PreferenceUtil.commitString("address", binding.contentEdit.getText().toString());
                            break;
                        default:
                            break;
                    }
                    if (stringHttpResult.getMsg() != null)
                        ToastUtils.showMessage(stringHttpResult.getMsg());
                    finishWithResult();
                } else {
                    if (stringHttpResult.getMsg() != null)
                        ToastUtils.showMessage(stringHttpResult.getMsg());

                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before readIntentData, onInitData and applySkin, since all three
        // write into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_myinfo_modify);
        readIntentData();
        onInitData();
        DlcApplication.instance.addActivity(this);
        applySkin();
    }

    /**
     * Empty; clicks are handled by the listeners set in onInitData and applySkin.
     */
    @Override
    public void onClick(View view) {
    }


    private class ModifyHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            handleCountryMessage(message);
        }
    }
}
