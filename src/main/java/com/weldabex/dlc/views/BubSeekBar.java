/*
 * Draws a SeekBar and then writes the current progress, with an optional unit, as text near the
 * thumb. The text x position scales progress within getMin() to getMax() across the padded content
 * width. The text baseline sits 25dp below the vertical centre of the content area.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import com.weldabex.dlc.AppResources;

public class BubSeekBar extends SeekBar {
    private Paint paint;
    private String unit;
    private Rect textBounds;
    private int thumbX;

    public BubSeekBar(Context context) {
        super(context);
        initPaint();
    }

    private int dipToPx(int dip) {
        // Uses the system display metrics rather than this view's resources, and truncates toward
        // zero.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    public BubSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public BubSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textBounds = new Rect();
        paint.setColor(Color.BLUE); // 设置绘画颜色
        paint.setTextSize(40); // 设置文字大小
    }


    /**
     * sp transition  px
     *
     * @param spVal
     * @return
     */
    public int spToPx(float spVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 12sp at scaledDensity 2.625
        // is 31.5, which gives 32.
        return (int) (spVal * this.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = this.getPaddingLeft();
        int paddingRight = this.getPaddingRight();
        int paddingTop = this.getPaddingTop();
        int paddingBottom = this.getPaddingBottom();

        int contentWidth = this.getWidth() - paddingLeft - paddingRight;
        int contentHeight = this.getHeight() - paddingTop - paddingBottom;

        // 计算滑块的位置
        if (this.getMax() - this.getMin() != 0) {
            // Integer math truncates. With paddings of 20, width 520, min 0, max 100 and progress
            // 25, thumbX is 20 + 480*25/100 = 140.
            thumbX = paddingLeft + (contentWidth * (this.getProgress() - this.getMin())) / (this.getMax() - this.getMin());
        } else {
            thumbX = paddingLeft; // 如果最大值和最小值相同，滑块位于左边缘
        }

        int y = paddingTop + contentHeight / 2; // 滑块的垂直位置在中间

        // Resets size and colour on every draw, so the blue 40px set in initPaint never shows in
        // the drawn text.
        paint.setTextSize(spToPx(12));
        paint.setColor(this.getContext().getResources().getColor(AppResources.Color2.text_main_color));
        // 在计算好的位置绘制文本
        if (TextUtils.isEmpty(unit)) {
            // Text without a unit is moved 8dp left of thumbX, while text with a unit starts at
            // thumbX itself.
            canvas.drawText(String.valueOf(this.getProgress()), thumbX - dipToPx(8), y + dipToPx(25), paint);
        } else {
            canvas.drawText(String.valueOf(this.getProgress()) + unit, thumbX, y + dipToPx(25), paint);
        }


    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
