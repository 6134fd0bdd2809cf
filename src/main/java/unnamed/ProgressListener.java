package unnamed;

/**
 * Progress of a BitmapUtils download: bytes read so far and the value the caller passed along.
 */
public interface ProgressListener {

    void onProgress(float progress, int total);
}
