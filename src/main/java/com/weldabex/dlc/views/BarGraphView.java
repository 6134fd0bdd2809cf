package com.weldabex.dlc.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.weldabex.dlc.AppResources;

import java.util.Random;

import androidx.annotation.Nullable;

/**
 * While animating, draws barCount bars of random height and redraws every speed milliseconds.
 */
public class BarGraphView extends View {
    private int barCount = 40,
            //how wide each bar appears on the screen
            barWidth = 5,
            // how spaced out the bars are on the screen
            offset = 10,
            //how quick the bars animate across the screen
            speed = 300;

    Paint paint ;
    /**
     * 是否开始动画的标志
     */
    private boolean animating = true;

    public BarGraphView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public BarGraphView(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(getResources().getColor(AppResources.Color2.colorAccent));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Height falls back to 300 px when unconstrained and is capped at the parent's limit for
     * wrap_content.
     */
    private int measureHeight(int measureSpec) {

        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            // Wrap_content
            result = Math.min(300, specSize);
        } else {
            result = 300;
        }

        return result;
    }

    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            // Wrap_content
            result = Math.min(300, specSize);
        } else {
            result = 300;
        }
        return result;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //gradient used to color all of the bars
        LinearGradient lg =
                new LinearGradient(0,0, barWidth, getHeight(),
                        getResources().getColor(AppResources.Color2.moving_time),
                        Color.WHITE, Shader.TileMode.CLAMP);
        paint.setShader(lg);
    }


    /**
     * onDraw schedules the next frame, so a single invalidate restarts the loop.
     */
    public void startAnimation() {
        animating = true;
        invalidate();
    }

    /**
     * The frame already posted still runs, but it draws nothing and posts no further frame.
     */
    public void stopAnimation() {
        animating = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animating) {
            Random r = new Random();
            // Recomputed every frame with integer division: 300 px over 40 bars gives 7. barCount
            // must stay above zero or this division throws.
            barWidth = canvas.getWidth() / barCount;
            //draw a new bar for every bar count
            for (int i = 0; i < barCount; i++) {
                // nextInt(100) yields 0 to 99, so the top edge sits between 0% and 99% of the
                // height. With height 300 and 40, the top is at 120 and the bar is 180 px tall.
                int currentHeight =  r.nextInt(100) * canvas.getHeight() / 100;

                // Only the left edge is shifted, by offset capped at half of barWidth, so the
                // drawn width stays at least half a bar and the edges never invert.
                canvas.drawRect(i * barWidth + Math.min(offset, barWidth / 2),
                        currentHeight,
                        (i + 1) * barWidth,
                        getHeight(),
                        paint);
            }
            //repeat the animation
            postInvalidateDelayed(speed);
        }
    }

    /**
     * Set the count of how many bars should be shown on the screen
     *
     * @param barCount
     */

    public void setBarCount(int barCount) {
        // Takes effect on the next frame, since barWidth is recomputed from it in onDraw.
        this.barCount = barCount;
    }

    /**
     * Set the position offset for every bar
     *
     * @param offset
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Set the animation speed
     *
     * @param speed
     */
    public void setSpeed(int speed) {
        // Delay in milliseconds between frames; used the next time a frame is scheduled.
        this.speed = speed;
    }


}
