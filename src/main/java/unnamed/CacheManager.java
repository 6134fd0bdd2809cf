package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The folder in the app's cache where downloaded pictures are kept, one file per address.
 */
public class CacheManager {

    private static CacheManager instance;

    private final File dir;

    private CacheManager(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "images");
        dir.mkdirs();
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    public String getCachePath() {
        return dir.getAbsolutePath();
    }

    public boolean contains(String url) {
        return new File(FileNames.buildPath(getCachePath(), url)).exists();
    }

    /**
     * Files are written under their cache path already; a file kept elsewhere is moved there.
     */
    public void put(String url, File file) {
        File target = new File(FileNames.buildPath(getCachePath(), url));
        if (!file.equals(target)) {
            file.renameTo(target);
        }
    }
}
