/*
 * Draws a speed-limit dial: a faint 240-degree track, a coloured arc with an end dot for a value
 * from 0 to 60, and three centred text lines holding the given value, the unit and a header.
 * onMeasure fixes a square size, equal padding, the centre and the arc rectangle, and onDraw works
 * from these and the value fields. setCreditValue clamps the number for the arc but shows the text
 * as given, while the other setters change the header or track colour and request a redraw. Arc
 * colours follow ThemeUtils' theme type, read again on every draw.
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
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weldabex.dlc.AppResources;

import unnamed.BitmapUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class DashboardView03 extends View {


    private int speedOffset = 0;

    private int tickCount = 60;


    //点画笔占位
    private int pointerSize;


    private int dialTickCount = 5;

    private String headerText = "限速";
    /**
     * Value from 0 to 60 that sets the arc length and dot position; setCreditValue updates it
     * together with displayValue.
     */
    private int speedValue = 20;
    private int displayValue = 20;


    //是否显示
    private boolean visible = true;

    private Paint paint;
    private float centerX, centerY;
    private int pointerRadius = 6;
    /**
     * Angles are in degrees clockwise from the positive x axis, as Canvas.drawArc uses them; 150
     * plus 240 ends at 390, which is 30 degrees, leaving the gap centred at the bottom.
     */
    private int startAngle = 150;
    // 圆弧总角度
    private int sweepAngle = 240;
    private int labelPadding;
    private int trackWidth;
    private RectF arcRect;

    private RectF arcInsetRect;
    private RectF innerRect;
    private RectF textRect;
    private RectF compassRect;
    private RectF labelInnerRect;
    private RectF scaleRect;
    private RectF tickRect;
    private RectF labelRect;
    private RectF outerRect;

    private Path arcPath;
    /**
     * Holds a colour resource id rather than a colour value, because onDraw passes it to
     * getResources().getColor().
     */
    private int arcBackgroundColor;
    private Rect textBounds;
    private String[] scaleLabels;
    private int[] backgroundColors;
    private int backgroundColor;
    private Bitmap compassBitmap;
    private float scaleFactor;
    private int padding;
    private float contentInset;
    private float textInset;
    private int radius;

    private int minPadding;
    private int maxPadding;
    private String creditText = "";

    public DashboardView03(Context context) {
        this(context, (AttributeSet) null);
    }

    public DashboardView03(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView03(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcBackgroundColor = AppResources.Color2.v3D3D7D;
        ThemeUtils.init(context);
        initViews();
    }

    /**
     * 速度转换为指针转过的角度
     *
     * @param speed
     * @return
     */
    private float speedToAngle(int speed) {
        // Maps the 0..60 range linearly onto the 240-degree sweep, so 20 gives 80 degrees and 60
        // the full 240; values outside the range are not clamped here.
        return (float) ((speed / 60.0d) * 240);
    }


    private int dipToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    private RadialGradient createRadialGradient(float x, float y) {
        // Two stops, both at 1, use the theme's two equal colours, so the dot fills in one colour
        // out to its radius of pointerSize/2.
        float[] positions = new float[]{1, 1};
        return new RadialGradient(x, y, pointerSize / 2f, getHeardColor(), positions, Shader.TileMode.CLAMP);
    }

    private SweepGradient createSweepGradient() {
        float centerX = this.centerX;
        float centerY = this.centerY;
        // The gradient runs from 0 to the value's share of a full turn, for example 80/360 for
        // value 20; its two colours are equal, so the arc shows the theme colour.
        float[] positions = new float[]{0f, speedToAngle(speedValue) / 360f};
        int[] sweepGradientColors = getHeardColor();
        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, sweepGradientColors, positions);
        Matrix matrix = new Matrix();
        // A sweep gradient begins at 0 degrees; rotating it to one degree before startAngle aligns
        // its start with the coloured arc, which is also drawn from startAngle - 1.
        matrix.setRotate(startAngle - 1, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        return sweepGradient;
    }

    /**
     * Returns the centre plus radius times (cos, sin) of the angle, split by quadrant; screen y
     * grows downward, so angles turn clockwise. For example, 230 takes the 180..270 branch,
     * becomes 50 and gives a point up and left of centre. A full value reaches 390 in the last
     * branch, where it becomes -30 and yields the same point as 30 degrees.
     */
    private float[] getPointOnArc(float radius, float angle) {
        float[] point = new float[2];

        if (angle < 90) {
            point[0] = (float) (centerX + radius * Math.cos(Math.toRadians(angle)));
            point[1] = (float) (centerY + radius * Math.sin(Math.toRadians(angle)));
        } else if (angle == 90) {
            point[0] = centerX;
            point[1] = centerY + radius;
        } else if (angle > 90 && angle < 180) {
            angle = 180 - angle;
            point[0] = (float) (centerX - radius * Math.cos(angle * Math.PI / 180));
            point[1] = (float) (centerY + radius * Math.sin(angle * Math.PI / 180));
        } else if (angle == 180) {
            point[0] = centerX - radius;
            point[1] = centerY;
        } else if (angle > 180 && angle < 270) {
            angle = angle - 180;
            point[0] = (float) (centerX - radius * Math.cos(angle * Math.PI / 180));
            point[1] = (float) (centerY - radius * Math.sin(angle * Math.PI / 180));
        } else if (angle == 270) {
            point[0] = centerX;
            point[1] = centerY - radius;
        } else {
            angle = 360 - angle;
            point[0] = (float) (centerX + radius * Math.cos(angle * Math.PI / 180));
            point[1] = (float) (centerY - radius * Math.sin(angle * Math.PI / 180));
        }

        return point;
    }


    private void initViews() {
        // The header starts as a string resource; setHeaderText later replaces it.
        headerText = getResources().getString(AppResources.StringIds.fragment_xs);

        // Pointer diameter; the arc rectangle is inset by half of it so the dot drawn on the arc
        // stays inside the padding.
        pointerSize = dipToPx(10);

        trackWidth = dipToPx(3);
        labelPadding = dipToPx(12);
        // 初始化画笔，设置抗锯齿
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 初始化矩形区域
        arcRect = new RectF();
        arcInsetRect = new RectF();
        innerRect = new RectF();
        textRect = new RectF();
        compassRect = new RectF();
        labelInnerRect = new RectF();
        scaleRect = new RectF();
        tickRect = new RectF();
        labelRect = new RectF();
        outerRect = new RectF();
        // 初始化路径对象
        arcPath = new Path();
        // 初始化测量文字边界的Rect对象
        textBounds = new Rect();
        scaleLabels = new String[]{"0", "10", "20", "30", "40", "50", "60"};
        backgroundColors = new int[]{ContextCompat.getColor(getContext(), AppResources.Color2.color_home_bg), ContextCompat.getColor(getContext(), AppResources.Color2.color_home_bg), ContextCompat.getColor(getContext(), AppResources.Color2.color_home_bg), ContextCompat.getColor(getContext(), AppResources.Color2.color_home_bg), ContextCompat.getColor(getContext(), AppResources.Color2.color_home_bg)};
        backgroundColor = backgroundColors[0];
        // 指南针图标
        View logoView = LayoutInflater.from(getContext()).inflate(AppResources.Layout.view_compass_icon, null);
        compassBitmap = BitmapUtils.captureView(logoView);
    }

    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    private int[] getHeardColor() {
        // Theme types 1 and 2 have their own pair, and 0 or any other value falls to the first;
        // each pair repeats a single colour.
        int themeType = ThemeUtils.getThemeType();
        switch (themeType) {
            case 0:
            default:
                return new int[]{0xff2fc2ff, 0xff2fc2ff};
            case 1:
                return new int[]{0xff2f90ff, 0xff2f90ff};
            case 2:
                return new int[]{0xffff6c6c, 0xffff6c6c};
        }
    }

    /**
     * @return 预设值
     */
    public int getSpeedValue() {
        return speedValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int trackWidth = dipToPx(13);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // 绘制圆弧
        paint.setStyle(Paint.Style.STROKE);
        // The full track is drawn in the resource colour at alpha 40 and widened by one degree at
        // each end, like the value arc.
        paint.setColor(getResources().getColor(arcBackgroundColor));
        paint.setStrokeWidth(this.trackWidth);
        paint.setAlpha(40);
        canvas.drawArc(arcRect, startAngle - 1, sweepAngle + 2, false, paint);
        // 绘制扫描渐变圆弧
        paint.setColor(Color.parseColor("#2FC2FF"));
        paint.setShader(createSweepGradient());
        // The arc length follows the value, plus two degrees to match the start one degree early.
        canvas.drawArc(arcRect, startAngle - 1, speedToAngle(speedValue) + 2, false, paint);

        // 绘制小圆点
        float angle = startAngle + speedToAngle(speedValue);

        // radius minus half the pointer equals the radius of arcRect, so the dot sits on the arc
        // line; with a 600 px square, no padding and a 30 px pointer, both come to 285.
        float[] point = getPointOnArc(radius - pointerSize / 2f, angle);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(createRadialGradient(point[0], point[1]));
        canvas.drawCircle(point[0], point[1], pointerSize / 2f, paint);
        // The shader must be cleared here so the text below draws in its plain colour.
        paint.setShader(null);

        // 绘制数字
        paint.setTextSize(spToPx(32));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(getResources().getColor(AppResources.Color2.color_blue));
        paint.setAlpha(255);
        int value2 = spToPx(32);
        int value1 = creditText.length();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAlpha(160);
        // The value text sits 15 dp above centre at alpha 160; the unit goes 10 dp below centre
        // and the header 40 dp below.
        canvas.drawText(creditText, centerX, centerY - dipToPx(15), paint);

        paint.setTextSize(spToPx(18));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAlpha(160);
        // The unit text is read from preferences on every draw, with Km/h as the default.
        canvas.drawText(PreferenceUtil.getString("unit", "Km/h"), centerX, centerY + dipToPx(10), paint);

        // 绘制汉字
        paint.setTextSize(spToPx(12));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAlpha(160);
        canvas.drawText(headerText, centerX, centerY + dipToPx(40), paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 测量和调整View的宽和高
        padding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));
        setPadding(padding, padding, padding, padding);
        String info = padding + "----" + getPaddingLeft() + "----" + getPaddingTop() + "----" + getPaddingRight() + "----" + getPaddingBottom();
        contentInset = padding + pointerSize / 2f + dipToPx(8);
        textInset = contentInset + labelPadding + dipToPx(1) + dipToPx(5);
        // The size comes from the width spec with a 220 dp default and is used for both sides, so
        // the view is always square.
        int height = View.resolveSize(dipToPx(220), widthMeasureSpec);
        // The radius is half the size inside the padding, for example 300 for a 600 px view with
        // no padding.
        radius = (height - padding * 2) / 2;
        setMeasuredDimension(height, height);
        centerX = centerY = getMeasuredWidth() / 2f;
        // The main arc rectangle is the square inset by the padding plus half the pointer, so the
        // end dot fits within the view.
        arcRect.set(padding + pointerSize / 2f, padding + pointerSize / 2f, getMeasuredWidth() - padding - pointerSize / 2f, getMeasuredWidth() - padding - pointerSize / 2f);
        // 设置辅助矩形的位置
        arcInsetRect.set(padding + pointerSize / 2f + dipToPx(10), padding + pointerSize / 2f + dipToPx(10), getMeasuredWidth() - padding - pointerSize / 2f - dipToPx(10), getMeasuredWidth() - padding - pointerSize / 2f - dipToPx(10));
        innerRect.set(contentInset + labelPadding / 2f, contentInset + labelPadding / 2f, getMeasuredWidth() - contentInset - labelPadding / 2f, getMeasuredWidth() - contentInset - labelPadding / 2f);
        labelInnerRect.set(contentInset + labelPadding / 2f + dipToPx(20), contentInset + labelPadding / 2f + dipToPx(20), getMeasuredWidth() - contentInset - labelPadding / 2f - dipToPx(20), getMeasuredWidth() - contentInset - labelPadding / 2f - dipToPx(20));
        scaleRect.set(contentInset + labelPadding / 2f + dipToPx(40), contentInset + labelPadding / 2f + dipToPx(40), getMeasuredWidth() - contentInset - labelPadding / 2f - dipToPx(40), getMeasuredWidth() - contentInset - labelPadding / 2f - dipToPx(40));
        tickRect.set(contentInset + labelPadding / 2f + dipToPx(1), contentInset + labelPadding / 2f + dipToPx(1), getMeasuredWidth() - contentInset - labelPadding / 2f - dipToPx(1), getMeasuredWidth() - contentInset - labelPadding / 2f - dipToPx(1));
        labelRect.set(contentInset + labelPadding / 2f + dipToPx(12), contentInset + labelPadding / 2f + dipToPx(12), getMeasuredWidth() - contentInset - labelPadding / 2f - dipToPx(12), getMeasuredWidth() - contentInset - labelPadding / 2f - dipToPx(12));
        outerRect.set(padding + pointerSize / 2f + dipToPx(1), padding + pointerSize / 2f + dipToPx(1), getMeasuredWidth() - padding - pointerSize / 2f - dipToPx(1), getMeasuredWidth() - padding - pointerSize / 2f - dipToPx(1));
        paint.setTextSize(spToPx(10));
        paint.getTextBounds("0", 0, 1, textBounds);
        textRect.set(textInset + textBounds.height() + dipToPx(12), textInset + textBounds.height() + dipToPx(12), getMeasuredWidth() - textInset - textBounds.height() - dipToPx(12), getMeasuredWidth() - textInset - textBounds.height() - dipToPx(12));
        compassRect.set(-dipToPx(12), -dipToPx(12), getMeasuredWidth() + dipToPx(12), getMeasuredWidth() + dipToPx(12));

    }

    public void setArcBackground(int color) {
        // Expects a colour resource id; postInvalidate lets this be called from a thread other
        // than the UI thread.
        arcBackgroundColor = color;
        postInvalidate();
    }

    public void setCreditValue(String creditValue) {
        // The number is clamped to 0..60 for the arc and dot, while creditText keeps the string as
        // given, so "75" draws a full arc and shows 75.
        int value = ThemeUtils.toInt(creditValue);
        if (value > 60) {
            value = 60;
        } else if (value < 0) {
            value = 0;
        }
        String bigValue = creditValue;
        creditText = bigValue;
        displayValue = value;
        speedValue = value;
        postInvalidate();
    }


    public void setHeaderText(String text) {
        // The text is appended to a fixed prefix from resources, replacing the header loaded in
        // initViews.
        headerText = getContext().getString(AppResources.StringIds.current_speed_limit) + text;
        postInvalidate();
    }

}
