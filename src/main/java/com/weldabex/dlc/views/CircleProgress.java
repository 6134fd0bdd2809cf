/*
 * Draws a progress ring. setProgress clamps and stores the share and the arc colour, then asks for
 * a redraw. onDraw fits the ring into the view, paints the full grey track and then the coloured
 * arc over it.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that shows a share (0..1) as an arc drawn clockwise from the top, in the colour given with
 * it, over a grey track.
 */
public class CircleProgress extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels, so at density 2 the stroke is 12 px; both paints share it.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.GRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.GREEN);
    }

    /** percent is the share, 0..1 (clamped); color the arc's colour. */
    public void setProgress(float percent, int color) {
        progress = Math.max(0f, Math.min(1f, percent));
        progressPaint.setColor(color);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring sits in the largest centred square, inset by half the stroke so the stroke
        // stays inside the view: a 200 x 100 view with a 12 px stroke gets an oval from (56, 6) to
        // (144, 94).
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Angle -90 is the top; a share of 0.25 sweeps 90 degrees clockwise to the right side.
        canvas.drawArc(oval, -90, 360 * progress, false, progressPaint);
    }
}
