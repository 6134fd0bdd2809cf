package unnamed;

import androidx.annotation.Nullable;

/**
 * Callback that receives an exception, or null.
 */
public interface ErrorCallback {

    /**
     * @param result the exception, may be null
     */
    void onResult(@Nullable final Exception result);
}
