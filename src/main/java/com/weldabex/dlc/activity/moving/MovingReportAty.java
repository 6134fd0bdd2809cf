/*
 * Shows a report screen where the user picks one or more reason rows and may type a free-text
 * reason, then sends the report to one of several server endpoints. onCreate binds the layout,
 * then onInitView reads the intent extras and builds the headline and quoted content, then
 * onInitData wires the click handlers, and applyThemeColors restyles everything for the current
 * theme. The row handlers and submitReport share the selection flags and the selectedItems list.
 * submitReport validates the selection, joins it with commas, shows a loading dialog and picks the
 * endpoint from the reportType extra, falling back to the nickname extra when reportType is empty.
 * On success a toast is shown and the screen finishes.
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
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.okhttp.network.api.MovingService;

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
 * Extends BaseActivity and uses its setTitleBar, setLayoutBackground and setRightText helpers. The
 * view binding must exist before any of the other methods touch a view, which is why onCreate
 * creates it first.
 */
public class MovingReportAty extends BaseActivity {
    /**
     * Assigned in onCreate before onInitView runs. Every method reaches its views through this
     * binding, except theme 2, which looks one view up by id.
     */
    private AtyMovingReportBinding binding;
    /**
     * Created in onInitView and used only there, to style the title and the quoted content around
     * the nickname.
     */
    private ReplySpanBuilder titleFormatter;

    /**
     * Set to true only when the moving_id, moving_content and user_id extras all equal the literal
     * "666". In that mode the quote line is hidden and, without a reportType, the title omits its
     * trailing string. The submit button then shows success without sending any request.
     */
    private boolean isOwnMoving = false;
    /**
     * Each of these six flags is true while its reason row is unselected. A click while the flag
     * is true selects the row, adds the row's label to selectedItems and sets the flag to false.
     * The next click reverses both.
     */
    private boolean firstItemChecked = true;
    private boolean secondItemChecked = true;
    private boolean thirdItemChecked = true;
    private boolean fourthItemChecked = true;
    private boolean fifthItemChecked = true;
    private boolean sixthItemChecked = true;

    /**
     * Uses the same convention for the other row: false means the other row is selected and its
     * input box is shown. submitReport reads the typed text only in that state.
     */
    private boolean otherChecked = true;

    /**
     * Holds the labels of the selected rows in click order, plus at most one typed text appended
     * by submitReport. Entries are plain strings, so a deselect removes the first equal string,
     * and submitReport checks membership by value before appending the typed text.
     */
    private ArrayList<String> selectedItems;
    /**
     * The "other" text that submitReport last appended to selectedItems, or null if none.
     */
    private String addedOtherText;
    /**
     * Forwards every Message to handleResultMessage and discards any exception thrown there, so a
     * failure never propagates out of handleMessage.
     */
    private MyHandler myHandler = new MyHandler();
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                handleResultMessage(msg);
            } catch (Exception e) {
            }
        }
    }
    /**
     * The id of the reported item, sent as the id or replyId argument to every endpoint.
     */
    private String movingId;
    /**
     * Quoted under the title. For report types "1", "3" and "4" this text is sent as the report
     * content in place of the joined reasons.
     */
    private String movingContent;
    /**
     * Sent only by submitInformationReport.
     */
    private String userId;
    /**
     * type and qtype are forwarded unchanged to submitProblemReport.
     */
    private String type;
    private String qtype;

    /**
     * Restyles the screen from ThemeUtils.getThemeType(). Themes 0 and 1 each give every title,
     * text, reason row, icon, input and the submit button a matching color or background, and set
     * the row icons to their unselected image. Theme 2 only paints the alllayout view, and any
     * other value leaves the layout's own styling. onCreate calls this last, so it overrides
     * earlier styling. The title bar's right view is hidden in every theme.
     */
    public void applyThemeColors() {
        binding.titleBar.rightView.setVisibility(View.GONE);
        int theme = ThemeUtils.getThemeType();
        switch (theme) {
            case 0:
                binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.titleBarLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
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
            case 1:
                binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.titleBarLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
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
            case 2:
                // Theme 2 reaches the view by id rather than through the binding and changes
                // nothing else.
                findViewById(R.id.alllayout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
                break;
        }
    }

    /**
     * Reads the intent extras into fields and builds the two header texts. It must run after
     * binding is set because it writes reportTitleText and reportContentText. It must also run
     * before any submit, since submitReport relies on reportType, reportedUserNickname and
     * isOwnMoving.
     */
    @Override
    protected void onInitView() {

        movingId = getIntent().getStringExtra("moving_id");
        movingContent = getIntent().getStringExtra("moving_content");
        userId = getIntent().getStringExtra("user_id");
        type = getIntent().getStringExtra("type");
        qtype = getIntent().getStringExtra("qtype");
        reportType = getIntent().getStringExtra("reportType");
        reportedUserNickname = getIntent().getStringExtra("reported_user_nickname");

        // equals is called on each extra value, so all three extras must be present. When all
        // three match the literal, the screen runs in the local-only mode described at
        // isOwnMoving.
        if (movingId.equals("666") && movingContent.equals("666") && userId.equals("666")) {
            isOwnMoving = true;
        }
        // 使用 ReplySpanBuilder 来构建复杂的标题格式
        titleFormatter = new ReplySpanBuilder();

        //用于存储被选中的项
        selectedItems = new ArrayList<>();
        // title is assigned on every branch below. content stays the empty string when the content
        // extra is empty.
        String title;
        String content = "";
        // 根据reportType设置不同的标题和内容
        if (!TextUtils.isEmpty(reportType)) {
            // Example: reportType "0" with nickname "Ann" builds report_title_1 + "Ann" +
            // report_title_2. Types "1" and "3" end with the comment string instead. Type "2"
            // leaves out the nickname, type "4" is the report string followed by the nickname, and
            // any other value gives an empty title.
            switch (reportType) {
                case "0":
                    title = getString(R.string.report_title_1) + reportedUserNickname + getString(R.string.report_title_2);
                    break;
                case "1":
                    title = getString(R.string.report_title_1) + reportedUserNickname + getString(R.string.comment);
                    break;
                case "2":
                    title = getString(R.string.report_title_1) + getString(R.string.report_title_2);
                    break;
                case "3":
                    title = getString(R.string.report_title_1) + reportedUserNickname + getString(R.string.comment);
                    break;
                case "4":
                    title = getString(R.string.report) + reportedUserNickname;
                    break;
                default:
                    title = "";
                    break;
            }
        } else {
            // Without a reportType the title depends on the nickname. No nickname gives the two
            // fixed strings; own mode drops the trailing string; otherwise the nickname sits
            // between the two strings.
            if (TextUtils.isEmpty(reportedUserNickname)) {
                title = getString(R.string.report_title_1) + getString(R.string.report_title_2);
            } else if (isOwnMoving) {
                title = getString(R.string.report_title_1) + reportedUserNickname;
            } else {
                title = getString(R.string.report_title_1) + reportedUserNickname + getString(R.string.report_title_2);
            }
        }

        //        拼接举报对象（前面是固定头部只拼接一次上面已经拼接完成）
        if (TextUtils.isEmpty(movingContent)) {
            // An empty content extra hides the quote line and leaves content empty, so the
            // formatter below receives "".
            binding.reportContentText.setVisibility(View.GONE);
        } else {
            // In own mode the quote stays hidden, but its text is still built and set.
            if (isOwnMoving) {
                binding.reportContentText.setVisibility(View.GONE);
            } else {
                binding.reportContentText.setVisibility(View.VISIBLE);
            }
            // Example: nickname "Ann" and content "hi" give "Ann：hi", joined with a full-width
            // colon. Without a nickname the content is shown alone.
            content = TextUtils.isEmpty(reportedUserNickname) ? movingContent : reportedUserNickname + "：" + movingContent;
        }

        // Both texts are passed along with the nickname so the formatter can style it.
        // reportedUserNickname may be null at this point.
        binding.reportTitleText.setText(titleFormatter.colorKeyword(this, title, reportedUserNickname));
        binding.reportContentText.setText(titleFormatter.colorLeadingText(this, content, reportedUserNickname));

    }

    /**
     * Sets up the title bar with clickListener as its listener, then attaches a toggle listener to
     * each of the six reason rows, the other row and the submit button. The row listeners only
     * change the flags, selectedItems and the row visuals; submitReport reads that state later.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onInitData() {
        super.onInitData();
        setTitleBar(this, R.string.report, true, null, clickListener);
        setLayoutBackground(this, R.color.moving_publish_main_color);
        setRightText(this, R.string.commit);//右侧文字
        // Row 1's toggle is the pattern every reason row repeats. The flag chooses add or remove,
        // the label's current text is the stored value, and the theme chooses the selected or
        // unselected background and icon. Under theme 2 or any other value, the list and flag
        // still change but the row looks the same.
        binding.reasonLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstItemChecked) {
                    firstItemChecked = false;
                    //添加点击的第一项到数组
                    selectedItems.add(binding.reasonText1.getText().toString());
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.reasonLayout1.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.reasonIcon1.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.reasonLayout1.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.reasonIcon1.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        default:
                            break;
                    }

                } else {
                    // The removal uses the label's current text, so it matches the earlier add as
                    // long as the label has not changed in between.
                    firstItemChecked = true;
                    //移除点击掉的第一项到数组
                    selectedItems.remove(binding.reasonText1.getText().toString());
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.reasonLayout1.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.reasonIcon1.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.reasonLayout1.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.reasonIcon1.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // Rows 2 through 6 repeat row 1's toggle, each with its own flag, label, layout and icon.
        // A change to one row's visuals or storage needs the same change in all the others.
        binding.reasonLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondItemChecked) {
                    secondItemChecked = false;
                    //添加点击的第二项到数组
                    selectedItems.add(binding.reasonText2.getText().toString());
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.reasonLayout2.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.reasonIcon2.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.reasonLayout2.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.reasonIcon2.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        default:
                            break;
                    }

                } else {
                    secondItemChecked = true;
                    //移除点击掉的第二项到数组
                    selectedItems.remove(binding.reasonText2.getText().toString());
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.reasonLayout2.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.reasonIcon2.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.reasonLayout2.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.reasonIcon2.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        binding.reasonLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thirdItemChecked) {
                    thirdItemChecked = false;
                    //添加点击的第三项到数组
                    selectedItems.add(binding.reasonText3.getText().toString());
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.reasonLayout3.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.reasonIcon3.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.reasonLayout3.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.reasonIcon3.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        default:
                            break;
                    }
                } else {
                    thirdItemChecked = true;
                    //移除点击掉的第三项到数组
                    selectedItems.remove(binding.reasonText3.getText().toString());
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.reasonLayout3.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.reasonIcon3.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.reasonLayout3.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.reasonIcon3.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        binding.reasonLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fourthItemChecked) {
                    fourthItemChecked = false;
                    //添加点击的第四项到数组
                    selectedItems.add(binding.reasonText4.getText().toString());
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.reasonLayout4.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.reasonIcon4.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.reasonLayout4.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.reasonIcon4.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        default:
                            break;
                    }
                } else {
                    fourthItemChecked = true;
                    //移除点击掉的第四项到数组
                    selectedItems.remove(binding.reasonText4.getText().toString());
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.reasonLayout4.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.reasonIcon4.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.reasonLayout4.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.reasonIcon4.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        binding.reasonLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fifthItemChecked) {
                    fifthItemChecked = false;
                    //添加点击的第五项到数组
                    selectedItems.add(binding.reasonText5.getText().toString());
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.reasonLayout5.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.reasonIcon5.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.reasonLayout5.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.reasonIcon5.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        default:
                            break;
                    }
                } else {
                    fifthItemChecked = true;
                    //移除点击掉的第五项到数组
                    selectedItems.remove(binding.reasonText5.getText().toString());
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.reasonLayout5.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.reasonIcon5.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.reasonLayout5.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.reasonIcon5.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        binding.reasonLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sixthItemChecked) {
                    sixthItemChecked = false;
                    //添加点击的第六项到数组
                    selectedItems.add(binding.reasonText6.getText().toString());
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.reasonLayout6.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.reasonIcon6.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.reasonLayout6.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.reasonIcon6.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        default:
                            break;
                    }
                } else {
                    sixthItemChecked = true;
                    //移除点击掉的第六项到数组
                    selectedItems.remove(binding.reasonText6.getText().toString());
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.reasonLayout6.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.reasonIcon6.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.reasonLayout6.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.reasonIcon6.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // The other row toggles only otherChecked and the input's visibility; it never touches
        // selectedItems, because the typed text is read and appended at submit time. Hiding the
        // input keeps its text, but submitReport ignores that text while otherChecked is true.
        binding.otherReasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (otherChecked) {
                    otherChecked = false;
                    //显示输入框
                    binding.otherReasonInput.setVisibility(android.view.View.VISIBLE);
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.otherReasonLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_select));
                            binding.otherReasonIcon.setImageResource(R.drawable.sudu_sel);
                            break;
                        case 1:
                            binding.otherReasonLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.otherReasonIcon.setImageResource(R.drawable.icon_mode_setlect2);
                            break;
                        default:
                            break;
                    }
                } else {
                    otherChecked = true;
                    //隐藏输入框
                    binding.otherReasonInput.setVisibility(android.view.View.GONE);
                    //更新
                    //根据主题不同设置图片
                    int theme = ThemeUtils.getThemeType();
                    switch (theme) {
                        case 0:
                            binding.otherReasonLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            binding.otherReasonIcon.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.otherReasonLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                            binding.otherReasonIcon.setImageResource(R.drawable.icon_mode_unselect2);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // In own mode the button checks only that something was picked or typed, then shows the
        // success toast and finishes without any request. Otherwise it goes through submitReport.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOwnMoving) {
                    // This check reads the input even when the other row is unselected and the box
                    // is hidden, so leftover typed text alone lets own-mode submission pass.
                    if (selectedItems.size() == 0 && StringUtil.isStringNull(binding.otherReasonInput.getText().toString())) {
                        ToastUtils.show(getString(R.string.report_content_err));
                        return;
                    }
                    //举报成功（假数据）
                    ToastUtils.show(getString(R.string.report_success));
                    finish();
                } else {
                    submitReport();
                }
            }
        });
    }

    /**
     * Handles checkable buttons by their label. The button whose text equals report_7 shows or
     * hides the other input and is never stored; any other label is added on check and removed on
     * uncheck. This listener keeps no flag of its own, so otherChecked is not updated through it.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                //不添加
                if (getString(R.string.report_7).equals(buttonView.getText())) {
                    binding.otherReasonInput.setVisibility(android.view.View.VISIBLE);
                } else {
                    selectedItems.add(buttonView.getText().toString());
                }
            } else {
                //取消添加
                if (getString(R.string.report_7).equals(buttonView.getText())) {
                    //隐藏输入框
                    binding.otherReasonInput.setVisibility(android.view.View.GONE);
                }else {
                    selectedItems.remove(buttonView.getText().toString());
                }
            }
        }
    };

    /**
     * Passed to setTitleBar in onInitData. It always calls submitReport, so it never takes the
     * own-mode branch that the submit button takes.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //执行提交操作
            submitReport();
        }
    };

    //统一提交
    private void submitReport() {
        // Before validating, the method removes the typed text it appended on an earlier attempt,
        // so editing the box and submitting again sends only the new text. Example: a first
        // attempt with "spam" appends "spam" and records it. If the user changes the box to "ads"
        // and submits again, "spam" is removed here and "ads" is appended below.
        if (addedOtherText != null) {
            selectedItems.remove(addedOtherText);
            addedOtherText = null;
        }
        // With the other row selected and a blank box, the user is asked for input and the method
        // stops with the list unchanged.
        if (!otherChecked && StringUtil.isStringNull(binding.otherReasonInput.getText().toString())) {
            ToastUtils.show(getString(R.string.input_content));
            return;
        }
        // Input text counts here only while "other" is selected.
        if (selectedItems.size() == 0 && (otherChecked || StringUtil.isStringNull(binding.otherReasonInput.getText().toString()))) {
            ToastUtils.show(getString(R.string.report_content_err));
            return;
        }

        // The typed text is appended only when no equal entry exists. If it equals a selected
        // row's label, nothing is appended and addedOtherText stays null, so the next attempt does
        // not strip that row's label from the list.
        if (!otherChecked && !selectedItems.contains(binding.otherReasonInput.getText().toString())) {
            selectedItems.add(binding.otherReasonInput.getText().toString());
            addedOtherText = binding.otherReasonInput.getText().toString();
        }

        // Example: ["A", "B", "ads"] becomes "A,B,ads", and a single entry produces no comma.
        // Commas inside an entry are not escaped.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selectedItems.size(); i++) {
            sb.append(selectedItems.get(i));
            if (i != selectedItems.size() - 1)
                sb.append(",");
        }

        // 显示加载弹窗
        DialogHelper.showLoadingDialog(MovingReportAty.this, 4);

        // 根据reportType判断调用哪个接口
        if (!TextUtils.isEmpty(reportType)) {
            // Types "0" and "2" send the joined reasons. Types "1", "3" and "4" send movingContent
            // and ignore the selection, although the validation above still applies to them. Only
            // these five values send a request.
            switch (reportType) {
                case "0":
                    // 使用requestReport接口
                    submitCommonReport(movingId, sb.toString());
                    break;
                case "1":
                    // 使用replyReport接口
                    replyToReport(movingContent, movingId);
                    break;
                case "2":
                    // 使用requestProblemReport接口
                    submitProblemReport(movingId, sb.toString(), type, qtype);
                    break;
                case "3":
                    // 使用reportInformation接口
                    submitInformationReport(movingContent, movingId, "activityboard");
                    break;
                case "4":
                    // 使用reportInformation接口
                    submitInformationReport(movingContent, movingId, "club");
                    break;
            }
        } else {
            // Without a reportType, a missing nickname selects the problem endpoint and a present
            // nickname selects the common endpoint.
            if (TextUtils.isEmpty(reportedUserNickname)){
                submitProblemReport(movingId, sb.toString(), type, qtype);
            }else {
                submitCommonReport(movingId, sb.toString());
            }
        }
    }
    /**
     * 回复评论举报
     * @param reportContent 举报内容
     * @param replyId 回复ID
     */
    private void replyToReport(String reportContent, String replyId) {
        // The token is read from preferences with an empty default. Only onSuccess is overridden
        // here; it closes the loading dialog, shows the success toast and finishes the screen.
        String token = PreferenceUtil.getString("token", "");

        RDClient.getService(MovingService.class)
                .replyReport(token, reportContent, replyId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(getString(R.string.report_success));
                        finish();
                    }
                });
    }

    /**
     * 举报信息
     * @param reportContent 举报内容
     * @param replyId 评论ID或群ID
     * @param reportType 举报类型（activityboard/club）
     */
    private void submitInformationReport(String reportContent, String replyId, String reportType) {
        String reason = ""; // 数据内容
        reason += "reportInformation() returned: " + "replyId =" + replyId + ",content =" + reportContent+ ",userId =" + userId;

        String token = PreferenceUtil.getString("token", "");

        // The reportType parameter shadows the field and carries "activityboard" or "club" from
        // submitReport. The content sent is movingContent, not the joined reasons, and userId is
        // included as the last argument.
        RDClient.getService(MineService.class)
                .reportInformation(token, replyId, reportType, reportContent, userId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(getString(R.string.report_success));
                        finish();
                    }
                });
    }

    /**
     * The reportType parameter shadows the field and receives the type extra. Status "1" shows the
     * success toast and finishes the screen, and any other status shows the server's msg. If the
     * response, its status or its msg is null, nothing is shown and the screen stays open.
     */
    private void submitProblemReport(String id, String reportContent, String reportType, String qtype) {
        HttpClient.getInstance().requestProblemReport(id, reportContent, reportType, qtype)
                .subscribe(new ProgressSubscriber<HttpResult<String>>(){
                    @Override
                    public void onNext(HttpResult<String> response){
                        if (response != null && response.getStatus() != null && response.getMsg() != null) {
                            if (response.getStatus().equals("1")) {
                                // 举报成功
                                ToastUtils.show(getString(R.string.report_success));
                                finish();
                            } else {
                                // 请求失败
                                ToastUtils.show(response.getMsg());
                            }
                        }
                    }
                });
    }
    /**
     * Handles the result the same way as submitProblemReport, but sends only the id and the joined
     * reasons.
     */
    private void submitCommonReport(String id, String reportContent) {
        HttpClient.getInstance().requestReport(id, reportContent)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        if (response != null && response.getStatus() != null && response.getMsg() != null) {
                            if (response.getStatus().equals("1")) {
                                // 举报成功
                                ToastUtils.show(getString(R.string.report_success));
                                finish();
                            } else {
                                // 请求失败
                                ToastUtils.show(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * attachBaseContext runs before onCreate. Because the base context is replaced with
     * LocaleHelper's localized context, every later getString call, including the titles and
     * toasts, resolves in that context's locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    /**
     * Both fields are filled in onInitView from the reportType and reported_user_nickname extras.
     * Either may be null, which TextUtils.isEmpty treats as empty.
     */
    private String reportType; // 举报类型字段
    private String reportedUserNickname; // 被举报用户昵称字段
    /**
     * The order matters. The binding must exist before onInitView writes the header texts.
     * onInitView must fill the fields and create selectedItems before onInitData's listeners can
     * use them. applyThemeColors runs last so its styling wins.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //        当前页面布局
        binding = DataBindingUtil.setContentView(this, R.layout.aty_moving_report);
//        数据获取
        onInitView();
//        组件初始化操作
        onInitData();
        // Adds this screen to the application's activity list before the theme is applied.
        DlcApplication.instance.addActivity(this);
        applyThemeColors();
    }

    /**
     * Closes the loading dialog for any message, then acts on message.what: 170 shows the success
     * toast and finishes the screen, -170 shows the failure toast, and any other value does
     * nothing. Exceptions are swallowed both here and in MyHandler.
     */
    private void handleResultMessage(Message message) {
        try {
            //            关闭加载弹窗
            DialogHelper.cancelLoadingDialog();
            switch (message.what) {
                case 170:
                    //举报成功
                    ToastUtils.show(getString(R.string.report_success));
                    finish();
                    break;
                case -170:
                    //请求失败
                    ToastUtils.show(getString(R.string.report_faild));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {

        }
    }
}
