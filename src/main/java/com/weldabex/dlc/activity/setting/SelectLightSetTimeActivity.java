/*
 * Lets the user pick a start and end time for the light and sends them to the device as hours and
 * minutes. onCreate first binds views and listeners in onInitData, then applyTheme styles those
 * same views, so the binding must come first. A stored value in
 * DlcApplication.instance.lightSetTime prefills both fields. Each row opens a TimeSelector that
 * writes the chosen time back into its own field. Confirm parses both fields, queues a write frame
 * and then a delayed read-back frame, and closes the screen.
 */
package com.weldabex.dlc.activity.setting;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.views.timeView.TimeSelector;

import unnamed.BleCommandBuilder;
import unnamed.ThemeUtils;

public class SelectLightSetTimeActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleText;

    private RelativeLayout allLayout;

    private TextView startLabel, endLabel;
    private TextView startTimeValue, endTimeValue;

    private ConstraintLayout startTimeLayout, endTimeLayout;

    private TextView confirmText;
    private ImageView leftArrow1, leftArrow2;

    private LinearLayout rootLayout;

    /**
     * Left empty; all view binding happens in onInitData, which onCreate calls first.
     */
    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {
        rootLayout = findViewById(R.id.llRootView);

        allLayout = findViewById(R.id.all_layout);

        backButton = findViewById(R.id.back_tv);
        titleText = findViewById(R.id.title_tv);
        titleText.setText(getString(R.string.light_set_time));

        startTimeLayout = findViewById(R.id.clStartTime);
        startTimeValue = findViewById(R.id.tvStartTime);

        endTimeLayout = findViewById(R.id.clEndTime);
        endTimeValue = findViewById(R.id.tvEndTime);

        startLabel = findViewById(R.id.tv1);
        endLabel = findViewById(R.id.tv2);

        leftArrow1 = findViewById(R.id.imageView6);
        leftArrow2 = findViewById(R.id.imageView7);
        confirmText = findViewById(R.id.tv_confirm);

        startLabel.setText(getString(R.string.start_time));
        endLabel.setText(getString(R.string.end_time));

        // The stored string must contain a '-' with the start before it and the end after it, so
        // "08:00 - 20:00" fills "08:00" and "20:00". An empty string leaves both fields as the
        // layout sets them.
        if (!DlcApplication.instance.lightSetTime.isEmpty()){
            startTimeValue.setText(DlcApplication.instance.lightSetTime.split("-")[0].trim());
            endTimeValue.setText(DlcApplication.instance.lightSetTime.split("-")[1].trim());
        }

        // 设置点击监听器
        backButton.setOnClickListener(v -> finish());

        startTimeLayout.setOnClickListener(v -> {
            // The picker's callback only updates this field; nothing is sent to the device until
            // confirm is pressed.
            new TimeSelector(SelectLightSetTimeActivity.this,
                    time -> {
                        Log.e("time", "   设置时间 ：" + time);
                        startTimeValue.setText(time);
                    }, "00:00", "23:00",
                    startTimeValue.getText().toString(),//--默认显示时间
                    "00:00", "23:00",//--可选时间  起始 ---- 结束时间
                    "2", startLabel.getText().toString()).show();
        });
        endTimeLayout.setOnClickListener(v -> {
            new TimeSelector(SelectLightSetTimeActivity.this,
                    time -> {
                        Log.e("time", "   设置时间 ：" + time);
                        endTimeValue.setText(time);
                    }, "00:00", "23:00",
                    endTimeValue.getText().toString(),//--默认显示时间
                    "00:00", "23:00",//--可选时间  起始 ---- 结束时间
                    "2", endLabel.getText().toString()).show();
        });

        confirmText.setOnClickListener(v -> {

            // An empty start or end returns without sending anything or closing, so the user stays
            // on the screen.
            if (startTimeValue.getText().toString().isEmpty()){
                return;
            }
            if (endTimeValue.getText().toString().isEmpty()){
                return;
            }

            // This trimmed check also catches fields that hold only spaces. If it fails, nothing
            // is sent, but the screen still closes.
            if (!endTimeValue.getText().toString().trim().isEmpty() &&
                !startTimeValue.getText().toString().trim().isEmpty()){

                String end = endTimeValue.getText().toString().trim();
                String start = startTimeValue.getText().toString().trim();

                // Each time must be "H:M" with numeric parts, so "07:30" gives hour 7 and minute
                // 30.
                int startHour =   Integer.parseInt(start.split(":")[0]);
                int startMinute =   Integer.parseInt(start.split(":")[1]);
                int endHour =   Integer.parseInt(end.split(":")[0]);
                int endMinute =   Integer.parseInt(end.split(":")[1]);

                // The frame is queued only when a service is bound; without one, the times are not
                // sent anywhere.
                BleService service = MainFragmentAty.bleService;
                if (service != null) {
                    // 发送帧
                    service.enqueueData(BleCommandBuilder.buildLightTimeCmd(
                            startHour,    // 开始时
                            startMinute,   // 开始分
                            endHour,    // 结束时
                            endMinute    // 结束分
                    ));
                    // The read-back frame is queued with a 100 ms delay, so it is sent after the
                    // write frame queued just above.
                    MainFragmentAty.bleService.enqueueDataWithDelay(
                            BleCommandBuilder.buildReadLightTimeCmd(),
                            100L
                    );
                }
            }
            // Reached whenever both fields passed the empty checks, whether or not a service was
            // available to send the frames.
            finish();

        });
    }

    /**
     * Only theme modes 0 and 1 restyle the views. It reads the fields bound in onInitData, so
     * calling it before them would hit null views.
     */
    public void applyTheme() {
        switch (ThemeUtils.getThemeMode()) {
            case 0: // Dark theme
                rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                allLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                backButton.setImageResource(R.drawable.black_ce);
                titleText.setTextColor(getResources().getColor(R.color.color_ce));

                // Set section background and label text color
                startTimeLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                endTimeLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));

                startTimeValue.setTextColor(getResources().getColor(R.color.text_86));
                endTimeValue.setTextColor(getResources().getColor(R.color.text_86));

                startLabel.setTextColor(getResources().getColor(R.color.color_ce));
                endLabel.setTextColor(getResources().getColor(R.color.color_ce));

                leftArrow1.setImageResource(R.drawable.left_86);
                leftArrow2.setImageResource(R.drawable.left_86);

                confirmText.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_1));

                break;

            case 1: // Light theme
                rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                allLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));

                backButton.setImageResource(R.drawable.back_19);
                titleText.setTextColor(getResources().getColor(R.color.color_2e));

                // Set section background and label text color

                startTimeLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                endTimeLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));

                startTimeValue.setTextColor(getResources().getColor(R.color.color_ce));
                endTimeValue.setTextColor(getResources().getColor(R.color.color_ce));

                startLabel.setTextColor(getResources().getColor(R.color.color_2e));
                endLabel.setTextColor(getResources().getColor(R.color.color_2e));

                leftArrow1.setImageResource(R.drawable.left_ce);
                leftArrow2.setImageResource(R.drawable.left_ce);

                confirmText.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_2));

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time);
        // onInitData runs before applyTheme because the theme code styles the views that
        // onInitData binds.
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(SelectLightSetTimeActivity.this);
        applyTheme();
    }
}
