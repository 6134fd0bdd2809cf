package com.weldabex.dlc.views.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

/**
 * Month calendar in which one day is picked at a time.
 */
public class SingleCalendarView extends CalendarView {
    public SingleCalendarView(Context context) {
        super(context);
    }

    public SingleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
