package com.weldabex.dlc.photo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the small bitmaps of the picture picker off the main thread and keeps them (softly) by
 * path. displayBitmap shows a cached bitmap at once; otherwise it decodes the thumbnail, or the
 * picture itself scaled down when there is no thumbnail, and hands it to the callback on the main
 * thread with the source path as params[0], which the callers compare with the view's tag.
 */
public class BitmapCache {

    private static final int MAX_SIZE = 256;
    private static final ExecutorService loader = Executors.newSingleThreadExecutor();
    private final Map<String, SoftReference<Bitmap>> cache = new HashMap<>();

    public interface ImageCallback {
        void imageLoaded(ImageView imageView, Bitmap bitmap, Object... params);
    }

    public void displayBitmap(final ImageView imageView, final String thumbPath, final String sourcePath,
                              final ImageCallback callback, final Activity activity) {
        final String key = thumbPath != null ? thumbPath : sourcePath;
        if (key == null) {
            return;
        }
        Bitmap cached = get(key);
        if (cached != null) {
            callback.imageLoaded(imageView, cached, sourcePath);
            return;
        }
        loader.execute(() -> {
            Bitmap bitmap = thumbPath != null ? BitmapFactory.decodeFile(thumbPath) : null;
            if (bitmap == null && sourcePath != null) {
                bitmap = decodeScaled(sourcePath);
            }
            if (bitmap == null) {
                return;
            }
            put(key, bitmap);
            final Bitmap loaded = bitmap;
            activity.runOnUiThread(() -> callback.imageLoaded(imageView, loaded, sourcePath));
        });
    }

    private synchronized Bitmap get(String key) {
        SoftReference<Bitmap> ref = cache.get(key);
        return ref == null ? null : ref.get();
    }

    private synchronized void put(String key, Bitmap bitmap) {
        cache.put(key, new SoftReference<>(bitmap));
    }

    private static Bitmap decodeScaled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int scale = 1;
        while (options.outWidth / scale > MAX_SIZE || options.outHeight / scale > MAX_SIZE) {
            scale *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, options);
    }
}
