/*
 * Produces a resized bitmap for a pooled-bitmap transform pipeline. centerCrop scales the source
 * by the smaller of the two axis ratios so the whole image fits the target size, then shifts it to
 * sit centered along the other axis. transform forwards to centerCrop, which takes a target bitmap
 * from the pool and passes the matrix to drawWithMatrix, where a lock guards the shared Paint
 * while drawing. Every instance digests and hashes the same identifier and equals any other
 * instance, so all instances act as the same cache key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.concurrent.locks.ReentrantLock;

public final class CenterCropTransformation extends BaseBitmapTransformation {


    @NonNull2
    private final String transformId = "com.bumptech.glide.transformations.GlideBitmapTransformation";

    /**
     * UTF-8 bytes of transformId, encoded once so that updateDigest does not re-encode on each
     * call.
     */
    @NonNull2
    private final byte[] idBytes;

    /**
     * Serializes drawing when several threads use this instance and its single Paint.
     */
    @NonNull2
    private final ReentrantLock lock;

    @NonNull2
    private final Paint paint;

    public CenterCropTransformation() {
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        String id = this.transformId;
        byte[] bytes = id.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        this.idBytes = bytes;
        this.lock = new ReentrantLock();
        // Flag value 6 combines bitmap filtering and dithering.
        this.paint = new Paint(6);

    }

    private final void drawWithMatrix(Bitmap source, Bitmap destination, Matrix matrix) {
        this.lock.lock();

        try {
            Canvas canvas = new Canvas(destination);

            canvas.drawBitmap(source, matrix, this.paint);
            // Detaches the destination so the canvas keeps no reference to it after drawing.
            recycleCanvas(canvas);
        }
        finally {
            this.lock.unlock();
        }

    }

    private final void recycleCanvas(Canvas canvas) {
        canvas.setBitmap((Bitmap) null);

    }

    private final Bitmap.Config getConfigOrDefault(Bitmap bitmap) {
        // A source with no known config falls back to ARGB_8888, so the pool request always has a
        // format.
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    @Override
    public void updateDigest(@NonNull2 MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        messageDigest.update(this.idBytes);
    }

    @Override
    @NonNull2
    protected Bitmap transform(@NonNull2 BitmapPool pool, @NonNull2 Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        return this.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Scales the bitmap uniformly to fit inside the target size and centers it.
     */
    @NonNull2
    public final Bitmap centerCrop(@NonNull2 BitmapPool pool, @NonNull2 Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        // Input that already has the target size is returned as is, without taking a bitmap from
        // the pool.
        if ((toTransform.getWidth() == outWidth) && (toTransform.getHeight() == outHeight)) {
            return toTransform;
        }

        Bitmap result = pool.get(outWidth, outHeight, this.getConfigOrDefault(toTransform));
        Intrinsics.checkNotNullExpressionValue(result, "get(...)");

        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        float targetWidth = (float) outWidth;
        float scaleX = targetWidth / (float) width;
        float targetHeight = (float) outHeight;
        float scaleY = targetHeight / (float) height;

        Matrix m = new Matrix();
        float dx = 0.0F;
        float dy;
        // Example: a 200x100 source into 100x100 gives scaleX 0.5 and scaleY 1.0, so the else
        // branch scales by 0.5 to 100x50 and sets dy to (100 - 50) * 0.5 = 25.
        if (scaleX > scaleY) {
            dx = (targetWidth - (float) toTransform.getWidth() * scaleY) * 0.5F;
            m.postScale(scaleY, scaleY);
            dy = 0.0F;
        } else {
            dy = (targetHeight - (float) toTransform.getHeight() * scaleX) * 0.5F;
            m.postScale(scaleX, scaleX);
        }

        m.postTranslate(dx, dy);

        this.drawWithMatrix(toTransform, result, m);
        return result;
    }

    @Override
    public boolean equals(@Nullable2 Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return this.transformId.hashCode();
    }


}
