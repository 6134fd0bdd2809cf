/*
 * Adapts a SingleSource into this base type: each subscription subscribes the source with an
 * ObserverWrapper around the downstream observer. The wrapper passes itself downstream as the
 * Disposable, forwards success or error, and swaps upstream to DISPOSED first, so isDisposed
 * reports true once a terminal signal arrives.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Wraps a SingleSource and forwards its signals to a SingleObserver.
 *
 * @param <T> the value type
 */
public final class SingleToObservable<T> extends FlowableBase<T> implements HasUpstreamSource<T> {
    final SingleSource<T> source;

    public SingleToObservable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> s) {
        source.subscribe(new ObserverWrapper<T>(s));
    }

    @Override
    public SingleSource<T> source() {
        return source;
    }

    static final class ObserverWrapper<T> implements SingleObserverSource<T>, Disposable {
        final SingleObserver<? super T> downstream;

        Disposable upstream;

        ObserverWrapper(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Disposing cancels the source first, then marks the wrapper disposed.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; a second onSubscribe is rejected and not
            // passed downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(value);
        }
    }
}
