package unnamed;

/**
 * Upload progress of a ProgressRequestBody.
 */
public interface UploadProgressListener {

    void onProgress(long bytesWritten, long contentLength, boolean done);
}
