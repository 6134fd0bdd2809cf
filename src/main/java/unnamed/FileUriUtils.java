/*
 * A file-scheme Uri gives its path directly; any other is queried through the content resolver for
 * the media DATA column, and a missing row, a missing column or any exception gives null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a picked content or file URI, or null when the provider gives none.
 */
public class FileUriUtils {

    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] column = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = context.getContentResolver().query(uri, column, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the provider does not offer the column, which the
                // check below turns into null.
                int index = cursor.getColumnIndex(column[0]);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // The error is only printed; the method still returns null.
            e.printStackTrace();
        }
        return null;
    }
}
