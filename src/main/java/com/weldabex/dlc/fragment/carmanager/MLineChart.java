/*
 * A LineChart that stops scrolling parents from taking its touch gestures. It asks the parent not
 * to intercept at each gesture start, asks again during horizontal drags while scaled, and then
 * leaves normal chart handling to the superclass.
 */
package com.weldabex.dlc.fragment.carmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.LineChart;

public class MLineChart extends LineChart {

    /**
     * The gesture's start point, recorded on down and compared against the current x on move.
     */
    PointF touchDownPoint = new PointF();
    private ViewParent parentView;

    public MLineChart(Context context) {
        super(context);
    }

    public MLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The request is repeated on each new gesture because a ViewGroup resets the no-intercept
        // flag on ACTION_DOWN.
        if (ev.getAction() == ev.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownPoint.x = event.getX();
                touchDownPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                new StringBuilder().append(getScrollX()).append("");
                // keep the parent from intercepting horizontal drags while the chart is scaled
                if (getScaleX() > 1 && Math.abs(event.getX() - touchDownPoint.x) > 5) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }
}
