/*
 * Draws two arcs on one oval: first the full track, then the speed arc over it. The speed arc's
 * sweep is the clamped speed's share of 270°. The setters only store a colour or a value and
 * request a redraw; onDraw recomputes the oval from the view's size on every draw.
 */
package com.weldabex.dlc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The watch's speed dial: a 270° track whose arc fills with the speed, 0 to 60.
 */
public class WearPanelView extends View {
    private static final float MAX_SPEED = 60f;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint speedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float speed;

    public WearPanelView(Context context) {
        this(context, null);
    }

    public WearPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[] {trackPaint, speedPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        setThemeType(0);
    }

    /** Theme 1: blue on dark blue; any other: green on grey. */
    public void setThemeType(int type) {
        if (type == 1) {
            trackPaint.setColor(Color.parseColor("#18145E"));
            speedPaint.setColor(Color.parseColor("#2FC2FF"));
        } else {
            trackPaint.setColor(Color.parseColor("#444444"));
            speedPaint.setColor(Color.parseColor("#28DC8E"));
        }
        invalidate();
    }

    public void setSpeed(float speed) {
        // Clamped to 0..60, so the arc never overruns the track or sweeps backwards: 75 draws as
        // 60, and -5 as 0.
        this.speed = Math.max(0f, Math.min(speed, MAX_SPEED));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the oval by one full stroke width so that the round caps, which reach half a
        // stroke beyond the path, stay inside the view.
        float inset = trackPaint.getStrokeWidth();
        arc.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arc, START_ANGLE, SWEEP, false, trackPaint);
        // Angles run clockwise from 3 o'clock: speed 30 sweeps 270 * 30 / 60 = 135°, from 135° to
        // 270°, which is the top of the dial.
        canvas.drawArc(arc, START_ANGLE, SWEEP * speed / MAX_SPEED, false, speedPaint);
    }
}
