package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Sizes and durations of picked media files.
 */
public class FileShareUtils {

    /**
     * Size in bytes; 0 when the file does not exist.
     */
    public static long getFileSize(String path) {
        File file = new File(path);
        return file.exists() ? file.length() : 0;
    }

    /**
     * Size in megabytes (1024 × 1024 bytes).
     */
    public static double getVideoSizeMb(String path) {
        return getFileSize(path) / 1024.0 / 1024.0;
    }

    /**
     * Duration in milliseconds, as text. Throws when the file cannot be read as media.
     */
    public static String getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The file path behind a content Uri, or null when the provider gives none.
     */
    public static String handleUri(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Logger.log("FileShareUtils", e);
        }
        return null;
    }
}
