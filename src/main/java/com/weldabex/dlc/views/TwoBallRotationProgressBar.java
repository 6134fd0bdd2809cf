/*
 * Draws two balls at opposite ends of a diameter around the centre. Their angle comes from the
 * uptime clock, so where they are depends on elapsed time, not on how many frames were drawn.
 * After each draw it asks for another frame, but only while the view is visible.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: two balls circling the centre, one turn per second, while shown.
 */
public class TwoBallRotationProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TwoBallRotationProgressBar(Context context) {
        super(context);
    }

    public TwoBallRotationProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 48dp converted to pixels, used unless the parent's spec demands
        // another size.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is a quarter of the half-size, and the orbit keeps each ball inside the view:
        // in a 96px square the radius is 12 and the orbit 36, so a ball's edge reaches 48 from the
        // centre.
        float radius = Math.min(cx, cy) / 4f;
        float orbit = Math.min(cx, cy) - radius;
        // The millisecond remainder maps onto a full turn: 250 ms into a second gives a quarter
        // turn, π/2.
        double angle = (SystemClock.uptimeMillis() % 1000) / 1000.0 * 2 * Math.PI;
        float dx = (float) (Math.cos(angle) * orbit);
        float dy = (float) (Math.sin(angle) * orbit);
        paint.setColor(Color.parseColor("#2F90FF"));
        canvas.drawCircle(cx + dx, cy + dy, radius, paint);
        paint.setColor(Color.parseColor("#FF6C6C"));
        canvas.drawCircle(cx - dx, cy - dy, radius, paint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
