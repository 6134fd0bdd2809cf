/*
 * Collects a request to hand a club's president role to another member and posts it to the server.
 * onCreate inflates the binding, then onInitData wires the title bar, the remark counter and three
 * click handlers, and onInitView reads the club id from the launching intent. The new president
 * comes back from ChangeClubPresidentAty through onActivityResult, and the reason comes from a
 * ListSelectDialog through setReason. On submit, the three text fields are read, nickname and
 * reason are required, and submitPresidentChange sends everything with the stored token, closing
 * the screen when the server returns data.
 */
package com.weldabex.dlc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyClubReplacePresidengtBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.ListSelectDialog;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class ClubReplacePresidentAty extends BaseActivity {

    /**
     * Generated view binding; it is set in onCreate and every other method reads views through it,
     * so nothing may touch it before setContentView.
     */
    private AtyClubReplacePresidengtBinding binding;
    /**
     * Display name of the chosen new president, filled only by onActivityResult; submit refuses to
     * proceed while it is empty.
     */
    private String nickname;
    /**
     * Id of the chosen member, also filled by onActivityResult and sent to the server as the new
     * president.
     */
    private String userId;
    /**
     * contactName, wechat and remark are read from their edit fields only at submit time, so they
     * hold whatever was typed then.
     */
    private String contactName;
    private String wechat;
    private String remark;
    /**
     * Reason text set by setReason; it is both shown in label7 and sent as-is to the server.
     */
    private String reason;
    /**
     * Club id taken from the intent extra "id"; it is forwarded to the member picker and to the
     * update request, and stays null if the extra is absent.
     */
    private String clubId;

    @Override
    protected void onInitView() {
        // The layout's contentEdit field and its label are repurposed at runtime to ask for a
        // WeChat number, and that field's text is what gets sent as wechat.
        binding.contentEdit.setHint(getString(AppResources.StringIds.leave_a_wechat));
        binding.label4.setText(getString(AppResources.StringIds.wechat_number));
        Intent intent = getIntent();
        if (intent!=null)
        {
            clubId = intent.getStringExtra("id");
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onInitData() {
        super.onInitData();
        applyThemeColor(this);
        binding.titleBar.titleText.setText(AppResources.StringIds.replace_president);
        // Back arrow just finishes the activity without saving anything typed.
        binding.titleBar.leftIcon.setOnClickListener(this::onBackClick);

        // Only afterTextChanged does work: it rewrites label6 as a length counter, so a
        // 12-character remark shows "12/100"; the counter itself limits nothing.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                binding.label6.setText(str.length()+"/100");
            }
        });

        // titleText acts as the submit button, label5 opens the president picker and label7 opens
        // the reason list.
        binding.titleText.setOnClickListener(this::onSubmitClick);
        binding.label5.setOnClickListener(this::onSelectPresidentClick);
        binding.label7.setOnClickListener(this::showReasonPicker);
    }

    /**
     * Recolours views for skin type 0 (dark colours, icon_right2 arrows) or 1 (light colours,
     * icon_right1 arrows); any other skin value leaves the layout's own colours. It runs last in
     * onCreate, after the views are bound.
     */
    private void applyTheme() {
        int theme = ThemeUtils.getSkinType();
        if (theme == 0) {
                binding.listLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBar.leftIcon.setImageResource(AppResources.Drawable2.black_ce);
                binding.titleBar.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.label1.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.label2.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.label3.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.label5.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.label5.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.label5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(AppResources.Drawable2.icon_right2), null);
                binding.thirdLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.nameEdit.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.firstLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.contentEdit.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.label7.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.label7.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.label7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(AppResources.Drawable2.icon_right2), null);
                binding.secondLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.searchEdit.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
        } else if (theme == 1) {
                binding.listLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBar.leftIcon.setImageResource(AppResources.Drawable2.back_19);
                binding.titleBar.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.label1.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.label2.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.label3.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.label5.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.label5.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.label5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(AppResources.Drawable2.icon_right1), null);
                binding.thirdLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.nameEdit.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.firstLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.contentEdit.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.label7.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.label7.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.label7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(AppResources.Drawable2.icon_right1), null);
                binding.secondLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.searchEdit.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
        }
    }

    private void onBackClick(View v) {
        finish();
    }
    /**
     * Validation checks only nickname and then reason; contact name and WeChat may be empty
     * strings and are still sent.
     */
    private void onSubmitClick(View v) {
        // 数据验证...
        contactName = binding.nameEdit.getText().toString();
        wechat = binding.contentEdit.getText().toString();
        remark = binding.searchEdit.getText().toString();
        if (TextUtils.isEmpty(nickname)){
            ToastUtils.show(getString(AppResources.StringIds.select_a_new_president));
            return;
        }


        if (TextUtils.isEmpty(reason))
        {
            ToastUtils.show(getString(AppResources.StringIds.select_the_reason));
            return;
        }
        submitPresidentChange();
    }
    /**
     * Request code 999 must match the check in onActivityResult, otherwise the picked member is
     * never stored.
     */
    private void onSelectPresidentClick(View v){
        Intent intent = new Intent(this, ChangeClubPresidentAty.class);
        intent.putExtra("id",clubId);
        startActivityForResult(intent, 999);
    }
    /**
     * Stores the data value handed back by the dialog as the reason and shows it on label7.
     */
    private void setReason(String item, String data){
        reason = data;
        binding.label7.setText(reason);
        new StringBuilder().append("initView() returned:mReason = ").append(reason);
    }
    /**
     * Builds the four localized reason options in a fixed order and passes them with a
     * current-type value of "0"; a fresh dialog is created on every click.
     */
    private void showReasonPicker(View v){
        List<String> dataList = new ArrayList<>();
        dataList.add(getString(AppResources.StringIds.Insufficient_time));
        dataList.add(getString(AppResources.StringIds.lack_of_experience));
        dataList.add(getString(AppResources.StringIds.fewer_club_members));
        dataList.add(getString(AppResources.StringIds.club_other));
        String   currentType="0";
        ListSelectDialog dialog = new ListSelectDialog(this, dataList,currentType);
        dialog.setOnSelectListener((item, data) ->{
          setReason(item,data);
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Wraps the base context with LocaleHelper so that string lookups in this screen use the app's
     * chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(new LocaleHelper().wrapContext(newBase));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and a non-null intent are checked, not resultCode, so any returned
        // intent from the picker overwrites nickname and userId.
        if (requestCode==999&&data!=null)
        {
            nickname = data.getStringExtra("nickname");
            data.getStringExtra("clubId");
            userId = data.getStringExtra("userId");
            binding.label5.setText(nickname);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends token (empty string if none is stored), clubId, userId, wechat, contactName, reason
     * and remark in that order; the loading dialog opened here is closed in onSuccess.
     */
    private void submitPresidentChange() {
        DialogHelper.showLoadingDialog(ClubReplacePresidentAty.this, 5);
        RDClient.getService(MineService.class).updatePresident(PreferenceUtil.getString("token", ""),
                clubId,userId,wechat, contactName, reason, remark)
                .enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
               HttpResult httpResult = response.body();
               // The screen closes with an awaiting-approval toast only when the body carries
               // data; otherwise it stays open with the form intact.
               if (null!=httpResult.getData())
               {
                   ToastUtils.show(getString(AppResources.StringIds.waiting_for_approval));
                   finish();
               }
            }
        });
    }
    /**
     * onInitData runs before onInitView, which is fine because the handlers it wires only read
     * clubId later, when clicked.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_club_replace_presidengt);
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyTheme();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so the call is harmless if nothing ever registered
        // this activity on the default bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
