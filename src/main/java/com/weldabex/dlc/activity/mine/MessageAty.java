package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.MsgCommentAgreeCommBean;
import com.weldabex.dlc.bean.MsgCommentAgreeCountBean;
import com.weldabex.dlc.bean.MsgCommentBean;
import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.AtyMessageBinding;
import com.weldabex.dlc.fragment.mine.FaultInfoFrgm;
import com.weldabex.dlc.fragment.mine.FriendsMsgFrgm;
import com.weldabex.dlc.fragment.mine.MsgAgreeFrgm;
import com.weldabex.dlc.fragment.mine.MsgCommentFrgm;
import com.weldabex.dlc.fragment.mine.MsgSystemFrgm;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.TabStyleHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
/**
 * Message centre. A pager holds five message fragments, with unread badges for likes, replies and
 * system messages.
 */
public class MessageAty extends BaseActivity implements View.OnClickListener {

    private AtyMessageBinding binding;
    private List<Fragment> fragments;
    private TabStyleHelper tabHelper;
    private MessageAty.TabFragmentPagerAdapter pagerAdapter;
    private int currentTab;
    //Frgm页面
    private MsgCommentFrgm commentFragment;
    private FriendsMsgFrgm friendsFragment;
    private MsgAgreeFrgm agreeFragment;
    private MsgSystemFrgm systemFragment;
    private FaultInfoFrgm faultFragment;

    private TextView[] tabViews;

    private TextView talkCountView;

    private MessageHandler handler = new MessageHandler();

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_message);
        setTitleBar(this, R.string.message_center, true, null, null);
        initTabs();
        loadUnreadCounts();
        EventBus.getDefault().register(this);
        DlcApplication.instance.addActivity(this);
        applyTheme();

        TextView tvSet = (TextView) findViewById(R.id.right_tv);
        tvSet.setText(getString(R.string.push_settings));
        // The text button stays hidden. Push settings are reached through the title bar's right
        // image, which opens the same screen.
        tvSet.setVisibility(View.GONE);
        tvSet.setOnClickListener(this::onPushSettingsClick);

        binding.titleBar.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageAty.this, PushSettingsAty.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The fragment order fixes the pager indices used in onClick: 0 friends, 1 comments, 2 likes,
     * 3 system, 4 fault information.
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        tabHelper = new TabStyleHelper();

        // 初始化Frgm对象
        friendsFragment = new FriendsMsgFrgm();
        commentFragment = new MsgCommentFrgm();
        agreeFragment = new MsgAgreeFrgm();
        systemFragment = new MsgSystemFrgm();
        faultFragment = new FaultInfoFrgm();

        fragments.add(friendsFragment);
        fragments.add(commentFragment);
        fragments.add(agreeFragment);
        fragments.add(systemFragment);
        fragments.add(faultFragment);

        pagerAdapter = new MessageAty.TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.messagePager.setAdapter(pagerAdapter);
        // The limit of 6 exceeds the five pages, so every fragment stays alive once created.
        binding.messagePager.setOffscreenPageLimit(6);
        binding.messagePager.setCurrentItem(0);
        tabHelper.selectTab(this, tabViews, 0);
        binding.tabSixText.setTextColor(getResources().getColor(R.color.black_deep));
        binding.tabSixText.setBackgroundResource(R.drawable.follow_tab_selected);
        // This array is handed to selectTab with pager indices, so its order must match the
        // fragment order.
        tabViews = new TextView[]{binding.tabSixText, binding.tabFourText, binding.tabTwoText, binding.badgeTwoText, binding.emptyText};
        for (TextView tabView : tabViews) {
            tabView.setOnClickListener(this);
        }

        talkCountView = (TextView) findViewById(R.id.talk_count_tv);
    }

    private void onPushSettingsClick(View view) {
        Intent intent = new Intent(this, PushSettingsAty.class);
        startActivity(intent);
    }

    /**
     * Badges change only when the response is non-null, has status "1" and carries data. Otherwise
     * they keep their current state.
     */
    private void loadUnreadCounts() {
        // Get Unread information data
        HttpClient.getInstance()
                .requestCommentAgreeCount()
                .subscribe(new ProgressSubscriber<HttpResult<MsgCommentAgreeCommBean>>() {
                    @Override
                    public void onNext(HttpResult<MsgCommentAgreeCommBean> result) {
                        if (result == null) {
                            return;
                        }
                        if (result.getStatus() == null || result.getData() == null) {
                            return;
                        }
                        if (!result.getStatus().equals("1")) {
                            return;
                        }

                        // Show Unread counts 喜欢评论提醒
                        MsgCommentAgreeCountBean data = result.getData().getData();
                        showUnreadCounts(data);
                    }
                });
    }

    /**
     * Null data leaves both badges untouched. tabThreeText carries the reply count and tabOneText
     * the like count.
     */
    private void showUnreadCounts(MsgCommentAgreeCountBean data) {
        if (data == null) {
            return;
        }

        String msgCount = data.getReply_count();
        // A count that is empty or exactly "0" hides the badge. Any other string is shown as
        // received, e.g. "12".
        if (!StringUtil.isStringNull(msgCount) && !"0".equals(msgCount)) {
            binding.tabThreeText.setVisibility(View.VISIBLE);
            binding.tabThreeText.setText(msgCount);
        } else {
            binding.tabThreeText.setVisibility(View.GONE);
        }

        msgCount = data.getLike_count();
        if (!StringUtil.isStringNull(msgCount) && !"0".equals(msgCount)) {
            binding.tabOneText.setVisibility(View.VISIBLE);
            binding.tabOneText.setText(msgCount);
        } else {
            binding.tabOneText.setVisibility(View.GONE);
        }
    }

    public void applyTheme() {
        binding.titleBar.rightImage.setVisibility(View.VISIBLE);

        switch (ThemeUtils.getThemeType()) {
            case 1:
                binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.backImage.setImageResource(R.drawable.back_19);
                binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.titleBar.rightImage.setImageResource(R.drawable.set22);
                break;
            case 0:

                binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.backImage.setImageResource(R.drawable.black_ce);
                binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.titleBar.rightImage.setImageResource(R.drawable.set11);
                break;
        }
    }

    /**
     * Each tab id maps to one pager index. currentTab, the pager and the tab styling are updated
     * together.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.friend_tv) {
            currentTab = 0;
            binding.messagePager.setCurrentItem(0);
            tabHelper.selectTab(this, tabViews, 0);
        } else if (v.getId() == R.id.comment_tv) {
            currentTab = 1;
            binding.messagePager.setCurrentItem(1);
            tabHelper.selectTab(this, tabViews, 1);
        } else if (v.getId() == R.id.agree_tv) {
            currentTab = 2;
            binding.messagePager.setCurrentItem(2);
            tabHelper.selectTab(this, tabViews, 2);
        } else if (v.getId() == R.id.system_tv) {
            currentTab = 3;
            binding.messagePager.setCurrentItem(3);
            tabHelper.selectTab(this, tabViews, 3);
        } else if (v.getId() == R.id.tv_fault_information) {
            currentTab = 4;
            binding.messagePager.setCurrentItem(4);
            tabHelper.selectTab(this, tabViews, 4);
        }
    }


    @Subscribe
    public void onEvent(MsgCommentBean bean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new MsgCommentBean());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Works from the badge's own text rather than a stored count. For example "3" becomes "2",
     * while "1" or a non-positive result hides the badge. Empty text hides it with no arithmetic.
     */
    public void decrementLikeCount() {
        Logger.debug("---------------> 001");
        String msgCount = binding.tabOneText.getText().toString();
        Logger.debug("---------------> msgCount = " + msgCount);
        if (StringUtil.isStringNull(msgCount)) {
            binding.tabOneText.setVisibility(View.GONE);
            return;
        }

        int msgCountInt = StringUtil.str2Int(msgCount);
        msgCountInt--;
        Logger.debug("---------------> msgCountInt = " + msgCountInt);
        if (msgCountInt <= 0) {
            binding.tabOneText.setVisibility(View.GONE);
        } else {
            binding.tabOneText.setVisibility(View.VISIBLE);
            binding.tabOneText.setText(String.valueOf(msgCountInt));
        }
    }

    /**
     * Same rule as decrementLikeCount, applied to the reply badge.
     */
    public void decrementReplyCount() {


        String msgCount = binding.tabThreeText.getText().toString();
        if (StringUtil.isStringNull(msgCount)) {
            binding.tabThreeText.setVisibility(View.GONE);
            return;
        }

        int msgCountInt = StringUtil.str2Int(msgCount);
        msgCountInt--;
        if (msgCountInt <= 0) {
            binding.tabThreeText.setVisibility(View.GONE);
        } else {
            binding.tabThreeText.setVisibility(View.VISIBLE);
            binding.tabThreeText.setText(String.valueOf(msgCountInt));
        }
    }

    /**
     * Same rule as decrementLikeCount, applied to the system badge.
     */
    public void decrementSystemCount() {
        Logger.debug("--------------------------> 001");
        String msgCount = binding.badgeOneText.getText().toString();
        Logger.debug("--------------------------> msgCount = " + msgCount);
        if (StringUtil.isStringNull(msgCount)) {
            binding.badgeOneText.setVisibility(View.GONE);
        } else {
            int msgCountInt = StringUtil.str2Int(msgCount);
            Logger.debug("--------------------------> msgCountInt = " + msgCountInt);

            msgCountInt--;
            if (msgCountInt <= 0) {
                binding.badgeOneText.setVisibility(View.GONE);
            } else {
                binding.badgeOneText.setVisibility(View.VISIBLE);
                binding.badgeOneText.setText(String.valueOf(String.valueOf(msgCountInt)));
            }
        }
    }

    /**
     * The badge shows the string as passed once its parsed value is positive. Empty input or a
     * parsed value of 0 or below hides it.
     */
    public void setSystemCount(String msgCount) {
        Logger.debug("msgCount = " + msgCount);
        if (StringUtil.isStringNull(msgCount)) {
            binding.badgeOneText.setVisibility(View.GONE);
        } else {
            int msgCountInt = StringUtil.str2Int(msgCount);
            Logger.debug("msgCountInt = " + msgCountInt);
            if (msgCountInt <= 0) {
                binding.badgeOneText.setVisibility(View.GONE);
            } else {
                Logger.debug(">>>>>>>>>> 001 ");
                binding.badgeOneText.setVisibility(View.VISIBLE);
                binding.badgeOneText.setText(msgCount);
                Logger.debug(">>>>>>>>>> 002 ");
            }
        }
    }

    /**
     * Created as a field with the no-argument Handler constructor, so it uses the looper of the
     * thread building the activity. That thread is the main thread, so handleMessage may update
     * views.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleCommentMessage(msg);
        }
    }

    /**
     * Serves the prebuilt fragments by position. getCount follows the list size, so the tab arrays
     * must stay the same length.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        private FragmentManager fragmentManager;
        private List<Fragment> fragments;

        public TabFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Only what == 180 is handled, and obj must be a MsgCommentAgreeCommBean. Any exception,
     * including a wrong obj type, is caught and ignored, leaving the badges as they were.
     */
    private void handleCommentMessage(Message msg) {
        try {
            if (msg.what == 180) {
                MsgCommentAgreeCommBean netList = (MsgCommentAgreeCommBean) msg.obj;
                if (netList == null) {
                    return;
                }
                showUnreadCounts(netList.getData());
            }
        } catch (Exception e) {

        }
    }

}
