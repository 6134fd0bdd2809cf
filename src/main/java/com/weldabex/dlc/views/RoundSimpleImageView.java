package com.weldabex.dlc.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.weldabex.dlc.AppResources;

/**
 * 圆角图片控件
 */
@SuppressLint("AppCompatCustomView")
public class RoundSimpleImageView extends ImageView {
    /**
     * Set only in onLayout, so it stays empty and the background paints nothing until the first
     * layout.
     */
    private final RectF bounds = new RectF();

    // Corner radius of the rounded background.
    private float cornerRadius = 6F; // default rounded corner radius.

    // The paints of the mask area and the rounded background.
    private final Paint maskPaint = new Paint();
    private final Paint backgroundPaint = new Paint();

    public RoundSimpleImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundSimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RoundSimpleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * This method reads the corner radius from the XML
     * and sets up the paints.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.MyView);
            if (typedArray.hasValue(AppResources.Styleable.MyView_cornerRadius)) {
                // The value comes back in pixels, so it is divided by density here to cancel the scaling below.
                // For example, 4dp at density 2 gives 8 px, 4 here and 8 after scaling.
                cornerRadius = typedArray.getDimensionPixelSize(AppResources.Styleable.MyView_cornerRadius,
                        (int) cornerRadius) / context.getResources().getDisplayMetrics().density;
            }
            typedArray.recycle();
        }

        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.WHITE);

        // Scales the corner radius by the screen density.
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The default of 6 becomes 18 px at density 3.
        cornerRadius *= metrics.density;
    }

    @Override
    public void draw(Canvas canvas) {
        // Draw the rounded background first, then the view content on top of it.
        canvas.save();
        // The background is painted first so the content drawn by super.draw lies over it.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.save();

        super.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Update the mask bounds.
        int width = getWidth();
        int height = getHeight();
        // Local coordinates starting at 0,0 match the canvas that draw receives.
        bounds.set(0, 0, width, height);
    }

    /**
     * 外部设置圆角尺寸
     * @param radius 圆角尺寸
     */
    public void setRectAdius(float radius){
        // Taken as raw pixels with no density scaling, unlike the XML and default paths.
        cornerRadius =radius;
        invalidate(); //可变尺寸时候，重新绘制，
    }
}
