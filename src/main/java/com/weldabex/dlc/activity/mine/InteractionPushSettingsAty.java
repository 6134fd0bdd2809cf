/*
 * Lets the user turn four interaction push types on or off: comment replies, likes, follows and
 * sign-in reminders. One endpoint both reads and writes these settings. At startup it is called
 * with an empty config to load the current values. After that, each switch change records "1" or
 * "0" in a shared map and sends the whole map as JSON. Every reply overwrites the map and the
 * switches with the server's values. While the switches are reset from the reply, their listeners
 * are removed and then attached again.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.PushConfigBean;
import com.weldabex.dlc.databinding.AtyInteractionPushSettingsBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.suke.widget.SwitchButton;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

public class InteractionPushSettingsAty extends BaseActivity {
    private AtyInteractionPushSettingsBinding binding;
    /**
     * These four keys name both the entries in pushSettings and the fields of the JSON config sent
     * to the server.
     */
    public static final String LIKE = "like";
    public static final String ATTENTION = "attention";
    public static final String COMMENT_REPLY = "comment_reply";
    public static final String SIGN_MSG = "sign_msg";
    /**
     * Holds each push type's state as "1" or "0". It is empty until the first reply fills it.
     */
    private HashMap<String, String> pushSettings = new HashMap<>();


    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_interaction_push_settings);
        // The title text set here is replaced in applyTheme by push_settings.
        setTitleBar(this, AppResources.StringIds.interaction_msg, false, null, null);
        DlcApplication.instance.addActivity(this);
        applyTheme();
        initListeners();
    }

    public void applyTheme() {
        // Theme type 0 and theme type 1 each pick a set of colors and drawables. Other values keep
        // the layout defaults.
        binding.includedTitle.titleTv.setText(getString(AppResources.StringIds.push_settings));
        int theme = ThemeUtils.getThemeType();
        if (theme == 0) {
            binding.llRoot.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            binding.includedTitle.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            binding.includedTitle.backIv.setImageResource(AppResources.Drawable2.icon_btn_back);
            binding.includedTitle.titleTv.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
            binding.rl1.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
            binding.tvCommentMsg.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.rl2.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
            binding.tvGiveMsg.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.rl3.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
            binding.tvConcernedMsg.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.rl4.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
            binding.tvSignReminder.setTextColor(getResources().getColor(AppResources.Color2.color_ce));


        } else if (theme == 1) {
            binding.llRoot.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.includedTitle.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.includedTitle.backIv.setImageResource(AppResources.Drawable2.back_19);
            binding.includedTitle.titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_19));
            binding.rl1.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
            binding.tvCommentMsg.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.rl2.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
            binding.tvGiveMsg.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.rl3.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
            binding.tvConcernedMsg.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.rl4.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
            binding.tvSignReminder.setTextColor(getResources().getColor(AppResources.Color2.color_2e));

        }
    }

    private void initListeners() {
        // Key "1" makes savePushConfig send an empty config with an empty type, which works as a
        // read of the stored settings. The listeners attached next are swapped out again when that
        // reply arrives.
        savePushConfig("", false, "1");
        // 评论回复开关监听
        binding.sbCommentMsg.setOnCheckedChangeListener(this::onCommentReplyChanged);
        // 赞开关监听
        binding.sbGiveMsg.setOnCheckedChangeListener(this::onLikeChanged);

        // 关注推送开关监听
        binding.sbConcernedMsg.setOnCheckedChangeListener(this::onAttentionChanged);
        // 签到提醒开关监听
        binding.sbSignReminder.setOnCheckedChangeListener(this::onSignMsgChanged);
    }

    /**
     * Each of the four handlers updates only its own key, then sends the whole map under type
     * "circle". A toggle made before the first reply arrives therefore sends a map holding only
     * that one key.
     */
    private void onCommentReplyChanged(SwitchButton view, boolean isChecked) {
        pushSettings.put(COMMENT_REPLY, isChecked ? "1" : "0");
        savePushConfig("circle", isChecked, "0");
    }

    private void onLikeChanged(SwitchButton view, boolean isChecked) {
        pushSettings.put(LIKE, isChecked ? "1" : "0");
        savePushConfig("circle", isChecked, "0");
    }

    private void onAttentionChanged(SwitchButton view, boolean isChecked) {
        pushSettings.put(ATTENTION, isChecked ? "1" : "0");
        savePushConfig("circle", isChecked, "0");
    }

    private void onSignMsgChanged(SwitchButton view, boolean isChecked) {
        pushSettings.put(SIGN_MSG, isChecked ? "1" : "0");
        savePushConfig("circle", isChecked, "0");
    }

    /**
     * Only key "0" serializes the map. Any other key sends an empty config string. Example: after
     * loading, with like set to "1", switching like off stores "0" and sends all four keys with
     * like "0".
     */
    private void savePushConfig(String type, boolean isChecked, String key) {
        String config = "";
        if (key.equals("0")) {
            config = new JSONObject(pushSettings).toString();
        }
        RDClient.getService(MineService.class).pushConfig(PreferenceUtil.getString("token", ""), type, config)
                .enqueue(new RequestCallBack<HttpResult<PushConfigBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<PushConfigBean>> call, Response<HttpResult<PushConfigBean>> response) {
                        // A reply without data, or without its circle part, leaves both the map
                        // and the switches as they were.
                        if (response.body().getData() != null) {
                            PushConfigBean data = response.body().getData();
                            if (data.getCircle() != null) {
                                // The switches and the map are both overwritten from the response,
                                // so the server's values replace any local state.
                                // Refilling the map means every later toggle sends all four
                                // values.
                                pushSettings.put(LIKE, data.getCircle().getLike());
                                pushSettings.put(COMMENT_REPLY, data.getCircle().getCommentReply());
                                pushSettings.put(ATTENTION, data.getCircle().getAttention());
                                pushSettings.put(SIGN_MSG, data.getCircle().getSignMsg());
                                // The listeners are removed before setChecked. Otherwise each
                                // programmatic change would run a handler, send another save, and
                                // the next reply would set the switches again, repeating the
                                // cycle.
                                binding.sbCommentMsg.setOnCheckedChangeListener(null);
                                binding.sbGiveMsg.setOnCheckedChangeListener(null);
                                binding.sbConcernedMsg.setOnCheckedChangeListener(null);
                                binding.sbSignReminder.setOnCheckedChangeListener(null);
                                // A switch is checked only when its value is exactly "1". Each of
                                // the four fields is dereferenced here, so all of them must be
                                // present in the reply.
                                binding.sbCommentMsg.setChecked(data.getCircle().getCommentReply().equals("1"));
                                binding.sbGiveMsg.setChecked(data.getCircle().getLike().equals("1"));
                                binding.sbConcernedMsg.setChecked(data.getCircle().getAttention().equals("1"));
                                binding.sbSignReminder.setChecked(data.getCircle().getSignMsg().equals("1"));
                                // The same four handlers are attached again, so later user toggles
                                // go back to saving.
                                binding.sbCommentMsg.setOnCheckedChangeListener(InteractionPushSettingsAty.this::onCommentReplyChanged);
                                binding.sbGiveMsg.setOnCheckedChangeListener(InteractionPushSettingsAty.this::onLikeChanged);
                                binding.sbConcernedMsg.setOnCheckedChangeListener(InteractionPushSettingsAty.this::onAttentionChanged);
                                binding.sbSignReminder.setOnCheckedChangeListener(InteractionPushSettingsAty.this::onSignMsgChanged);
                            }
                        }
                    }
                });


    }
}
