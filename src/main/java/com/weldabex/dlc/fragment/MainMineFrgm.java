package com.weldabex.dlc.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.LoginChoiceAty;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.mine.CaredFollowAty;
import com.weldabex.dlc.activity.mine.DriveHistoryAty;
import com.weldabex.dlc.activity.mine.GradeCenterAty;
import com.weldabex.dlc.activity.mine.MessageAty;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.mine.MutualQaAty;
import com.weldabex.dlc.activity.mine.MyActivitiesAty;
import com.weldabex.dlc.activity.mine.MyCarAty;
import com.weldabex.dlc.activity.mine.MyCoinAty;
import com.weldabex.dlc.activity.mine.MyCollectAty2;
import com.weldabex.dlc.activity.mine.MyInfoAty;
import com.weldabex.dlc.activity.mine.MyMedalAty;
import com.weldabex.dlc.activity.mine.MyOrderAty;
import com.weldabex.dlc.activity.mine.MyVoteAty;
import com.weldabex.dlc.activity.mine.SuggestionAty;
import com.weldabex.dlc.bean.IsSignCommBean;
import com.weldabex.dlc.databinding.FrgmMineBinding;
import com.weldabex.dlc.databinding.LayoutMineHeadBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.service.FriendsChatService;
import com.weldabex.dlc.util.PreferenceUtil;

import unnamed.GlideImageLoader;

/**
 * The Mine tab: the user's header (head image, nickname, signature, coins, collections,
 * messages, grade), the entries that lead to the Mine screens and the settings. Without a login the
 * header shows the login prompt and every entry but the settings opens the login screen. While
 * logged in it keeps FriendsChatService bound and holds it in {@link #chatService} for the chat
 * screens.
 */
public class MainMineFrgm extends BaseFrgm implements View.OnClickListener {

    /** The bound friends chat service; null while not logged in or not yet bound. */
    public static FriendsChatService chatService;

    private FrgmMineBinding binding;
    private LayoutMineHeadBinding head;
    private boolean chatBound;

    private final ServiceConnection chatConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            chatService = ((FriendsChatService.ChatBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            chatService = null;
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FrgmMineBinding.inflate(inflater, container, false);
        // The header is an included layout; its root is the parent of the head image.
        head = LayoutMineHeadBinding.bind((View) binding.getRoot().findViewById(AppResources.Id.mine_head_iv).getParent());
        head.mineHeadIv.setOnClickListener(this);
        head.mineNikeName.setOnClickListener(this);
        head.mineGrade.setOnClickListener(this);
        head.coinLayout.setOnClickListener(this);
        head.collectLayout.setOnClickListener(this);
        head.msgLayout.setOnClickListener(this);
        entry(binding.itemOne, binding.labelTwo, AppResources.StringIds.my_personal_info);
        entry(binding.itemTwo, binding.labelThree, AppResources.StringIds.my_q_a);
        entry(binding.itemThree, binding.labelFour, AppResources.StringIds.cared);
        entry(binding.itemFour, binding.labelFive, AppResources.StringIds.medal);
        entry(binding.itemFive, binding.labelSix, AppResources.StringIds.my_order);
        entry(binding.itemSix, binding.labelSeven, AppResources.StringIds.my_activities);
        // (itemSeven is the layout's root: an entry there would take every tap of the tab)
        entry(binding.itemEleven, binding.labelEight, AppResources.StringIds.my_vote);
        entry(binding.itemEight, binding.labelNine, AppResources.StringIds.drive_history);
        // the entries named by the my_icon_* art and their strings, their text inside the item
        entry(binding.itemNine, (TextView) binding.itemNine.getChildAt(0), AppResources.StringIds.my_car);
        entry(binding.itemTen, (TextView) binding.itemTen.getChildAt(0), AppResources.StringIds.help_suggest);
        entry(binding.footerLayout, binding.labelOne, AppResources.StringIds.settings);
        return binding.getRoot();
    }

    private void entry(LinearLayout item, TextView label, int textId) {
        label.setText(textId);
        item.setOnClickListener(this);
        label.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    private static boolean loggedIn() {
        return PreferenceUtil.getBoolean("logined", false);
    }

    /** Fills the header from the stored account, or shows the login prompt. */
    private void showUser() {
        if (head == null) return;
        if (loggedIn()) {
            head.mineNikeName.setText(PreferenceUtil.getString("nick_name", ""));
            String headImg = PreferenceUtil.getString("headimg", "");
            if (!TextUtils.isEmpty(headImg)) {
                new GlideImageLoader().loadUrlAvatar(getContext(), headImg, head.mineHeadIv);
            }
            bindChat();
            loadCoins();
        } else {
            head.mineNikeName.setText(AppResources.StringIds.unlogin);
            head.personalSignEt.setText("");
            unbindChat();
        }
    }

    /**
     * The user's coins and whether they signed in today, as the server holds them: shown in the
     * header and kept as "coin_count" and "is_sign", which the coin screen's openers pass on.
     */
    private void loadCoins() {
        HttpClient.getInstance().requestIsSign("member.issign").subscribe(new ProgressSubscriber<IsSignCommBean>() {
            @Override
            public void onNext(IsSignCommBean answer) {
                if (answer != null && "1".equals(answer.getStatus()) && answer.getData() != null) {
                    PreferenceUtil.commitString("coin_count", answer.getData().getGold());
                    PreferenceUtil.commitString("is_sign", answer.getData().getIs_sign());
                    if (head != null) head.coinTv.setText(answer.getData().getGold());
                }
            }
        });
    }

    private void bindChat() {
        if (chatBound) return;
        Context context = getContext();
        chatBound = context.bindService(new Intent(context, FriendsChatService.class), chatConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindChat() {
        if (!chatBound) return;
        getContext().unbindService(chatConnection);
        chatBound = false;
        chatService = null;
    }

    @Override
    public void onDestroyView() {
        unbindChat();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        Class<?> target = targetOf(v);
        if (target == null) return;
        if (target != SettingsAty.class && !loggedIn()) {
            target = LoginChoiceAty.class;
        }
        Intent intent = new Intent(getContext(), target);
        if (target == LoginChoiceAty.class) intent.putExtra("key_need_login", "MainMineFrgm"); // its close returns here
        if (target == MyMedalAty.class) intent.putExtra("type", "1"); // the user's own medals, as MineMainPageAty opens them
        if (target == MyCoinAty.class) { // as the store page opens it (ShoppingFrag)
            intent.putExtra("coin_count", PreferenceUtil.getString("coin_count", "0"));
            intent.putExtra("is_sign", PreferenceUtil.getString("is_sign", "0"));
        }
        startActivity(intent);
    }

    private Class<?> targetOf(View v) {
        if (v == head.mineHeadIv || v == binding.itemOne || v == binding.labelTwo) return MyInfoAty.class;
        if (v == head.mineNikeName) return MineMainPageAty.class;
        if (v == head.mineGrade) return GradeCenterAty.class;
        if (v == head.coinLayout) return MyCoinAty.class;
        if (v == head.collectLayout) return MyCollectAty2.class;
        if (v == head.msgLayout) return MessageAty.class;
        if (v == binding.itemTwo || v == binding.labelThree) return MutualQaAty.class;
        if (v == binding.itemThree || v == binding.labelFour) return CaredFollowAty.class;
        if (v == binding.itemFour || v == binding.labelFive) return MyMedalAty.class;
        if (v == binding.itemFive || v == binding.labelSix) return MyOrderAty.class;
        if (v == binding.itemSix || v == binding.labelSeven) return MyActivitiesAty.class;
        if (v == binding.itemEleven || v == binding.labelEight) return MyVoteAty.class;
        if (v == binding.itemEight || v == binding.labelNine) return DriveHistoryAty.class;
        if (v == binding.itemNine || v.getParent() == binding.itemNine) return MyCarAty.class;
        if (v == binding.itemTen || v.getParent() == binding.itemTen) return SuggestionAty.class;
        if (v == binding.footerLayout || v == binding.labelOne) return SettingsAty.class;
        return null;
    }
}
