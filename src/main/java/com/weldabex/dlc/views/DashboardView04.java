/*
 * Draws a circular speed gauge: a faint full ring plus a blue-graded progress arc whose length
 * follows speedValue, with 0 to maxSpeed mapped onto 0 to 240 degrees clockwise from startAngle.
 * onMeasure must run before onDraw, because it evens out the padding, fixes a square size, and
 * fills the center and a set of concentric RectF insets; onDraw strokes arcRect from that set.
 * setCreditValue parses and clamps a new reading. Both setters store their value and request a
 * redraw through postInvalidate, so they can be called off the UI thread.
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
import unnamed.Logger;
import unnamed.ThemeUtils;

public class DashboardView04 extends View {
    /**
     * A single Paint serves all drawing. onDraw sets style, width, shader, color and alpha for the
     * background ring, and the progress arc inherits the style and width.
     */
    private Paint paint;
    private RectF arcRect;
    private RectF innerArcRect;
    private RectF tickArcRect;
    private RectF textRect;
    private RectF backgroundRect;
    private RectF dialRect;
    private RectF innerTickRect;
    private RectF tickRect;
    private RectF labelRect;
    private RectF outerRect;
    private Rect textBounds;
    private Path path;
    private String[] scaleLabels;
    private Bitmap compassIcon;

    /**
     * Canvas angles start at the 3 o'clock position and grow clockwise, so 60 starts both arcs at
     * about 5 o'clock. The 240-degree progress range then ends at 300, about 1 o'clock.
     */
    private int startAngle = 60;  // 默认起始角度
    private int sweepAngle = 360; // 默认扫过角度（顺时针）
    private int offsetAngle = 0;
    /**
     * Full-scale value: valueToAngle maps it to 240 degrees, and setCreditValue clamps readings
     * into 0..maxSpeed, which matches the last scale label.
     */
    private int maxSpeed = 60;
    /**
     * Half the measured side less padding, set in onMeasure; for example, a 660 px side with 30 px
     * padding gives 300.
     */
    private int radius;
    private float centerX;
    private float centerY;
    private int padding;
    private int reservedWidth;
    private int reservedHeight;
    private int defaultColor;
    private int[] colors;
    private float gaugeScale1;
    private int needleLength = 6;
    private float innerEdge;
    private int arcStrokeWidth; // 固定外圈弧线粗细
    /**
     * This 3 dp width is what onDraw strokes both arcs with; arcStrokeWidth instead sets the
     * half-stroke insets of the rectangles in onMeasure.
     */
    private int lineStrokeWidth; // 固定外圈弧线粗细
    private int tickLength;
    private int minorTickCount = 5;
    private String headerText = "限速";
    /**
     * The value onDraw turns into the progress sweep and into the gradient's blue stop;
     * getSpeedValue reads it back.
     */
    private int speedValue = 100;
    private int clampedValue = 100;
    private float labelOffset;
    private String creditValue = "";
    private boolean showLabels = true;


    public DashboardView04(Context context) {
        this(context, null);
    }

    public DashboardView04(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView04(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // dp sizes are converted once here, so they stay fixed for the life of the view.
        arcStrokeWidth = dpToPx(10);
        lineStrokeWidth = dpToPx(3);
        tickLength = dpToPx(12);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        arcRect = new RectF();
        innerArcRect = new RectF();
        tickArcRect = new RectF();
        textRect = new RectF();
        backgroundRect = new RectF();
        dialRect = new RectF();
        innerTickRect = new RectF();
        tickRect = new RectF();
        labelRect = new RectF();
        outerRect = new RectF();
        path = new Path();
        textBounds = new Rect();
        scaleLabels = new String[]{"0", "10", "20", "30", "40", "50", "60"};
        // All five entries resolve the same color resource, so defaultColor equals each of them.
        colors = new int[]{
                ContextCompat.getColor(getContext(), AppResources.Color2.color_home_bg),
                ContextCompat.getColor(getContext(), AppResources.Color2.color_home_bg),
                ContextCompat.getColor(getContext(), AppResources.Color2.color_home_bg),
                ContextCompat.getColor(getContext(), AppResources.Color2.color_home_bg),
                ContextCompat.getColor(getContext(), AppResources.Color2.color_home_bg)
        };
        defaultColor = colors[0];
        // The compass icon layout is inflated without a parent and turned into a bitmap through
        // BitmapUtils.captureView once, at construction.
        View view = LayoutInflater.from(getContext()).inflate(AppResources.Layout.view_compass_icon, null);
        compassIcon  = BitmapUtils.captureView(view);
    }


    public int getSpeedValue() {
        return speedValue;
    }

    /**
     * Converts with the system-wide display metrics rather than this view's context resources, and
     * the cast truncates; at density 3, 10 dp gives 30 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Linear map onto a 240-degree span, computed in double so the division is not integer
     * division: with maxSpeed 60, a value of 30 gives 120 degrees and 60 gives 240.
     */
    private float valueToAngle(int value) {
        return (float) (value / (double) maxSpeed * 240);
    }

    /**
     * Both stops share one color at position 1, so the shader paints a single flat color within
     * half arcStrokeWidth of the given point.
     */
    private RadialGradient createDotGradient(float centerX, float centerY) {
        return new RadialGradient(
                centerX, centerY, arcStrokeWidth / 2f,
                new int[]{Color.parseColor("#2FC2FF"), Color.parseColor("#2FC2FF")},
                new float[]{1f, 1f},
                Shader.TileMode.CLAMP);
    }



    /**
     * The gradient runs from light grey at the start of the sweep to full blue at the fraction of
     * a turn the current value covers. At value 30 the blue stop sits at 120/360, about 0.33.
     */
    private SweepGradient createSweepGradient() {
        SweepGradient gradient = new SweepGradient(centerX, centerY,
                new int[]{Color.parseColor("#f0f0f0"), Color.parseColor("#2FC2FF")},
                new float[]{0f, valueToAngle(speedValue) / 360f}
        );

        Matrix matrix = new Matrix();
        // A SweepGradient starts at 3 o'clock, so rotating it by startAngle - 1 around the center
        // lines its grey start up with the arcs, which onDraw begins one degree before startAngle.
        matrix.setRotate(startAngle-1, centerX, centerY);
        gradient.setLocalMatrix(matrix);

        return gradient;
    }


    /**
     * Each branch reduces the angle to an acute one and applies signs by quadrant. This gives the
     * same point as (centerX + radius*cos, centerY + radius*sin) in screen coordinates, where y
     * grows downward. For 150 degrees the reduced angle is 30, so x = centerX - 0.866*radius and y
     * = centerY + 0.5*radius.
     */
    private float[] getPointOnCircle(float radius, float angle) {
        float[] point = new float[2];

        // 将角度转换为弧度（Java 默认使用弧度）
        double rad = Math.toRadians(angle);

        // 计算点的坐标
        if (angle < 90) {
            // 第一象限
            point[0] = (float) (centerX + radius * Math.cos(rad)); // x
            point[1] = (float) (centerY + radius * Math.sin(rad)); // y
        } else if (angle == 90) {
            // The exact right angles are set directly, so the point lands on whole offsets from
            // the center without cosine rounding.
            point[0] = centerX; // x
            point[1] = centerY + radius; // y
        } else if (angle > 90 && angle < 180) {
            // 第二象限
            rad = (180 - angle) * Math.PI / 180; // 转换为相对第一象限角度
            point[0] = (float) (centerX - radius * Math.cos(rad)); // x
            point[1] = (float) (centerY + radius * Math.sin(rad)); // y
        } else if (angle == 180) {
            // 第二象限最左
            point[0] = centerX - radius; // x
            point[1] = centerY; // y
        } else if (angle > 180 && angle < 270) {
            // 第三象限
            rad = (angle - 180) * Math.PI / 180; // 转换为相对第一象限角度
            point[0] = (float) (centerX - radius * Math.cos(rad)); // x
            point[1] = (float) (centerY - radius * Math.sin(rad)); // y
        } else if (angle == 270) {
            point[0] = centerX; // x
            point[1] = centerY - radius ; // y
        } else {
            // 第四象限
            rad = (360 - angle) * Math.PI / 180; // 转换为相对第一象限角度
            // Angles of 360 or more also land here. (360 - angle) then goes negative, and cos and
            // sin still give the matching point: 450 yields the same point as 90.
            point[0] = (float) (centerX + radius * Math.cos(rad)); // x
            point[1] = (float) (centerY - radius * Math.sin(rad)); // y
        }

        return point;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        dpToPx(13);

        // j extends each arc by one degree before startAngle and one after its end. The background
        // ring therefore sweeps 362 degrees, and a value of 30 draws a 122-degree arc starting at
        // 59 degrees.
        final float j = 1;

        // 绘制底部浅色圆环
        paint.setStrokeCap(Paint.Cap.ROUND); // 设置为圆形端点模式
        paint.setStyle(Paint.Style.STROKE);
        paint.setShader(null);
        paint.setColor(Color.parseColor("#3D3D7D"));
        paint.setStrokeWidth(lineStrokeWidth);
        // setColor resets alpha to the color's own alpha, so the alpha of 40 (about 16% opacity)
        // must come after it. The later setColor for the progress arc makes it opaque again.
        paint.setAlpha(40);
        canvas.drawArc(arcRect, startAngle - j, sweepAngle + 2 * j, false, paint);

        // 绘制进度渐变圆环
        paint.setColor(Color.parseColor("#2FC2FF"));
        // The shader supplies this arc's colors in place of the paint color, while the round cap,
        // stroke style and lineStrokeWidth carry over from the background ring.
        paint.setShader(createSweepGradient());
        canvas.drawArc(arcRect, startAngle - j, valueToAngle(speedValue) + 2 * j, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, but setMeasuredDimension below overrides its result with a
        // square side.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        // The largest of the four paddings is applied to every side, which keeps the drawing
        // centered in the square; paddings of 4, 10, 4 and 0 all become 10.
        padding = Math.max(Math.max(paddingLeft,paddingTop),Math.max(paddingRight,paddingBottom));
        setPadding(padding,padding,padding,padding);

        // 输出或处理这些值
        Logger.log("onMeasure", padding + "----" +
                getPaddingLeft() + "----" +
                getPaddingTop() + "----" +
                getPaddingRight() + "----" +
                getPaddingBottom());

        // innerEdge is the distance from the view edge to just inside the outer arc stroke, plus
        // an 8 dp gap. labelOffset adds a tick length and 6 dp more, and the inner rectangles
        // below are measured from these.
        innerEdge = padding+ (float) arcStrokeWidth / 2 + dpToPx(8);
        labelOffset = innerEdge + (float) tickLength + dpToPx(1) + dpToPx(5);
        // 固定尺寸（单位转换）
        int fixedSize = dpToPx(220);
        // resolveSize keeps 220 dp when the width is unspecified, takes the smaller of 220 dp and
        // the limit under AT_MOST, and takes the exact size under EXACTLY. The height spec is not
        // consulted, so the view is square at this side.
        int desiredSize = View.resolveSize(fixedSize, widthMeasureSpec);

        // 动态计算半径（考虑内边距）
        radius = (desiredSize - 2 * padding) / 2;

        setMeasuredDimension(desiredSize, desiredSize);

        // Using the measured width for both axes works because the view was just given equal width
        // and height.
        centerX = centerY = getMeasuredWidth() / 2f;

        // 外圈弧线绘制范围（增加边框偏移）
        arcRect.set(
                padding + (float) arcStrokeWidth / 2,
                padding + (float) arcStrokeWidth / 2,
                getMeasuredWidth() - padding - (float) arcStrokeWidth / 2,
                getMeasuredWidth() - padding - (float) arcStrokeWidth / 2
        );

        // Each rectangle is the view square inset by a fixed amount on every side. arcRect's inset
        // of padding plus half arcStrokeWidth keeps a stroke of that width centered on its edge
        // inside the padding: side 660, padding 30 and a 30 px stroke give 45..615. innerArcRect
        // moves 10 dp further in.
        innerArcRect.set(
                padding + (float) arcStrokeWidth / 2 + dpToPx(10),
                padding + (float) arcStrokeWidth / 2 + dpToPx(10),
                getMeasuredWidth() - padding - (float) arcStrokeWidth / 2 - dpToPx(10),
                getMeasuredWidth() - padding - (float) arcStrokeWidth / 2 - dpToPx(10)
        );

        // 刻度线绘制范围（增加边框偏移）
        tickArcRect.set(
                innerEdge + (float) tickLength / 2,
                innerEdge + (float) tickLength / 2,
                getMeasuredWidth() - innerEdge - (float) tickLength / 2,
                getMeasuredWidth() - innerEdge - (float) tickLength / 2
        );

        // dialRect, innerTickRect, tickRect and labelRect all start from the tick ring inset
        // (innerEdge plus half a tick) and differ only by an extra 20, 40, 1 and 12 dp.
        dialRect.set(
                (innerEdge) + ((float) tickLength / 2) + dpToPx(20),
                (innerEdge) + ((float) tickLength / 2) + dpToPx(20),
                getMeasuredWidth() - (innerEdge) - ((float) tickLength / 2) - dpToPx(20),
                getMeasuredWidth() - (innerEdge) - ((float) tickLength / 2) - dpToPx(20)
        );

        innerTickRect.set(
                (innerEdge) + ((float) tickLength / 2) + dpToPx(40),
                (innerEdge) + ((float) tickLength / 2) + dpToPx(40),
                getMeasuredWidth() - (innerEdge) - ((float) tickLength / 2) - dpToPx(40),
                getMeasuredWidth() - (innerEdge) - ((float) tickLength / 2) - dpToPx(40)
        );

        tickRect.set(
                (innerEdge) + ((float) tickLength / 2) + dpToPx(1),
                (innerEdge) + ((float) tickLength / 2) + dpToPx(1),
                getMeasuredWidth() - (innerEdge) - ((float) tickLength / 2) - dpToPx(1),
                getMeasuredWidth() - (innerEdge) - ((float) tickLength / 2) - dpToPx(1)
        );

        labelRect.set(
                (innerEdge) + ((float) tickLength / 2) + dpToPx(12),
                (innerEdge) + ((float) tickLength / 2) + dpToPx(12),
                getMeasuredWidth() - (innerEdge) - ((float) tickLength / 2) - dpToPx(12),
                getMeasuredWidth() - (innerEdge) - ((float) tickLength / 2) - dpToPx(12)
        );

        // outerRect sits 1 dp inside arcRect.
        outerRect.set(
                padding + (float) arcStrokeWidth / 2 + dpToPx(1),
                padding + (float) arcStrokeWidth / 2 + dpToPx(1),
                getMeasuredWidth() - padding - (float) arcStrokeWidth / 2 - dpToPx(1),
                getMeasuredWidth() - padding - (float) arcStrokeWidth / 2 - dpToPx(1)
        );

        // 文字定位
        paint.setTextSize(spToPx(10));

        // Measuring the digit 0 at 10 sp gives the label height that pushes textRect inward from
        // labelOffset; the shared paint keeps this text size afterwards.
        paint.getTextBounds("0", 0, 1, textBounds);
        textRect.set(
                labelOffset + textBounds.height() + dpToPx(12),
                labelOffset + textBounds.height() + dpToPx(12),
                getMeasuredWidth() - labelOffset - textBounds.height() - dpToPx(12),
                getMeasuredWidth() - labelOffset - textBounds.height() - dpToPx(12)
        );

        // 背景区域
        backgroundRect.set(
                -dpToPx(12),
                -dpToPx(12),
                getMeasuredWidth() + dpToPx(12),
                getMeasuredWidth() + dpToPx(12)
        );


    }

    /**
     * The parsed number is clamped into 0..maxSpeed before it drives the arc, so 75 becomes 60 and
     * -5 becomes 0. creditValue keeps the string as given, and speedValue and clampedValue both
     * get the clamped number.
     */
    public void setCreditValue(String credit) {
        int value = ThemeUtils.toInt(credit);
        if (value>maxSpeed) {
            value = maxSpeed;
        }else if (value<0) {
            value = 0;
        }
        this.creditValue = credit;
        this.clampedValue = value;
        this.speedValue = value;
        postInvalidate();
    }

    public void setHeaderText(String headerText) {
        // The text is stored wrapped between two string resources, not as passed in.
        this.headerText = getContext().getString(AppResources.StringIds.current_speed_limit)+headerText+getContext().getString(AppResources.StringIds.km_h);
        postInvalidate();
    }
}
