/*
 * Draws a round dashboard on a canvas and animates its readings. onSizeChanged derives every
 * radius, stroke and text size from the view width. onDraw then moves the origin to the dial
 * center and paints the gray tracks, the brush, temperature and current arcs with their text, the
 * direction label and the speed ring. Public setters run a ValueAnimator from the shown value to
 * the new one and invalidate on each frame, so fields such as speed and current hold the animated
 * value rather than the last argument. The two Paint objects are shared by the draw steps, so
 * settings left by one step carry into the next.
 */
package com.weldabex.dlc.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 仪表盘
 */
public class NewPanelView extends View {
    private Paint textPaint, arcPaint;
    /**
     * Pixel sizes, all zero until onSizeChanged calls computeSizes, so nothing sized correctly is
     * drawn before the first layout.
     */
    private int strokeWidth,radius,center,outerRadius, midRadius,thickStroke,smallGap,textOffset, margin, labelOffset, needleLength, valueRadius,
            textRadius,  markLength, markOffset, ringRadius, sideRadius, markerRadius, rimRadius, arcRadius,titleTextSize, labelTextSize,innerRadius;    private int dimColor = Color.parseColor("#5a6070");
    private int secondaryColor = Color.parseColor("#929cb8");
    private int lightColor = Color.parseColor("#e2ecf5");
    private int alertColor = Color.parseColor("#FF6262");
    private int accentColor = Color.parseColor("#acc6dd");
    private int trackColor = Color.parseColor("#e2ecf5");
    private int okColor = Color.parseColor("#3da423");
    private int warnColor = Color.parseColor("#ffa800");
    private int dangerColor = Color.parseColor("#f22e5d");
    private DecimalFormat formatter = new DecimalFormat("#.##");
    private final int tickCount = 10;
    /**
     * maxSpeed maps to the full 280-degree speed ring and caps setSpeed; maxCurrent maps to the
     * 60-degree current arc and caps setCurrent.
     */
    private float maxSpeed = 40, speedLimit = 36, minSpeed = 0, current = 0, maxCurrent = 60, scale = 1000;
    /**
     * Cleared while setBrushLoop animates and set again once the animated value reaches 100; while
     * it is false, further setBrushLoop calls are dropped.
     */
    private boolean loopIdle = true;
    private long lastTime = 0;
    private int brushValue = 0;
    private float speed;
    /**
     * Last requested brush value: setBrush skips a request equal to it, and the end of a setBrush
     * animation snaps brushValue to it.
     */
    int brushTarget;
    /**
     * Counts consecutive setSpeed calls with a value of zero or less; any positive speed resets
     * it.
     */
    int zeroSpeedCount;
    private float temperature = 0, maxTemperature = 100, minTemperature = 0,rideMax=80;
    private String direction = "东";

    public NewPanelView(Context context) {
        super(context);
        initPaints();
    }

    public NewPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public NewPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NewPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    /**
     * Builds new Paint objects, which discards colors, widths and text size set by earlier draw
     * steps: text starts black and centered, and arcs get round caps.
     */
    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#E2ECF5"));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }


    /**
     * Sweeps clockwise from 130 degrees in proportion to brushValue over the 90-degree track drawn
     * by drawDial; the math is integer, so 55 gives 55*90/100 = 49 degrees.
     */
    private void drawBrush(Canvas canvas) {
        canvas.save();
        // Clamps the field itself, so a value above 100 stays at 100 after the first draw.
        if (brushValue>=100){
            brushValue=100;
        }
        // Zero draws no arc but still draws the "0%" text below.
        if (brushValue != 0) {
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(strokeWidth);
            arcPaint.setColor(Color.parseColor("#69769D"));
            canvas.drawArc(new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius), 130,  brushValue*90/ 100,
                    false, arcPaint);
        }
        // The two turns add up to 360 degrees about different pivots, so the text is not rotated,
        // only moved left and down by textOffset.
        canvas.rotate(90, 0, 0);
        canvas.rotate(270, textOffset, 0);
        String value = String.format(Locale.US, "%d", brushValue) + "%";
        canvas.drawText(value, -textOffset / 5, -(innerRadius + innerRadius / 3), textPaint);
        canvas.restore();
    }


    /**
     * Both signs start at 120 degrees and scale by 60/maxCurrent; with maxCurrent 60, 30 A gives a
     * sweep of -30 degrees in gray and -12 A gives -12 degrees in green.
     */
    private void drawCurrent(Canvas canvas) {
        canvas.save();
        // 画出当前电流
        if (current != 0) {
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(strokeWidth);
            RectF arcRectFro = new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius);
            // Positive values up to 0.000001 fall into the green branch together with the
            // negatives.
            if (current > 0.000001) {
                arcPaint.setColor(Color.parseColor("#69769D"));
                canvas.drawArc(arcRectFro, 120, -(current * 60) / maxCurrent, false, arcPaint);
            } else if (current <= 0.000001) {
                arcPaint.setColor(Color.parseColor("#3DA423"));
                canvas.drawArc(arcRectFro, 120, (current * 60) / maxCurrent, false, arcPaint);
            }
        }
        //显示电流值
        String value = String.format(Locale.US, String.format(formatter.format(current))) + "A";
        // A positive y lies below the center, because the origin is the dial center and y grows
        // downward.
        canvas.drawText(value, 0, arcRadius - strokeWidth * 2, textPaint);
        canvas.restore();

    }


    /**
     * The two rotations amount to a shift left and up by labelOffset with no turn, so the text
     * lands centered at (0, -2*labelOffset), above the dial center.
     */
    private void drawDirection(Canvas canvas) {
        canvas.save();
        canvas.rotate(270, 0, 0);
        canvas.rotate(90, labelOffset, 0);
        // These settings stay on the shared text paint; later text drawn in the same pass would
        // inherit this size and dimColor.
        textPaint.setTextSize(labelTextSize);
        textPaint.setStrokeWidth(3);
        textPaint.setColor(dimColor);
        String value = direction;
        canvas.drawText(value, labelOffset, -labelOffset, textPaint);
        canvas.restore();
    }
    /**
     * Draws maxSpeed in secondaryColor at x = labelOffset, just inside the bottom of the outer
     * ring.
     */
    private void drawSpeedMax(Canvas canvas) {
        canvas.save();
        textPaint.setTextSize(labelTextSize);
        textPaint.setStrokeWidth(3);
        textPaint.setColor(secondaryColor);
        String value = "" + maxSpeed;
        canvas.drawText(value, labelOffset, arcRadius-strokeWidth, textPaint);
        canvas.restore();
    }

    /**
     * Starts at 50 degrees with a negative sweep, over part of the track drawn from 320 to 50
     * degrees; 45 gives -40.5 degrees, and from 90 upward the arc turns red.
     */
    private void drawTemperature(Canvas canvas) {
        canvas.save();
        // Clamped in place like brushValue; 100 fills the whole 90-degree track.
        if (temperature>=100){
            temperature=100;
        }
        if (temperature != 0) {
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(strokeWidth);
            if (temperature<90) {
                arcPaint.setColor(Color.parseColor("#69769D"));
            }else if (temperature>=90){
                arcPaint.setColor(Color.parseColor("#F22E5D"));
            }
            canvas.drawArc(new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius), 50, -(temperature * 90) / 100, false, arcPaint);
        }
        // Same 360-degree pair as in drawBrush: the text moves left and down by textOffset without
        // turning.
        canvas.rotate(90, 0, 0);
        canvas.rotate(270, textOffset, 0);
        String value = String.format(Locale.US, formatter.format(temperature)) + "℃";
        canvas.drawText(value, innerRadius+innerRadius/4, -(innerRadius + innerRadius / 3), textPaint);
        canvas.restore();

    }


    // 画表盘
    private void drawDial(Canvas canvas) {
        // Done before save, so restore does not undo it: the origin stays at the dial center for
        // every draw method that onDraw calls after this one.
        canvas.translate(center, center);
        canvas.save();
        // 速度底环
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(thickStroke);
        // Gray 280-degree base for the speed ring, from 130 to 410 degrees, leaving an 80-degree
        // gap at the bottom; the rectangle is inset by a fifth of innerRadius.
        canvas.drawArc(new RectF(-innerRadius+innerRadius/5, -innerRadius+innerRadius/5, innerRadius-innerRadius/5, innerRadius-innerRadius/5), 130, 280, false, arcPaint);
        // 画圆弧
        arcPaint.setStrokeWidth(strokeWidth);
        RectF arcRectF = new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius);
        // 120 / 4 * 3 is integer 90; the three tracks are 130–220 for the brush arc, 320–410
        // (through 0 to 50) for temperature and 60–120 for current.
        canvas.drawArc(arcRectF, 130, 120 / 4 * 3, false, arcPaint);
        canvas.drawArc(arcRectF, 320, 120 / 4 * 3, false, arcPaint);
        canvas.drawArc(arcRectF, 60, 60,false,arcPaint);
        arcPaint.setStrokeWidth(textOffset);
        canvas.rotate(90, 0, 0);
        canvas.rotate(270, textOffset, 0);
        // Paint settings outlive restore, so the brush, temperature and current text are drawn at
        // titleTextSize.
        textPaint.setTextSize(titleTextSize);
        textPaint.setStrokeWidth(textOffset);
        canvas.restore();
    }

    /**
     * Only width is read. For width 600: radius 286, center 300, arcRadius 275, strokeWidth 11,
     * thickStroke 19, innerRadius 279. Divisions are integer and come before multiplication, so
     * radius/20*17 is 14*17 = 238.
     */
    private void computeSizes(int width, int height) {
        //计算输入比例因子
        radius = (width / 2) - 14;
        center = width / 2;
        arcRadius = radius - radius / 25;
        outerRadius = radius / 20 * 17;
        midRadius = radius / 20 * 13;
        textOffset = radius / 20 * 11;
        strokeWidth = radius / 25;
        valueRadius = radius / 20 * 19 - strokeWidth / 2;
        markerRadius = radius / 20 * 19 - strokeWidth / 2 * 5;
        textRadius = radius / 20 * 19 - strokeWidth * 4;
        rimRadius = radius / 20 * 19 - strokeWidth * 4;
        sideRadius = radius / 5 * 3;
        labelOffset = radius / 5;
        needleLength = radius / 20 * 8;
        markLength = radius / 10;
        markOffset = radius / 20 * 3;
        thickStroke = radius / 15;
        smallGap = radius / 30;
        margin = radius / 40;
        innerRadius = radius - margin;
        labelTextSize = radius / 10;
        titleTextSize = radius / 10;
    }

    /**
     * Color follows speed/maxSpeed: below 0.7 gray, from 0.7 to under 0.9 orange, 0.9 and up red.
     * With maxSpeed 40, speed 30 is 0.75, orange, and sweeps 30*280/40 = 210 degrees.
     */
    private void drawSpeed(Canvas canvas) {
        canvas.save();
        //当前速度
        if (speed != 0) {
            if (speed / maxSpeed < 0.7f) {
                arcPaint.setColor(Color.parseColor("#69769D"));
            } else if (speed / maxSpeed < 0.9f && speed / maxSpeed >= 0.7f) {
                arcPaint.setColor(Color.parseColor("#FFA800"));
            } else if (speed / maxSpeed >= 0.9f) {
                arcPaint.setColor(Color.parseColor("#F22E5D"));
            }
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(thickStroke);
            canvas.drawArc(new RectF(-innerRadius+innerRadius/5, -innerRadius+innerRadius/5, innerRadius-innerRadius/5, innerRadius-innerRadius/5), 130, speed * 280 / maxSpeed, false, arcPaint);
        }
        canvas.restore();
    }

    public String getDirec() {
        return direction;
    }
    /**
     * Returns the animated value, which trails the last setSpeed argument for up to 200 ms.
     */
    public float getSpeed() {
        return speed;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilding the paints each frame clears what the previous frame's steps left on them.
        initPaints();
        // Must run first: it moves the origin and sets the text size that the later steps rely on.
        drawDial(canvas);
        drawBrush(canvas);
        drawTemperature(canvas);
        drawCurrent(canvas);
        drawDirection(canvas);
        drawSpeed(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        computeSizes(w, h);
    }
    /**
     * Caps at 100 but not below, ignores a repeat of the pending target, and animates brushValue
     * from its shown value over 500 ms.
     */
    public void setBrush(int brush) {
        if (brush>100){
            brush=100;
        }
        if (this.brushTarget == brush) {
            return;
        }
        this.brushTarget = brush;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(brushValue, brush);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                brushValue = (int) animation.getAnimatedValue();
                invalidate();
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Snaps to brushTarget, which is the newest request even if this animator was
                // started for an older one.
                brushValue = brushTarget;
                invalidate();
            }
        });

        valueAnimator.start();
    }

    //转圈圈用的
    public void setBrushLoop(int brush) {
        // Runs one 500 ms sweep up to 100; calls made while a sweep is running are dropped.
        if (!loopIdle) {
            return;
        }
        loopIdle = false;
        // With the target at 100, a later setBrush(100) returns early.
        brushTarget = 100;
        // Above 100 the sweep starts at 100 and brushValue is left as is until the first frame.
        if (brush > 100) {
            brush = 100;
        }else {
            brushValue = brush;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(brush, 100);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                brushValue = (int) animation.getAnimatedValue();
                // Only reaching 100 reopens the loop, and the sweep always ends at 100.
                if (brushValue == 100) {
                    loopIdle = true;
                }
                invalidate();
            }
        });
        valueAnimator.start();
    }
    /**
     * Caps only from above at maxCurrent; negative values pass unchanged and animate over 500 ms.
     */
    public void setCurrent(float cur) {
        if( cur >= maxCurrent){
            cur=maxCurrent;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(current, cur);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                current = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    /**
     * Nothing is invalidated here, so the new text appears on the next redraw.
     */
    public void setDirec(String direc) {
        direction = direc;
    }
    public void setLimitSpeed(float s) {
        speedLimit = s;
    }
    public void setRideMax(float ri) {
        rideMax = ri;
    }
    /**
     * Repeated readings of zero or less are dropped after the first: speeds 10, 0, 0 animate to
     * 10, then to 0, and the third call returns early.
     */
    public void setSpeed(float sp) {
        if (sp<=0){
            zeroSpeedCount++;
        }else {
            zeroSpeedCount=0;
        }
        if (zeroSpeedCount > 1) {
            return;
        }
        // While current is below -12, any speed above -12 is ignored and any lower speed is held
        // at -12.
        if (current<-12){
            if (!(sp<=-12)){
                return;
            }else {
                sp=-12;
            }
        }
        if (sp > maxSpeed) {
            sp = maxSpeed;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(speed, sp);
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                speed = (float) animation.getAnimatedValue();
                // Asks for a redraw 10 ms later rather than at once.
                postInvalidateDelayed(10);
            }
        });
        valueAnimator.start();
    }
    /**
     * Caps at maxTemperature; drawTemperature also clamps at 100.
     */
    public void setTemp(float t) {
        if (t > maxTemperature) {
            t = maxTemperature;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(temperature, t);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                temperature = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }
    /**
     * Theme 0 and unknown values keep the current colors; themes 1 to 3 change dimColor, which
     * colors the direction label, plus secondaryColor and alertColor.
     */
    public void setThemeType(int themeType) {
        switch (themeType) {
            case 0:
                break;
            case 1:
                dimColor = Color.parseColor("#3D3D7D");
                secondaryColor = Color.parseColor("#2FC2FF");
                alertColor = Color.parseColor("#FF6262");
                break;
            case 2:
                dimColor = Color.parseColor("#999999");
                secondaryColor = Color.parseColor("#2F91FF");
                alertColor = Color.parseColor("#FF6262");
                break;
            case 3:
                dimColor = Color.parseColor("#3D3E79");
                secondaryColor = Color.parseColor("#DF7C75");
                alertColor = Color.parseColor("#FF6262");
                break;
        }
        invalidate();
    }
    /**
     * maxSpeed both caps setSpeed and divides the speed sweep; nothing is invalidated, so the ring
     * rescales on the next redraw.
     */
    public void setspeedMax(float max){
        maxSpeed = max;
    }


}
