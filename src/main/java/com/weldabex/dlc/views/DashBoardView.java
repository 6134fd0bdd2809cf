/*
 * Draws a speedometer: a light 280-degree background ring, a coloured ring whose length is the
 * current speed's share of maxSpeed, the speed number and a unit label. Sizes come from the width
 * stored by onSizeChanged, and onDraw first moves the canvas origin to the ring centre. setSpeed
 * clamps a reading to maxSpeed and animates currentSpeed towards it, requesting redraws as it
 * goes. The save made in drawBackgroundArc is popped only in drawSpeedArc, so the draw calls must
 * keep their order.
 */
package com.weldabex.dlc.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.ThemeUtils;

public class DashBoardView extends View {

    private int viewSize;
    private int viewHeight;
    private Paint arcPaint;
    private Paint textPaint;
    private int arcRadius;
    private int strokeWidth;
    private float currentSpeed = 0;
    /**
     * Upper bound in setSpeed and divisor of the ring ratio; set it to a positive value before
     * showing speeds.
     */
    private float maxSpeed = 0;

    public DashBoardView(Context context) {
        super(context);
        initPaints();
    }

    public DashBoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DashBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DashBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    private void drawSpeedArc(Canvas canvas) {
        if (currentSpeed != 0) {
            // Colour bands by speed over max are below 0.7, from 0.7 up to 0.9, and 0.9 or more;
            // with a max of 60, a speed of 45 gives 0.75 and the middle colour.
            if (currentSpeed / maxSpeed < 0.7f) {
                arcPaint.setColor(Color.parseColor("#00ff00"));
            } else if (currentSpeed / maxSpeed < 0.9f && currentSpeed / maxSpeed >= 0.7f) {
                arcPaint.setColor(Color.parseColor("#FFA800"));
            } else if (currentSpeed / maxSpeed >= 0.9f) {
                arcPaint.setColor(Color.parseColor("#F22E5D"));
            }
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(strokeWidth);
            RectF arcRectF = new RectF(-arcRadius + arcRadius / 10, -arcRadius + arcRadius / 10, arcRadius - arcRadius / 10, arcRadius - arcRadius / 10);
            // Uses the same box and 130-degree start as the background ring; a speed of 30 out of
            // 60 sweeps 140 of the 280 degrees.
            canvas.drawArc(arcRectF, 130, 280 * currentSpeed / maxSpeed, false, arcPaint);
        }
        // Pops the save made in drawBackgroundArc, even at zero speed, returning the canvas to its
        // translated state.
        canvas.restore();
    }

    private void drawSpeedText(Canvas canvas) {
        canvas.save();
        // The two rotations add up to a full turn whose net effect is a shift by (-a, -a), with a
        // = viewSize/2/5, so drawing at (a, a) puts the number on the ring centre.
        canvas.rotate(270, 0, 0);
        canvas.rotate(90, viewSize / 2 / 5, 0);
        textPaint.setTextSize(viewSize / 10);
        textPaint.setStrokeWidth(viewSize / 10);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawText(String.valueOf(currentSpeed), viewSize / 2 / 5, viewSize / 2 / 5, textPaint);
        canvas.restore();
    }

    private void updateSize(int width, int height) {
        viewSize = width;
        viewHeight = height;
        // Integer division runs first: a width of 500 gives a radius of 200 and a stroke width of
        // 12.
        arcRadius = viewSize / 10 * 4;
        strokeWidth = viewSize / 2 / 20;
    }

    private void drawBackgroundArc(Canvas canvas) {
        // Moves the origin to the ring centre, a tenth of the width right of and above the view
        // centre: (300, 200) for a width of 500.
        canvas.translate(viewSize / 2 + viewSize / 10, viewSize / 2 - viewSize / 10);
        canvas.save();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        // The radius shrinks by a tenth, so a radius of 200 gives a box from -180 to 180 around
        // the origin.
        RectF arcRectF = new RectF(-arcRadius + arcRadius / 10, -arcRadius + arcRadius / 10, arcRadius - arcRadius / 10, arcRadius - arcRadius / 10);
        canvas.drawArc(arcRectF, 130, 280, false, arcPaint);
    }

    private void drawUnitText(Canvas canvas) {
        canvas.save();
        canvas.rotate(270, 0, 0);
        canvas.rotate(90, viewSize / 2 / 5, 0);
        textPaint.setTextSize(viewSize / 8);
        textPaint.setStrokeWidth(viewSize / 8);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        // With the same shift as in drawSpeedText, the label lands viewSize/4 - a below the
        // centre, which is 75 for a width of 500.
        canvas.drawText(ThemeUtils.getUnitText(), viewSize / 2 / 5, viewSize / 2 / 2, textPaint);
        canvas.restore();
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FFEDF3F2"));
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Recreating the paints each frame restores the ring's base colour after the previous
        // frame's speed colour.
        initPaints();
        drawBackgroundArc(canvas);
        drawSpeedText(canvas);
        drawUnitText(canvas);
        drawSpeedArc(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateSize(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;

    }

    /**
     * The animator runs for 10 ms from the value now shown to the capped target, writing each step
     * into currentSpeed.
     */
    public void setSpeed(double speed) {
        String.valueOf(speed);
        final double targetSpeed;
        if (speed > maxSpeed) {
            targetSpeed = maxSpeed;
        } else {
            targetSpeed = speed;
        }
        ValueAnimator speedAnimator = ValueAnimator.ofFloat(currentSpeed, (float) targetSpeed);
        speedAnimator.setDuration(10);
        speedAnimator.setInterpolator(new DecelerateInterpolator());
        speedAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentSpeed = (float) animation.getAnimatedValue();
                postInvalidateDelayed(20);
            }
        });
        speedAnimator.start();
    }
}
