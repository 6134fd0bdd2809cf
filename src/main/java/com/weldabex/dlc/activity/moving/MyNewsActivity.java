/*
 * Hub screen that links to the system, activity and interaction message lists and to push
 * settings, and shows a card about the app's notification permission. onInitData finds every view
 * after setContentView, initListeners wires navigation, and applyTheme colours the screen for
 * theme mode 0 or 1. onResume reads whether notifications are enabled each time the screen becomes
 * visible and rebinds the card's close button and body listeners to match; in either state one of
 * them can take the user to the app's system settings page. attachBaseContext wraps the base
 * context through LocaleHelper before onCreate runs.
 */
package com.weldabex.dlc.activity.moving;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.PushSettingsAty;

import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
public class MyNewsActivity extends BaseActivity {

    private LinearLayout rootView;
    private RelativeLayout rootLayout;
    private ImageView backButton;
    private TextView titleText;

    /**
     * One tappable card per message list; initListeners binds each to its own screen.
     */
    private ConstraintLayout systemMsgLayout;
    private ConstraintLayout activityMsgLayout;
    private ConstraintLayout interactMsgLayout;
    private ConstraintLayout notifyLayout;

    private ImageView systemMsgIcon;
    private ImageView activityMsgIcon;
    private ImageView interactMsgIcon;

    private TextView systemMsgTitle;
    private TextView activityMsgTitle;
    private TextView interactMsgTitle;

    private TextView systemMsgSubtitle;
    private TextView activityMsgSubtitle;
    private TextView interactMsgSubtitle;

    private ImageView systemMsgArrow;
    private ImageView activityMsgArrow;
    private ImageView interactMsgArrow;

    /**
     * closeButton, openTipText, notifyText and notifyLayout make up the notification card, whose
     * image, text, visibility and listeners are rewritten in onResume.
     */
    private ImageView closeButton;
    private TextView openTipText;
    private TextView notifyText;
    private ImageView helpButton;

    @Override
    protected void onInitView() {
    }

    /**
     * Runs before onCreate, so getString and every resource lookup use the context returned by
     * LocaleHelper.getLocalizedContext.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Finds every view the screen uses; onCreate calls it after setContentView and before
     * initListeners and applyTheme, which dereference these fields.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        rootView = findViewById(AppResources.Id.llRootView);
        rootLayout = findViewById(AppResources.Id.all_layout);
        backButton = findViewById(AppResources.Id.back_tv);
        titleText = findViewById(AppResources.Id.title_tv);
        titleText.setText(getString(AppResources.StringIds.my_message));

        helpButton = findViewById(AppResources.Id.help);

        systemMsgLayout = findViewById(AppResources.Id.cl_systemMsg);
        activityMsgLayout = findViewById(AppResources.Id.cl_activityMsg);
        interactMsgLayout = findViewById(AppResources.Id.cl_hdMsg);

        systemMsgIcon = findViewById(AppResources.Id.img_systemMsg);
        activityMsgIcon = findViewById(AppResources.Id.img_activityMsg);
        interactMsgIcon = findViewById(AppResources.Id.img_hdMsg);

        // tv1 to tv6 are the title and subtitle pairs of the system, activity and interaction
        // cards, in that order; img1 to img3 are their arrows.
        systemMsgTitle = findViewById(AppResources.Id.tv1);
        systemMsgSubtitle = findViewById(AppResources.Id.tv2);
        activityMsgTitle = findViewById(AppResources.Id.tv3);
        activityMsgSubtitle = findViewById(AppResources.Id.tv4);
        interactMsgTitle = findViewById(AppResources.Id.tv5);
        interactMsgSubtitle = findViewById(AppResources.Id.tv6);

        systemMsgArrow = findViewById(AppResources.Id.img1);
        activityMsgArrow = findViewById(AppResources.Id.img2);
        interactMsgArrow = findViewById(AppResources.Id.img3);

        closeButton = findViewById(AppResources.Id.imgClose);
        notifyLayout = findViewById(AppResources.Id.cl_notify);
        openTipText = findViewById(AppResources.Id.tvOpenTip);
        notifyText = findViewById(AppResources.Id.tvNotify);
    }

    /**
     * Mode 0 and mode 1 each set the background, back arrow, title colour, help icon and the three
     * cards' background, icon, text colours and arrow; any other mode leaves the XML defaults.
     */
    public void applyTheme() {
        // Looks up the same tvNotify view that notifyText already holds.
        TextView tvNotify = findViewById(AppResources.Id.tvNotify);
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                //背景色
                rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                //返回箭头
                backButton.setImageResource(AppResources.Drawable2.icon_btn_back);
                //标题
                titleText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));

                helpButton.setImageResource(AppResources.Drawable2.set11);
                // The help button is made visible in both modes, so with an unhandled theme mode
                // its visibility stays as the XML sets it.
                helpButton.setVisibility(View.VISIBLE);

                systemMsgLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                systemMsgIcon.setImageResource(AppResources.Drawable2.system_msd_icon1);
                systemMsgTitle.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                systemMsgSubtitle.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                systemMsgArrow.setImageResource(AppResources.Drawable2.right_3);

                activityMsgLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                activityMsgIcon.setImageResource(AppResources.Drawable2.activity_msg_icon1);
                activityMsgTitle.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                activityMsgSubtitle.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                activityMsgArrow.setImageResource(AppResources.Drawable2.right_3);

                interactMsgLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                interactMsgIcon.setImageResource(AppResources.Drawable2.hd_msg_icon1);
                interactMsgTitle.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                interactMsgSubtitle.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                interactMsgArrow.setImageResource(AppResources.Drawable2.right_3);

                notifyLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));

                tvNotify.setTextColor(getResources().getColor(AppResources.Color2.color_9e));

                openTipText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_bootom));

                break;
            case 1:

                rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                //返回箭头
                backButton.setImageResource(AppResources.Drawable2.back_19);
                //标题
                titleText.setTextColor(getResources().getColor(AppResources.Color2.color_19));

                helpButton.setImageResource(AppResources.Drawable2.set22);
                helpButton.setVisibility(View.VISIBLE);

                systemMsgLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                systemMsgIcon.setImageResource(AppResources.Drawable2.system_msd_icon2);
                systemMsgTitle.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                systemMsgSubtitle.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                systemMsgArrow.setImageResource(AppResources.Drawable2.n_right);

                activityMsgLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                activityMsgIcon.setImageResource(AppResources.Drawable2.activity_msg_icon2);
                activityMsgTitle.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                activityMsgSubtitle.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                activityMsgArrow.setImageResource(AppResources.Drawable2.n_right);

                interactMsgLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                interactMsgIcon.setImageResource(AppResources.Drawable2.hd_msg_icon2);
                interactMsgTitle.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                interactMsgSubtitle.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                interactMsgArrow.setImageResource(AppResources.Drawable2.n_right);

                notifyLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));

                tvNotify.setTextColor(getResources().getColor(AppResources.Color2.text_86));

                openTipText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_bootom));
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_my_news);
        // onInitData must run first because initListeners and applyTheme use the views it finds;
        // onResume then updates the notification card after all of this.
        onInitData();
        initListeners();
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

    /**
     * The closeButton listener set here is replaced in onResume before the screen can be tapped,
     * since onResume always follows onCreate.
     */
    private void initListeners() {
        // The tip text opens the system settings page; onResume hides it when notifications are
        // already on.
        openTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotificationSettings();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyLayout.setVisibility(View.GONE);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each card opens its list: system to MsgSystemActivity, activity to MsgActivity,
        // interaction to Interactivectivity.
        systemMsgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyNewsActivity.this, MsgSystemActivity.class);
                startActivity(intent);
            }
        });

        activityMsgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyNewsActivity.this, MsgActivity.class);
                startActivity(intent);
            }
        });

        interactMsgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyNewsActivity.this, Interactivectivity.class);
                startActivity(intent);
            }
        });

        // The help button opens PushSettingsAty.
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent helpIntent = new Intent(MyNewsActivity.this, PushSettingsAty.class);
                startActivity(helpIntent);
            }
        });
    }

    /**
     * 设置通知状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so coming back from the settings page updates the card to the new
        // permission state.
        boolean b = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
        new StringBuilder().append("onResume   b: ").append(b);
        if (b) {//用户已将APP通知开启
            notifyText.setText(getString(AppResources.StringIds.push_close));
            openTipText.setVisibility(View.GONE);
            closeButton.setImageResource(AppResources.Drawable2.left_86);

            // With notifications on, the close button shows left_86 and ignores taps, and a tap
            // anywhere on the card opens the settings page instead.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            notifyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNotificationSettings();
                }
            });

        } else {//用户关闭了APP的通知权限
            notifyText.setText(getString(AppResources.StringIds.open_notify));
            openTipText.setVisibility(View.VISIBLE);
            closeButton.setImageResource(AppResources.Drawable2.close111);

            // With notifications off, the card body ignores taps, the visible openTipText opens
            // settings, and the close button hides the card for the rest of this activity
            // instance, because onResume never sets it visible again.
            notifyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Opens the system app-details page for this package, built as a "package" URI from
     * getPackageName(), where notifications can be switched. FLAG_ACTIVITY_NEW_TASK starts that
     * page as a new task.
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivity(intent);
    }
}
