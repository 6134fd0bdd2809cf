package unnamed;

import android.media.MediaMetadataRetriever;

/**
 * The playing time of a video or audio file, read from its metadata; 0 when it cannot be read.
 */
public class MediaDurationUtils {

    /** unit 3 gives seconds, any other unit milliseconds. */
    public static double getDuration(String path, int unit) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            double duration = millis == null ? 0 : Double.parseDouble(millis);
            return unit == 3 ? duration / 1000 : duration;
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
