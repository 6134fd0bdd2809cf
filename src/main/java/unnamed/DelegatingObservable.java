/*
 * Wraps a CompletableSource so that each subscriber is connected through its own WrappingObserver.
 * The wrapper passes itself downstream as the Disposable and forwards the source's terminal signal
 * to the downstream observer at most once.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Releases the reference to the downstream observer once it is disposed or terminated.
 */
public final class DelegatingObservable extends Completable {

	final CompletableSource upstream;
	
	public DelegatingObservable(CompletableSource upstream) {
		this.upstream = upstream;
	}
	
	@Override
	protected void subscribeActual(CompletableObserver observer) {
		upstream.subscribe(new WrappingObserver(observer));
	}
	
	static final class WrappingObserver implements CompletableObserver, Disposable {

		CompletableObserver downstream;
		
		Disposable upstreamDisposable;
		
		WrappingObserver(CompletableObserver downstream) {
			this.downstream = downstream;
		}
		
		@Override
		public void dispose() {
			downstream = null;
			// Needs onSubscribe to have stored the upstream Disposable first, because the field is
			// null until then.
			upstreamDisposable.dispose();
			upstreamDisposable = DisposableHelper.DISPOSED;
		}

		@Override
		public boolean isDisposed() {
			return upstreamDisposable.isDisposed();
		}

		@Override
		public void onComplete() {
			// Marking the field DISPOSED makes isDisposed report true after the source has
			// terminated, even though dispose was never called.
			upstreamDisposable = DisposableHelper.DISPOSED;
			CompletableObserver d = downstream;
			if (d != null) {
				// The field is cleared before the signal is delivered, so a second terminal signal
				// or a later dispose cannot reach this observer again.
				downstream = null;
				d.onComplete();
			}
		}

		@Override
		public void onError(Throwable e) {
			upstreamDisposable = DisposableHelper.DISPOSED;
			CompletableObserver d = downstream;
			if (d != null) {
				downstream = null;
				d.onError(e);
			}
		}

		@Override
		public void onSubscribe(Disposable d) {
			// If a Disposable is already stored, validate rejects the new one, and only the first
			// subscription is forwarded downstream.
			if (DisposableHelper.validate(this.upstreamDisposable, d)) {
				this.upstreamDisposable = d;
				downstream.onSubscribe(this);
			}
		}
	}
}
