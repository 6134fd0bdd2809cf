package unnamed;

import java.io.File;

/**
 * The cache file path of a web address: the cache folder plus a name made from the address.
 */
public class FileNames {

    public static String buildPath(String dir, String url) {
        if (dir == null || url == null) {
            return null;
        }
        return dir + File.separator + Integer.toHexString(url.hashCode());
    }
}
