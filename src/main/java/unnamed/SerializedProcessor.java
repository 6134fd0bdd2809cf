/*
 * Wraps another processor so that onSubscribe, onNext, onError and onComplete reach it one at a
 * time, even when called from several threads. The first caller to find no emission in progress
 * sets emitting and delivers directly. Callers arriving meanwhile wrap their signal with
 * NotificationLite and add it to queue, and the delivering thread drains that queue before
 * clearing emitting. Once done is set, later signals are dropped, extra errors go to pb2.Y and new
 * subscriptions are cancelled.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

/**
 * Wraps another Processor and serializes access into its onNext, onError and onComplete
 * methods.
 *
 * @param <T> the value type
 */
final class SerializedProcessor<T> extends jk0<T> {

    final jk0<T> source;

    /**
     * Guarded by this object's lock; true while one thread owns delivery to source.
     */
    boolean emitting;

    /**
     * Created lazily with argument 4 by whichever thread finds emitting set; null means nothing is
     * pending.
     */
    j7<Object> queue;

    /**
     * Volatile so the unlocked fast-path checks see a terminal signal without taking the lock; it
     * is rechecked inside the lock before acting.
     */
    volatile boolean done;

    SerializedProcessor(jk0<T> source) {
        this.source = source;
    }

    @Override
    @zn1
    public Throwable I8() {
        return source.I8();
    }

    @Override
    public boolean J8() {
        return source.J8();
    }


    @Override
    public boolean K8() {
        return source.K8();
    }

    @Override
    public boolean L8() {
        return source.L8();
    }

    /**
     * Drains the queue this processor has until there is no more and
     * lifts it out of the emitting state.
     */
    void drainQueue() {
        j7<Object> q;

        for (;;) {
            synchronized (this) {
                // The queue is detached under the lock and replayed outside it, so new signals can
                // be queued while older ones are delivered. Emitting is cleared only when a check
                // finds no queue.
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.b(source);
        }
    }

    @Override
    protected void g6(bp2<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;

            // Another thread is delivering, so the completion is queued for it to replay instead
            // of calling source concurrently.
            if (emitting) {
                j7<Object> q = queue;
                if (q == null) {
                    q = new j7<Object>(4);
                    queue = q;
                }
                q.c(NotificationLite.complete());
                return;
            }
            emitting = true;
        }

        // No drainQueue follows completion: done already stops every later signal from being
        // queued.
        source.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            pb2.Y(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                if (emitting) {
                    j7<Object> q = queue;
                    if (q == null) {
                        q = new j7<Object>(4);
                        queue = q;
                    }
                    q.f(NotificationLite.error(t));
                    return;
                }
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            pb2.Y(t);
        } else {
            source.onError(t);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                j7<Object> q = queue;
                if (q == null) {
                    q = new j7<Object>(4);
                    queue = q;
                }
                q.c(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        source.onNext(t);

        drainQueue();
    }

    @Override
    public void onSubscribe(jp2 s) {
        boolean cancel;
        if (!done) {
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else {
                    if (emitting) {
                        j7<Object> q = queue;
                        if (q == null) {
                            q = new j7<Object>(4);
                            queue = q;
                        }
                        q.c(NotificationLite.subscription(s));
                        return;
                    }
                    emitting = true;
                    cancel = false;
                }
            }
        } else {
            cancel = true;
        }

        if (cancel) {
            s.cancel();
        } else {
            source.onSubscribe(s);

            drainQueue();
        }
    }

}
