package unnamed;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serializes onNext from one thread with terminal events from any thread. wip is 0 when idle and 1
 * while onNext runs, and every terminal call increments it. Once a terminal event has been
 * counted, wip never returns to 0, so later values are dropped.
 */
public final class HalfSerializer {

    /** Utility class. */
    private HalfSerializer() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Emits the terminal event (the accumulated error or completion)
     * if no other emission is in progress.
     * @param observer the consumer of the events
     * @param wip the work-in-progress counter
     * @param error the accumulated error
     */
    public static void a(aq1<?> observer, AtomicInteger wip, AtomicThrowable error) {
        // A non-zero previous count means an onNext is in flight. That emitter sees the increment
        // when it decrements and emits the terminal event itself.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * Emits the terminal event (the accumulated error or completion)
     * if no other emission is in progress.
     * @param subscriber the consumer of the events
     * @param wip the work-in-progress counter
     * @param error the accumulated error
     * @see #a(aq1, AtomicInteger, AtomicThrowable)
     */
    public static void b(bp2<?> subscriber, AtomicInteger wip, AtomicThrowable error) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                subscriber.onError(ex);
            } else {
                subscriber.onComplete();
            }
        }
    }

    /**
     * Records the error and emits it if no other emission is in progress;
     * an error that can no longer be recorded is handed to the global handler.
     * @param observer the consumer of the events
     * @param ex the exception
     * @param wip the work-in-progress counter
     * @param error the accumulated error
     */
    public static void c(aq1<?> observer, Throwable ex, AtomicInteger wip, AtomicThrowable error) {
        // addThrowable fails once terminate() has run, meaning a terminal event has already been
        // delivered. The error is then handed off instead of emitted.
        if (error.addThrowable(ex)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(error.terminate());
            }
        } else {
            pb2.Y(ex);
        }
    }

    /**
     * Records the error and emits it if no other emission is in progress;
     * an error that can no longer be recorded is handed to the global handler.
     * @param subscriber the consumer of the events
     * @param ex the exception
     * @param wip the work-in-progress counter
     * @param error the accumulated error
     * @see #c(aq1, Throwable, AtomicInteger, AtomicThrowable)
     */
    public static void d(bp2<?> subscriber, Throwable ex,
            AtomicInteger wip, AtomicThrowable error) {
        if (error.addThrowable(ex)) {
            if (wip.getAndIncrement() == 0) {
                subscriber.onError(error.terminate());
            }
        } else {
            pb2.Y(ex);
        }
    }


    /**
     * Emits the value if no other emission is in progress, then emits the terminal
     * event if one was queued meanwhile.
     * @param <T> the value type
     * @param observer       the consumer of the events
     * @param value          the value to signal to the consumer
     * @param wip            the atomic counter that ensures no concurrency
     * @param error          the accumulated error
     */
    public static <T> void e(aq1<? super T> observer, T value, AtomicInteger wip, AtomicThrowable error) {
        // The plain read avoids a CAS when another emission is running or the stream has already
        // terminated.
        if ((wip.get() == 0) && wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            // A non-zero result means a terminal call arrived during onNext, so this thread
            // delivers it.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    /**
     * Emits the value if no other emission is in progress, then emits the terminal
     * event if one was queued meanwhile.
     * @param <T> the value type
     * @param subscriber     the consumer of the events
     * @param value          the value to signal to the consumer
     * @param wip            the atomic counter that ensures no concurrency
     * @param error          the accumulated error
     * @see #e(aq1, Object, AtomicInteger, AtomicThrowable)
     */
    public static <T> void f(bp2<? super T> subscriber, T value,
            AtomicInteger wip, AtomicThrowable error) {
        if ((wip.get() == 0) && wip.compareAndSet(0, 1)) {
            subscriber.onNext(value);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    subscriber.onError(ex);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }

}
