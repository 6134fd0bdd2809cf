/*
 * Screen for push notification preferences, with one switch for each of the system, activity and
 * device categories, plus a banner about the app's notification permission. On creation it sends a
 * read request whose reply sets all three switches. Each later toggle sends that category's new
 * state, and every reply again resets all switches to the server's values. onResume runs after
 * onCreate and each time the screen returns, checks whether notifications are enabled and rewires
 * the banner, replacing the banner listeners set in bindListeners. Another row opens
 * InteractionPushSettingsAty.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.PushConfigBean;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.databinding.AtyPushSettingsBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.suke.widget.SwitchButton;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Each switch maps to one server classification: switchThird to "system", switchSecond to
 * "activity" and switchFirst to "device".
 */
public class PushSettingsAty extends BaseActivity {
    /**
     * Assigned in onCreate before any other method here touches a view.
     */
    private AtyPushSettingsBinding binding;


    /**
     * Called once from onCreate, after applyTheme. The switch listeners are attached after
     * switchThird's initial setChecked, so that starting value is not sent to the server as a
     * change.
     */
    private void bindListeners() {
        // These banner listeners last only until onResume, which sets new ones for imageSecond and
        // rootLayout.
        binding.imageSecond.setOnClickListener(this::hideBanner);
        binding.textEighth.setOnClickListener(this::onOpenSettingsClick);
        // With requestType "1", both the classification and isOpen are sent empty. The reply is used
        // only to set all three switches, so this call works as a read of the server state.
        uploadPushConfig("", false, "1");

        binding.layoutFifth.setOnClickListener(this::onInteractionSettingsClick);
        // The system switch starts from the stored "settings_msg" value, true if that key is
        // unset, until a server reply overrides it.
        binding.switchThird.setChecked(PreferenceUtil.getBoolean("settings_msg", true));
        binding.switchThird.setOnCheckedChangeListener(this::onSystemPushChanged);
        binding.switchSecond.setOnCheckedChangeListener(this::onActivityPushChanged);
        binding.switchFirst.setOnCheckedChangeListener(this::onDevicePushChanged);
    }

    /**
     * Hides the whole banner. onResume changes only the banner's text, icon and listeners, not its
     * visibility, so the banner stays hidden for the life of this activity.
     */
    private void hideBanner(View view) {
        binding.rootLayout.setVisibility(View.GONE);
    }

    private void onOpenSettingsClick(View view) {
        openAppSettings();
    }


    /**
     * Interaction pushes have their own screen instead of a switch here.
     */
    private void onInteractionSettingsClick(View view) {
        Intent intent = new Intent(PushSettingsAty.this, InteractionPushSettingsAty.class);
        startActivity(intent);
    }


    private void onSystemPushChanged(com.suke.widget.SwitchButton view, boolean isChecked) {
        // Sends the "system" category with the new state; requestType "0" makes isOpen "1" or "0".
        uploadPushConfig("system", isChecked, "0");
    }

    private void onActivityPushChanged(com.suke.widget.SwitchButton comp, boolean isChecked) {
        uploadPushConfig("activity", isChecked, "0");
    }

    private void onDevicePushChanged(com.suke.widget.SwitchButton view, boolean isChecked) {
        // Only the device switch also keeps a local copy, in "device_msg". It is written before
        // the request, so it is saved whatever the request's outcome.
        PreferenceUtil.commitBoolean("device_msg", isChecked);
        uploadPushConfig("device", isChecked, "0");
    }

    /**
     * When requestType is "0", isOpen is sent as "1" for on and "0" for off. Any other requestType sends an
     * empty isOpen. Every successful reply resets all three switches to the server's values, where
     * "1" means on.
     */
    private void uploadPushConfig(String classification, boolean isChecked, String requestType) {
        // Stays empty for the read request, so the server receives no on or off value.
        String isOpen = "";
        if (requestType.equals("0")) {
            isOpen = isChecked ? "1" : "0";
        }

        MineService mineService = RDClient.getService(MineService.class);
        // Authenticated with the stored "token", which is an empty string if none is stored.
        mineService.pushConfig(PreferenceUtil.getString("token", ""), classification, isOpen).enqueue(new RequestCallBack<HttpResult<PushConfigBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<PushConfigBean>> call, Response<HttpResult<PushConfigBean>> response) {
                // Example: a reply with system "1", activity "0" and device "1" turns switchThird
                // on, switchSecond off and switchFirst on. Any value other than "1" counts as off.
                if (response.body().getData() != null) {
                    PushConfigBean data = response.body().getData();
                    binding.switchThird.setChecked(data.getSystem().equals("1"));
                    binding.switchSecond.setChecked(data.getActivity().equals("1"));
                    binding.switchFirst.setChecked(data.getDevice().equals("1"));
                }
            }
        });
    }

    // Opens this app's page in the system settings
    private void openAppSettings() {
        Intent intent = new Intent();
        // NEW_TASK starts the settings page in its own task, apart from this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The "package" URI carrying this app's name tells the settings app which app's details
        // page to open.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        // The base context is localized before super, so this screen's strings follow the app's
        // language.
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the title, theme and listeners below use them.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_push_settings);
        setTitleBar(this, AppResources.StringIds.push_settings, false, null, null);
        DlcApplication.instance.addActivity(this);
        applyTheme();
        // Runs last, after theming, and also sends the initial read request.
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationManagerCompat notification = NotificationManagerCompat.from(getApplicationContext());
        // Checked again on every resume, so the banner reflects any change made in the system
        // settings while the user was away.
        boolean b = notification.areNotificationsEnabled();
        new StringBuilder().append("onResume   b: ").append(b);
        if (b) {
            // With notifications on, the banner shows the push_close text and hides the textEighth
            // button.
            binding.textSeventh.setText(getString(AppResources.StringIds.push_close));
            binding.textEighth.setVisibility(View.GONE);
            binding.imageSecond.setImageResource(AppResources.Drawable2.left_86);

            // The close icon does nothing in this state; tapping the banner body opens the app's
            // settings page instead.
            binding.imageSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAppSettings();
                }
            });
        } else {
            // With notifications off, the banner invites the user to turn them on and shows
            // textEighth, which opens the app's settings page.
            binding.textSeventh.setText(getString(AppResources.StringIds.open_notify));
            binding.textEighth.setVisibility(View.VISIBLE);
            binding.imageSecond.setImageResource(AppResources.Drawable2.close111);
            // In this state the banner body does nothing, and the close icon hides the banner.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            binding.imageSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rootLayout.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * The title text is set for every theme. Themes 0 and 1 each set the backgrounds, icons and
     * text colours of the title bar, every card row and the banner; theme 2 and any other value
     * keep the layout's own styling.
     */
    public void applyTheme() {
        binding.titleBar.titleText.setText(getString(AppResources.StringIds.push_settings));
        switch (ThemeUtils.getThemeType()) {
            // Theme 0 uses the tp_bg_1_1 card backgrounds and the icon set whose names end in 1.
            case 0:
                binding.layoutFirst.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBar.backImage.setImageResource(AppResources.Drawable2.icon_btn_back);
                binding.titleBar.titleText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.layoutSecond.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.imageFifth.setImageResource(AppResources.Drawable2.system_msd_icon1);
                binding.textTenth.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.textNinth.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.layoutThird.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.imageThird.setImageResource(AppResources.Drawable2.activity_msg_icon1);
                binding.textSixth.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.textFirst.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.layoutFifth.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.imageSixth.setImageResource(AppResources.Drawable2.hd_msg_icon1);
                binding.textFifth.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.textFourth.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.imageFirst.setImageResource(AppResources.Drawable2.right_3);
                binding.rootLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.textSeventh.setTextColor(getResources().getColor(AppResources.Color2.color_9e));
                binding.textEighth.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_bootom));
                binding.layoutFourth.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.imageFourth.setImageResource(AppResources.Drawable2.guzhang11);
                binding.textSecond.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.textThird.setTextColor(getResources().getColor(AppResources.Color2.text_86));


                break;
            // Theme 1 uses the tp_bg_2_2 card backgrounds, the icon set whose names end in 2, and
            // a back icon of its own.
            case 1:
                binding.layoutFirst.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBar.backImage.setImageResource(AppResources.Drawable2.back_19);
                binding.titleBar.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.layoutSecond.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.imageFifth.setImageResource(AppResources.Drawable2.system_msd_icon2);
                binding.textTenth.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.textNinth.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.layoutThird.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.imageThird.setImageResource(AppResources.Drawable2.activity_msg_icon2);
                binding.textSixth.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.textFirst.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.layoutFifth.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.imageSixth.setImageResource(AppResources.Drawable2.hd_msg_icon2);
                binding.textFifth.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.textFourth.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.imageFirst.setImageResource(AppResources.Drawable2.n_right);
                binding.rootLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.textSeventh.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.textEighth.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_bootom));
                binding.layoutFourth.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.imageFourth.setImageResource(AppResources.Drawable2.guzhang22);
                binding.textSecond.setTextColor(getColor(AppResources.Color2.color_2e));
                binding.textThird.setTextColor(getResources().getColor(AppResources.Color2.text_86));

                break;
            // Theme 2 changes nothing here, so only the title text is updated.
            case 2:

                break;
            default:
                break;
        }
    }

}
