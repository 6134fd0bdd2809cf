/*
 * Builds the dialog's content in code each time show runs, with one PickerView column per date or
 * time part. Each column writes its choice into the values list at the index it got when added, so
 * the column order is the list order. text reads that list back and infers the format from its
 * size: 1 for minutes, 2 for a time, 3 for a date, 5 for date and time. The constructors fix the
 * range and the preselection, and setMode can change which columns are built before show.
 */
package com.weldabex.dlc.views.timeView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldabex.dlc.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.ThemeUtils;

/**
 * A picker dialog of PickerView columns. Dates and times are written as the callers write them:
 * "yyyy/MM/dd HH:mm" (MODE.YMDHM), "yyyy/MM/dd" (MODE.YMD) or "HH:mm" when the range is given as
 * times only. The years run from the range's start year to its end year, the hours from startHour
 * to endHour. The three-argument form picks a whole number of minutes (0 to 60). The chosen text
 * goes to the listener when the user confirms.
 */
public class TimeSelector {

    public enum MODE {
        YMD, YMDHM
    }

    public interface TimeSelectListener {
        void onTimeSelected(String time);
    }

    private final Context context;
    private final TimeSelectListener listener;
    /**
     * Only the first four characters of each range end are read, as a year; whether startText
     * holds a slash or a space decides the mode and whether the range is times only.
     */
    private final String startText;
    private final String endText;
    private final String selectedText;
    private final int startHour;
    private final int endHour;
    private final String title;
    /**
     * Set only by the three-argument constructor, which leaves mode null; the minutes branches of
     * show and text never read mode.
     */
    private final boolean minutesOnly;
    private MODE mode;

    /** The value of each column, in column order. */
    private final List<String> values = new ArrayList<>();

    public TimeSelector(Context context, TimeSelectListener listener, String selected) {
        this.context = context;
        this.listener = listener;
        // show does not read these bounds in minutes mode; it builds its single column from
        // range(0, 60) directly, so 0 through 60 can be picked.
        this.startText = "0";
        this.endText = "60";
        this.selectedText = selected;
        this.startHour = 0;
        this.endHour = 23;
        this.title = null;
        this.minutesOnly = true;
    }

    public TimeSelector(Context context, TimeSelectListener listener, String start, String end,
                        String selected, String startHour, String endHour, String type) {
        this(context, listener, start, end, selected, startHour, endHour, type, null);
    }

    public TimeSelector(Context context, TimeSelectListener listener, String start, String end,
                        String selected, String startHour, String endHour, String type, String title) {
        this.context = context;
        this.listener = listener;
        this.startText = start;
        this.endText = end;
        this.selectedText = selected;
        // The hour is the text before the first colon; null or unparsable text falls back to 0 for
        // the start and 23 for the end.
        this.startHour = hourOf(startHour, 0);
        this.endHour = hourOf(endHour, 23);
        this.title = title;
        this.minutesOnly = false;
        // A start with a date but no space gives YMD; any other start gives YMDHM, including a
        // time-only one, which show detects again by the missing slash.
        this.mode = start.contains("/") && !start.contains(" ") ? MODE.YMD : MODE.YMDHM;
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        int pad = ThemeUtils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(ThemeUtils.dp2px(context, 12));
        root.setBackground(bg);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ThemeUtils.dp2px(context, 180)));

        // Cleared on every show so the indexes handed to addColumn start at 0 again.
        values.clear();
        if (minutesOnly) {
            addColumn(columns, range(0, 60, false), selectedText);
        } else {
            // A range without a slash is treated as times only, so only hour and minute columns
            // are built.
            boolean timeOnly = !startText.contains("/");
            String[] selected = splitSelected(timeOnly);
            if (!timeOnly) {
                // A range across years lists every year from the start's to the end's, both
                // included.
                int startYear = Integer.parseInt(startText.substring(0, 4));
                int endYear = Integer.parseInt(endText.substring(0, 4));
                addColumn(columns, range(startYear, endYear, false), selected[0]);
                addColumn(columns, range(1, 12, true), selected[1]);
                // Every month offers days 1 to 31; text then clamps the day to the real length of
                // the chosen month.
                addColumn(columns, range(1, 31, true), selected[2]);
            }
            // YMD skips the time columns, leaving three values, which text returns as a date
            // without a time.
            if (timeOnly || mode == MODE.YMDHM) {
                addColumn(columns, range(startHour, endHour, true), selected[3]);
                addColumn(columns, range(0, 59, true), selected[4]);
            }
        }

        Button confirm = new Button(context);
        confirm.setText(R.string.ok);
        confirm.setOnClickListener(v -> {
            // Reads the values current at the moment of the tap, then closes the dialog.
            listener.onTimeSelected(text());
            dialog.dismiss();
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.show();
    }

    /** The chosen text: the columns joined in the caller's format; the day kept within its month. */
    private String text() {
        if (minutesOnly) {
            return values.get(0);
        }
        if (values.size() == 2) {
            return values.get(0) + ":" + values.get(1);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The day is set to 1 so the calendar can report the month's length without the chosen day
        // rolling into the next month; in February, day 31 becomes 29 in a leap year and 28
        // otherwise.
        calendar.set(Integer.parseInt(values.get(0)), Integer.parseInt(values.get(1)) - 1, 1);
        int day = Math.min(Integer.parseInt(values.get(2)), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Year and month keep their column text; only the day is re-formatted, because the clamp
        // may have changed it.
        String date = values.get(0) + "/" + values.get(1) + "/" + String.format(Locale.US, "%02d", day);
        return values.size() == 3 ? date : date + " " + values.get(3) + ":" + values.get(4);
    }

    /** year, month, day, hour, minute of the preselected text, or of now when it has none. */
    private String[] splitSelected(boolean timeOnly) {
        Calendar now = Calendar.getInstance();
        String[] parts = {String.valueOf(now.get(Calendar.YEAR)),
                String.format(Locale.US, "%02d", now.get(Calendar.MONTH) + 1),
                String.format(Locale.US, "%02d", now.get(Calendar.DAY_OF_MONTH)),
                String.format(Locale.US, "%02d", now.get(Calendar.HOUR_OF_DAY)), "00"};
        // A null or blank preselection leaves the current date and hour, with minute 00.
        String text = selectedText == null ? "" : selectedText.trim();
        // The date is the text before the first space and the time the text after it; they replace
        // the defaults only if they split into exactly three and two pieces.
        String date = timeOnly ? "" : text.split(" ")[0];
        String time = timeOnly ? text : (text.contains(" ") ? text.split(" ")[1] : "");
        String[] d = date.split("/");
        if (d.length == 3) {
            System.arraycopy(d, 0, parts, 0, 3);
        }
        String[] t = time.split(":");
        if (t.length == 2) {
            parts[3] = t[0];
            parts[4] = t[1];
        }
        return parts;
    }

    private void addColumn(LinearLayout columns, List<String> items, String selected) {
        int index = values.size();
        PickerView picker = new PickerView(context);
        picker.setData(items);
        // A preselected value that is not among the column's items, such as hour 07 when hours
        // start at 08, falls back to the first item.
        String value = items.contains(selected) ? selected : items.get(0);
        picker.setSelected(value);
        values.add(value);
        // The index is taken before this column's value is appended, so each picker updates only
        // its own slot.
        picker.setOnSelectListener(text -> values.set(index, text));
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    private static List<String> range(int from, int to, boolean twoDigits) {
        List<String> items = new ArrayList<>();
        // Both ends are included: range(1, 12, true) gives 01 through 12.
        for (int i = from; i <= to; i++) {
            items.add(twoDigits ? String.format(Locale.US, "%02d", i) : String.valueOf(i));
        }
        return items;
    }

    private static int hourOf(String time, int otherwise) {
        try {
            return Integer.parseInt(time.split(":")[0]);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
