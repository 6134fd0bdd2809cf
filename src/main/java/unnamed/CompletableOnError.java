/*
 * Passes a source's signals straight to the downstream observer, except errors: each error is
 * tested by the predicate, and a passing error ends the stream with onComplete while a failing one
 * goes down unchanged.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

/**
 * Completes instead of signalling an error when the error passes a predicate check.
 */
public final class CompletableOnError extends Observable {

    final ObservableSource source;

    final ThrowablePredicate<? super Throwable> predicate;

    public CompletableOnError(ObservableSource source, ThrowablePredicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        source.subscribe(new OnErrorObserver(observer));
    }

    final class OnErrorObserver implements Observer {

        private final Observer downstream;

        OnErrorObserver(Observer downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            boolean b;
            try {
                b = predicate.test(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A throwing predicate gives no verdict, so the original error and the predicate's
                // own failure go down together as one CompositeException, and neither completion
                // nor the bare error is sent.
                downstream.onError(new CompositeException(e, ex));
                return;
            }
            if (b) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }
    }
}
