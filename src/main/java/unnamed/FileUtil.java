package unnamed;

import com.weldabex.dlc.DlcApplication;

/**
 * Where the video recorder keeps its recording: the app's cache directory.
 */
public class FileUtil {

    public static String getStorageDir() {
        return DlcApplication.getContext().getCacheDir().getAbsolutePath();
    }
}
