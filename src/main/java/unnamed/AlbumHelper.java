/*
 * A process-wide singleton holds the last folder list. init must supply a context before the first
 * load; loadImageFolders then queries the media store and serves the cached list until asked to
 * refresh. Rows arrive newest first and are grouped by bucket name in a LinkedHashMap. As a
 * result, folders come in the order of their newest picture, and each folder's pictures stay
 * newest first.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.weldabex.dlc.photo.ImageItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the phone's pictures from the media store, grouped by folder (bucket), newest first.
 */
public class AlbumHelper {

    private static AlbumHelper instance;

    private Context context;
    private List<ImageFolder> folders;

    public static synchronized AlbumHelper getInstance() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is kept so the long-lived singleton holds on to no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The folders with their pictures; read again when refresh is true or nothing was read yet.
     */
    public List<ImageFolder> loadImageFolders(boolean refresh) {
        if (folders != null && !refresh) {
            return folders;
        }
        Map<String, ImageFolder> byBucket = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor leaves the map empty, so an empty list is cached and returned.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                String bucket = cursor.getString(1);
                ImageFolder folder = byBucket.get(bucket);
                if (folder == null) {
                    folder = new ImageFolder();
                    folder.bucketName = bucket;
                    folder.images = new ArrayList<>();
                    byBucket.put(bucket, folder);
                }
                ImageItem item = new ImageItem();
                item.imagePath = path;
                // The file path doubles as the thumbnail path; no separate thumbnail is looked up.
                item.thumbnailPath = path;
                folder.images.add(item);
                // count is updated after each added picture, so it equals the folder's size when
                // the loop ends.
                folder.count = folder.images.size();
            }
        }
        folders = new ArrayList<>(byBucket.values());
        return folders;
    }
}
