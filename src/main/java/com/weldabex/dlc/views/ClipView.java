/*
 * Draws a viewfinder overlay: a square frame as wide as 90% of the view, centred vertically, with
 * a translucent mask over the four surrounding strips and a white outline. All geometry derives
 * from the current width and height on each draw.
 */
package com.weldabex.dlc.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 *  截图的边框view
 */
public class ClipView extends View {

    public ClipView(Context context) {
        super(context);
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 整个控件大小
        int width = this.getWidth();
        // Example: width 1000 and height 1600 place the frame at x 50 to 950 and y (1600 - 900) /
        // 2 = 350 to 1250. Masks then cover y 0 to 350 and 1250 to 1600, and x 0 to 50 and 950 to
        // 1000 between them. When height is below 0.9 of width, the frame runs past the view's
        // edges.
        int height = this.getHeight();
        int left = 0;
        int top = 0;

        // A new Paint is allocated on every draw, which the lint suppression above allows.
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        // TRANSPARENT has all channels zero, so raising alpha to 40 gives a translucent black
        // mask.
        paint.setAlpha(40); // 透明度0-255，0是完全透明，255是完全不透明

        // 顶部遮罩
        canvas.drawRect(left, top, width, (height - 18f * width / 20) / 2, paint);
        // 左边遮罩
        canvas.drawRect(left, top + (height - 18f * width / 20) / 2, width / 20f, top + height
                - (height - 18f * width / 20) / 2, paint);
        // 右边遮罩
        canvas.drawRect(width * 19 / 20f, top + (height - 18f * width / 20) / 2, left + width, top
                        + height - (height - 18f * width / 20) / 2,
                paint);
        // 底部遮罩
        canvas.drawRect(left, top + height - (height - 18f * width / 20) / 2, width, top + height,
                paint);

        // 取景框边框颜色的画笔
        Paint frameBorderPaint = new Paint();
        // No stroke width is set, so the outline draws with the default hairline.
        frameBorderPaint.setColor(Color.WHITE);
        frameBorderPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // 取景框边框
        canvas.drawLine(width / 20f, (height - 18f * width / 20) / 2,
                width * 19 / 20f, (height - 18f * width / 20) / 2,
                frameBorderPaint);
        // Bottom edge at the same height - top offset used by the bottom mask, so the outline
        // meets the mask.
        canvas.drawLine(width / 20f, top + height - (height - 18f * width / 20) / 2,
                width * 19 / 20f, top + height - (height - 18f * width / 20) / 2,
                frameBorderPaint);
        // Left edge at width/20, matching the inner edge of the left mask.
        canvas.drawLine(width / 20f, (height - 18f * width / 20) / 2, width / 20f,
                top + height - (height - 18f * width / 20) / 2,
                frameBorderPaint);
        // Right edge at 19/20 of the width, matching the inner edge of the right mask.
        canvas.drawLine(width * 19 / 20f, (height - 18f * width / 20) / 2,
                width * 19 / 20f, top + height - (height - 18f * width / 20) / 2,
                frameBorderPaint);

    }


}
