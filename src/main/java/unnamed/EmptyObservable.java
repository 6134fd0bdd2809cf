package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Represents an empty observable instance that completes or terminates immediately when
 * an Observer subscribes.
 *
 */
public final class EmptyObservable
extends Resource<Object> implements ScalarCallable<Object> {
    public static final Resource<Object> EMPTY = new EmptyObservable();

    private EmptyObservable() {
        // not allowed
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Each subscriber gets onSubscribe and then onComplete at once, and never an item.
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        // Null means there is no scalar value to hand out.
        return null;
    }
}
