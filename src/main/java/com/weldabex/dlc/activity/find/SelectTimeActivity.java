/*
 * Lets the user pick a start and an end date-time and stores them together as one shared string.
 * Each of the two rows opens a TimeSelector, and its callback writes the chosen text into that row
 * only. The confirm button checks that the start is not later than the end, then writes "start -
 * end" into DlcApplication.instance.selectedTime and closes the screen. On open, an already stored
 * value is split back into the two rows. onCreate must bind every view in onInitData before
 * applyTheme recolours them.
 */
package com.weldabex.dlc.activity.find;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.views.timeView.TimeSelector;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * View fields are all bound in onInitData and are null until it runs. applyTheme and the click
 * listeners depend on that.
 */
public class SelectTimeActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backIcon;
    private RelativeLayout allLayout;
    private ConstraintLayout startTimeLayout;
    private TextView startTimeView;
    private ConstraintLayout endTimeLayout;
    private TextView endTimeView;
    private TextView confirmView;
    private LinearLayout rootView;
    private TextView startLabel;
    private TextView endLabel;
    private ImageView startArrow;
    private ImageView endArrow;

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {
        rootView=findViewById(R.id.llRootView);
        allLayout = findViewById(R.id.all_layout);
        backIcon = findViewById(R.id.back_tv);
        titleView = findViewById(R.id.title_tv);
        titleView.setText(getString(R.string.activity_time2));
        startTimeLayout = findViewById(R.id.clStartTime);
        startTimeView = findViewById(R.id.tvStartTime);
        endTimeLayout = findViewById(R.id.clEndTime);
        endTimeView = findViewById(R.id.tvEndTime);
        startLabel = findViewById(R.id.tv1);
        endLabel = findViewById(R.id.tv2);
        startArrow=findViewById(R.id.imageView6);
        endArrow =findViewById(R.id.imageView7);
        confirmView=findViewById(R.id.tv_confirm);
        // The stored value has the form written by the confirm button, "start - end". If the date
        // parts themselves contain no '-', splitting yields exactly two parts. For example,
        // "2023/05/01 10:30 - 2023/05/02 09:00" gives "2023/05/01 10:30" and "2023/05/02 09:00"
        // after trimming. An empty value means nothing was chosen yet, and the rows keep their
        // layout text.
        if(!DlcApplication.instance.selectedTime.isEmpty()){
            startTimeView.setText((DlcApplication.instance.selectedTime).split("-")[0].trim());
            endTimeView.setText((DlcApplication.instance.selectedTime).split("-")[1].trim());
        }
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm", Locale.US);
                String currentTime = sdf.format(calendar.getTime());
                new StringBuilder().append("initView: 当前时间：").append(currentTime);
                // The row's current text is passed in along with the fixed date and hour strings.
                // The callback only overwrites this row's text, and nothing is saved until confirm
                // is pressed.
                TimeSelector timeSelector = new TimeSelector(SelectTimeActivity.this, new TimeSelector.TimeSelectListener() {
                    @Override
                    public void onTimeSelected(String time) {
                        new StringBuilder().append("   设置时间 ：").append(time);
                        startTimeView.setText(time);
                    }
                }, "2020/01/01 00:00", "2040/12/31 23:00", startTimeView.getText().toString(), "00:00", "23:00", "0");
                timeSelector.setMode(TimeSelector.MODE.YMDHM);
                timeSelector.show();
            }
        });
        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm");
                String currentTime = sdf.format(calendar.getTime());
                new StringBuilder().append("initView: 当前时间：").append(currentTime);
                // Same flow as the start row, but it reads and writes the end row.
                TimeSelector timeSelector = new TimeSelector(SelectTimeActivity.this, new TimeSelector.TimeSelectListener() {
                    @Override
                    public void onTimeSelected(String time) {
                        new StringBuilder().append("   设置时间 ：").append(time);
                        endTimeView.setText(time);
                    }
                }, "2020/01/01 00:00", "2040/12/31 23:00", endTimeView.getText().toString(), "00:00", "23:00", "0");
                timeSelector.setMode(TimeSelector.MODE.YMDHM);
                timeSelector.show();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing, and shows no message, while either row is still empty.
                if (startTimeView.getText().toString().isEmpty())
                    return;

                if (endTimeView.getText().toString().isEmpty())
                    return;
                if (!endTimeView.getText().toString().trim().isEmpty() && !startTimeView.getText().toString().trim().isEmpty()) {

                    // The 1 values come from the end row and the 2 values from the start row. Each
                    // text is split at a space into a date part and a time part, so it must
                    // contain a space or index 1 fails.
                    String timeValue1 = endTimeView.getText().toString().trim();
                    String timeValue2 = startTimeView.getText().toString().trim();
                    String time1 = timeValue1.split(" ")[0];
                    String time2 = timeValue2.split(" ")[0];
                    String minuteValue1 = timeValue1.split(" ")[1];
                    String minuteValue2 = timeValue2.split(" ")[1];
                    // On the same date, only the times are compared. Dropping the colon gives
                    // comparable integers: a start of 10:30 becomes 1030 and an end of 09:15
                    // becomes 915. Since 1030 > 915, the not_start_time toast shows and nothing is
                    // saved. Equal times pass.
                    if (time1.equals(time2)) {
                        int minVal1 = Integer.parseInt(minuteValue1.replace(":", ""));
                        int minVal2 = Integer.parseInt(minuteValue2.replace(":", ""));
                        if (minVal2 > minVal1) {
                            ToastUtils.show(getString(R.string.not_start_time));
                            return;
                        }
                    } else {
                        double timeVal1 = Double.parseDouble(time1.replace("/", ""));
                        double timeVal2 = Double.parseDouble(time2.replace("/", ""));

                        if (timeVal2 > timeVal1) {
                            ToastUtils.show(getString(R.string.not_start_time));
                            return;
                        }
                    }
                }

                // " - " is the separator that onInitData splits on the next time this screen
                // opens.
                DlcApplication.instance.selectedTime = startTimeView.getText().toString() + " - " + endTimeView.getText().toString();
                finish();
            }
        });
    }

    /**
     * Recolours the already bound views for the current theme type: 0 applies the dark background
     * with light text, and 1 applies the light set. Any other value leaves the layout's own
     * colours. It dereferences the fields set in onInitData, so it must run after that.
     */
    public void applyTheme() {

        int theme = ThemeUtils.getThemeType();
        switch (theme) {
            case 0:
                rootView.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));

                allLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                backIcon.setImageResource(R.drawable.black_ce);
                titleView.setTextColor(getResources().getColor(R.color.color_ce));
                startTimeLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                endTimeLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                startTimeView.setTextColor(getResources().getColor(R.color.text_86));
                endTimeView.setTextColor(getResources().getColor(R.color.text_86));
                startLabel.setTextColor(getResources().getColor(R.color.color_ce));
                endLabel.setTextColor(getResources().getColor(R.color.color_ce));
                startArrow.setImageResource(R.drawable.left_86);
                endArrow.setImageResource(R.drawable.left_86);
                confirmView.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_1));

                break;
            case 1:
                rootView.setBackgroundColor(getResources().getColor(R.color.color_f6));
                allLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                backIcon.setImageResource(R.drawable.back_19);
                titleView.setTextColor(getResources().getColor(R.color.color_2e));
                startTimeLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                endTimeLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                startTimeView.setTextColor(getResources().getColor(R.color.color_ce));
                endTimeView.setTextColor(getResources().getColor(R.color.color_ce));
                startLabel.setTextColor(getResources().getColor(R.color.color_2e));
                endLabel.setTextColor(getResources().getColor(R.color.color_2e));
                startArrow.setImageResource(R.drawable.left_ce);
                endArrow.setImageResource(R.drawable.left_ce);
                confirmView.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_2));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before onInitData, because its findViewById calls would otherwise
        // return null. applyTheme runs last because it uses those views.
        setContentView(R.layout.activity_select_time);
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }
}
