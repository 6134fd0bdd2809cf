/*
 * Crops whatever the ImageView draws to a circle. The image is drawn into an offscreen layer, and
 * an opaque circle mask is then painted over it with DST_IN compositing, so only pixels under the
 * circle survive. The mask bitmap is cached and rebuilt only when the view's size differs from the
 * size at the previous draw.
 */
package com.weldabex.dlc.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {


    private final static Xfermode DST_IN_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    private Paint bitmapPaint;//画笔

    private Paint circlePaint;//不透明的圆画笔

    private int lastWidth;//上次绘制时的宽

    private int lastHeight;//上次绘制时的高

    private Bitmap maskBitmap;//用于圆形显示的mask图片

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(false);
        bitmapPaint.setAntiAlias(true);
        // DST_IN keeps the pixels already in the layer, scaled by the mask's alpha, and discards
        // the mask's own colors, so the default opaque circlePaint is enough to build the mask.
        bitmapPaint.setXfermode(DST_IN_XFERMODE);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

    }

    /**
     * 创建圆形蒙版
     */
    public Bitmap createCircleBitmap(int width, int height) {
        Bitmap circleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        // The integer division happens before the float conversion, so a width of 101 gives a
        // radius and center x of 50. The radius follows the width only.
        float r = width / 2;
        float cx = r;
        float cy = height / 2;
        canvas.drawCircle(cx, cy, r, circlePaint);
        return circleBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();
        //利用图层混合模式
        int sc = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);


        // The image must be in the layer before the mask is drawn, or DST_IN would have nothing to
        // cut.
        super.onDraw(canvas);

        // lastWidth and lastHeight start at 0, so the first draw at a nonzero size always builds
        // the mask. The old bitmap is recycled at once to free its pixel memory.
        if (lastWidth != width || lastHeight != height) {

            if (maskBitmap != null && !maskBitmap.isRecycled()) {
                maskBitmap.recycle();
            }
            maskBitmap = createCircleBitmap(width, height);
        }
        lastWidth = width;

        lastHeight = height;
        //圆形显示
        canvas.drawBitmap(maskBitmap, 0f, 0f, bitmapPaint);

        // Restoring to the saved count composites the masked layer back onto the view's canvas.
        canvas.restoreToCount(sc);

    }
}
