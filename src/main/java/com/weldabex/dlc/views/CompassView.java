/*
 * Draws a compass dial that turns to the angle given to setVal, which stores the angle in degrees
 * and requests a redraw. onSizeChanged derives all geometry from the smaller side and creates
 * every paint, path and rect, so it must run before the first onDraw. onDraw keeps the current
 * canvas in a field, applies the camera tilt, then calls the drawing helpers in a fixed order. The
 * helpers share paints whose stroke width and style are changed along the way. Moving a finger
 * tilts the dial in 3D, and lifting it starts an animator that springs the tilt back to zero.
 */
package com.weldabex.dlc.views;

import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.weldabex.dlc.AppResources;

public class CompassView extends View {

    private ValueAnimator animator;

    private Matrix cameraMatrix;
    private Camera camera;

    private float cameraRotationX;
    private float cameraRotationY;
    private float translateX;
    private float translateY;
    private float rotateFactor = 10;    //灵敏度(镜头的旋转角度)
    private float translateFactor;  //运动偏移系数
    private Path arcPath;
    private float angle = 0;    //当前角度
    /**
     * Sweep of the red progress arc as last drawn: the angle itself up to 180, and 360 minus the
     * angle above that.
     */
    private float lastAngle;    //上一个角度
    private String direction = "N"; //当前角度表心指向的方位
    private Paint redStrokePaint;
    private Paint directionPaint;//中间的方位文字
    private Paint valuePaint;
    private Paint progressPaint;
    private Paint degreePaint;
    private Paint strokePaint;
    private Paint grayStrokePaint;

    private Paint fillPaint;


    private Paint redFillPaint;
    private Paint whiteTextPaint;
    private Paint redTextPaint;
    private Paint shadowPaint;
    private Shader gradientShader;
    private Rect directionBounds;
    private Rect textBounds;
    private Rect degreeBounds;
    private Rect largeDegreeBounds;
    private Rect cardinalBounds;
    private Path trianglePath;
    /**
     * Canvas of the draw in progress, stored at the start of onDraw. The helpers read it, so they
     * are only meaningful inside onDraw.
     */
    private Canvas canvas;
    private Context context;
    /**
     * Smaller of the view's width and height; every other dimension is derived from it.
     */
    private int size;
    private int radius; //控件中心偏上的圆的半径
    private int innerRadius;//控件中心偏上的圆的内径
    private int centerX;
    private int offsetY; //圆顶部的纵向偏移
    private int labelCenterY;


    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 画角度值文字
     */
    private void drawValueText() {
        // The angle is truncated, not rounded, so 359.9 shows as 359°. The text is centered on x,
        // with its baseline one fifth of the text height below the dial center at offsetY +
        // radius.
        String angleText = String.valueOf(((int) angle) + "°");
        valuePaint.getTextBounds(angleText,0,angleText.length(), textBounds);
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        canvas.drawText(angleText, (size /2)-(textWidth/2), offsetY + radius + textHeight/5,valuePaint);
    }


    /**
     * 画角度弧线
     *
     */

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawAngleArc(){
        // Everything drawn before restore is rotated by -angle around the dial center, so the red
        // marker and both inner arcs turn with the dial.
        canvas.save();
        // r1 is half the band between the outer and inner radius: (150 - 120) / 2 = 15 at size
        // 400.
        int r1 = (radius-innerRadius)/2;
        canvas.rotate(-angle,size /2, (radius + offsetY));
        arcPath.moveTo(size /2, offsetY + r1);
        // A triangle of height r1 with side 2 * r1 / sqrt(3) is equilateral. With r1 = 15 the side
        // is about 17.3, the apex is at offsetY + 15 and the base at offsetY + 30.
        float s = (float) ((r1 / Math.sqrt(3))*2);
        arcPath.lineTo(size /2 - s/2, offsetY + r1 * 2);
        arcPath.lineTo(size /2 + s/2, offsetY + r1 * 2);
        arcPath.close();
        canvas.drawPath(arcPath, redFillPaint);
        // Arc angles start at 3 o'clock and grow clockwise. Starting at -85 and sweeping 350
        // leaves a 10 degree gap centered on the top, where the red marker sits.
        canvas.drawArc(
                size /2 - innerRadius,
                offsetY + radius - innerRadius,
                size /2 + innerRadius,
                offsetY + radius + innerRadius,
                -85,
                350,
                false,
                strokePaint);
        // This is the only place progressPaint is given a stroke width, so the width is set before
        // the progress arc is drawn.
        progressPaint.setStrokeWidth(5);
        // Up to 180 degrees the arc runs clockwise from the right edge of the gap. Above that it
        // runs counterclockwise from the left edge for 360 minus the angle, so it takes the
        // shorter way round. For example, angle 270 gives a 90 degree arc from -95 to -185.
        if(angle <= 180) {
            lastAngle = angle;
            canvas.drawArc(
                    size /2 - innerRadius,
                    offsetY + radius - innerRadius,
                    size /2 + innerRadius,
                    offsetY + radius + innerRadius,
                    -85,
                    angle,
                    false,
                    progressPaint);
        }else {
            lastAngle = 360 - angle;
            canvas.drawArc(
                    size /2 - innerRadius,
                    offsetY + radius - innerRadius,
                    size /2 + innerRadius,
                    offsetY + radius + innerRadius,
                    -95,
                    -lastAngle,
                    false,
                    progressPaint);
        }
        canvas.restore();
    }

    /**
     * 画刻度并标识出方位
     *
     */
    private void drawTicks(){
        canvas.save();
        // Label widths are measured on each draw. The width of N also centers E and S, W is
        // measured alone, "30" sizes the two-digit labels and "300" the three-digit ones.
        redTextPaint.getTextBounds("N",0,1, cardinalBounds);
        int textWidth1 = cardinalBounds.width();
        int textHeight1 = cardinalBounds.height();
        redTextPaint.getTextBounds("W",0,1, cardinalBounds);
        int textWidth2 = cardinalBounds.width();
        int textHeight2 = cardinalBounds.height();
        degreePaint.getTextBounds("30",0,2, degreeBounds);
        int textWidth3 = degreeBounds.width();
        int textHeight3 = degreeBounds.height();
        degreePaint.getTextBounds("300",0,3, largeDegreeBounds);
        int textWidth4 = largeDegreeBounds.width();
        int textHeight4 = largeDegreeBounds.height();
        canvas.rotate(-angle,size /2, (radius + offsetY));
        // 240 ticks 1.5 degrees apart cover the full circle, with tick i at i * 1.5 degrees. So i
        // = 60 is 90 (E), i = 100 is 150 and i = 180 is 270 (W).
        for (int i = 0; i < 240; i++) {
            // Cardinal ticks use strokePaint and the rest use grayStrokePaint. Their widths were
            // set earlier by drawIndicator.
            if(i == 0 || i == 60 || i == 120 || i == 180){
                canvas.drawLine(getWidth() / 2, offsetY + radius - innerRadius + 10, getWidth() / 2, offsetY + radius - innerRadius + 30, strokePaint);
            } else {
                canvas.drawLine(getWidth() / 2, offsetY + radius - innerRadius + 10, getWidth() / 2, offsetY + radius - innerRadius + 30, grayStrokePaint);
            }
            // Each label's text starts about 10 px below the inner end of its tick, drawn in the
            // same rotated frame, so it turns with its tick.
            if (i == 0) {
                canvas.drawText("N",(size /2)-(textWidth1/2),offsetY + radius - innerRadius + 40 +textHeight1,redTextPaint);
            } else if (i == 60) {
                canvas.drawText("E", (size /2)-(textWidth1/2),offsetY + radius - innerRadius + 40 +textHeight1,whiteTextPaint);
            }else if (i == 120) {
                canvas.drawText("S", (size /2)-(textWidth1/2),offsetY + radius - innerRadius + 40 +textHeight1,whiteTextPaint);
            }else if (i == 180) {
                canvas.drawText("W", (size /2)-(textWidth2/2),offsetY + radius - innerRadius + 40 +textHeight2,whiteTextPaint);
            }else if (i == 20) {
                canvas.drawText("30", (size /2)-(textWidth3/2),offsetY + radius - innerRadius + 40 +textHeight3,degreePaint);
            }else if (i == 40) {
                canvas.drawText("60", (size /2)-(textWidth3/2),offsetY + radius - innerRadius + 40 +textHeight3,degreePaint);
            }else if (i == 80) {
                canvas.drawText("120", (size /2)-(textWidth4/2),offsetY + radius - innerRadius + 40 +textHeight4,degreePaint);
            }else if (i == 100) {
                canvas.drawText("150", (size /2)-(textWidth4/2),offsetY + radius - innerRadius + 40 +textHeight4,degreePaint);
            }else if (i == 140) {
                canvas.drawText("210", (size /2)-(textWidth4/2),offsetY + radius - innerRadius + 40 +textHeight4,degreePaint);
            }else if (i == 160) {
                canvas.drawText("240", (size /2)-(textWidth4/2),offsetY + radius - innerRadius + 40 +textHeight4,degreePaint);
            }else if (i == 200) {
                canvas.drawText("300", (size /2)-(textWidth4/2),offsetY + radius - innerRadius + 40 +textHeight4,degreePaint);
            }else if (i == 220) {
                canvas.drawText("330", (size /2)-(textWidth4/2),offsetY + radius - innerRadius + 40 +textHeight4,degreePaint);
            }
            // Each tick and label is drawn at the top of the dial, then the canvas turns 1.5
            // degrees. The turns accumulate until restore.
            canvas.rotate(1.5f, centerX, radius + offsetY);
        }
        canvas.restore();
    }

    /**
     * 画方向指示器
     * 通过三角形和圆弧画出效果
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawIndicator(){
        canvas.save();
        // The triangle is drawn with no rotation, so it stays fixed at the top and points down at
        // the dial. It is 20 px tall and 26.18 px wide at its base.
        trianglePath.moveTo(size /2, offsetY - 20);
        trianglePath.lineTo(size /2 - (float)13.09, offsetY );
        trianglePath.lineTo(size /2 + (float)13.09, offsetY );
        trianglePath.close();
        canvas.drawPath(trianglePath, fillPaint);

        // These widths stay on the shared paints and also apply to drawAngleArc and drawTicks,
        // which run later in onDraw.
        redStrokePaint.setStrokeWidth(2);
        grayStrokePaint.setStrokeWidth(2);
        strokePaint.setStrokeWidth(1);

        //画弧线
        grayStrokePaint.setStyle(Paint.Style.STROKE);
        // grayStrokePaint is created with FILL style and switched to STROKE just before this call,
        // so drawArc outlines the ring instead of filling the area under a chord.
        canvas.drawArc(
                size /2 - radius,
                offsetY,
                size /2 + radius,
                offsetY + 2 * radius,
                -80,
                120,
                false,
                grayStrokePaint);

        // Together, the four outer arcs cover -240 to -100 and -80 to 60 degrees. This leaves a 20
        // degree gap at the top behind the triangle and a 60 degree gap at the bottom, with the
        // red arc spanning the left 120 degrees.
        canvas.drawArc(
                size /2 - radius,
                offsetY,
                size /2 + radius,
                offsetY + 2 * radius,
                40,
                20,
                false,
                strokePaint);

        canvas.drawArc(
                size /2 - radius,
                offsetY,
                size /2 + radius,
                offsetY  + 2 * radius,
                -100,
                -20,
                false,
                grayStrokePaint);

        canvas.drawArc(
                size /2 - radius,
                offsetY,
                size /2 + radius,
                offsetY  + 2 * radius,
                -120,
                -120,
                false,
                redStrokePaint);
        canvas.restore();
    }

    /**
     * 画阴影
     */
    private void drawShadow(){
        // Both gradient colors are opaque black, so the shader gives a flat black fill. A paint
        // with a shader ignores its own color except for alpha, so shadowPaint's color sets only
        // the shadow's transparency. At size 400 the circle's radius is 120 - 40 = 80.
        gradientShader = new RadialGradient(
                size /2,
                radius + offsetY,
                innerRadius - 20,
                Color.parseColor("#000000"),
                Color.parseColor("#000000"),
                Shader.TileMode.CLAMP);
        shadowPaint.setShader(gradientShader);
        canvas.drawCircle(size /2, radius + offsetY, innerRadius - 40, shadowPaint);
    }
    /**
     * 画中间的方位文字
     */

    private void drawDirectionText(){
        // Eight sectors: N spans 345 to 15, the other cardinals 30 degrees each and the
        // intercardinals 60 each. Upper bounds are inclusive, so 75 is NE, 105 is E, and both 15
        // and 345 are N. Negative angles and angles of 360 or more also give N.
        if(angle<= 15 || angle >= 345){
            direction = "N";
        }else if(angle > 15 && angle <= 75){
            direction = "NE";
        }else if(angle > 75 && angle <= 105){
            direction = "E";
        }else if(angle > 105 && angle <= 165){
            direction = "SE";
        }else if(angle > 165 && angle <= 195){
            direction = "S";
        }else if(angle > 195 && angle <= 255){
            direction = "SW";
        }else if(angle > 255 && angle <= 285){
            direction = "W";
        }else if(angle > 285 && angle < 345){
            direction = "NW";
        }
        directionPaint.getTextBounds(direction, 0, direction.length(), directionBounds);
        int textWidth = directionBounds.width();
        // The baseline sits at half of offsetY, 40 px at size 400, above the triangle tip at
        // offsetY - 20.
        canvas.drawText(direction, (size /2)-(textWidth/2), offsetY /2, directionPaint);
    }
    private void updateCameraRotation(MotionEvent event) {
        // Vertical offset drives rotation about the x axis and horizontal offset about the y axis,
        // each capped at rotateFactor. The y offset is negated, so a touch above center gives a
        // positive x rotation. Example: size 400, height 533 and touch y 100 give -(100 - 266) /
        // 400 = 0.415, so cameraRotationX is 4.15 degrees.
        float[] offset = normalizeOffset(-(event.getY() - getHeight() / 2), event.getX() - getWidth() / 2);
        cameraRotationX = offset[0] * rotateFactor;
        cameraRotationY = offset[1] * rotateFactor;
    }

    private void updateTranslation(MotionEvent event) {
        // Uses the same normalization, scaled by translateFactor. At size 400 that is 0.02 * 150 =
        // 3, so both values stay within ±3 px.
        float[] offset = normalizeOffset(event.getX() - getWidth() / 2, event.getY() - getHeight() / 2);
        translateX = offset[0] * translateFactor;
        translateY = offset[1] * translateFactor;
    }

    private float[] normalizeOffset(float xOffset, float yOffset) {
        // Offsets are divided by size and clamped to -1..1, so dragging outside the view saturates
        // the result instead of growing it.
        xOffset /= size;
        yOffset /= size;

        if (xOffset > 1f)
            xOffset = 1f;
        else if (xOffset < -1f)
            xOffset = -1f;
        if (yOffset > 1f)
            yOffset = 1f;
        else if (yOffset < -1f)
            yOffset = -1f;

        return new float[]{xOffset, yOffset};
    }

    private void applyCameraTransform() {
        cameraMatrix.reset();
        // save and restore around the rotations return the Camera to its untilted state, so each
        // draw applies only the current angles.
        camera.save();
        camera.rotateX(cameraRotationX);
        camera.rotateY(cameraRotationY);
        camera.getMatrix(cameraMatrix);
        camera.restore();
        // Camera rotations pivot at the origin. The pre-translation moves the view center to the
        // origin and the post-translation moves it back, so the tilt turns about the center.
        cameraMatrix.preTranslate(-getWidth() / 2, -getHeight() / 2);
        cameraMatrix.postTranslate(getWidth() / 2, getHeight() / 2);
        // Concatenating before any helper draws gives every later drawing in onDraw the tilt.
        canvas.concat(cameraMatrix);
    }

    private void startReturnAnimation() {
        // The animator has no target, so the four names are only keys that the update listener
        // reads back with getAnimatedValue. Each value runs from its current state to 0.
        animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("cameraRotateX", cameraRotationX, 0),
                PropertyValuesHolder.ofFloat("cameraRotateY", cameraRotationY, 0),
                PropertyValuesHolder.ofFloat("canvasTranslateX", translateX, 0),
                PropertyValuesHolder.ofFloat("canvasTranslateY", translateY, 0)
        );
        // 自定义插值器
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float value) {
                // A damped sine that starts at 0 and ends at 1. At t = 0 the sine's argument is
                // -0.25 turns, giving -1 + 1 = 0; at t = 1 it is 1.5 turns, giving 0.25 * 0 + 1 =
                // 1. Between them the factor 2^(-2t) shrinks the swing, so the tilt overshoots
                // past flat and settles.
                return (float) (Math.pow(2, -2 * value) * Math.sin((value - 0.14285725f) * (2 * Math.PI) / 0.571429f) + 1);
            }
        });
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                cameraRotationX = (float) animation.getAnimatedValue("cameraRotateX");
                cameraRotationY = (float) animation.getAnimatedValue("cameraRotateY");
                translateX = (float) animation.getAnimatedValue("canvasTranslateX");
                translateY = (float) animation.getAnimatedValue("canvasTranslateY");
                // Each frame stores the four values and redraws; onDraw picks up the rotations
                // through applyCameraTransform.
                invalidate();
            }
        });
        animator.start();
    }

    public float getVal() {
        return angle;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;

        applyCameraTransform();

        drawDirectionText();
        drawIndicator();
        drawAngleArc();
        drawShadow();
        drawTicks();
        drawValueText();
    }



    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w >= h) {
            size = h;
        }else if (w < h) {
            size = w;
        } else {
            size = 400;
        }
        // Worked numbers for size 400: offsetY 80, centerX 200, labelCenterY 280, radius 150,
        // innerRadius 120 and translateFactor 3.0, which puts the dial circle's center at (200,
        // 230).
        offsetY = size / 5;
        centerX = size / 2;
        labelCenterY = size / 2 + offsetY;
        radius = 3 * size / 8;
        innerRadius = 4 * radius / 5;
        translateFactor = 0.02f * radius;
        // Records a measured size of size by size + size / 3, which is 400 by 533 for size 400.
        setMeasuredDimension(size, (size / 3) + size);
        //红色的弧线画笔
        redStrokePaint = new Paint();
        // Every paint is recreated on each size change, so changes made by the draw helpers, such
        // as grayStrokePaint's STROKE style and stroke widths, are lost until the next draw sets
        // them again.
        redStrokePaint.setStyle(Paint.Style.STROKE);
        redStrokePaint.setAntiAlias(true);
        redStrokePaint.setColor(getResources().getColor(AppResources.Color2.color_textcolor_red));
        //弧线画笔
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(getResources().getColor(AppResources.Color2.view_bg_transparent_5000));
        //压灰的弧线画笔
        grayStrokePaint = new Paint();
        grayStrokePaint.setStyle(Paint.Style.FILL);
        grayStrokePaint.setAntiAlias(true);
        grayStrokePaint.setColor(getResources().getColor(AppResources.Color2.view_bg_gray));
        //中间方位文字的画笔
        directionPaint = new Paint();
        directionPaint.setStyle(Paint.Style.STROKE);
        directionPaint.setAntiAlias(true);
        // Text sizes scale with size using integer division: the direction label is size / 17 (23
        // at size 400), the cardinals size / 20, the angle value size / 10 and the degree labels
        // size / 25.
        directionPaint.setTextSize(size / 17);
        directionPaint.setColor(getResources().getColor(AppResources.Color2.white));
        //填充红色
        redFillPaint = new Paint();
        redFillPaint.setStyle(Paint.Style.FILL);
        redFillPaint.setAntiAlias(true);
        redFillPaint.setColor(getResources().getColor(AppResources.Color2.color_textcolor_red));
        //填充压灰色
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(getResources().getColor(AppResources.Color2.view_bg_gray));
        //中间方位文字的范围
        directionBounds = new Rect();
        trianglePath = new Path();
        arcPath = new Path();
        //红色大写文本的画笔
        redTextPaint = new Paint();
        redTextPaint.setStyle(Paint.Style.STROKE);
        redTextPaint.setAntiAlias(true);
        redTextPaint.setTextSize(size/20);
        redTextPaint.setColor(getResources().getColor(AppResources.Color2.color_textcolor_red));
        //白色大写文本的画笔
        whiteTextPaint = new Paint();
        whiteTextPaint.setStyle(Paint.Style.STROKE);
        whiteTextPaint.setAntiAlias(true);
        whiteTextPaint.setTextSize(size/20);
        whiteTextPaint.setColor(getResources().getColor(AppResources.Color2.white));
        cardinalBounds = new Rect();
        //角度文字的画笔
        textBounds = new Rect();
        valuePaint = new Paint();
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(size / 10);
        valuePaint.setColor(getResources().getColor(AppResources.Color2.white));
        //刻度text的画笔
        degreePaint = new Paint();
        degreePaint.setStyle(Paint.Style.STROKE);
        degreePaint.setAntiAlias(true);
        degreePaint.setTextSize(size / 25);
        degreePaint.setColor(getResources().getColor(AppResources.Color2.view_bg_gray));
        degreeBounds = new Rect();
        largeDegreeBounds = new Rect();
        //阴影的画笔
        shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(getResources().getColor(AppResources.Color2.view_bg_transparent_33000000));
        //画角度圆弧线画笔
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(getResources().getColor(AppResources.Color2.color_textcolor_red));
        cameraMatrix = new Matrix();
        camera = new Camera();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action claims the whole gesture, so MOVE and UP keep arriving
        // after DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // The spring-back starts from whatever tilt the last DOWN or MOVE left.
                startReturnAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                updateCameraRotation(event);
                updateTranslation(event);
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                // A running spring-back is cancelled first so its update listener cannot overwrite
                // the finger's tilt. DOWN only records the tilt; the first redraw comes with MOVE.
                if (animator != null && animator.isRunning())
                    animator.cancel();
                updateCameraRotation(event);
                updateTranslation(event);
                break;
        }
        return true;
    }

    public void setVal(float val) {
        // The angle is stored as given, with no wrapping into 0..360.
        this.angle = val;
        invalidate();
    }

}
