package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class for tracking, canceling, and restarting in progress, completed, and failed requests.
 */
public class RequestTracker {
     private  static final String TAG = "RequestTracker";
    // Requests are held weakly so that a request cleared elsewhere is not leaked by this tracker.
    private final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
    // A set of requests that have not completed and are queued to be restarted.
    private final Set<Request> pendingRequests = new HashSet<>();
    private boolean isPaused;

    /**
     * Starts tracking the given request.
     */
    @VisibleForTesting
    void addRequest(Request request) {
        // 总新建的 目标请求
        requests.add(request);
    }

    /**
     * Stops tracking the given request, clears, and recycles it, and returns {@code true}
     * if the request was removed or if the request was null and {@code false} if the request
     * was not null but was not found.
     */
    public boolean removeRequest(@Nullable Request request) {
        if (request == null) {
            // 不存在
            return true;
        }
        // A request is cleared only if it was tracked in at least one set.
        boolean isOwnedByUs = requests.remove(request);
        // Avoid short circuiting.
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    /**
     * Stops tracking all pending and completed requests,
     * clears and recycles them, and releases any complete/closeable resources.
     */
    public void clearRequests() {
        // Iterates over a snapshot because removeRequest modifies the set during the loop.
        for (Request request : CollectionUtils.snapshot(requests)) {
            removeRequest(request);
        }
        // Also drops pending requests that are no longer in the weak set.
        pendingRequests.clear();
    }

    /**
     * Returns {@code true} if requests are currently paused, and {@code false} otherwise.
     */
    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Pauses tracking, clears any running or completed requests and queues them to be restarted.
     */
    public void pauseAllAndClearPending() {
        isPaused = true;
        for (Request request : CollectionUtils.snapshot(requests)) {
            // Unlike pauseRequests, completed requests are cleared too and queued to restart.
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Stops any in progress requests.
     */
    public void pauseRequests() {
        isPaused = true;
        for (Request request : CollectionUtils.snapshot(requests)) {
            if (request.isRunning()) {
                // Avoid clearing parts of requests that may interfere with restarting the request later.
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Restarts failed requests and paused requests.
     */
    public void restartFailedRequests() {
        for (Request request : CollectionUtils.snapshot(requests)) {
            // Requests that are not complete and not cleared are cleared and then started again,
            // or queued while paused.
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!isPaused) {
                    request.begin();
                } else {
                    // Ensure the request will be restarted when resumed.
                    pendingRequests.add(request);
                }
            }
        }
    }

    /**
     * Restarts requests that haven't yet completed and aren't running.
     */
    public void resumeRequests() {
        // Resuming starts every incomplete request that is not running, whether queued or not, and
        // then empties the queue.
        isPaused = false;
        for (Request request : CollectionUtils.snapshot(requests)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    /**
     * Starts tracking the given request and begins it, or queues it if requests are paused.
     */
    public void runRequest(@NonNull Request request) {
        // Tracked even while paused, so later resume and clear calls reach it.
        requests.add(request);
        if (!isPaused) {
            request.begin();
        } else {
            // Ensure the request will be run when we resume.
            request.clear();
            // The pending set holds strong references, so queued requests stay alive while paused.
            pendingRequests.add(request);
        }
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
    }
}
