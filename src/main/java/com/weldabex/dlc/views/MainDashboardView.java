/*
 * Draws a square dashboard on a Canvas. Its main element is a 240° dial for speeds 0 to 60, with
 * lit major and minor ticks, limit arcs and a rotated pointer bitmap. Around it are short arcs for
 * an electricQuantity percentage, a temperature and a remaining-range ratio, plus a compass bitmap
 * with a heading string and a formatted remainKon value. onMeasure must run before onDraw, because
 * it sets the padding, the center and every RectF the drawing reads. Most setters store a value
 * and call postInvalidate; setSpeedValue instead hands off to SpeedAnimTask and SpeedAnimThread,
 * which step speedValue one unit at a time on a background thread until the shared stopAnimation
 * flag is raised.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weldabex.dlc.AppResources;

import java.util.Date;

import unnamed.BitmapUtils;
import unnamed.ThemeUtils;

/**
 * Angles follow the Canvas convention: degrees clockwise from 3 o'clock with y pointing down. So
 * startAngle 150 with sweepAngle 240 runs from lower left, over the top at 270°, to lower right at
 * 390°, the same as 30°.
 */
public class MainDashboardView extends View {
    private float extraRadius;
    private Bitmap bluePointerBitmap;
    private float centerX;
    private float centerY;
    private Bitmap compassBitmap;
    /**
     * Speed the next animation starts from; setSpeedValue compares new speeds with it, and
     * SpeedAnimThread and setDataValue keep it equal to speedValue.
     */
    int dataValue = 0;
    private RectF dialRect;
    private RectF gaugeRect;
    private Bitmap redPointerBitmap;
    private int defaultColor;
    private int startAngle = 150;
    private int sweepAngle = 240;
    private int needleAngle = 180;
    private int extraAngle = 210;
    private int needleLength = 30;
    /**
     * minSpeed and maxSpeed only bound the values setSpeedValue accepts; speedToAngle uses its own
     * literal 60, so changing maxSpeed does not rescale the dial.
     */
    private int minSpeed = 0;
    private int maxSpeed = 60;
    /**
     * Six major intervals of 240/6 = 40° and 6 × 5 = 30 minor intervals of 8°; the tick loops in
     * onDraw split each set into two halves around the top.
     */
    private int tickCount = 6;
    private int subTickCount = 5;
    private int[] colors;
    private String[] scaleLabels;
    private int dialRadius;
    /**
     * One Paint is reused for every element. Paint.setColor also replaces the alpha, so each
     * section sets its color first and its alpha after; swapping those calls changes the drawn
     * opacity.
     */
    private Paint paint;
    int speedValue = 0;
    private Path path;
    private Rect textBounds;
    private RectF tickRect,smallArcRect;
    private RectF textRect;
    private RectF pointerRect;
    private RectF pathRect;
    private RectF innerDialRect;
    private RectF tickInnerRect;
    private int thinStroke;
    private int ringWidth;
    /**
     * Set in onMeasure to padding + ringWidth/2 + 8dp; it offsets the tick baseline ty in onDraw
     * and insets most of the inner rects.
     */
    private float ringOffset;
    private int padding;
    private int pointerWidth;
    private float textRadius;
    private int electricQuantity;
    private int temperature;
    private String orientation = "东南";
    /**
     * Kept as a string; onDraw passes it through ThemeUtils both for the centered text and for the
     * range arc's ratio to totalKm.
     */
    private String remainKon = "60";

    /**
     * Full-scale value of the range arc: a remainKon of 60 against the default 80 fills 60/80 × 90
     * = 67.5° of its 90° track.
     */
    private double totalKm = 80;

    /**
     * Speed limit drawn as arcs and used to pick tick colors and the pointer bitmap; 0 dims the
     * start marker and leaves both limit arcs with zero sweep.
     */
    private int limitKmh = 0;

    private boolean dashboardEnabled = true;

    private String primaryColor = "#2FC2FF", trackColor = "#3D3D7D", tickColor = "#3D3D7D", warningColor = "#F55E68", normalColor = "#28DC8E",
            cautionColor = "#F8AF37", infoColor = "#214BFF", dangerColor = "#FF0101", highlightColor = "#F4EA2A", scaleTextColor = "#2FC2FF", valueTextColor = "#2FC2FF";

    public MainDashboardView(Context context) {
        this(context, null);
    }

    public MainDashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainDashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Maps a speed linearly onto the 240° sweep: speed / 60 × 240, so 30 gives 120° and 60 gives
     * 240°. Speeds outside 0–60 are not clamped and give angles outside the dial.
     */
    private float speedToAngle(int speed) {
        return (float) ((((double) speed) / 60.0d) * 240.0d);
    }

    /**
     * Converts with the system display metrics rather than this view's context and truncates
     * toward zero; at density 2.0, 10dp becomes 20px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, Resources.getSystem().getDisplayMetrics());
    }

    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Allocates the Paint, Path and every RectF once, so onMeasure only refills them with set()
     * and onDraw reuses them; the three bitmaps come from inflated layouts passed to
     * BitmapUtils.captureView.
     */
    private void initView() {
        this.ringWidth = dpToPx(10);
        this.thinStroke = dpToPx(3);
        this.pointerWidth = dpToPx(12);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.dialRect = new RectF();
        this.innerDialRect = new RectF();
        this.pointerRect = new RectF();
        this.textRect = new RectF();
        this.pathRect = new RectF();
        this.tickRect = new RectF();
        this.tickInnerRect = new RectF();
        this.tempRect = new RectF();
        this.smallArcRect = new RectF();
        this.gaugeRect = new RectF();
        this.path = new Path();
        this.textBounds = new Rect();
        scaleLabels = new String[]{"0", "10", "20", "30", "40", "50", "60"};
        colors = new int[]{ContextCompat.getColor(getContext(), AppResources.Color2.colorPrimary), ContextCompat.getColor(getContext(), AppResources.Color2.colorPrimary), ContextCompat.getColor(getContext(), AppResources.Color2.colorPrimary), ContextCompat.getColor(getContext(), AppResources.Color2.colorPrimary), ContextCompat.getColor(getContext(), AppResources.Color2.colorPrimary)};
        defaultColor = colors[0];
        compassBitmap = BitmapUtils.captureView(LayoutInflater.from(getContext()).inflate(AppResources.Layout.view_compass_icon, null));
        bluePointerBitmap = BitmapUtils.captureView(LayoutInflater.from(getContext()).inflate(AppResources.Layout.view_pointer_blue, null));
        redPointerBitmap = BitmapUtils.captureView(LayoutInflater.from(getContext()).inflate(AppResources.Layout.view_pointer_red, null));
    }

    public String getOrientation() {
        return this.orientation;
    }


    public int getSpeedValue() {
        return this.speedValue;
    }

    /**
     * Returns the point at angleDeg on a circle of the given radius around the center. Every
     * branch reduces to (centerX + r·cos a, centerY + r·sin a). For example, 180° gives (centerX −
     * r, centerY) and 270° gives the top, (centerX, centerY − r).
     */
    private float[] pointOnCircle(float radius, float angleDeg) {
        float[] xy = new float[2];
        double angleRad = Math.toRadians((double) angleDeg);
        if (angleDeg < 90.0f) {
            xy[0] = (float) (((double) this.centerX) + (Math.cos(angleRad) * ((double) radius)));
            xy[1] = (float) (((double) this.centerY) + (((double) radius) * Math.sin(angleRad)));
        } else if (angleDeg == 90.0f) {
            xy[0] = this.centerX;
            xy[1] = this.centerY + radius;
        } else if (angleDeg > 90.0f && angleDeg < 180.0f) {
            double angleRad2 = (Math.PI * ((double) (180.0f - angleDeg))) / 180.0d;
            xy[0] = (float) (((double) this.centerX) - (Math.cos(angleRad2) * ((double) radius)));
            xy[1] = (float) (((double) this.centerY) + (Math.sin(angleRad2) * ((double) radius)));
        } else if (angleDeg == 180.0f) {
            xy[0] = this.centerX - radius;
            xy[1] = this.centerY;
        } else if (angleDeg > 180.0f && angleDeg < 270.0f) {
            double angleRad4 = (Math.PI * ((double) (angleDeg - 180.0f))) / 180.0d;
            xy[0] = (float) (((double) this.centerX) - (Math.cos(angleRad4) * ((double) radius)));
            xy[1] = (float) (((double) this.centerY) - (Math.sin(angleRad4) * ((double) radius)));
        } else if (angleDeg == 270.0f) {
            xy[0] = this.centerX;
            xy[1] = this.centerY - radius;
        } else {
            // Covers everything past 270°, including angles over 360° such as the pointer's 416.6°
            // at speed 60.
            double angleRad3 = (Math.PI * ((double) (360.0f - angleDeg))) / 180.0d;
            xy[0] = (float) (((double) this.centerX) + (Math.cos(angleRad3) * ((double) radius)));
            xy[1] = (float) (((double) this.centerY) - (Math.sin(angleRad3) * ((double) radius)));
        }
        return xy;
    }

    /**
     * Both stops are primaryColor, so with CLAMP the gradient paints one solid color; its radius
     * is half the ring width around (x, y).
     */
    private RadialGradient createPointerGradient(float x, float y) {
        return new RadialGradient(x, y, ((float) this.ringWidth) / 2.0f, new int[]{Color.parseColor(primaryColor), Color.parseColor(primaryColor)}, new float[]{1.0f, 1.0f}, Shader.TileMode.CLAMP);
    }

    private SweepGradient createSweepGradient() {
        SweepGradient shader = new SweepGradient(this.centerX, this.centerY, new int[]{Color.parseColor(primaryColor), Color.parseColor(primaryColor)}, new float[]{0.0f, speedToAngle(this.speedValue) / 360.0f});
        Matrix matrix = new Matrix();
        // SweepGradient starts at 3 o'clock; rotating it by startAngle − 1 = 149° lines its first
        // stop up with the start of the dial arcs. The last stop is the speed's fraction of a
        // turn, e.g. 120/360 at speed 30.
        matrix.setRotate((float) (this.startAngle - 1), this.centerX, this.centerY);
        shader.setLocalMatrix(matrix);
        return shader;
    }

    /**
     * Draws in a fixed order, later elements over earlier ones: background arcs, markers, speed
     * and limit arcs, pointer, ticks, labels, compass and heading, the three small gauges, the
     * remainKon text and the small arc with its end lines.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = this.centerX;
        // Each tick and marker below is a vertical segment at x = centerX near this y, placed by
        // rotating the canvas about the center.
        float ty = ((float) (this.padding + dpToPx(13))) + this.ringOffset;
        float tx = this.centerX;
        float baseY = ty + ((float) this.pointerWidth);
        // curAngle is the speed's offset from the dial start; half (120°) is the offset of the top
        // of the dial, i.e. speed 30, and the minor-tick loops walk it outward.
        float curAngle = speedToAngle(this.speedValue);
        float half = ((float) this.sweepAngle) / 2.0f;
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(primaryColor));
        this.paint.setAlpha(40);
        this.paint.setStrokeWidth((float) this.thinStroke);
        // Starting at 149° and sweeping 242° extends each faint background arc one degree past
        // both ends of the dial.
        canvas.drawArc(this.dialRect, (float) (this.startAngle - 1), (float) (this.sweepAngle + 2), false, this.paint);
        this.paint.setColor(Color.parseColor(trackColor));
        this.paint.setAlpha(40);
        canvas.drawArc(this.innerDialRect, (float) (this.startAngle - 1), (float) (this.sweepAngle + 2), false, this.paint);
        // 起止刻度
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth((float) dpToPx(2));

        canvas.save();

        // The top is 270°, so −121° puts this marker at 149°, the dial start; the next −117° lands
        // the end marker at 32°, near the dial end at 30°.
        canvas.rotate(-121.0F, this.centerX, this.centerY);
        this.paint.setColor(Color.parseColor(primaryColor));
        int alpha;
        // The start marker is bright only when a limit is set, the end marker only when the limit
        // is at its 60 cap.
        if (limitKmh > 0)
            alpha = 255;
        else
            alpha = 40;
        this.paint.setAlpha(alpha);
        canvas.drawLine(cx, ty - (float) dpToPx(21), tx, baseY - (float) dpToPx(24), this.paint);
        canvas.rotate(-117.0F, this.centerX, this.centerY);
        if (limitKmh >=60)
            alpha=255;
        else
            alpha=40;
        this.paint.setAlpha(alpha);
        canvas.drawLine(cx, ty - (float) dpToPx(21), tx, baseY - (float) dpToPx(23), this.paint);

        canvas.restore();


        //限速值
        if (this.limitKmh <= this.speedValue) {
            this.paint.setColor(Color.parseColor(primaryColor));
            canvas.drawArc(this.innerDialRect, (float) (this.startAngle - 1), speedToAngle(this.limitKmh) + ((float) (this.limitKmh == 0 ? 0 : 2)), false, this.paint);

            this.paint.setColor(Color.parseColor(warningColor));
            canvas.drawArc(this.innerDialRect, ((float) (this.startAngle - 1)) + speedToAngle(this.limitKmh) + ((float) (this.limitKmh == 0 ? 0 : 2)), (speedToAngle(this.speedValue) - speedToAngle(this.limitKmh)) - (this.limitKmh > 1 ? 0.5F : 0.0F), false, this.paint);
        } else {
            //实时速度
            this.paint.setColor(Color.parseColor(primaryColor));
            this.paint.setAlpha(255);

            // Below the limit the speed arc is one primaryColor sweep; e.g. limit 40 and speed 15
            // give 60 + 2 − 0.5 = 61.5°.
            canvas.drawArc(this.innerDialRect, (float) (this.startAngle - 1), (speedToAngle(this.speedValue) + ((float) (this.limitKmh == 0 ? 0 : 2))) - 0.5F, false, this.paint);
        }

        //外圈限速弧
        this.paint.setColor(Color.parseColor(primaryColor));
        this.paint.setAlpha(255);
        // The outer ring shows the limit alone: from 149° over the limit's angle plus 2°, and
        // nothing when limitKmh is 0.
        canvas.drawArc(this.dialRect, (float) (this.startAngle - 1), speedToAngle(this.limitKmh) + ((float) (this.limitKmh == 0 ? 0 : 2)), false, this.paint);

        // The pointer anchor sits 6dp inside the ring's centerline, at 176.6° for speed 0 and
        // 296.6° for speed 30.
        float[] point = pointOnCircle(((float) this.dialRadius) - (((float) this.ringWidth) / 2.0f)- (float) dpToPx(6), (this.needleAngle+(-3.4f))+speedToAngle(this.speedValue));
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setShader(createPointerGradient(point[0], point[1]));
        this.paint.setAlpha(255);

        canvas.save();
        // Rotates the bitmap about its top-left anchor by curAngle − 120, so it is unrotated at
        // speed 30, at −120° at speed 0 and at +120° at speed 60.
        canvas.rotate(curAngle - half, point[0], point[1]);
        // Blue while the speed has not passed the limit, red once it has; with limitKmh 0, any
        // speed above 0 selects red.
        if (limitKmh >= speedValue)
            canvas.drawBitmap(bluePointerBitmap, point[0], point[1], this.paint); //蓝色指针
        else
            canvas.drawBitmap(redPointerBitmap, point[0], point[1], this.paint); //红色指针

        canvas.restore();
        this.paint.setShader(null);

        // 刻度线
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(tickColor));
        this.paint.setAlpha(40);
        this.paint.setStrokeCap(Paint.Cap.SQUARE);
        this.paint.setStrokeWidth((float) dpToPx(2));
        canvas.drawArc(this.tickRect, (float) this.startAngle, (float) this.sweepAngle, false, this.paint);

        //刻度分段颜色

        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(dpToPx(2));
        this.paint.setColor(Color.parseColor(primaryColor));
        this.paint.setAlpha(40);

        canvas.save();
        int alpha2;
        float tickOuterPadding = baseY - (float) dpToPx(2);
        // The top tick stands for 30. Every tick uses the same color rule: primaryColor if its
        // mark is within the limit, warningColor if it is above the limit but reached by the
        // speed, otherwise primaryColor. Each tick is bright once the speed reaches its mark.
        if (30 <= limitKmh) {
            this.paint.setColor(Color.parseColor(primaryColor));
        } else if (30 > limitKmh && 30 <= speedValue) {
            this.paint.setColor(Color.parseColor(warningColor));
        } else
            this.paint.setColor(Color.parseColor(primaryColor));
        if (speedValue >= 30)
            alpha2 = 255;
        else
            alpha2 = 40;
        this.paint.setAlpha(alpha2);
        canvas.drawLine(cx, ty - (float) dpToPx(4), tx, tickOuterPadding, this.paint);
        // Rotations accumulate within each save/restore, so the left loop puts marks 20, 10, 0 at
        // −40°, −80°, −120° from the top. The right loop puts 40, 50, 60 at +40°, +80°, +120°.
        float step = ((float) this.sweepAngle) / ((float) this.tickCount);
        for (int index = 0; index < this.tickCount/2; index++) {
            int mark = 20 - (index * 10);
            if (mark <= this.limitKmh)
                this.paint.setColor(Color.parseColor(primaryColor));
            else if (mark > this.limitKmh && mark <= this.speedValue)
                this.paint.setColor(Color.parseColor(warningColor));
            else
                this.paint.setColor(Color.parseColor(primaryColor));
            int tickAlpha;
            if (speedValue >= mark)
                tickAlpha = 255;
            else
                tickAlpha = 40;
            this.paint.setAlpha(tickAlpha);
            canvas.rotate(-step, this.centerX, this.centerY);
            canvas.drawLine(cx, ty - (float) dpToPx(4), tx, tickOuterPadding, this.paint);
        }
        canvas.restore();
        canvas.save();
        int rightTickAlpha;
        for (int index = 0; index < this.tickCount / 2; index++) {
            int mark = (index * 10) + 40;
            if (mark <= this.limitKmh)
                this.paint.setColor(Color.parseColor(primaryColor));
            else if (mark > this.limitKmh && mark <= this.speedValue)
                this.paint.setColor(Color.parseColor(warningColor));
            else
                this.paint.setColor(Color.parseColor(primaryColor));
            if (speedValue >= mark)
                rightTickAlpha = 255;
            else
                rightTickAlpha = 40;
            this.paint.setAlpha(rightTickAlpha);
            canvas.rotate(step, this.centerX, this.centerY);
            canvas.drawLine(cx, ty - (float) dpToPx(4), tx, tickOuterPadding, this.paint);
        }
        canvas.restore();


        this.paint.setStrokeWidth((float) dpToPx(2));
        this.paint.setAlpha(200);
        this.paint.setColor(Color.parseColor(primaryColor));
        float sx = this.centerX;
        float baseY2 = ty + ((float) this.pointerWidth);
        canvas.save();
        // 30 minor intervals of 8°, one per 2 units of speed, walked as 15 steps to each side of
        // the top.
        int numberLineCount2 = this.tickCount * this.subTickCount;

        int subAlpha;
        this.paint.setAlpha(0);
        canvas.drawLine(cx, ty, sx, baseY2 - (float) dpToPx(2), this.paint); // 0线
        float subStep = ((float) this.sweepAngle) / ((float) numberLineCount2);
        for (int index = 0; index < this.tickCount * this.subTickCount / 2; index++) {
            canvas.rotate(-subStep, this.centerX, this.centerY);
            half -= subStep;
            // Left minor marks run 28, 26, … 0 and right ones 32, 34, … 60. A mark times 4 equals
            // its angle from the dial start, which is what half and half2 track.
            int mark = 28 - (index * 2);
            if (mark <= this.limitKmh)
                this.paint.setColor(Color.parseColor(primaryColor));
            else if (mark > this.limitKmh && mark <= this.speedValue)
                this.paint.setColor(Color.parseColor(warningColor));
            else
                this.paint.setColor(Color.parseColor(primaryColor));
            // Indexes 4, 9 and 14 fall on marks 20, 10, 0 here and 40, 50, 60 on the right, where
            // major ticks stand, so those lines get alpha 0.
            if (index == 4 || index == 9 || index == 14) {
                subAlpha = 0;
            } else {
                // A minor line lights when the speed angle reaches its offset; speed 27 gives
                // 108°, lighting 26 (104°) but not 28 (112°).
                if (curAngle >= half)
                    subAlpha = 255;
                else
                    subAlpha = 40;
            }
            this.paint.setAlpha(subAlpha);
            canvas.drawLine(cx, ty, sx, baseY2-(float)dpToPx(2), this.paint);
        }
        canvas.restore();
        canvas.save();
        float half2 = ((float) this.sweepAngle) / 2.0f;
        for (int index = 0; index < this.tickCount * this.subTickCount / 2; index++) {
            canvas.rotate(subStep, this.centerX, this.centerY);
            half2 += subStep;
            int mark = (index * 2) + 32;
            if (mark <= this.limitKmh)
                this.paint.setColor(Color.parseColor(primaryColor));
            else if (mark > this.limitKmh && mark <= this.speedValue)
                this.paint.setColor(Color.parseColor(warningColor));
            else
                this.paint.setColor(Color.parseColor(primaryColor));
            if (index == 4 || index == 9 || index == 14) {
                subAlpha = 0;
            } else {
                if (curAngle >= half2)
                    subAlpha = 255;
                else
                    subAlpha = 40;
            }
            this.paint.setAlpha(subAlpha);
            canvas.drawLine(cx, ty, sx, baseY2-(float)dpToPx(2), this.paint);
        }
        canvas.restore();

        // 速度刻度
        this.paint.setTextSize((float) spToPx(10));
        this.paint.setTextAlign(Paint.Align.LEFT);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(scaleTextColor));
        this.paint.setAlpha(100);
        // Label anchors are fixed dp offsets from the center per index, not derived from
        // dialRadius or angles, so they keep their spacing whatever size onMeasure picks.
        for (int index = 0; index < this.scaleLabels.length; index++) {
            this.paint.getTextBounds(this.scaleLabels[index], 0, this.scaleLabels[index].length(), this.textBounds);
            float x = this.centerX;
            float y = this.centerY;
            if (index == 0) {
                x -= (float) dpToPx(82);
                y += (float) dpToPx(52);
            } else if (index == 1) {
                x -= (float) dpToPx(95);
                y -= (float) dpToPx(12);
            } else if (index == 2) {
                x -= (float) dpToPx(60);
                y -= (float) dpToPx(65);
            } else if (index == 3) {
                x -= (float) dpToPx(4);
                y -= (float) dpToPx(90);
            } else if (index == 4) {
                x += (float) dpToPx(55);
                y -= (float) dpToPx(65);
            } else if (index == 5) {
                x += (float) dpToPx(80);
                y -= (float) dpToPx(12);
            } else if (index == 6) {
                x += (float) dpToPx(70);
                y += (float) dpToPx(52);
            }
            canvas.drawText(this.scaleLabels[index], x, y, this.paint);
        }

        String text;
        this.paint.setAlpha(255);
        canvas.drawBitmap(this.compassBitmap, this.centerX - ((float) dpToPx(2)), this.centerY - ((float) dpToPx(84)), this.paint);
        int textAlpha = 160;
        this.paint.setAlpha(textAlpha);
        this.paint.setTextSize((float) spToPx(12));
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setColor(Color.parseColor(primaryColor));
        canvas.drawText(this.orientation, this.centerX, this.centerY - ((float) dpToPx(54)), this.paint);

        //电量
        this.paint.setShader(null);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(trackColor));
        this.paint.setAlpha(160);
        this.paint.setStrokeCap(Paint.Cap.SQUARE);
        this.paint.setStrokeWidth(dpToPx(8));
        // A negative sweep runs counterclockwise, so −40° from 135° covers 95°–135°, just left of
        // the bottom.
        canvas.drawArc(this.gaugeRect, 135.0F, -40.0f, false, this.paint);

        // Color bands: up to 10 dangerColor, 11 to 30 cautionColor, above 30 normalColor.
        if (this.electricQuantity <= 10)
            this.paint.setColor(Color.parseColor(dangerColor));
        else if (this.electricQuantity <=30 && this.electricQuantity > 10)
            this.paint.setColor(Color.parseColor(cautionColor));
        else
            this.paint.setColor(Color.parseColor(normalColor));
        this.paint.setAlpha(255);
        // Fill grows counterclockwise in proportion; 50 gives −(50/100 × 40) = −20°.
        canvas.drawArc(this.gaugeRect, 135.0f,
                -(((float) this.electricQuantity) / 100.0f * 40),
                false, this.paint);


        text = String.valueOf(this.electricQuantity) + "%";
        this.paint.setAlpha(255);
        this.paint.setTextSize((float) spToPx(13));
        this.paint.setTextAlign(Paint.Align.LEFT);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(valueTextColor));
        this.path.reset();
        // The text follows a 15° counterclockwise arc from 136° on pathRect, which extends 12dp
        // beyond the view's edges.
        this.path.addArc(this.pathRect, 136.0f, -15.0f);
        canvas.drawTextOnPath(text, this.path, 0.0f, 0.0f, this.paint);

        //温度

        this.paint.setShader(null);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(trackColor));
        this.paint.setAlpha(160);
        this.paint.setStrokeCap(Paint.Cap.SQUARE);
        this.paint.setStrokeWidth((float) dpToPx(8));
        // Temperature track on the right: 45° to 85°, just right of the bottom.
        canvas.drawArc(this.gaugeRect, 45.0F, 40.0f, false, this.paint);

        // Only above 80 does the fill switch to dangerColor; 80 itself stays infoColor.
        if (this.temperature > 80)
            this.paint.setColor(Color.parseColor(dangerColor));
        else
            this.paint.setColor(Color.parseColor(infoColor));
        this.paint.setAlpha(255);
        canvas.drawArc(this.gaugeRect, 45.0F, (this.temperature/100.0f) * 40, false, this.paint);


        text = String.valueOf(this.temperature) + "℃";
        this.paint.setAlpha(255);
        this.paint.setTextSize((float) spToPx(13));
        this.paint.setTextAlign(Paint.Align.LEFT);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(valueTextColor));
        this.path.reset();
        this.path.addArc(this.pathRect, 53.0F, -15.0f);
        canvas.drawTextOnPath(text, this.path, 0.0f, 0.0f, this.paint);




        String kon = this.remainKon;
        this.paint.setTextAlign(Paint.Align.CENTER);



        this.paint.setColor(Color.parseColor(valueTextColor));
        canvas.drawText(
                ThemeUtils.formatDecimal(kon, "2"),
                this.centerX, this.centerY + ((float)dpToPx(100)), this.paint);


        //剩余里程
        this.paint.setShader(null);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(trackColor));
        this.paint.setAlpha(160);
        this.paint.setStrokeCap(Paint.Cap.SQUARE);
        this.paint.setStrokeWidth((float) dpToPx(8));
        // Range track across the bottom, 45°–135°, on the inner tempRect.
        canvas.drawArc(this.tempRect, 45.0F, 90.0f, false, this.paint);

        this.paint.setColor(Color.parseColor(highlightColor));
        if (ThemeUtils.parseDouble(this.remainKon) <10)
            this.paint.setColor(Color.parseColor(dangerColor));
        // Sweep is remainKon / totalKm × 90°; 60 of 80 gives 67.5°, and a remainKon above totalKm
        // sweeps past the 90° track.
        canvas.drawArc(this.tempRect, 45.0F,
                (float) ((ThemeUtils.parseDouble(this.remainKon) / this.totalKm) * 90),
                false, this.paint);

        this.paint.setShader(null);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(tickColor));
        this.paint.setAlpha(40);
        this.paint.setStrokeCap(Paint.Cap.SQUARE);
        this.paint.setStrokeWidth((float) dpToPx(2));
        canvas.drawArc(this.smallArcRect, 40F, 100f, false, this.paint);


        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth((float)dpToPx(2));

        canvas.save();
        // −129° from the top gives 141°, and a further −102° gives 39°, just outside the ends of
        // the 40°–140° small arc. The −36 and −10 offsets are raw pixels, not dp.
        canvas.rotate(-129.0F, this.centerX, this.centerY);
        canvas.drawLine(cx, ty-36, tx, tickOuterPadding-10, this.paint);

        canvas.rotate(-102.0F, this.centerX, this.centerY);
        canvas.drawLine(cx, ty-36, tx, tickOuterPadding-10, this.paint);
        canvas.restore();
    }

    private RectF tempRect;


    /**
     * Forces a square of resolveSize(220dp, widthMeasureSpec) on both axes, ignoring
     * heightMeasureSpec. With an unconstrained width at density 2 and no padding, ringWidth is
     * 20px, the view 440px, dialRect 10–430 and innerDialRect 30–410.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Padding becomes the largest of the four sides and is applied to all of them, so the dial
        // stays centered in the square.
        padding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));
        setPadding(padding, padding, padding, padding);
        StringBuilder sb = new StringBuilder();
        sb.append(padding);
        sb.append("----");
        sb.append(getPaddingLeft());
        sb.append("----");
        sb.append(getPaddingTop());
        sb.append("----");
        sb.append(getPaddingRight());
        sb.append("----");
        sb.append(getPaddingBottom());

        ringOffset = ((float) this.padding) + (((float) this.ringWidth) / 2.0f) + ((float) dpToPx(8));
        textRadius = ringOffset + ((float) this.pointerWidth) + ((float) dpToPx(1)) + ((float) dpToPx(5));
        int minSize = View.resolveSize(dpToPx(220), widthMeasureSpec);
        int dialDiameter = minSize - this.padding * 2;
        // dialRadius is half the padded square and only sizes the pointer's anchor circle in
        // onDraw.
        this.dialRadius = dialDiameter / 2;
        setMeasuredDimension(minSize, minSize);

        this.centerX = ((float) getMeasuredWidth()) / 2.0f;
        this.centerY = this.centerX;
        this.dialRect.set(((float) this.padding) + (((float) this.ringWidth) / 2.0f), ((float) this.padding) + (((float) this.ringWidth) / 2.0f), ((float) this.getMeasuredWidth() - this.padding) - (((float) this.ringWidth) / 2.0f), ((float) this.getMeasuredWidth() - this.padding) - (((float) this.ringWidth) / 2.0f));
        this.innerDialRect.set(((float) this.padding) + (((float) this.ringWidth) / 2.0f) + ((float) dpToPx(10)), ((float) this.padding) + (((float) this.ringWidth) / 2.0f) + ((float) dpToPx(10)), ((float) this.getMeasuredWidth() - this.padding) - (((float) this.ringWidth) / 2.0f) - ((float) dpToPx(10)), ((float) this.getMeasuredWidth() - this.padding) - (((float) this.ringWidth) / 2.0f) - ((float) dpToPx(10)));
        this.pointerRect.set(this.ringOffset + (((float) this.pointerWidth) / 2.0f), this.ringOffset + (((float) this.pointerWidth) / 2.0f), ((float) this.getMeasuredWidth() - this.ringOffset) - (((float) this.pointerWidth) / 2.0f), ((float) this.getMeasuredWidth() - this.ringOffset) - (((float) this.pointerWidth) / 2.0f));
        this.tickRect.set(this.ringOffset + (((float) this.pointerWidth) / 2.0f) + ((float) dpToPx(20)), this.ringOffset + (((float) this.pointerWidth) / 2.0f) + ((float) dpToPx(20)), ((float) this.getMeasuredWidth() - this.ringOffset) - (((float) this.pointerWidth) / 2.0f) - ((float) dpToPx(20)), ((float) this.getMeasuredWidth() - this.ringOffset) - (((float) this.pointerWidth) / 2.0f) - ((float) dpToPx(20)));
        this.tickInnerRect.set(this.ringOffset + (((float) this.pointerWidth) / 2.0f) + ((float) dpToPx(40)), this.ringOffset + (((float) this.pointerWidth) / 2.0f) + ((float) dpToPx(40)), ((float) this.getMeasuredWidth() - this.ringOffset) - (((float) this.pointerWidth) / 2.0f) - ((float) dpToPx(40)), ((float) this.getMeasuredWidth() - this.ringOffset) - (((float) this.pointerWidth) / 2.0f) - ((float) dpToPx(40)));
        this.tempRect.set(this.ringOffset + (((float) this.pointerWidth) / 2.0f) + ((float) dpToPx(1)), this.ringOffset + (((float) this.pointerWidth) / 2.0f) + ((float) dpToPx(1)), ((float) this.getMeasuredWidth() - this.ringOffset) - (((float) this.pointerWidth) / 2.0f) - ((float) dpToPx(1)), ((float) this.getMeasuredWidth() - this.ringOffset) - (((float) this.pointerWidth) / 2.0f) - ((float) dpToPx(1)));

        this.smallArcRect.set(this.ringOffset + (((float) this.pointerWidth) / 2.0f) + ((float) dpToPx(12)), this.ringOffset + (((float) this.pointerWidth) / 2.0f) + ((float) dpToPx(12)), ((float) this.getMeasuredWidth() - this.ringOffset) - (((float) this.pointerWidth) / 2.0f) - ((float) dpToPx(12)), ((float) this.getMeasuredWidth() - this.ringOffset) - (((float) this.pointerWidth) / 2.0f) - ((float) dpToPx(12)));

        this.gaugeRect.set(((float) this.padding) + (((float) this.ringWidth) / 2.0f)  + ((float) dpToPx(1)), ((float) this.padding) + (((float) this.ringWidth) / 2.0f) + ((float) dpToPx(1)), ((float) this.getMeasuredWidth() - this.padding) - (((float) this.ringWidth) / 2.0f) - ((float) dpToPx(1))  , ((float) this.getMeasuredWidth() - this.padding) - (((float) this.ringWidth) / 2.0f) - ((float) dpToPx(1))  );
        this.paint.setTextSize((float) spToPx(10));
        this.paint.getTextBounds("0", 0, 1, this.textBounds);
        this.textRect.set(this.textRadius + ((float) this.textBounds.height()) + ((float) dpToPx(12)), this.textRadius + ((float) this.textBounds.height()) + ((float) dpToPx(12)), (((float) getMeasuredWidth()) - this.textRadius) - ((float) this.textBounds.height()) - ((float) dpToPx(12)), (((float) getMeasuredWidth()) - this.textRadius) - ((float) this.textBounds.height()) - ((float) dpToPx(12)));
        this.pathRect.set((float) (-dpToPx(12)), (float) (-dpToPx(12)), (float) (this.getMeasuredWidth() + dpToPx(12)), (float) (this.getMeasuredWidth() + dpToPx(12)));
    }


    /**
     * Replaces the color strings and rebuilds the pointer and compass bitmaps for themes 1 to 3;
     * any other value keeps the current theme. It does not invalidate, so the change shows on the
     * next draw.
     */
    public void setThemeType(int themeType) {
        switch (themeType) {
            case 1:
                primaryColor = "#2FC2FF";
                trackColor = "#3D3D7D";
                tickColor = "#2FC2FF";
                warningColor = "#F55E68";
                normalColor = "#28DC8E";
                cautionColor = "#F8AF37";
                infoColor = "#214BFF";
                dangerColor = "#FF0101";
                highlightColor = "#F4EA2A";
                scaleTextColor =  "#2FC2FF";
                valueTextColor = "#2FC2FF";
                bluePointerBitmap = BitmapUtils.captureView(LayoutInflater.from(getContext()).inflate(AppResources.Layout.view_pointer_blue, null));
                compassBitmap = BitmapUtils.captureView(LayoutInflater.from(getContext()).inflate(AppResources.Layout.view_compass_icon, null));
                break;
            case 2:
                primaryColor = "#2FC2FF";
                trackColor = "#3D3D7D";
                tickColor = "#2FC2FF";
                warningColor = "#F55E68";
                normalColor = "#28DC8E";
                cautionColor = "#F8AF37";
                infoColor = "#214BFF";
                dangerColor = "#FF0101";
                highlightColor = "#F4EA2A";
                scaleTextColor =  "#999999";
                valueTextColor = "#999999";
                bluePointerBitmap = BitmapUtils.captureView(LayoutInflater.from(getContext()).inflate(AppResources.Layout.view_pointer_blue, null));
                compassBitmap = BitmapUtils.captureView(LayoutInflater.from(getContext()).inflate(AppResources.Layout.view_compass_icon, null));
                break;
            case 3:
                primaryColor = "#F55E68";
                trackColor = "#FFE3E3";
                tickColor = "#F55E68";
                warningColor = "#F55E68";
                normalColor = "#28DC8E";
                cautionColor = "#F8AF37";
                infoColor = "#214BFF";
                dangerColor = "#FF0101";
                highlightColor = "#F4EA2A";
                scaleTextColor =  "#999999";
                valueTextColor = "#999999";
                // Theme 3 loads the red pointer layout into bluePointerBitmap and a pink compass
                // layout, while redPointerBitmap keeps the one from initView.
                bluePointerBitmap = BitmapUtils.captureView(LayoutInflater.from(getContext()).inflate(AppResources.Layout.view_pointer_red, null));
                compassBitmap = BitmapUtils.captureView(LayoutInflater.from(getContext()).inflate(AppResources.Layout.view_compass_icon_pink, null));
                break;
            default:
                break;

        }
    }

    /**
     * postInvalidate may be called from any thread; the redraw happens later on the UI thread.
     */
    public void setTemperature(int temperature) {
        this.temperature = temperature;
        postInvalidate();
    }

    public void setElectricQuantity(int quantity) {
        this.electricQuantity = quantity;
        postInvalidate();
    }

    /**
     * Jumps straight to the given speed without animating, and sets dataValue too so the next
     * setSpeedValue animates from here.
     */
    public void setDataValue(int speed, int electricQuantity, int temperature) {
        this.dataValue = speed;
        this.speedValue = speed;
        this.electricQuantity = electricQuantity;
        this.temperature = temperature;
        postInvalidate();
    }

    /**
     * Calls within 50 ms of the last call that passed this time check are dropped, not queued. A
     * call that passes still resets the timer, even if its speed is then rejected for equalling
     * dataValue or lying outside minSpeed–maxSpeed.
     */
    public void setSpeedValue(int speed) {
        if (new Date().getTime() - this.lastSpeedUpdate >= 50) {
            this.lastSpeedUpdate = new Date().getTime();
            if (this.dataValue != speed && speed >= this.minSpeed && speed <= this.maxSpeed) {
                this.stopAnimation = true;
                // Raising stopAnimation ends any running SpeedAnimThread after its current step;
                // the task lowers it 15 ms later and animates from dataValue as read now. new
                // Handler() binds to the calling thread's Looper, so this needs a thread that has
                // one, such as the UI thread.
                new Handler().postDelayed(new SpeedAnimTask(this, this.dataValue, speed), 15);
            }
        }
    }

    private long lastSpeedUpdate = 0;
    /**
     * Shared between the UI thread and SpeedAnimThread; true tells a running animation to stop.
     */
    boolean stopAnimation = false;

    /**
     * Sweeps electricQuantity from the given value up to 100 in 51 steps 40 ms apart, on a new
     * thread. Calls within 2200 ms of the last started sweep are ignored, which is longer than one
     * sweep's 51 × 40 = 2040 ms of sleeps.
     */
    public void setLoopElectricQuantity(int electricQuantity) {
        if (new Date().getTime() - this.lastLoopUpdate >= 2200) {
            this.lastLoopUpdate = new Date().getTime();
            this.loopStartValue = electricQuantity;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i <= 50; i++) {
                        // Linear step: a start of 50 gives (100 − 50)/50 = 1 per step, so 50, 51,
                        // … 100; a start of 100 holds at 100 for the whole run.
                        MainDashboardView.this.electricQuantity = (int) (loopStartValue + (((100.0d - ((double) loopStartValue))/50.0) * i));
                        postInvalidate();
                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
    }

    private long lastLoopUpdate = 0;
    private int loopStartValue = 0;


    public void setOrientation(String orientation) {
        this.orientation = orientation;
        postInvalidate();
    }

    public void setRemainKON(String kon) {
        this.remainKon = kon;
        postInvalidate();
    }

    public void setTotalKM(int km) {
        this.totalKm = km;
        postInvalidate();
    }

    /**
     * Caps the limit at 60, the top of the dial; lower values are kept as given.
     */
    public void setLimitKMH(int lkmh) {
        if (lkmh > 60)
            lkmh = 60;
        this.limitKmh = lkmh;
        postInvalidate();
    }

}
