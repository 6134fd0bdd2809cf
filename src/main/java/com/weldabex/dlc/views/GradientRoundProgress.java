/*
 * Draws a circular progress ring: a plain track circle, then an arc whose sweep is progress/max of
 * 360 degrees, colored by a sweep gradient and started at startAngle, plus an optional caption
 * with a percentage. Styling is read from XML attributes once in the constructor and kept in
 * fields. onDraw records the canvas, center and radius while it runs and sets the canvas back to
 * null at the end. Outside a draw pass, setProgress therefore only stores the clamped value and
 * calls invalidate, and the next onDraw redraws everything from the fields.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.weldabex.dlc.AppResources;

public class GradientRoundProgress extends View {


    private int roundColor;

    private int progressColor;

    private int textColor;

    private float textSize;

    /**
     * 圆环的宽度
     */
    private float roundWidth;
    /**
     * 最大进度
     */
    private int max;
    /**
     * 当前进度
     */
    private int progress = 50;
    /**
     * 是否显示中间的进度
     */
    private boolean textShow;

    //自定义字体
    private boolean userCustomFont;

    private String text;
    /**
     * 百分比数字的字体大小
     */
    private float numSize;
    /**
     * 进度圆弧的宽度
     */
    private float progressWidth;
    /**
     * 开始角度
     */
    private int startAngle;
    /**
     * 第一阶段的颜色
     */
    private int startColor;
    /**
     * 第二阶段的颜色
     */
    private int midColor;
    /**
     * 第三阶段的颜色
     */
    private int endColor;
    private Paint paint = new Paint();
    /**
     * These three fields are written by onDraw; canvas is non-null only while onDraw is running.
     */
    Canvas canvas;
    int center;
    int radius;

    public GradientRoundProgress(Context context) {
        this(context, null);
    }

    public GradientRoundProgress(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Defaults when an attribute is absent: track width 5 px, progress width equal to the track
     * width, max 100, start angle 90, text shown. getDimension returns pixels.
     */
    public GradientRoundProgress(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AppResources.Styleable.GradientRoundProgress);
        roundColor = obtainStyledAttributes.getColor(AppResources.Styleable.GradientRoundProgress_grp_roundColor, Color.RED);
        roundWidth = obtainStyledAttributes.getDimension(AppResources.Styleable.GradientRoundProgress_grp_roundWidth, 5.0f);
        progressColor = obtainStyledAttributes.getColor(AppResources.Styleable.GradientRoundProgress_grp_progressColor, Color.GREEN);
        progressWidth = obtainStyledAttributes.getDimension(AppResources.Styleable.GradientRoundProgress_grp_progressWidth, roundWidth);
        text = obtainStyledAttributes.getString(AppResources.Styleable.GradientRoundProgress_grp_text);
        textColor = obtainStyledAttributes.getColor(AppResources.Styleable.GradientRoundProgress_grp_textColor, Color.GREEN);
        textSize = obtainStyledAttributes.getDimension(AppResources.Styleable.GradientRoundProgress_grp_textSize, 11.0f);
        numSize = obtainStyledAttributes.getDimension(AppResources.Styleable.GradientRoundProgress_grp_numSize, 14.0f);
        max = obtainStyledAttributes.getInteger(AppResources.Styleable.GradientRoundProgress_grp_max, 100);
        startAngle = obtainStyledAttributes.getInt(AppResources.Styleable.GradientRoundProgress_grp_startAngle, 90);
        textShow = obtainStyledAttributes.getBoolean(AppResources.Styleable.GradientRoundProgress_grp_textShow, true);
        userCustomFont = obtainStyledAttributes.getBoolean(AppResources.Styleable.GradientRoundProgress_grp_userCustomFont, false);
        startColor = obtainStyledAttributes.getColor(AppResources.Styleable.GradientRoundProgress_grp_startColor, Color.GREEN);
        midColor = obtainStyledAttributes.getColor(AppResources.Styleable.GradientRoundProgress_grp_midColor, Color.GREEN);
        endColor = obtainStyledAttributes.getColor(AppResources.Styleable.GradientRoundProgress_grp_endColor, Color.GREEN);
        // The TypedArray must be recycled after reading; every value has already been copied into
        // a field.
        obtainStyledAttributes.recycle();
    }

    public synchronized int getProgress() {
        return this.progress;
    }

    @Override
    protected void onDraw(Canvas canvas2) {
        super.onDraw(canvas2);
        this.canvas = canvas2;
        // Only the view width is read, and it is used for both the x and the y of the center.
        int width = getWidth() / 2;
        // The radius is inset by half the stroke so the ring stays inside the view; for example,
        // width 200 and roundWidth 10 give center 100 and radius 95, so the stroke spans 90 to
        // 100.
        int ringRadius = (int) (((float) width) - (this.roundWidth / 2.0f));
        this.center = width;
        this.radius = ringRadius;
        this.paint.setStrokeWidth(this.roundWidth);
        this.paint.setColor(this.roundColor);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        float centerPos = (float) width;
        canvas2.drawCircle(centerPos, centerPos, (float) ringRadius, this.paint);
        canvas2.save();
        // Rotating the canvas moves the arc's 0 degree point, which is at 3 o'clock, by
        // startAngle; the default of 90 starts the arc at 6 o'clock and sweeps clockwise.
        canvas2.rotate((float) this.startAngle, centerPos, centerPos);
        this.paint.setStrokeWidth(this.progressWidth);
        this.paint.setColor(this.progressColor);
        float arcStart = (float) (width - ringRadius);
        float arcEnd = (float) (width + ringRadius);
        RectF rectF = new RectF(arcStart, arcStart, arcEnd, arcEnd);
        // Integer math truncates: progress 50 of max 100 gives 180 degrees, and 1 of 7 gives 51; a
        // max of 0 gives 0 instead of dividing by zero.
        int sweepAngle = this.max > 0 ? (this.progress * 360) / this.max : 0;
        // Null positions spread the three colors evenly around the full circle, and the gradient
        // turns with the rotated canvas, so a partial arc shows only the start of the color range.
        this.paint.setShader(new SweepGradient(centerPos, centerPos, new int[]{this.startColor, this.midColor, this.endColor}, null));
        canvas2.drawArc(rectF, 0.0f, (float) sweepAngle, false, this.paint);
        // The shader is cleared so the text drawn later is not tinted by the gradient.
        this.paint.setShader(null);
        canvas2.rotate((float) (-this.startAngle), centerPos, centerPos);
        canvas2.restore();
        this.paint.setStrokeWidth(0.0f);
        this.paint.setColor(this.textColor);
        this.paint.setTextSize(this.textSize);
        // Float division does not throw when max is 0: 0/0 gives NaN, which casts to 0.
        int percent = (int) ((((float) this.progress) / ((float) this.max)) * 100.0f);
        if (this.textShow) {
            String label = this.text;
            // The percentage is drawn only together with a non-empty caption, so a view without
            // grp_text shows only the ring.
            if (label != null && label.length() > 0 && percent >= 0) {
                this.paint.setTypeface(Typeface.DEFAULT);
                float captionWidth = this.paint.measureText(this.text);
                // The caption's baseline sits textSize + 5 px below the center, and the
                // percentage's baseline sits on the center line, so the number appears above the
                // caption.
                canvas2.drawText(this.text, centerPos - (captionWidth / 2.0f), textSize + centerPos + 5.0f, this.paint);
                this.paint.setTextSize(this.numSize);
                this.paint.setTypeface(Typeface.DEFAULT_BOLD);
                String percentText = percent + "%";
                float percentWidth = this.paint.measureText(percentText);
                canvas2.drawText(percentText, centerPos - (percentWidth / 2.0f), centerPos, this.paint);
            }
        }
        this.canvas = null;
    }

    /**
     * Negative values are rejected but 0 is allowed; the current progress is neither re-clamped
     * nor redrawn here.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * A negative value throws, and values above max are clamped, for example 130 with max 100
     * stores 100.
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > this.max) {
            progress = this.max;
        }
        this.progress = progress;
        // Usually false, because canvas is cleared at the end of onDraw; invalidate below is what
        // redraws the arc.
        if (this.canvas != null) {
            this.canvas.save();
            this.canvas.rotate((float) this.startAngle, (float) this.center, (float) this.center);
            this.paint.setStrokeWidth(this.progressWidth);
            this.paint.setColor(this.progressColor);
            int center = this.center;
            int radius = this.radius;
            RectF rectF = new RectF((float) (center - radius), (float) (center - radius), (float) (center + radius), (float) (center + radius));
            int sweepAngle = this.max > 0 ? (progress * 360) / this.max : 0;
            this.paint.setShader(new SweepGradient((float) this.center, (float) this.center, new int[]{this.startColor, this.midColor, this.endColor}, null));
            this.canvas.drawArc(rectF, 0.0f, (float) sweepAngle, false, this.paint);
            this.paint.setShader(null);
            this.canvas.rotate((float) (-this.startAngle), (float) this.center, (float) this.center);
            this.canvas.restore();
        }
        invalidate();
    }

    /**
     * Only the track circle uses this color; the arc keeps its gradient.
     */
    public void setRoundColor(int color) {
        this.roundColor = color;
        invalidate();
    }
}
