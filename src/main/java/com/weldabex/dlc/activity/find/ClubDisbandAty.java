/*
 * Collects a reason and an optional note for dissolving a club, then submits them. The club id
 * comes from the intent's "id". A reason picked from a four-item list is required before
 * submission, and a live counter shows the note's length against 100. A response with non-null
 * data shows the awaiting-approval toast and closes the screen.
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

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyClubDisbandBinding;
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
public class ClubDisbandAty extends BaseActivity {

    private AtyClubDisbandBinding binding;
    private String clubId;
    /**
     * Holds the displayed text of the chosen list item, not its position, and that text is what
     * the request sends. It is null until the user picks, and onSubmitClick refuses to submit
     * while it is empty.
     */
    private String reason;

    /**
     * A theme mode other than 0 or 1 leaves the layout's default colours.
     */
    private void applyTheme() {
        // 0: dark theme, 1: light theme
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.viewCommonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.viewCommonTitle.leftIcon.setImageResource(R.drawable.black_ce);
                binding.viewCommonTitle.titleText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tv1.setTextColor(getResources().getColor(R.color.color_ce));

                binding.tvSelectReason.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.tvSelectReason.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tvSelectReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_right2), null);
                binding.etSupplementaryNotes.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.etSupplementaryNotes.setTextColor(getResources().getColor(R.color.color_ce));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.viewCommonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.viewCommonTitle.leftIcon.setImageResource(R.drawable.back_19);
                binding.viewCommonTitle.titleText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tv1.setTextColor(getResources().getColor(R.color.color_2e));

                binding.tvSelectReason.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.tvSelectReason.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tvSelectReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_right1), null);
                binding.etSupplementaryNotes.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.etSupplementaryNotes.setTextColor(getResources().getColor(R.color.color_2e));
                break;
        }
    }

    @Override
    protected void onInitView() {
        // onCreate calls this after onInitData. clubId is only read at submit time, so that order
        // is harmless.
        Intent intent = getIntent();
        if (intent != null) {
            clubId = intent.getStringExtra("id");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onInitData() {
        super.onInitData();
        applyThemeColor(this);
        binding.viewCommonTitle.titleText.setText(R.string.disband_club);
        binding.viewCommonTitle.leftIcon.setOnClickListener(this::onBackClick);
        // Only a placeholder: onCreate later calls setOnClickListener on btnNext with
        // onSubmitClick, and a view keeps just its last click listener.
        binding.btnNext.setOnClickListener(this::readContent);

        binding.etSupplementaryNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String supplementary = editable.toString();
                // Only displays the count, for example "12/100" for twelve characters. This
                // watcher does not cut the input.
                binding.tvNum.setText(supplementary.length() + "/100");
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because onInitData and onInitView both go through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_club_disband);
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        binding.tvSelectReason.setOnClickListener(this::showReasonDialog);
        // Replaces the readContent listener set in onInitData, so tapping btnNext submits.
        binding.btnNext.setOnClickListener(this::onSubmitClick);
        applyTheme();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void readContent(View view) {
        String content = binding.etSupplementaryNotes.getText().toString();
    }

    private void setReason(String position, String reasonText) {
        // The position argument is ignored; only the text is kept and shown.
        this.reason = reasonText;
        binding.tvSelectReason.setText(reasonText);
    }

    private void showReasonDialog(View view) {
        // A new dialog and list are built on each tap, in fixed order.
        List<String> reasonList = new ArrayList<>();
        reasonList.add(getString(R.string.Insufficient_time));
        reasonList.add(getString(R.string.lack_of_experience));
        reasonList.add(getString(R.string.fewer_club_members));
        reasonList.add(getString(R.string.club_other));
        ListSelectDialog dialog = new ListSelectDialog(this, reasonList, "0");
        dialog.setOnSelectListener(this::setReason);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered keeps onDestroy from touching the EventBus when this
        // screen never subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void onSubmitClick(View view) {
        // A null or empty reason stops here with a prompt; the note is optional.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show(getString(R.string.select_the_reason));
            return;
        }
        dissolveClub();
    }

    private void dissolveClub() {
        // The note is sent even when empty.
        String content = binding.etSupplementaryNotes.getText().toString();
        DialogHelper.showLoadingDialog(ClubDisbandAty.this, 5);
        RDClient.getService(MineService.class).clubDissolve(PreferenceUtil.getString("token", ""), clubId, reason, content).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The loading dialog is closed before the data check, so it disappears whatever
                // the result. If data is null the screen stays open with no toast.
                DialogHelper.cancelLoadingDialog();
                if (response.body().getData() != null) {
                    ToastUtils.show(getString(R.string.waiting_for_approval));
                    finish();
                }
            }
        });
    }
}
