/*
 * Fetches the user's past feedback from the server into a ListView and opens
 * FeedbackDetailsActivity with an entry's content when that row is tapped. init creates one list
 * and hands that same instance to FeedbackHistoryAdapter. loadHistory later refills it in place
 * and notifies the adapter, and the item click handler reads it by position, so the three stay in
 * step only while the list object is never replaced. onCreate must call init before loadHistory
 * because the response callback uses both the list and the adapter, and the EventBus registration
 * made there is paired with unregistration in onDestroy.
 */
package com.weldabex.dlc.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.FeedbackHistoryBean;
import com.weldabex.dlc.databinding.ActFeedbackHistoryLayoutBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.FeedbackHistoryAdapter;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class FeedbackHistoryActivity extends BaseActivity implements View.OnClickListener {
    ActFeedbackHistoryLayoutBinding binding;
    /**
     * Backing data for the adapter and the index source for item clicks: row position n shows and
     * opens element n.
     */
    private List<FeedbackHistoryBean.DataDTO> feedbackList;
    private FeedbackHistoryAdapter adapter;

    @SuppressLint("SetTextI18n")
    private void init() {
        // Created empty, so the ListView shows no rows until the first successful response.
        feedbackList = new ArrayList<>();
        // The adapter keeps this same list, which is why loadHistory mutates it rather than
        // assigning a new one.
        adapter = new FeedbackHistoryAdapter(this, feedbackList);
        binding.listViewFeedbackHistory.setAdapter(adapter);

    }

    /**
     * Sends the history request; the response is handled in ProgressSubscriber.onNext.
     */
    private void loadHistory() {

        HttpClient.getInstance().requestFeedBackHistory()
                .subscribe(new ProgressSubscriber<FeedbackHistoryBean>() {
                    @Override
                    public void onNext(FeedbackHistoryBean result) {
                        String message = "    result：" + new Gson().toJson(result);
                        // Status "1" means success; any other status shows the server message as a
                        // toast and leaves the current rows untouched.
                        if (result.getStatus().equals("1")) {
                            if (feedbackList != null)
                                feedbackList.clear();
                            // Clear followed by addAll replaces the contents: with 3 rows shown
                            // and 2 entries returned, the list ends with those 2.
                            feedbackList.addAll(result.getData());
                            // Without this notification the ListView would keep drawing the old
                            // rows.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    private void initListeners() {
        binding.viewCommonTitle.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // position indexes feedbackList directly, the same list the adapter renders.
        binding.listViewFeedbackHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FeedbackHistoryActivity.this, FeedbackDetailsActivity.class);
                // The "content" key matches the extra that FeedbackDetailsActivity reads in its
                // onCreate.
                intent.putExtra("content", feedbackList.get(position).getContent());
                startActivity(intent);
            }
        });



    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Ignored on the main thread; having an annotated method lets EventBus accept the register
     * call in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean bleBean) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new LocaleHelper().getLocalizedContext(newBase));
    }

    public void applyTheme() {
        binding.viewCommonTitle.titleText.setText(getString(R.string.history));
        // Modes other than 1 and 0 match no case and keep the layout's default colours.
        switch (ThemeUtils.getThemeMode()) {
            // light theme
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.viewCommonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.viewCommonTitle.leftIcon.setImageResource(R.drawable.back_19);
                binding.viewCommonTitle.titleText.setTextColor(getResources().getColor(R.color.color_19));
                binding.viewCommonTitle.rightText.setTextColor(getResources().getColor(R.color.color_19));
                break;
            // dark theme
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.viewCommonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.viewCommonTitle.leftIcon.setImageResource(R.drawable.icon_btn_back);
                binding.viewCommonTitle.titleText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.viewCommonTitle.rightText.setTextColor(getResources().getColor(R.color.text_main_color));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FeedbackHistoryActivity.this, R.layout.act_feedback_history_layout);
        init();
        EventBus.getDefault().register(FeedbackHistoryActivity.this);
        ThemeUtils.applyStatusBar(FeedbackHistoryActivity.this);
        initListeners();
        applyTheme();
        // Issued last, after the adapter and list exist, so the callback can fill them.
        loadHistory();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus.getDefault().register call made in onCreate. unregister is called
        // only when isRegistered reports this activity.
        if (EventBus.getDefault().isRegistered(FeedbackHistoryActivity.this)) {
            EventBus.getDefault().unregister(FeedbackHistoryActivity.this);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }
}
