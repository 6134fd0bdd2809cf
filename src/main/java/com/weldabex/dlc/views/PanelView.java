/*
 * Draws a circular dashboard gauge centred in a square sized from the view's shorter side. The
 * gauge has a 280-degree tick scale with labels, a colored arc and pointer head for speed or
 * regenerative power, and three small arc meters in the bottom gap for temperature, brush and
 * ride, plus a direction text. Setters for the readings clamp the value and animate the stored
 * field with ValueAnimator, and every frame requests a redraw that onDraw paints from those
 * fields. computeSizes, run from onSizeChanged, supplies every pixel size the drawing helpers use.
 * Each helper leaves the canvas rotation as it found it, so the next helper starts from the same
 * centred frame.
 */
package com.weldabex.dlc.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import java.util.Locale;

import unnamed.Logger;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class PanelView extends View {

    /**
     * Counts consecutive non-positive readings passed to setSpeed; any positive reading resets it
     * to 0.
     */
    int zeroSpeedCount = 0;


    /**
     * Degrees between neighbouring ticks. With 2.4 speed units per tick this gives the 3.75
     * degrees per unit used for the pointer arc (9 / 2.4 = 3.75).
     */
    private final float tickAngle = 9;
    private final int ticksPerGroup = 10;
    /**
     * Speed ticks and the pointer arc switch to dangerColor above this threshold.
     */
    private float limitSpeed = 36;
    /**
     * Upper clamp in setSpeed, and the denominator that places the limit mark on the outer ring.
     */
    private float speedCap = 60;
    /**
     * Scaled negative power from setPower, in the same units as speed; drawRegenTicks counts its
     * ticks from this value.
     */
    private float powerSpeed = 0;
    private float speed;
    private float power = 0;
    /**
     * Power that maps to 12 speed units, the full regen stretch from the 0W tick back to the 1000W
     * tick.
     */
    private float maxPower = 1000;
    private int brush = 0;
    private float temp = 0;
    /**
     * Last level requested through setBrush or setBrushLoop. setBrush compares new requests
     * against this value, not against the animated brush, to skip repeats.
     */
    int brushTarget;
    private float tempMax = 100;

    private float ride = 0;
    private float rideMax = 80;
    private String direc = "东";

    private Paint strokePaint;
    private Paint textPaint;

    private long startTime = 0;


    /**
     * Guard for setBrushLoop: false while a loop animation is running toward 100.
     */
    private boolean brushLoopIdle = true;

    /**
     * Half the shorter view side, set in computeSizes; every size field below is derived from it.
     */
    private int radius;

    private int textSize;
    private int bigTextSize;

    private int radiusArc;
    private int radiusTick;
    private int radiusLabel;
    private int radiusText;
    private int radiusInner;
    private int radiusMid;
    private int outerRadius;
    private int radiusSpeedArc;
    private int rideTextX;

    private int auxRadius;
    private int direcTextX;
    private int pointerOffset;
    private int shortTickLen;
    private int longTickLen;
    private int thinStroke;
    private int tickStroke;
    private int thickStroke;
    private int arcStroke;


    /**
     * Default palette. setThemeType overwrites these fields, and its case 2 restores exactly these
     * values.
     */
    private int textColor = Color.parseColor("#999999");
    private int blueColor = Color.parseColor("#2F91FF");
    private int redColor = Color.parseColor("#FF6262");
    private int lightGrayColor = Color.parseColor("#CCCCCC");
    private int greenColor = Color.parseColor("#28DC8E");
    private int lightBlueColor = Color.parseColor("#79B6F7");
    private int dangerColor = Color.parseColor("#E65965");
    private int brushArcColor = Color.parseColor("#28DC8E");
    private int tempArcColor = Color.parseColor("#79B6F7");
    private int rideColor = Color.parseColor("#F8AF37");


    /**
     * Each constructor only creates the paints; all size fields stay 0 until onSizeChanged runs.
     */
    public PanelView(Context context) {
        super(context);
        initPaints();
    }

    public PanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Formats with a US locale, so the separator is always a dot, to two decimals; for example
     * 2.5f returns "2.50". It is static and reads no view state.
     */
    public static String formatDecimal(float value, float relativeSize) {
        String text = String.format(Locale.US, "%.2f", value);
        SpannableString spannable = new SpannableString(text);
        if (text.contains(".")) {
            if (text.indexOf(".") == text.length()) {
                return spannable.toString();
            }
            spannable.setSpan(new RelativeSizeSpan(relativeSize), text.indexOf("."), text.length(), 33);
        }
        return spannable.toString();
    }

    public String getDirec() {
        return direc;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Both paints are reused by every draw helper, and each helper sets the style, width and color
     * it needs before drawing.
     */
    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.parseColor("#CCCCCC"));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#2F91FF"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Draws the brush meter in the bottom gap: an arc that grows counter-clockwise from 120 toward
     * 92 degrees, and its percentage label outside the arc.
     */
    private void drawBrush(Canvas canvas) {
        canvas.save();

        if (brush != 0) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(arcStroke);
            strokePaint.setColor(brushArcColor);
            // The sweep is computed in int arithmetic before the float cast and is negative, so
            // the arc runs counter-clockwise. Brush 50 gives -1400 / 100 = -14 degrees, and brush
            // 3 gives -84 / 100 = 0.
            canvas.drawArc(new RectF(-radiusText, -radiusText, radiusText, radiusText), 120, (float) (-28 * brush / 100), false,
                    strokePaint);
        }

        // The two rotations net 25 degrees and put the pivot at angle 115, just outside the arc,
        // so the label's baseline lies along the circle's tangent there. Drawing at -textSize / 2
        // shifts the label toward the center.
        canvas.rotate(115);
        canvas.rotate(-90, radiusText + arcStroke + textSize, 0);

        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(3);
        textPaint.setColor(textColor);


        String brihtString = String.format(Locale.US, "%d", brush) + "%";
        canvas.drawText(brihtString, radiusText + arcStroke + textSize,
                -textSize / 2, textPaint);
        canvas.restore();
    }

    /**
     * Rotating 270 about the center and then 90 about the label point cancels the turn. The text
     * ends up upright, centred horizontally, direcTextX above the dial center.
     */
    private void drawDirec(Canvas canvas) {
        canvas.save();

        canvas.rotate(270);

        canvas.rotate(90, direcTextX, 0);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(3);
        textPaint.setColor(blueColor);

        canvas.drawText(direc, direcTextX,
                -textSize / 2, textPaint);
        canvas.restore();
    }

    /**
     * Fills the 60..88 degree track clockwise in proportion to temp / tempMax; for example 50 of
     * 100 sweeps 14 degrees.
     */
    private void drawTemp(Canvas canvas) {
        canvas.save();

        if (temp != 0) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(arcStroke);
            strokePaint.setColor(tempArcColor);
            canvas.drawArc(new RectF(-radiusText, -radiusText, radiusText, radiusText), 60,
                    (temp / tempMax) * 28, false, strokePaint);
        }

        // The net rotation is -25 degrees with the pivot at angle 65, mirroring drawBrush, so the
        // label follows the tangent on the lower right of the gap.
        canvas.rotate(65);
        canvas.rotate(-90, radiusText + arcStroke + textSize, 0);

        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(3);
        textPaint.setColor(textColor);

        // The (int) cast truncates, so 37.9 displays as 37.
        String tempString = String.format(Locale.US, "%d", (int) temp) + "℃";
        canvas.drawText(tempString, radiusText + arcStroke + textSize,
                -textSize / 2, textPaint);

        canvas.restore();
    }


    /**
     * Draws the static face: concentric rings from 130 to 410 (50) degrees, grey tracks in the
     * bottom gap with their end caps, the ticks with labels, and a fixed marker. The canvas is
     * turned by 135 degrees and back by -135 at the end, leaving no net rotation.
     */
    private void drawScale(Canvas canvas) {

        strokePaint.setColor(lightGrayColor);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(thinStroke);
        canvas.drawArc(new RectF(-outerRadius, -outerRadius, outerRadius, outerRadius), 130, 280,
                false, strokePaint);

        strokePaint.setStrokeWidth(arcStroke);
        // Grey tracks for the temperature (60..88) and brush (92..120) meters. drawTemp and
        // drawBrush paint their colored arcs over these at the same radius and width.
        canvas.drawArc(new RectF(-radiusText, -radiusText, radiusText, radiusText), 60, 28, false, strokePaint);
        canvas.drawArc(new RectF(-radiusText, -radiusText, radiusText, radiusText), 92, 28, false, strokePaint);

        strokePaint.setStrokeWidth(thinStroke);
        canvas.drawArc(new RectF(-radiusMid, -radiusMid, radiusMid, radiusMid), 130, 280,
                false, strokePaint);

        strokePaint.setStrokeWidth(arcStroke);
        // Track for the ride meter, 60..120 degrees, which drawRide fills at the same radius.
        canvas.drawArc(new RectF(-radiusSpeedArc, -radiusSpeedArc, radiusSpeedArc, radiusSpeedArc), 60, 60, false, strokePaint);

        strokePaint.setStrokeWidth(thinStroke);
        canvas.drawArc(new RectF(-radiusArc, -radiusArc, radiusArc, radiusArc), 130, 280,
                false, strokePaint);

        strokePaint.setStrokeWidth(thickStroke);
        canvas.drawArc(new RectF(-radiusInner, -radiusInner, radiusInner, radiusInner), 55, 70,
                false, strokePaint);

        strokePaint.setStrokeWidth(thinStroke);
        canvas.drawArc(new RectF(-radiusTick, -radiusTick, radiusTick, radiusTick), 130, 280,
                false, strokePaint);

        canvas.save();

        // The cumulative rotations place radial caps at 50, 55, 125 and 130 degrees, which are the
        // ends of the rings and of the inner arc. They then place a long tick at 135 degrees, the
        // start of the tick scale.
        canvas.rotate(50);
        canvas.drawLine(radiusTick - thinStroke / 2, 0, radiusArc + thinStroke / 2, 0, strokePaint);
        canvas.drawLine(radiusMid - thinStroke / 2, 0, outerRadius + thinStroke / 2, 0, strokePaint);

        canvas.rotate(5);
        strokePaint.setStrokeWidth(thickStroke);
        canvas.drawLine(radiusInner - thickStroke / 2, 0, radiusText + arcStroke / 2, 0, strokePaint);

        canvas.rotate(70);
        canvas.drawLine(radiusInner - thickStroke / 2, 0, radiusText + arcStroke / 2, 0, strokePaint);

        canvas.rotate(5);
        strokePaint.setStrokeWidth(thinStroke);
        canvas.drawLine(radiusTick - thinStroke / 2, 0, radiusArc + thinStroke / 2, 0, strokePaint);
        canvas.drawLine(radiusMid - thinStroke / 2, 0, outerRadius + thinStroke / 2, 0, strokePaint);

        strokePaint.setStrokeWidth(tickStroke);
        canvas.rotate(5, 0, 0);
        canvas.drawLine(radiusTick, 0, radiusTick + longTickLen, 0, strokePaint);
        // Rotating 225 about the label point brings the total turn to 360, so "1000W" is drawn
        // upright beside the 135-degree tick.
        canvas.rotate(225, radiusLabel, 0);

        // The label loop below draws with this text size and color, so these settings must come
        // before it.
        textPaint.setTextSize(bigTextSize);
        textPaint.setColor(lightGrayColor);
        textPaint.setStrokeWidth(3);
        canvas.drawText("1000W", radiusLabel + bigTextSize / 2, bigTextSize, textPaint);

        canvas.restore();
        canvas.rotate(135); // start at the lower-left end of the scale

        // Read on every draw, so a changed unit shows on the next redraw.
        String unit = PreferenceUtil.getString("unit", "km/h");

        String speedString = "";
        // The local speed shadows the field and holds label values. Degrees 1..30 place ticks from
        // 144 to 405 degrees, and every fifth tick is long and labeled, at 180, 225, 270, 315, 360
        // and 405 degrees.
        for (int degree = 1, count = 1, speed = 0; degree * tickAngle <= 270; degree++, count++) {
            canvas.save();
            canvas.rotate(degree * tickAngle, 0, 0);

            if (count == 5) {
                canvas.drawLine(radiusTick, 0, radiusTick + longTickLen, 0, strokePaint);
                // Counter-rotates about the label point so the total turn is 360 degrees and the
                // text stays upright.
                canvas.rotate(360 - (degree * tickAngle + 135), radiusLabel, 0);
                // At the first labeled tick speedString is still empty, so only "0W" shows. Each
                // later labeled tick prints the string built on the previous labeled pass: degree
                // 10 shows 12 and degree 30 shows 60.
                if (speed == 0) {
                    canvas.drawText(speedString, radiusLabel, 0, textPaint);
                    canvas.drawText("0W", radiusLabel, bigTextSize, textPaint);
                } else
                    canvas.drawText(speedString, radiusLabel, bigTextSize / 2, textPaint);
                speed = speed + 12;
                // Any unit other than "km/h" divides by 1.6213 and shows two decimals, so 12
                // becomes "7.40".
                speedString = unit.equals("km/h") ? "" + speed : String.format(Locale.US, "%.2f", (float) speed / 1.6213f);
                count = 0;
            } else {
                canvas.drawLine(radiusTick, 0, radiusTick + shortTickLen, 0, strokePaint);
            }

            canvas.restore();
        }


        // draw the pointer
        canvas.save();
        // Together with the 135-degree turn still in force from the scale, this marker points
        // straight up, centred pointerOffset from the middle. Its tip is 40 pixels further out,
        // and these pixel sizes do not scale with radius.
        canvas.rotate(135);
        canvas.translate(pointerOffset, 0);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(blueColor);
        canvas.drawCircle(0, 0, 15, strokePaint);

        Path path = new Path();
        path.moveTo(40, 0);
        path.lineTo(0, -15);
        path.lineTo(0, 15);
        path.close();
        canvas.drawPath(path, strokePaint);
        canvas.restore();
        // Undoes the rotate(135) made before the tick loop, so later helpers start from the
        // unrotated centred frame.
        canvas.rotate(-135);
    }

    /**
     * Colors the ticks between 0 and the regen value, stepping counter-clockwise from 180 degrees
     * toward the 1000W tick at 135. It is called only from the negative-power branch of
     * drawPointer.
     */
    private void drawRegenTicks(Canvas canvas) {
        if (power > 0) return;

        canvas.save();
        canvas.rotate(180, 0, 0);
        strokePaint.setStrokeWidth(tickStroke);
        strokePaint.setColor(greenColor);
        int count = 1;

        // Draws one tick per 2.4 units of -powerSpeed. A powerSpeed of -6 draws ticks 1 and 2 (2.4
        // and 4.8) and stops before 7.2; at -12 all five reach 135 degrees, the fifth drawn long.
        for (int degree = 1; degree * 2.4 <= -powerSpeed; degree++) {
            canvas.rotate(-tickAngle, 0, 0);

            if (count == 5) {
                canvas.drawLine(radiusTick, 0, radiusTick + longTickLen, 0, strokePaint);
                count = 1;
            } else {
                canvas.drawLine(radiusTick, 0, radiusTick + shortTickLen, 0, strokePaint);
                count++;
            }
        }
        canvas.restore();
    }

    /**
     * Colors the ticks from 0 up to the current speed, stepping clockwise from 180 degrees. The 0
     * tick is always drawn long first, and every fifth tick after it is long, matching the labeled
     * ticks of drawScale.
     */
    private void drawSpeedTicks(Canvas canvas) {
        canvas.save();
        canvas.rotate(180, 0, 0);
        strokePaint.setStrokeWidth(tickStroke);
        strokePaint.setColor(lightBlueColor);
        int count = 1;
        canvas.drawLine(radiusTick, 0, radiusTick + longTickLen, 0, strokePaint);

        for (int degree = 1; (degree * 2.4) <= speed; degree++) {
            // Once a tick passes limitSpeed, the color stays dangerColor for all following ticks.
            // With a limit of 30 and speed 40, ticks 1..12 (up to 28.8) stay blue and ticks 13..16
            // (31.2 to 38.4) are red.
            if (degree * 2.4 > limitSpeed) {
                strokePaint.setColor(dangerColor);
            }
            canvas.rotate(tickAngle, 0, 0);

            if (count == 5) {
                canvas.drawLine(radiusTick, 0, radiusTick + longTickLen, 0, strokePaint);
                count = 1;
            } else {
                canvas.drawLine(radiusTick, 0, radiusTick + shortTickLen, 0, strokePaint);
                count++;
            }
        }

        canvas.restore();
    }


    /**
     * Draws the moving parts. It draws the outer limit ring first, then either the speed ticks and
     * arc (power >= 0) or the regen ticks and arc (power < 0), and last a pointer head at the
     * arc's end.
     */
    private void drawPointer(Canvas canvas) {
        canvas.save();

        strokePaint.setStyle(Paint.Style.STROKE);

        strokePaint.setStrokeWidth(thinStroke);
        strokePaint.setColor(lightBlueColor);
        final RectF outerArcRect = new RectF(-outerRadius, -outerRadius, outerRadius, outerRadius);

        // The limit mark sits at 180 + limitSpeed / speedCap * 230 degrees. With 36 and 60 that is
        // 180 + 138 = 318, so blue runs from 130 to 318 and the red part from 318 to 410 (50).
        canvas.drawArc(outerArcRect, 130, 50 + (limitSpeed / speedCap) * 230,
                false, strokePaint);

        // Theme 3 sets dangerColor to 0, which skips the red ring segment here and the gradient
        // below.
        int resultColor = dangerColor;
        if (resultColor != 0) {
            strokePaint.setColor(resultColor);
            canvas.drawArc(outerArcRect, 180 + (limitSpeed / speedCap) * 230,
                    230 - (limitSpeed / speedCap) * 230, false, strokePaint);
        }


        final RectF arcRect = new RectF(-radiusArc, -radiusArc, radiusArc, radiusArc);
        if (power >= 0) {
            drawSpeedTicks(canvas);

            strokePaint.setStrokeWidth(tickStroke);

            if (resultColor != 0) {
                // A sweep gradient starts at 0 degrees and runs clockwise, so the stops at 0.5
                // split it at 180 degrees. Rotating it by the limit angle moves the split to 318
                // degrees with the defaults, matching the outer ring. While a shader is set it
                // supplies the arc's color, so the setColor calls below only matter when none is
                // set.
                Shader shader = new SweepGradient(0, 0,
                        new int[]{lightBlueColor, lightBlueColor, dangerColor, dangerColor},
                        new float[]{0f, 0.5f, 0.5f, 1f});
                Matrix matrix = new Matrix();
                matrix.setRotate((limitSpeed / speedCap) * 230, 0, 0);
                shader.setLocalMatrix(matrix);
                strokePaint.setShader(shader);
            }


            if (speed > limitSpeed) {
                strokePaint.setColor(dangerColor);
            } else {
                strokePaint.setColor(lightBlueColor);
            }

            // The arc turns 3.75 degrees per unit from 180, so speed 36 sweeps 135 degrees and
            // ends at 315.
            canvas.drawArc(arcRect, 180, speed * 3.75f,
                    false, strokePaint);

            if (resultColor != 0) {
                // Cleared so that later strokes use the plain paint color again.
                strokePaint.setShader(null);
            }

            // Turns the canvas to the arc's end so that the pointer head drawn below sits on it.
            canvas.rotate(speed * 3.75f + 180);

        } else {
            drawRegenTicks(canvas);
            strokePaint.setColor(greenColor);
            // A negative speed gives a negative sweep that runs counter-clockwise; -6 gives -22.5
            // degrees, ending at 157.5.
            canvas.drawArc(arcRect, 180, speed * 3.75f,
                    false, strokePaint);
            canvas.rotate(speed * 3.75f + 180);
        }

        // The head sits on the radiusArc circle, with the triangle's tip 70 pixels toward the
        // center; the 15 and 70 pixel sizes do not scale with radius.
        canvas.translate(radiusArc, 0);
        strokePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(0, 0, 15, strokePaint);

        Path path = new Path();
        path.moveTo(-70, 0);
        path.lineTo(0, 15);
        path.lineTo(0, -15);
        path.close();
        canvas.drawPath(path, strokePaint);

        canvas.restore();
    }

    /**
     * Integer division runs before multiplying, so values truncate. Radius 300 gives radiusArc
     * 255, arcStroke 15, radiusText 285 - 7 = 278, radiusSpeedArc 285 - 35 = 250, radiusInner 225,
     * thinStroke 5 and outerRadius 295.
     */
    private void computeSizes(int w, int h) {
        // The dial fits the shorter side, and because onDraw centres it at (radius, radius), a
        // non-square view shows it in its top-left square.
        radius = w <= h ? w / 2 : h / 2;

        radiusMid = radius / 10 * 9;
        radiusArc = radius / 20 * 17;
        radiusTick = radius / 20 * 13;
        radiusLabel = radius / 20 * 11;
        arcStroke = radius / 20;
        radiusText = radius / 20 * 19 - arcStroke / 2;
        radiusSpeedArc = radius / 20 * 19 - arcStroke / 2 * 5;
        radiusInner = radius / 20 * 19 - arcStroke * 4;
        rideTextX = radius / 20 * 19 - arcStroke * 4;
        auxRadius = radius / 5 * 3;
        direcTextX = radius / 5;
        pointerOffset = radius / 20 * 8;
        shortTickLen = radius / 10;
        longTickLen = radius / 20 * 3;
        thinStroke = radius / 60;
        tickStroke = radius / 40;
        thickStroke = radius / 40;
        // Insetting by thinStroke keeps the outer ring's stroke inside the view.
        outerRadius = radius - thinStroke;
        textSize = radius / 10;
        bigTextSize = radius / 15;

    }


    /**
     * Fills the 60..120 degree track in proportion to ride / rideMax; for example 40 of 80 sweeps
     * 30 degrees. It then draws the whole-number value upright, centred below the center at
     * rideTextX.
     */
    private void drawRide(Canvas canvas) {
        canvas.save();

        if (ride != 0) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(arcStroke);
            strokePaint.setColor(rideColor);
            canvas.drawArc(new RectF(-radiusSpeedArc, -radiusSpeedArc, radiusSpeedArc, radiusSpeedArc),
                    60, ride / rideMax * 60, false, strokePaint);
            Logger.debug("PanelView", "mRide = " + ride + "\t rideMax = " + rideMax);
        }

        canvas.rotate(90);
        canvas.rotate(270, rideTextX, 0);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(3);
        textPaint.setColor(textColor);

        String rideString = String.format(Locale.US, "%d", (int) ride);

        rideString = ThemeUtils.combine(rideString, "2");

        canvas.drawText(rideString, rideTextX, -textSize / 2, textPaint);
        canvas.restore();
    }

    /**
     * Order matters: drawScale paints the grey face first, so the colored meters and the pointer
     * land on top of its tracks and ticks.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(radius, radius);
        drawScale(canvas);
        drawDirec(canvas);
        drawRide(canvas);
        drawTemp(canvas);
        drawBrush(canvas);
        drawPointer(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeSizes(w, h);
    }

    /**
     * Values above 100 are clamped to 100, and values below 0 pass through. A request equal to
     * brushTarget is ignored even if the shown value differs; after setBrushLoop has set the
     * target to 100, setBrush(100) does nothing.
     */
    public void setBrush(int brush) {
        if (brush > 100) brush = 100;
        if (brushTarget == brush) return;
        brushTarget = brush;

        // Animates from the value currently shown over 500 ms, writing each frame into brush.
        ValueAnimator brushAnimator = ValueAnimator.ofInt(this.brush, brush);
        brushAnimator.setDuration(500);
        brushAnimator.setInterpolator(new DecelerateInterpolator());
        brushAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                new StringBuilder().append("onAnimationUpdate: ").append(animation.getAnimatedValue());
                PanelView.this.brush = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        brushAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // On end, brush snaps to brushTarget as read at that moment, which is the newest
                // request if another setBrush started meanwhile.
                PanelView.this.brush = brushTarget;
                invalidate();
            }
        });

        brushAnimator.start();
    }

    /**
     * Runs one sweep from the given level up to 100, and ignores further calls until a frame
     * reports 100.
     */
    public void setBrushLoop(int brush) {
        if (!brushLoopIdle) return;

        brushLoopIdle = false;
        brushTarget = 100;

        // Above 100 only the local is clamped and the shown value is left as it is; otherwise the
        // shown value jumps to the start level at once.
        if (brush > 100) brush = 100;
        else this.brush = brush;

        ValueAnimator brushAnimator = ValueAnimator.ofInt(brush, 100);
        brushAnimator.setDuration(500);
        brushAnimator.setInterpolator(new DecelerateInterpolator());
        brushAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PanelView.this.brush = (int) animation.getAnimatedValue();
                // The last frame of a finished animation delivers the end value 100, which
                // re-opens the guard.
                if (PanelView.this.brush == 100)
                    brushLoopIdle = true;
                invalidate();
            }
        });

        brushAnimator.start();
    }

    /**
     * Stored without a redraw request, so the new text appears on the next redraw.
     */
    public void setDirec(String direc) {
        this.direc = direc;
    }

    /**
     * Takes effect on the next redraw, since nothing here invalidates the view.
     */
    public void setLimitSpeed(float limitSpeed) {
        this.limitSpeed = limitSpeed;
    }


    /**
     * Stores the raw power, which drawPointer uses to choose the speed or the regen display. Only
     * negative power changes speed: maxPower maps to 12 units, so p = -500 with factor 1 gives
     * -(500 * 1 / 1000 * 12) = -6, which is passed to setSpeed. Positive power leaves speed and
     * powerSpeed untouched.
     */
    public void setPower(float p, float factor) {
        power = p;

        if (power < 0) {
            powerSpeed = -(-p * factor / maxPower * 12);
            Logger.debug("PanelView", "mPower = " + powerSpeed);
            setSpeed(powerSpeed);
        }
    }

    /**
     * Clamps values above rideMax and animates from the shown ride over 500 ms.
     */
    public void setRide(float mRide) {
        if (mRide > rideMax) mRide = rideMax;

        Logger.debug("PanelView", "setRide = " + mRide);
        ValueAnimator rideAnimator = ValueAnimator.ofFloat(this.ride, mRide);
        rideAnimator.setDuration(500);
        rideAnimator.setInterpolator(new DecelerateInterpolator());
        rideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PanelView.this.ride = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        rideAnimator.start();
    }

    /**
     * Used by later setRide calls for clamping and by drawRide for the arc ratio; no redraw is
     * requested.
     */
    public void setRideMax(float mRideMax) {
        this.rideMax = mRideMax;
    }


    public void setSpeed(float speed) {
        // only the first of consecutive non-positive readings is applied
        if (speed <= 0)
            zeroSpeedCount++;
        else
            zeroSpeedCount = 0;

        // Negative values from setPower count too, so a second consecutive regen reading is
        // dropped until a positive reading resets the count.
        if (zeroSpeedCount > 1)
            return;

        // While raw power is below -12, any value above -12 is dropped and lower values are pinned
        // to -12, the 1000W end. For example p = -2000 with factor 1 gives -24, which is drawn as
        // -12.
        if (power < -12) {
            if (speed > -12)
                return;
            else
                speed = -12;
        }

        // Only the top is capped here.
        if (speed > speedCap) speed = speedCap;

        // Runs a 10 ms animation from the shown value; each frame schedules a redraw 20 ms later.
        ValueAnimator signalAnimator = ValueAnimator.ofFloat(this.speed, speed);
        signalAnimator.setDuration(10);
        signalAnimator.setInterpolator(new DecelerateInterpolator());
        signalAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PanelView.this.speed = (float) animation.getAnimatedValue();
                postInvalidateDelayed(20);
            }
        });

        signalAnimator.start();
    }

    /**
     * Clamps values above tempMax and animates from the shown temperature over 500 ms; values
     * below 0 pass through.
     */
    public void setTemp(float temp) {
        if (temp > tempMax) temp = tempMax;

        ValueAnimator tempAnimator = ValueAnimator.ofFloat(this.temp, temp);
        tempAnimator.setDuration(500);
        tempAnimator.setInterpolator(new DecelerateInterpolator());
        tempAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PanelView.this.temp = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        tempAnimator.start();
    }

    /**
     * Replaces the palette for types 1 to 3, and case 2 matches the field defaults. Any other type
     * keeps the current colors but still redraws.
     */
    public void setThemeType(int type) {
        switch (type) {
            case 1:
                textColor = Color.parseColor("#3D3D7D");
                blueColor = Color.parseColor("#2FC2FF");
                redColor = Color.parseColor("#FF6262");
                lightGrayColor = Color.parseColor("#18145E");
                greenColor = Color.parseColor("#28DC8E");
                lightBlueColor = Color.parseColor("#1A78C4");
                dangerColor = Color.parseColor("#E65965");
                brushArcColor = Color.parseColor("#28DC8E");
                tempArcColor = Color.parseColor("#79B6F7");
                rideColor = Color.parseColor("#F8AF37");
                break;
            case 2:
                textColor = Color.parseColor("#999999");
                blueColor = Color.parseColor("#2F91FF");
                redColor = Color.parseColor("#FF6262");
                lightGrayColor = Color.parseColor("#CCCCCC");
                greenColor = Color.parseColor("#28DC8E");
                lightBlueColor = Color.parseColor("#79B6F7");
                dangerColor = Color.parseColor("#E65965");
                brushArcColor = Color.parseColor("#28DC8E");
                tempArcColor = Color.parseColor("#79B6F7");
                rideColor = Color.parseColor("#F8AF37");
                break;
            case 3:
                textColor = Color.parseColor("#3D3E79");
                blueColor = Color.parseColor("#DF7C75");
                redColor = Color.parseColor("#FF6262");
                lightGrayColor = Color.parseColor("#F7CFCD");
                greenColor = Color.parseColor("#28DC8E");
                lightBlueColor = Color.parseColor("#D0534A");
                dangerColor = 0;
                brushArcColor = Color.parseColor("#28DC8E");
                tempArcColor = Color.parseColor("#254EF5");
                rideColor = Color.parseColor("#EEB151");
                break;
            default:
                break;
        }
        invalidate();
    }
}
