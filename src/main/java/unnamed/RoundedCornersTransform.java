/*
 * A Glide transformation that center-crops the incoming bitmap to the requested output aspect
 * ratio, keeping the source's resolution. It paints the crop into an ARGB_8888 bitmap whose
 * corners are rounded by a fixed pixel radius. The constructor takes the bitmap pool from the
 * Glide singleton. transform draws the source through a shader offset to the crop's center and
 * hands the result back as a pooled resource.
 */
package unnamed;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class RoundedCornersTransform implements Transformation<Bitmap> {

    public RoundedCornersTransform(Context context, float radius) {
        this.bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    private float radius;
    private BitmapPool bitmapPool;

    private boolean roundTopLeft;
    private boolean roundTopRight;
    private boolean roundBottomRight;
    private boolean roundBottomLeft;

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {

        Bitmap bitmap       = resource.get();
        Bitmap bitmapResult = null;
        int    targetWidth  = 0;
        int    targetHeight = 0;
        // For landscape output, take the full source width and derive the height from the output
        // ratio; if that is taller than the source, take the full height instead. A 400x300 source
        // with 200x100 output gives 400x200.
        if (outWidth > outHeight) {
            targetWidth = bitmap.getWidth();
            targetHeight = (int) (bitmap.getWidth() * ((float) outHeight / (float) outWidth));
            if (targetHeight > bitmap.getHeight()) {
                targetHeight = bitmap.getHeight();
                targetWidth = (int) (bitmap.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            // Portrait output mirrors the landscape case: full height first, falling back to full
            // width when the derived width is too wide. A 300x400 source with 100x200 output gives
            // 200x400.
            targetWidth = (int) (bitmap.getHeight() * ((float) outWidth / (float) outHeight));
            targetHeight = bitmap.getHeight();
            if (targetWidth > bitmap.getWidth()) {
                targetWidth = bitmap.getWidth();
                targetHeight = (int) (bitmap.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else {
            //如果长宽一样就按图片较短的边来进行剪切
            targetHeight = targetWidth = Math.min(bitmap.getWidth(), bitmap.getHeight());
        }

        // Reuses a pooled bitmap of exactly this size and config when the pool returns one; a null
        // result falls back to a new allocation.
        bitmapResult = this.bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        if (bitmapResult == null) {
            bitmapResult = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        }

        //开始画圆角
        Canvas canvas = new Canvas(bitmapResult);
        Paint  paint  = new Paint();
        BitmapShader
              shader  = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // This is half the surplus on each axis, and translating the shader by (-x, -y) centers
        // the crop: y = (300 - 200) / 2 = 50 shifts the source up 50 px.
        int   x       = (bitmap.getWidth() - targetWidth) / 2;
        int   y       = (bitmap.getHeight() - targetHeight) / 2;
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // The radius is in pixels of the result bitmap and is not scaled to the output size.
        canvas.drawRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), radius, radius, paint);

        // Wrapping the result with the same pool lets Glide return the bitmap there when the
        // resource is released.
        return BitmapResource.obtain(bitmapResult, this.bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    public String getId() {
        return getClass().getName();
    }

    public void setCorners(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        roundTopLeft = topLeft;
        roundTopRight = topRight;
        roundBottomRight = bottomRight;
        roundBottomLeft = bottomLeft;
    }
}
