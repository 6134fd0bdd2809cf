/*
 * Lets the user report another user. It reads the target's identifiers from the launching intent,
 * shows a header and an optional quoted post, and collects reasons as the user taps six fixed
 * options and an "other" option with free text. Each option's tap handler flips its flag, edits
 * the shared selectedReasons list and restyles the row for the current theme. On submit,
 * submitReport checks the choice and adds the typed text for that one request. executeReport then
 * joins the list with commas and sends it through MineService.reportInformations. onCreate fixes
 * the order of the steps: binding, then view text, then listeners, then theme colors.
 */
package com.weldabex.dlc.activity.moving;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyMovingReportBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ReplySpanBuilder;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * onCreate calls onInitView and onInitData itself. The reason flags and selectedReasons live as
 * long as the activity and are shared by every tap handler and by submitReport.
 */
public class ReportPersonalAty extends BaseActivity {
    private AtyMovingReportBinding binding;
    /**
     * Created together with the object, so it is bound to the Looper of the thread that constructs
     * the activity. It turns message codes into toasts through handleResult.
     */
    private ReportHandler messageHandler = new ReportHandler();
    /**
     * movingId, movingContent, userId, reportType and qtype hold raw intent extras, each null when
     * the caller left that key out. movingId and userId are passed unchanged to the report
     * request.
     */
    private String movingId;
    private String movingContent;
    private String userId;
    private String reportType;
    private String qtype;
    private String reportedUserNickname; // 被举报用户的昵称
    private ReplySpanBuilder textHelper;
    /**
     * The flags are inverted: true means the option is not chosen. A first tap on reason 1 sets
     * reason1Selected to false and adds its text to selectedReasons. A second tap sets it back to
     * true and removes the text, so the list holds the texts of exactly the rows whose flag is
     * false.
     */
    private boolean reason1Selected = true;
    private boolean reason2Selected = true;
    private boolean reason3Selected = true;
    private boolean reason4Selected = true;
    private boolean reason5Selected = true;
    private boolean reason6Selected = true;

    /**
     * Uses the same inverted meaning for the "other" option. It is false only while the input box
     * is shown, and submitReport reads it to decide whether the typed text counts.
     */
    private boolean otherReasonSelected = true;
    private ArrayList<String> selectedReasons; // 存储选择的举报理由

    /**
     * Keeps selectedReasons in step with a checkable button, keyed on the button's visible text. A
     * button whose text equals report_7 only shows or hides the input box and never enters the
     * list. Every other button adds its text when checked and removes it when unchecked.
     */
    CompoundButton.OnCheckedChangeListener reasonCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (getString(R.string.report_7).equals(buttonView.getText())) {
                    binding.otherReasonInput.setVisibility(View.VISIBLE);
                } else {
                    selectedReasons.add(buttonView.getText().toString());
                }
            } else if (getString(R.string.report_7).equals(buttonView.getText())) {
                binding.otherReasonInput.setVisibility(View.GONE);
            } else {
                selectedReasons.remove(buttonView.getText().toString());
            }
        }
    };


    /**
     * Sends every message to handleResult after the base Handler step has run.
     */
    private class ReportHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                handleResult(msg);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Closes the loading dialog first, whatever the code, so it does not stay up once a result is
     * handled. Any code other than the two cases below only closes the dialog.
     */
    private void handleResult(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            switch (msg.what) {
                // Code 170 shows the success toast and closes the screen.
                case 170:
                    ToastUtils.showToast(getString(R.string.report_success));
                    finish();
                    break;
                // Code -170 shows the failure toast and leaves the form as it is, so the user can
                // submit again.
                case -170:
                    ToastUtils.showToast(getString(R.string.report_faild));
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Restyles the views for the theme number that ThemeUtils returns. 0 gives dark colors and 1
     * gives light colors. 2 only tints the root layout, and any other value keeps the layout's own
     * styling. Every reason icon is set to its "off" image, which matches the all-unchosen state
     * the flags start in.
     */
    public void applyThemeColors() {
        // onCreate calls this method after onInitData, so this hiding takes effect after the title
        // bar was set up there.
        binding.titleBar.rightView.setVisibility(View.GONE);
        switch (ThemeUtils.getThemeType()) {
            case 0://默认黑色主题
                binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.backImage.setImageResource(R.drawable.black_ce);
                binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.reportTitleText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.reportContentText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.reportContentText.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.descriptionText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.descriptionText.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.submitButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_1));

                binding.dividerView.setBackgroundColor(getResources().getColor(R.color.color_19));
                binding.reasonText1.setTextColor(getResources().getColor(R.color.color_ce));
                binding.reasonLayout1.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.reasonIcon1.setImageResource(R.drawable.sudu_sel_off);
                binding.reasonText2.setTextColor(getResources().getColor(R.color.color_ce));
                binding.reasonLayout2.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.reasonIcon2.setImageResource(R.drawable.sudu_sel_off);
                binding.reasonText3.setTextColor(getResources().getColor(R.color.color_ce));
                binding.reasonLayout3.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.reasonIcon3.setImageResource(R.drawable.sudu_sel_off);
                binding.reasonText4.setTextColor(getResources().getColor(R.color.color_ce));
                binding.reasonLayout4.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.reasonIcon4.setImageResource(R.drawable.sudu_sel_off);
                binding.reasonText5.setTextColor(getResources().getColor(R.color.color_ce));
                binding.reasonLayout5.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.reasonIcon5.setImageResource(R.drawable.sudu_sel_off);
                binding.reasonText6.setTextColor(getResources().getColor(R.color.color_ce));
                binding.reasonLayout6.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.reasonIcon6.setImageResource(R.drawable.sudu_sel_off);
                binding.otherReasonText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.otherReasonLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.otherReasonIcon.setImageResource(R.drawable.sudu_sel_off);
                binding.otherReasonInput.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.otherReasonInput.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tipText.setTextColor(getResources().getColor(R.color.color_ce));

                break;
            // The light theme sets the same views as case 0, with light backgrounds, dark text and
            // the second icon set. A view added to one case needs a matching line in the other.
            case 1:
                binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.backImage.setImageResource(R.drawable.back_19);
                binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.color_19));
                binding.reportTitleText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.reportContentText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.reportContentText.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.descriptionText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.descriptionText.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.submitButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_2));

                binding.dividerView.setBackgroundColor(getResources().getColor(R.color.color_ce));
                binding.reasonText1.setTextColor(getResources().getColor(R.color.color_2e));
                binding.reasonLayout1.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.reasonIcon1.setImageResource(R.drawable.sudu_sel_off2);
                binding.reasonText2.setTextColor(getResources().getColor(R.color.color_2e));
                binding.reasonLayout2.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.reasonIcon2.setImageResource(R.drawable.sudu_sel_off2);
                binding.reasonText3.setTextColor(getResources().getColor(R.color.color_2e));
                binding.reasonLayout3.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.reasonIcon3.setImageResource(R.drawable.sudu_sel_off2);
                binding.reasonText4.setTextColor(getResources().getColor(R.color.color_2e));
                binding.reasonLayout4.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.reasonIcon4.setImageResource(R.drawable.sudu_sel_off2);
                binding.reasonText5.setTextColor(getResources().getColor(R.color.color_2e));
                binding.reasonLayout5.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.reasonIcon5.setImageResource(R.drawable.sudu_sel_off2);
                binding.reasonText6.setTextColor(getResources().getColor(R.color.color_2e));
                binding.reasonLayout6.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.reasonIcon6.setImageResource(R.drawable.sudu_sel_off2);
                binding.otherReasonText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.otherReasonLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.otherReasonIcon.setImageResource(R.drawable.sudu_sel_off2);
                binding.otherReasonInput.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.otherReasonInput.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tipText.setTextColor(getResources().getColor(R.color.color_2e));

                break;
            // Theme 2 only colors the root view found by id. Every other view keeps its layout
            // style, and the tap handlers also leave the rows' look unchanged in this theme.
            case 2:
                findViewById(R.id.alllayout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
                break;
        }
    }

    /**
     * Needs the binding that onCreate sets. It reads the extras and fills the header and the
     * quoted content without looking at the theme, so applyThemeColors can restyle these views
     * afterwards.
     */
    @Override
    protected void onInitView() {

        movingId = getIntent().getStringExtra("moving_id");
        movingContent = getIntent().getStringExtra("moving_content");
        userId = getIntent().getStringExtra("user_id");
        reportType = getIntent().getStringExtra("type");
        qtype = getIntent().getStringExtra("qtype");
        reportedUserNickname = getIntent().getStringExtra("reported_user_nickname");

        new StringBuilder().append("initData() returned: movingId =").append(movingId);
        new StringBuilder().append("initData() returned: type =").append(reportType);
        textHelper = new ReplySpanBuilder();
        // Must exist before any tap handler runs, because each handler adds to or removes from it.
        // onInitView runs before onInitData attaches those handlers.
        selectedReasons = new ArrayList<>();

        // 构建标题文本，如果被举报用户昵称为空，则不显示
        String titleText = android.text.TextUtils.isEmpty(reportedUserNickname) ?
                getString(R.string.report_title_1) :
                getString(R.string.report_title_1) + reportedUserNickname;

        // Example: nickname "Ann" and content "hi" give "Ann：hi" with a full-width colon. With no
        // nickname, the content is shown alone. With no content, the view is hidden and given an
        // empty string.
        String commentText;
        if (android.text.TextUtils.isEmpty(movingContent)) {
            // 如果动态内容为空，隐藏评论显示
            binding.reportContentText.setVisibility(View.GONE);
            commentText = "";
        } else {
            // 如果动态内容不为空，显示并设置评论内容
            binding.reportContentText.setVisibility(View.VISIBLE);
            commentText = TextUtils.isEmpty(reportedUserNickname) ? movingContent : reportedUserNickname + "：" + movingContent;
        }
        // 设置带有颜色的标题
        binding.reportTitleText.setText(textHelper.colorKeyword(this, titleText, reportedUserNickname));
        // 显示评论（带颜色前缀）
        binding.reportContentText.setText(textHelper.colorLeadingText(this, commentText, reportedUserNickname));

    }


    /**
     * Attaches every tap handler. The seven option handlers share one pattern: read the inverted
     * flag, flip it, then update selectedReasons (the "other" handler shows or hides the input box
     * instead). Last, each picks the row's background and icon for the current theme.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onInitData() {
        super.onInitData();
        // submitClickListener is passed to the title bar, so a tap there and a tap on submitButton
        // both end in submitReport.
        setTitleBar(ReportPersonalAty.this, R.string.report, true, null, submitClickListener);
        setLayoutBackground(ReportPersonalAty.this, R.color.moving_publish_main_color);
        setRightText(ReportPersonalAty.this, R.string.commit);
        setRightTextColor(ReportPersonalAty.this, R.color.white);

        binding.reasonLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's current text is what gets stored, and a later removal looks up that
                // same text. So the label must stay unchanged while the row is chosen, or the old
                // entry would remain in the list.
                if (reason1Selected) {
                    reason1Selected = false;
                    selectedReasons.add(binding.reasonText1.getText().toString());
                    // The theme is read on every tap instead of once, so the look matches whatever
                    // theme is active at that moment. Case 2 and unknown values change only the
                    // flag and the list.
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.reasonLayout1.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.reasonIcon1.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.reasonLayout1.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.reasonIcon1.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        case 2:
                            break;
                    }
                } else {
                    // ArrayList.remove(Object) drops the first equal entry. Each row adds its text
                    // once per chosen state, so that entry is the one this row added.
                    reason1Selected = true;
                    selectedReasons.remove(binding.reasonText1.getText().toString());
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.reasonLayout1.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.reasonIcon1.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.reasonLayout1.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.reasonIcon1.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        case 2:
                            break;
                    }

                }

            }
        });
        // Uses the same toggle as reason 1, for row 2: a false flag means its text is in
        // selectedReasons.
        binding.reasonLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reason2Selected) {
                    reason2Selected = false;
                    selectedReasons.add(binding.reasonText2.getText().toString());
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.reasonLayout2.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.reasonIcon2.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.reasonLayout2.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.reasonIcon2.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        case 2:
                            break;
                    }
                } else {
                    reason2Selected = true;
                    selectedReasons.remove(binding.reasonText2.getText().toString());
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.reasonLayout2.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.reasonIcon2.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.reasonLayout2.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.reasonIcon2.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        case 2:
                            break;
                    }


                }

            }
        });
        // Uses the same toggle for row 3, keyed on reasonText3's text.
        binding.reasonLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (reason3Selected) {
                    reason3Selected = false;
                    selectedReasons.add(binding.reasonText3.getText().toString());

                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.reasonLayout3.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.reasonIcon3.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.reasonLayout3.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.reasonIcon3.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        case 2:
                            break;
                    }
                } else {
                    reason3Selected = true;
                    selectedReasons.remove(binding.reasonText3.getText().toString());
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.reasonLayout3.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.reasonIcon3.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.reasonLayout3.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.reasonIcon3.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        case 2:
                            break;
                    }


                }


            }
        });
        // Uses the same toggle for row 4, keyed on reasonText4's text.
        binding.reasonLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reason4Selected) {
                    reason4Selected = false;
                    selectedReasons.add(binding.reasonText4.getText().toString());
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.reasonLayout4.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.reasonIcon4.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.reasonLayout4.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.reasonIcon4.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        case 2:
                            break;
                    }
                } else {
                    reason4Selected = true;
                    selectedReasons.remove(binding.reasonText4.getText().toString());
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.reasonLayout4.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.reasonIcon4.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.reasonLayout4.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.reasonIcon4.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        case 2:
                            break;
                    }

                }
            }
        });
        // Uses the same toggle for row 5, keyed on reasonText5's text.
        binding.reasonLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reason5Selected) {
                    reason5Selected = false;
                    selectedReasons.add(binding.reasonText5.getText().toString());
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.reasonLayout5.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.reasonIcon5.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.reasonLayout5.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.reasonIcon5.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        case 2:
                            break;
                    }
                } else {
                    reason5Selected = true;
                    selectedReasons.remove(binding.reasonText5.getText().toString());
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.reasonLayout5.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.reasonIcon5.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.reasonLayout5.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.reasonIcon5.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        case 2:
                            break;
                    }


                }
            }
        });
        // Uses the same toggle for row 6, keyed on reasonText6's text.
        binding.reasonLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reason6Selected) {
                    reason6Selected = false;
                    selectedReasons.add(binding.reasonText6.getText().toString());
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.reasonLayout6.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.reasonIcon6.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.reasonLayout6.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.reasonIcon6.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        case 2:
                            break;
                    }
                } else {
                    reason6Selected = true;
                    selectedReasons.remove(binding.reasonText6.getText().toString());
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.reasonLayout6.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.reasonIcon6.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.reasonLayout6.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.reasonIcon6.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        case 2:
                            break;
                    }

                }
            }
        });
        // This uses the same inverted flag as the reason options. Selecting "other" only shows the
        // input box. Deselecting it hides the box. The typed text is never kept in
        // selectedReasons between submits.
        binding.otherReasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the numbered rows, this handler adds nothing to selectedReasons. Only the
                // flag and the box's visibility record the choice, and submitReport reads both.
                if (otherReasonSelected) {
                    otherReasonSelected = false;
                    binding.otherReasonInput.setVisibility(View.VISIBLE);
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.otherReasonLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.otherReasonIcon.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.otherReasonLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.otherReasonIcon.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        case 2:
                            break;
                    }
                } else {

                    otherReasonSelected = true;
                    // The hidden box keeps its text. submitReport's second check ignores that text
                    // while "other" is not chosen.
                    binding.otherReasonInput.setVisibility(View.GONE);
                    switch (ThemeUtils.getThemeType()) {
                        case 0://默认黑色主题
                            binding.otherReasonLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.otherReasonIcon.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.otherReasonLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.otherReasonIcon.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        case 2:
                            break;
                    }

                }
            }
        });
        // 提交
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReport();
            }
        });


    }


    /**
     * By the time submitReport calls this method, its checks have ensured the list is not empty.
     * The method appends the separator after every entry except the last: ["A","B","C"] gives
     * "A,B,C" and ["A"] gives "A". The string is built before the call is queued, so later changes
     * to the list cannot alter what is sent.
     */
    private void executeReport() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selectedReasons.size(); i++) {
            sb.append(selectedReasons.get(i));
            if (i != selectedReasons.size() - 1) {
                sb.append(",");
            }
        }
        // The dialog is shown before the request is queued. onSuccess closes it.
        DialogHelper.showLoadingDialog(ReportPersonalAty.this, 4);

        new StringBuilder().append("executeReport() returned: sb =").append((Object) sb)
                .append(",reportedUsername =").append(reportedUserNickname);
        // The token comes from PreferenceUtil and defaults to "" when none is stored. The report type is
        // always the fixed value "reportuser". movingId and userId are passed exactly as read from
        // the intent and may be null.
        RDClient.getService(MineService.class).reportInformations(PreferenceUtil.getString("token", ""), movingId, "reportuser", sb.toString(), userId).enqueue(new RequestCallBack<HttpResult>() {
                    // Runs when RequestCallBack passes the response on. It closes the dialog
                    // first. Only a body that carries data shows the toast and closes the screen;
                    // otherwise the user stays on the form with all choices intact.
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        if (response.body().getData() != null) {
                            ToastUtils.showToast(getString(R.string.report_succeeded));
                            finish();
                        }
                    }
                }

        );
    }

    /**
     * Worked cases with "other" as the only choice: an empty box shows the input_content toast and
     * stops. A box holding "spam" passes both checks, and the request carries "spam". With nothing
     * chosen at all, the first check is skipped because otherReasonSelected is true, and the
     * second shows report_content_err.
     */
    private void submitReport() {
        // Applies only while "other" is chosen (flag false). A box whose text
        // StringUtil.isStringNull rejects stops the submit here.
        if (!otherReasonSelected && StringUtil.isStringNull(binding.otherReasonInput.getText().toString())) {
            ToastUtils.showToast(getString(R.string.input_content));
            return;
        }
        // Text in the input box satisfies this check while "other" is chosen, even when the list is empty.
        if (selectedReasons.size() == 0 && (otherReasonSelected || StringUtil.isStringNull(binding.otherReasonInput.getText().toString()))) {
            ToastUtils.showToast(getString(R.string.report_content_err));
            return;
        }
        // The typed text is added only for this request and removed once the reasons are joined,
        // so a later submit reads the box afresh. The contains check stops it being added twice.
        boolean otherAdded = false;
        // If the typed text equals the label of a chosen reason, it is not added and otherAdded
        // stays false. The cleanup below then removes nothing, and that label's own entry stays.
        if (!otherReasonSelected && !selectedReasons.contains(binding.otherReasonInput.getText().toString())) {
            selectedReasons.add(binding.otherReasonInput.getText().toString());
            otherAdded = true;
        }
        // executeReport joins the list synchronously before the network call is queued, so the
        // removal after it cannot change the sent string.
        executeReport();
        if (otherAdded) {
            // Removing by index instead of by value takes off exactly the entry just added at the
            // end, even when an equal text appears earlier in the list.
            selectedReasons.remove(selectedReasons.size() - 1);
        }
    }


    /**
     * 提交举报
     */
    View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This is the title-bar route into the same submitReport that submitButton uses.
            submitReport();
        }
    };


    /**
     * Attaches the context that LocaleHelper returns instead of newBase, so this activity's
     * resource lookups, such as getString, go through that context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps the binding. Every later step reads views through this
        // field, so it must be set before onInitView.
        binding = DataBindingUtil.setContentView(ReportPersonalAty.this, R.layout.aty_moving_report);

        // The order matters: onInitView creates selectedReasons and fills in the text, then
        // onInitData attaches the handlers that use them. applyThemeColors runs last, so its
        // styling applies over what onInitData set.
        onInitView();
        onInitData();
        // Registers this screen with the application-wide DlcApplication instance.
        DlcApplication.instance.addActivity(this);
        applyThemeColors();

    }
}
