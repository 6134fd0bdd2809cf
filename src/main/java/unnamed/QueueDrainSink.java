/*
 * Callbacks through which InnerQueuedSubscriber instances report values, errors and completion to
 * a coordinator that drains queued work.
 */
package unnamed;

import io.reactivex.internal.subscribers.InnerQueuedSubscriber;

public interface QueueDrainSink<T> {

    void drain();

    void innerComplete(InnerQueuedSubscriber<T> inner);

    void innerError(InnerQueuedSubscriber<T> inner, Throwable e);

    void innerNext(InnerQueuedSubscriber<T> inner, T v);
}
