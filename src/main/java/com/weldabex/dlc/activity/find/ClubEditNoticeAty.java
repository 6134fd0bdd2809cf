/*
 * Lets the user write an announcement for the club whose id arrives in the launching intent's "id"
 * extra, and submit it to the server. onCreate sets up the data binding first, then calls
 * onInitData for the title and back arrow and onInitView to read the club id. It wires the bottom
 * button and the title bar's right icon to the same path: an empty-text check, then submitNotice.
 * submitNotice sends the token, club id and text through MineService.addNotice behind a loading
 * dialog, and closes the screen when the response carries data. A text watcher keeps a running
 * character counter.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyClubEditNoticeBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import retrofit2.Call;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * 编辑社团公告
 */
public class ClubEditNoticeAty extends BaseActivity {
    /**
     * clubId stays null when the intent has no "id" extra. noticeContent is captured at click
     * time, and submitNotice reads it from this field.
     */
    private String clubId, noticeContent, pendingText;
    private AtyClubEditNoticeBinding binding;

    /**
     * Mode 1 applies the f6 and 2e palette and mode 0 applies colorBlackDark and ce. Any other
     * mode leaves the layout's own colours.
     */
    private void applyTheme() {
        int theme = ThemeUtils.getThemeMode();
        switch (theme) {
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.viewCommonTitle.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.viewCommonTitle.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                binding.viewCommonTitle.leftIcon.setImageResource(AppResources.Drawable2.back_19);
                binding.viewCommonTitle.rightIcon.setImageResource(AppResources.Drawable2.save2);
                binding.etNotesContent.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                break;
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.viewCommonTitle.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.viewCommonTitle.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                binding.viewCommonTitle.leftIcon.setImageResource(AppResources.Drawable2.black_ce);
                binding.viewCommonTitle.rightIcon.setImageResource(AppResources.Drawable2.save1);
                binding.etNotesContent.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                break;

        }
        // The right icon is shown whatever the mode, because onCreate uses it as a second submit
        // trigger.
        binding.viewCommonTitle.rightIcon.setVisibility(View.VISIBLE);
    }

    // -------------------- 点击事件处理 --------------------
    private void onBackClick(View view) {

        finish();
    }


    private void onSubmitClick(View view) {

        noticeContent = binding.etNotesContent.getText().toString();
        // TextUtils.isEmpty only rejects null or ""; a text made only of spaces passes and is
        // sent.
        if (TextUtils.isEmpty(noticeContent)) {
            ToastUtils.show(getString(AppResources.StringIds.club_announcement_content));
            return;
        }

        submitNotice();
    }

    // -------------------- 网络请求 --------------------
    private void submitNotice() {

        // The dialog shown here is cancelled in onSuccess.
        DialogHelper.showLoadingDialog(this, 5);
        // The token falls back to "" when nothing is stored under "token".
        RDClient.getService(MineService.class)
                .addNotice(PreferenceUtil.getString("token", ""), clubId, noticeContent)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        // The screen closes only when data is non-null; otherwise the dialog is
                        // dismissed and the editor stays open without a toast.
                        if (response.body().getData() != null) {
                            ToastUtils.show(response.body().getMsg());
                            finish();
                        }
                    }
                });
    }

    // -------------------- Lifecycle --------------------
    @Override
    protected void onInitView() {
        // onCreate runs this after onInitData, so clubId is set before any click can call
        // submitNotice.
        Intent intent = getIntent();
        if (intent != null) {
            clubId = intent.getStringExtra("id");
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onInitData() {
        super.onInitData();
        // This dereferences binding, so onCreate must assign binding before calling this method.
        binding.viewCommonTitle.titleText.setText(AppResources.StringIds.club_announcement);
        binding.viewCommonTitle.leftIcon.setOnClickListener(this::onBackClick);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        // The base context is wrapped before the activity builds its views, so every string and
        // resource resolves in the locale LocaleHelper picks.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before onInitData and applyTheme run, because both read it.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_club_edit_notice);
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);

        binding.btnNext.setOnClickListener(this::onSubmitClick);
        binding.etNotesContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // The counter shows the current length over 150; for example, 12 characters show
                // "12/150". The watcher itself does not limit what is typed.
                binding.tvNum.setText(str.length() + "/150");
            }
        });
        // This runs after the title text and icons are bound, so the theme colours win over the
        // layout defaults.
        applyTheme();
        binding.viewCommonTitle.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This repeats the btnNext check, so both controls reject empty text the same way.
                noticeContent = binding.etNotesContent.getText().toString();
                if (TextUtils.isEmpty(noticeContent)) {
                    ToastUtils.show(getString(AppResources.StringIds.club_announcement_content));
                    return;
                }

                submitNotice();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check means unregister is only called when this activity is actually subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
