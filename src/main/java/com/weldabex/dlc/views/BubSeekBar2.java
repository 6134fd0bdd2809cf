/*
 * Same drawing as BubSeekBar, except the text shows progress divided by ten. The text x position
 * is derived from progress between getMin() and getMax() across the padded width. The text sits
 * 25dp below the vertical centre, with an optional unit appended.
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

public class BubSeekBar2 extends SeekBar {
    private Paint paint;
    private String unit;
    private Rect textBounds;
    private int thumbX;

    public BubSeekBar2(Context context) {
        super(context);
        initPaint();
    }

    private int dipToPx(int dip) {
        // Converts with the system display metrics and drops the fraction, so 8dp at density 2.625
        // becomes 21.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    public BubSeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public BubSeekBar2(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Rounds half up: 12sp at scaledDensity 2.625 is 31.5, which gives 32.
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
            // Example: min 0, max 200, progress 50 and content width 400 with left padding 16 give
            // 16 + 400*50/200 = 216.
            thumbX = paddingLeft + (contentWidth * (this.getProgress() - this.getMin())) / (this.getMax() - this.getMin());
        } else {
            thumbX = paddingLeft; // 如果最大值和最小值相同，滑块位于左边缘
        }

        int y = paddingTop + contentHeight / 2; // 滑块的垂直位置在中间

        // Applied on every draw, which replaces the size and colour set in initPaint.
        paint.setTextSize(spToPx(12));
        paint.setColor(this.getContext().getResources().getColor(AppResources.Color2.text_main_color));

        // 在计算好的位置绘制文本

        if (TextUtils.isEmpty(unit)) {
            // Progress is divided by 10.0 and printed through Double.toString, so 125 shows as
            // "12.5" and 120 as "12.0".
            canvas.drawText(String.valueOf("" + (double)this.getProgress() / 10.0), thumbX - dipToPx(8), y + dipToPx(25), paint);
        } else {
            // With a unit the text starts at thumbX, without the 8dp left shift used when there is
            // no unit.
            canvas.drawText(String.valueOf("" + (double) this.getProgress() / 10.0) + unit, thumbX, y + dipToPx(25), paint);
        }
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }



}
