package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base class that manages a subscription and can be disposed to cancel it.
 */
public abstract class SubscriberBase<T> implements FlowableSubscriber<T>, Disposable {
    /**
     * Holds the upstream subscription; dispose swaps in the CANCELLED marker, which isDisposed
     * checks for.
     */
    final AtomicReference<Subscription> subscription = new AtomicReference<Subscription>();

    /**
     * Cancels the {@link Subscription}
     */
    protected final void cancel() {
        dispose();
    }

    /**
     * Called once a {@link Subscription} is received; requests an unbounded number of items by default.
     * Subclasses can override it to request via {@link Subscription#request(long)} themselves.
     */
    protected void onStart() {
        // Runs only after the subscription is stored. Overrides that do not call request receive
        // no items.
        this.subscription.get().request(Long.MAX_VALUE);
    }

    /**
     * Request more items from upstream
     */
    protected final void requestMore(long n) {
        // Calling before onSubscribe throws, because the reference is still null.
        this.subscription.get().request(n);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this.subscription);
    }

    @Override
    public final boolean isDisposed() {
        return this.subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // onStart runs only when setOnce accepts this subscription.
        if (ReactiveUtils.setOnce(this.subscription, subscription, this.getClass())) {
            onStart();
        }
    }
}
