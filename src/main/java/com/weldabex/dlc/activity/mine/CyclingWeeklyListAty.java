/*
 * Lists weekly cycling records for one month, with pull-to-refresh and a year-month picker.
 * selectedMonth starts as the current year and month, and loadWeekList sends it with the stored
 * token. Each reply refills rideWeekList, the list that weeklyAdapter displays. Picking a month
 * from the picker, pulling to refresh, or a load-more request all run loadWeekList again. Tapping
 * a row only shows a no-data toast.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.mine.CyclingWeeklyAdapter;
import com.weldabex.dlc.bean.RideWeekBean;
import com.weldabex.dlc.databinding.AtyCyclingWewklyBinding;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import com.bigkoo.pickerview.TimePickerView;

public class CyclingWeeklyListAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private AtyCyclingWewklyBinding binding;
    private List<RideWeekBean.DataDTO> rideWeekList;
    /**
     * Only the refresh listener sets this field, and it sets it to 1. While it is 1, each reply
     * clears the list before adding, so load-more and month changes replace the rows instead of
     * appending.
     */
    private int pageNumber = 1;
    private final int pageSize = 10;
    private CyclingWeeklyAdapter weeklyAdapter;
    /**
     * Sent as the month parameter of the week-list request. Both onCreate and the picker set it.
     */
    private String selectedMonth;

    private void onMonthClick(View view) {
        showMonthPicker();
    }

    private void loadWeekList() {
        RDClient.getService(MineService.class).rideWeekList(PreferenceUtil.getString("token", ""), selectedMonth).enqueue(new Callback<RideWeekBean>() {
            @Override
            public void onFailure(Call<RideWeekBean> call, Throwable t) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onResponse(Call<RideWeekBean> call, Response<RideWeekBean> response) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeRefresh.setRefreshing(false);

                // The list is cleared before the body is checked, so a reply with no body or an
                // unexpected code leaves the list empty after notifyDataSetChanged.
                if (pageNumber == 1) {
                    rideWeekList.clear();
                }

                // Only code "100001" is treated as success. Any other code adds no rows.
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    rideWeekList.addAll(response.body().getData());

                    // The empty view is set only when a successful reply leaves the list empty.
                    if (rideWeekList.size() == 0) {
                        weeklyAdapter.setEmptyView(R.layout.empty_view, binding.recyclerList);
                    }

                }
                weeklyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs finishRefresh 300 ms later, posted through the refresh layout.
     */
    private void refreshDelayed(boolean success) {
        binding.swipeRefresh.postDelayed(() -> finishRefresh(success), 300);
    }

    private void showMonthPicker() {
        // Only year and month columns are shown, and they do not wrap around at the ends.
        TimePickerView pvTime = new TimePickerView.Builder(this, onTimeSelectListener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.btn_ok))
                .setContentTextSize(16)
                .setTitleSize(18)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(getResources().getColor(R.color.color_tv_1))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.moving_content))
                .setLabel(getString(R.string.year), getString(R.string.month), "", "", "", "")
                .setCyclic(false)
                .build();
        pvTime.show();
    }

    TimePickerView.OnTimeSelectListener onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {//选中事件回调

            // Locale.US keeps the digits ASCII whatever the device locale is. Months come out
            // two-digit, for example "-03" for March.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.US);
            String time = sdf.format(date);
            // selectedMonth is updated before loadWeekList so the new request uses the picked
            // month.
            selectedMonth = time;
            loadWeekList();

            binding.timeText.setText(time);
        }
    };


    private void initViews() {
        rideWeekList = new ArrayList<>();
        // 设置进度条颜色
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        // A refresh resets pageNumber to 1 so the reply replaces the list.
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                loadWeekList();
            }
        };
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener);

        // Posted so the spinner is switched on once the layout is attached.
        binding.swipeRefresh.post(this::showRefreshing);
        // Starts the first load directly. The request is only enqueued here, and its callback uses
        // weeklyAdapter, which is created a few lines below within this same method.
        onRefreshListener.onRefresh();

        weeklyAdapter = new CyclingWeeklyAdapter(rideWeekList);

        binding.recyclerList.setHasFixedSize(true);


        weeklyAdapter.setOnItemClickListener(this::onItemClick);


        LinearLayoutManager manager = new LinearLayoutManager(CyclingWeeklyListAty.this);
        binding.recyclerList.setLayoutManager(manager);
        binding.recyclerList.setAdapter(weeklyAdapter);
    }

    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtils.showToast(getString(R.string.no_data));
    }

    /**
     * Ends the adapter's load-more state, stops the spinner, and enables or disables further
     * load-more according to the argument.
     */
    private void finishRefresh(boolean fail) {
        weeklyAdapter.loadMoreComplete();
        binding.swipeRefresh.setRefreshing(false);
        weeklyAdapter.setEnableLoadMore(fail);
    }


    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_cycling_wewkly);

        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();

        binding.publishImage.setOnClickListener(this::onBackClick);


        GregorianCalendar gregorianCalendar = new GregorianCalendar(Locale.getDefault());
        int year = gregorianCalendar.get(Calendar.YEAR);
        int month = gregorianCalendar.get(Calendar.MONTH) + 1;
        int day = gregorianCalendar.get(Calendar.DAY_OF_MONTH);

        // Built without zero padding, so March appears as "-3". The picker's pattern writes the
        // same month as "-03".
        selectedMonth = year + "-" + month;
        binding.timeText.setText(selectedMonth);
        binding.timeText.setOnClickListener(this::onMonthClick);
        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called by the adapter when it wants more rows. It reloads using the current pageNumber and
     * selectedMonth.
     */
    @Override
    public void onLoadMoreRequested() {
        loadWeekList();
    }


    /**
     * Mode 0 changes only the header text color. Modes 1 and 2 also recolor the title bar, and
     * other values change nothing.
     */
    public void applyTheme() {
        int currentTheme = ThemeUtils.getThemeMode();
        switch (currentTheme) {
            case 0:
                binding.headerText.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
                break;
            case 1:
                binding.headerText.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed2));
                break;
            case 2:
                binding.headerText.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
                break;
        }
    }


}
